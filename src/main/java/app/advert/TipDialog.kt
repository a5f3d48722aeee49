/*
 * Shows one fixed-width tip dialog whose text and buttons are chosen by an integer type. Each show
 * method stores its callbacks in fields, puts the type and a title into the arguments, and shows
 * the dialog. onActivityCreated later reads the type back and sets up the content and buttons for
 * that case. Closing the dialog by any route goes through onDismiss, which runs the dismiss
 * callback if one was set.
 */
package app.advert

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.lifecycle.TrackedLifecycleDialog
import app.time.dpToPxInt
import app.time.newIntent
import app.verifycode.BoldSpan
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.ui.learning_center.MyCourseActivity
import com.welvenex.parent.widget.MaterialButton

@SuppressLint("SetTextI18n")
class TipDialog : TrackedLifecycleDialog() {
    /**
     * Case selector read back from arguments; it stays 0 until onActivityCreated runs.
     */
    private var type: Int = 0
    /**
     * Run from onDismiss on every dismissal, so buttons that call selfDismiss trigger it as well.
     */
    private var dismissListener: (() -> Unit)? = null
    /**
     * Set only by showConfirmExit, and invoked only by the type 6 negative button.
     */
    private var positiveListener: (() -> Unit)? = null

    /**
     * Cancelable tip of type 3. Each show method clears the listener it does not use, so a reused
     * instance carries no stale callback.
     */
    fun showWithDismiss(activity: RiseActivity, result: () -> Unit) {
        isCancelable = true
        dismissListener = result
        positiveListener = null
        val bundle = Bundle().apply {
            putInt("type", 3)
            putString("title", "温馨提示")
        }
        arguments = bundle
        selfShow(activity)
    }

    /**
     * Not cancelable, and no dismiss callback is set, so the result runs only when the negative
     * button is pressed.
     */
    fun showConfirmExit(activity: RiseActivity, result: () -> Unit) {
        isCancelable = false
        dismissListener = null
        positiveListener = result
        val bundle = Bundle().apply {
            putInt("type", 6)
            putString("title", "温馨提示")
        }
        arguments = bundle
        selfShow(activity)
    }

    /**
     * Accepts any AppCompatActivity, unlike the other show methods. It is not cancelable, so the
     * callback runs only after the button closes the dialog.
     */
    fun showForceLogout(activity: AppCompatActivity, result: () -> Unit) {
        isCancelable = false
        dismissListener = result
        positiveListener = null
        val bundle = Bundle().apply {
            putInt("type", 1)
            putString("title", "温馨提示")
        }
        arguments = bundle
        selfShow(activity)
    }

    fun showCourseGift(activity: RiseActivity, result: () -> Unit) {
        isCancelable = true
        dismissListener = result
        positiveListener = null
        val bundle = Bundle().apply {
            putInt("type", 5)
            putString("title", "温馨提示")
        }
        arguments = bundle
        selfShow(activity)
    }

    /**
     * Same shape as showForceLogout, but with type 2.
     */
    fun showAuthExpired(activity: RiseActivity, result: () -> Unit) {
        isCancelable = false
        dismissListener = result
        positiveListener = null
        val bundle = Bundle().apply {
            putInt("type", 2)
            putString("title", "温馨提示")
        }
        arguments = bundle
        selfShow(activity)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs here because both the view and the dialog window exist by now. Width is fixed
        // at 280 dp and height follows the content.
        requireView().findViewById<TextView>(R.id.text_title).paint.isFakeBoldText = true
        dialog?.window?.setLayout(dpToPxInt(280), ViewGroup.LayoutParams.WRAP_CONTENT)
        requireView().findViewById<TextView>(R.id.text_title).text = arguments?.getString("title")
        // getInt yields 0 for a missing key, and the elvis covers null arguments, so either case
        // falls through to type 0.
        type = arguments?.getInt("type") ?: 0
        when (type) {
            // Type 0 takes its message and button label from the message and positionButton
            // arguments.
            0 -> {
                requireView().findViewById<TextView>(R.id.text_content).text = arguments?.getString("message")
                requireView().findViewById<MaterialButton>(R.id.btn_positive).text =
                    arguments?.getString("positionButton")
                requireView().findViewById<MaterialButton>(R.id.btn_positive).setOnClickListener {
                    selfDismiss()
                }
            }
            1 -> {
                requireView().findViewById<MaterialButton>(R.id.btn_positive).text = "我知道了"
                requireView().findViewById<TextView>(R.id.text_content).text =
                    "您的账号已在其他设备中登录\n本地已强制登出"
                requireView().findViewById<MaterialButton>(R.id.btn_positive).setOnClickListener {
                    selfDismiss()
                }
            }
            2 -> {
                requireView().findViewById<MaterialButton>(R.id.btn_positive).text = "我知道了"
                requireView().findViewById<TextView>(R.id.text_content).text =
                    "身份验证失效，需要重新登陆!"
                requireView().findViewById<MaterialButton>(R.id.btn_positive).setOnClickListener {
                    selfDismiss()
                }
            }
            3 -> {
                requireView().findViewById<MaterialButton>(R.id.btn_positive).text = "我知道了"
                requireView().findViewById<TextView>(R.id.text_content).text =
                    "抱歉，您的手机系统版本较低，家辅和资源练习中部分功能可能会受影响，无法使用。"
                requireView().findViewById<MaterialButton>(R.id.btn_positive).setOnClickListener {
                    selfDismiss()
                }
            }
            4 -> {
                // Types 4 and 6 are the only cases that make the negative button visible.
                requireView().findViewById<MaterialButton>(R.id.btn_negative).visibility = View.VISIBLE
                requireView().findViewById<MaterialButton>(R.id.btn_negative).text = "取消"
                requireView().findViewById<MaterialButton>(R.id.btn_positive).text = "呼叫"
                // The appended number has 3+1+4+1+4 = 13 characters, so both spans start at length
                // − 13 and cover exactly that number.
                val spannableString = SpannableString("您所在的区域研学行程可能有调整，详情可咨询Anna老师：\n${"130 0000 0000"}")
                // Highlight the trailing 13-character phone number
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF8E00")),
                    spannableString.length - 13,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The same range is made bold. Its end-inclusive flag would extend the bold to any
                // text appended after the number.
                spannableString.setSpan(
                    BoldSpan(),
                    spannableString.length - 13,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                requireView().findViewById<TextView>(R.id.text_content).text = spannableString
                requireView().findViewById<MaterialButton>(R.id.btn_negative).setOnClickListener {
                    selfDismiss()
                }
                requireView().findViewById<MaterialButton>(R.id.btn_positive).setOnClickListener {
                    // ACTION_DIAL only opens the dialer with the number filled in. The dialog is
                    // not dismissed here and stays open.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:130 0000 0000"))
                    startActivity(intent)
                }
            }
            5 -> {
                requireView().findViewById<MaterialButton>(R.id.btn_positive).text = "前往查看"
                requireView().findViewById<TextView>(R.id.text_content).text =
                    "热身馆课程已赠送，可前往【学习中心-我的课程】中查看哦~"
                requireView().findViewById<MaterialButton>(R.id.btn_positive).setOnClickListener {
                    // selfDismiss is called before the course screen opens; the dismiss callback
                    // runs through onDismiss.
                    selfDismiss()
                    startActivity(newIntent<MyCourseActivity>())
                }
            }
            6 -> {
                requireView().findViewById<MaterialButton>(R.id.btn_negative).visibility = View.VISIBLE
                requireView().findViewById<MaterialButton>(R.id.btn_positive).text = "再等等"
                requireView().findViewById<MaterialButton>(R.id.btn_negative).text = "现在退出"
                requireView().findViewById<TextView>(R.id.text_content).text =
                    "老师正在讲课，确定要退出吗？"
                requireView().findViewById<MaterialButton>(R.id.btn_negative).setOnClickListener {
                    selfDismiss()
                    // The listener is invoked after the dismiss call, so the caller acts while the
                    // dialog is already closing.
                    positiveListener?.invoke()
                }
                // The positive button in this case only closes the dialog; it runs no callback.
                requireView().findViewById<MaterialButton>(R.id.btn_positive).setOnClickListener {
                    selfDismiss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window's default background so that only the inflated layout's own look
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.common_dialog_warm_tip, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling for every type, including a cancel by back press
        // or outside touch when the dialog is cancelable.
        dismissListener?.invoke()
    }
}
