/*
 * Shows a full-screen, non-cancelable loading dialog that, once its animation finishes, launches a
 * WeChat mini program from the given user name and path. Callers go through showMiniProgram, which
 * packs both values into arguments before showing; onCreateView inflates the binding, and
 * onActivityCreated reads the arguments back, styles the window and wires the animation. The
 * return button stops the animation and dismisses; otherwise the animation's end sends the launch
 * request, or shows a toast when WeChat is absent, and then dismisses.
 */
package app.home

import android.animation.Animator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import app.common.BaseFragment
import app.databinding.DialogAirplaneBinding
import app.ext.setIntervalClickListener
import app.lifecycle.ToastUtils
import app.lifecycle.TrackedLifecycleDialog

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MiniProgramDialog : TrackedLifecycleDialog() {
    private lateinit var binding: DialogAirplaneBinding

    /**
     * Makes the window transparent and full size, then lets the content's child layouts pad
     * themselves clear of the system bars; a null dialog or window makes every step a no-op.
     */
    fun Dialog?.fitDialogWindow() {
        this?.window?.setBackgroundDrawable(ColorDrawable(0))
        val lp = this@fitDialogWindow?.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        // Assigning the attributes back is what applies the changed width and height.
        this?.window?.attributes = lp
        // 全屏代码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            this?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            this?.window?.statusBarColor = Color.TRANSPARENT
        } else {
            this?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        // 内容区子视图适配系统窗口
        val view = this?.window?.findViewById<View>(android.R.id.content)
        
        // Only direct ViewGroup children of the content frame get fitsSystemWindows and padding
        // clipping.
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                val child = view.getChildAt(index)

                if (child is ViewGroup) {
                    child.clipToPadding = true
                    child.fitsSystemWindows = true
                }
            }
        }
    }

    /**
     * Arguments are set before showing, so onActivityCreated can read them, including after
     * recreation.
     */
    fun showMiniProgram(fragment: BaseFragment, userName:String?,
    path:String?){
        arguments = Bundle().apply {
            putString("userName", userName)
            putString("path", path)
        }
        selfShow(fragment)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back press and outside touches do not close the dialog; only the return button or the
        // animation's end do.
        isCancelable = false
        dialog.fitDialogWindow()
        val userName = arguments?.getString("userName")
        val path = arguments?.getString("path")
        binding.btnReturn.setIntervalClickListener{
            binding.loadingView.cancelAnimation()
            selfDismiss()
        }
        binding.loadingView.playAnimation()
        binding.loadingView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            // Runs once the loading animation completes: launches the release build of the mini
            // program when WeChat is installed, otherwise shows a toast, and dismisses in both
            // cases.
            override fun onAnimationEnd(animator: Animator) {
                val api = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID")
                if (api.isWXAppInstalled) {
                    // 打开应用内的小程序(正式版)
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = userName // 填小程序原始id
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    req.path = path // 拉起小程序页面的可带参路径
                    api.sendReq(req)
                } else {
                    ToastUtils.showLong("微信客户端未安装")
                }

                selfDismiss()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAirplaneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
