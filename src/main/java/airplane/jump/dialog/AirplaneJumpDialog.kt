/*
 * Shows a full-screen, non-cancelable dialog that counts down and then sends the user either to a
 * WeChat mini program or to a URL in an external app. Callers pass the target through show or
 * jump, which store it in the arguments bundle before selfShow. onActivityCreated reads the target
 * back, wires the return and jump buttons, and starts a flow-based countdown. Both the buttons and
 * the countdown end in selfDismiss, and the shared dismissing flag stops the countdown from
 * opening the target after the user has already pressed a button.
 */
package airplane.jump.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.common.BaseFragment
import app.databinding.DialogAirplaneJumpBinding
import app.ext.setIntervalClickListener
import app.lifecycle.ToastUtils
import app.lifecycle.TrackedLifecycleDialog
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AirplaneJumpDialog : TrackedLifecycleDialog() {
    /**
     * Assigned in onCreateView, so any use of it, selfDismiss included, must come after the view
     * is created.
     */
    private lateinit var binding: DialogAirplaneJumpBinding
    /**
     * Start value of the countdown; with 3 the flow emits 3, 2, 1, 0, each after a one-second
     * delay, so the automatic jump fires about four seconds after the countdown starts.
     */
    private var countdownSeconds = 3
    /**
     * Set true by either button so the countdown's completion skips its own jump; reset in
     * onActivityCreated each time the view is set up.
     */
    private var dismissing = false

    /**
     * Makes the dialog window fill the screen with a transparent background; on API 21 and later
     * it draws behind a transparent status bar, while earlier versions get a translucent status
     * bar instead.
     */
    private fun setupDialogWindow(dialog: Dialog?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val attr = dialog?.window?.attributes
        attr?.width = WindowManager.LayoutParams.MATCH_PARENT
        attr?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = attr
        if (Build.VERSION.SDK_INT >= 21) {
            dialog?.window?.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            )
            dialog?.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            dialog?.window?.addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            dialog?.window?.setStatusBarColor(Color.TRANSPARENT)
        } else {
            dialog?.window?.addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
        // Each ViewGroup directly under the content frame fits system windows, so the layout is
        // padded clear of the bars the window now draws under.
        val groupView = dialog?.window?.findViewById<View?>(Window.ID_ANDROID_CONTENT) as? ViewGroup
        if (groupView != null) {
            for (i in 0 until groupView.childCount) {
                (groupView.getChildAt(i) as? ViewGroup)?.let { view ->
                    view.clipToPadding = true
                    view.fitsSystemWindows = true
                }
            }
        }
    }

    fun show(
        fragment: BaseFragment,
        userName: String?, path: String?,
        type: Int
    ) {
        // A null userName or path is stored as an empty string, which later makes
        // launchMiniProgram or openUrl show a toast instead of opening anything.
        val bundle = Bundle().apply {
            putString("userName", userName ?: "")
            putString("path", path ?: "")
            putInt("type", type)
        }
        // Arguments have to be set before selfShow, because onActivityCreated reads the target
        // from them.
        arguments = bundle
        selfShow(fragment)
    }

    fun jump(fragment: BaseFragment, userName: String?, path: String?, type: Int) = show(fragment, userName, path, type)

    private fun openUrl(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
            // If no activity handles ACTION_VIEW for this URI, startActivity is skipped and a
            // toast is shown.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            } else {
                ToastUtils.showLong("没有浏览器应用")
            }
        } else {
            ToastUtils.showLong("跳转路径为空")
        }
    }

    private fun launchMiniProgram(userName: String?, path: String?) {
        // Both the mini program name and the path must be non-empty; otherwise only a toast
        // appears.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(path)) {
            val iwxapi = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WECHAT_APP_ID")
            if (!iwxapi.isWXAppInstalled) {
                ToastUtils.showLong("未安装微信")
            } else {
                val request = WXLaunchMiniProgram.Req().apply {
                    this.userName = userName
                    this.path = path
                    this.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                }
                try {
                    iwxapi.sendReq(request)
                } catch (e: Exception) {
                }
            }
        } else {
            ToastUtils.showLong("小程序id或者小程序路径为空")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The back key and outside taps do not close the dialog; only the two buttons or the end
        // of the countdown do.
        isCancelable = false
        setupDialogWindow(dialog)
        dismissing = false
        val userName = arguments?.getString("userName") ?: ""
        val path = arguments?.getString("path") ?: ""
        val type = arguments?.getInt("type") ?: 0
        // A repeat count of -1 makes the animation repeat with no end, which is why selfDismiss
        // cancels it.
        binding.lottieView.repeatCount = -1
        setIntervalClickListener(binding.btnReturn) {
            dismissing = true
            selfDismiss()
        }
        setIntervalClickListener(binding.llJump) {
            dismissing = true
            selfDismiss()
            // A type of 0 opens the mini program; any other value, such as 1, treats path as a
            // URL.
            if (type == 0) {
                launchMiniProgram(userName, path)
            } else {
                openUrl(path)
            }
        }
        binding.lottieView.playAnimation()
        lifecycleScope.launch {
            // Counts down once per second; when done, jumps unless the user already chose
            flow {
                (countdownSeconds downTo 0).forEach {
                    delay(1000)
                    emit(it)
                }
            }.onStart {
                binding.tvTimeLeft.visibility = View.VISIBLE
            }.onCompletion { cause ->
                binding.tvTimeLeft.visibility = View.GONE
                // onCompletion also runs when the scope is cancelled; that case neither jumps nor
                // dismisses. The dismissing flag keeps a jump the user already triggered from
                // running a second time.
                if (cause is CancellationException) return@onCompletion
                if (!dismissing) {
                    if (type == 0) {
                        launchMiniProgram(userName, path)
                    } else {
                        openUrl(path)
                    }
                }
                selfDismiss()
            }.catch {
            }.collect {
                // Shows each emitted value, so the label reads 3, then 2, 1 and 0, one second
                // apart.
                binding.tvTimeLeft.text = "$it"
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAirplaneJumpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun selfDismiss() {
        // Stops the endless animation before the dialog itself is dismissed.
        binding.lottieView.cancelAnimation()
        super.selfDismiss()
    }
}
