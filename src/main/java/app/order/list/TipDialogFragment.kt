/*
 * Shows one reusable tip dialog whose title, body text, buttons and button actions are chosen by
 * an integer type stored in the fragment arguments. Each show method fills the arguments with a
 * title, the type and sometimes a message, may store a callback, and then calls selfShow on the
 * given host. Once the view exists, onActivityCreated reads those arguments, applies the layout
 * shared by every type, and then runs the branch for the type. However the dialog is dismissed,
 * the stored callback runs from onDismiss.
 */
package app.order.list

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
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import app.common.BaseFragment
import app.lifecycle.TrackedLifecycleDialog
import app.time.dpToPxInt
import app.ext.setIntervalClickListener
import app.verifycode.BoldSpan

/**
 * Lint is suppressed because the body and button texts are assigned as string literals rather than
 * resources.
 */
@SuppressLint("SetTextI18n")
class TipDialogFragment : TrackedLifecycleDialog() {

    /**
     * Holds the branch to render. Values 0 to 7 are handled. Any other value leaves the body text
     * and positive button as the layout defines them, and the positive button gets no listener.
     */
    private var tipType = 0

    /**
     * Callback invoked from onDismiss. Only showWait, showWaitFrom and showMessage assign it, so
     * on a reused instance the other show methods keep whatever callback an earlier call stored.
     */
    private var onConfirm: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background means only the inflated layout's own drawing shows
        // behind the content, not the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_tip, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val paint = requireView().findViewById<TextView>(R.id.text_title).paint
        paint.isFakeBoldText = true
        // The width is fixed at 280dp and the height wraps the content. This runs here, after the
        // dialog's window exists.
        dialog?.window?.setLayout(280.dpToPxInt, WRAP_CONTENT)
        requireView().findViewById<TextView>(R.id.text_title).text = arguments?.getString("title")
        // With no arguments or no type key, the result is 0, so the installment-plan branch is
        // shown.
        tipType = arguments?.getInt("type") ?: 0
        // The close icon and negative button dismiss for every type. Types 1 and 2 attach another
        // click listener to the negative button later.
        requireView().findViewById<ImageView>(R.id.image_close).setIntervalClickListener {
            selfDismiss()
        }
        requireView().findViewById<TextView>(R.id.btn_negative).setIntervalClickListener {
            selfDismiss()
        }
        (requireView().findViewById<TextView>(R.id.btn_negative).layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = 58.dpToPxInt
        }.also {
            requireView().findViewById<TextView>(R.id.btn_negative).layoutParams = it
        }
        (requireView().findViewById<TextView>(R.id.btn_positive).layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = 58.dpToPxInt
        }.also {
            requireView().findViewById<TextView>(R.id.btn_positive).layoutParams = it
        }
        when (tipType) {
            // Fixed explanatory text with a single acknowledge button that dismisses.
            0 -> {
                requireView().findViewById<TextView>(R.id.btn_positive).text = "我知道了"
                requireView().findViewById<TextView>(R.id.text_content).text =
                    "根据国家政策规定，一学年的学费需要依次分期支付，谢谢理解！\n\n未进入本期课程，无法缴费下期费用分期收费不收取额外费用"
                requireView().findViewById<TextView>(R.id.btn_positive).setOnClickListener {
                    selfDismiss()
                }
            }

            1 -> {
                // Only types 1 and 2 make the negative button visible. The other types leave it as
                // the layout defines it.
                requireView().findViewById<TextView>(R.id.btn_negative).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.btn_negative).text = "取消"
                requireView().findViewById<TextView>(R.id.btn_positive).text = "呼叫"
                val spanStr = SpannableString("有任何问题，请向校区老师咨询或拨打\n400-000-0000")
                // Highlight the phone number at the end of the text
                spanStr.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF8E00")),
                    spanStr.length - 12, spanStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Both spans cover the last 12 characters, which is exactly the line after the
                // newline. The bold span's inclusive end would also bold text inserted at its end,
                // but the string is not edited afterwards.
                spanStr.setSpan(
                    BoldSpan(),
                    spanStr.length - 12,
                    spanStr.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                requireView().findViewById<TextView>(R.id.text_content).text = spanStr
                requireView().findViewById<TextView>(R.id.btn_negative).setOnClickListener {
                    selfDismiss()
                }
                requireView().findViewById<TextView>(R.id.btn_positive).setOnClickListener {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call. The listener does not dismiss, so the dialog stays open and
                    // onConfirm does not run here.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))
                    startActivity(intent)
                }
            }

            2 -> {
                requireView().findViewById<TextView>(R.id.btn_negative).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.btn_negative).text = "取消"
                requireView().findViewById<TextView>(R.id.btn_positive).text = "呼叫"
                val spanStr = SpannableString("有任何问题可咨询Lily老师：\n130 0000 0000")
                // Highlight the phone number at the end of the text
                spanStr.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF8E00")),
                    spanStr.length - 13, spanStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Here the spans cover the last 13 characters: the full line after the newline,
                // including its two spaces.
                spanStr.setSpan(
                    BoldSpan(),
                    spanStr.length - 13,
                    spanStr.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                requireView().findViewById<TextView>(R.id.text_content).text = spanStr
                requireView().findViewById<TextView>(R.id.btn_negative).setOnClickListener {
                    selfDismiss()
                }
                // As in type 1, this opens the dialer without dismissing the dialog.
                requireView().findViewById<TextView>(R.id.btn_positive).setOnClickListener {
                    val intent =
                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:130 0000 0000"))
                    startActivity(intent)
                }
            }

            3 -> {
                requireView().findViewById<TextView>(R.id.btn_positive).text = "我知道了"
                // The text comes from the caller. If the message key is absent, getString returns
                // null and the TextView shows no text.
                requireView().findViewById<TextView>(R.id.text_content).text =
                    arguments?.getString("message")
                requireView().findViewById<TextView>(R.id.btn_positive).setOnClickListener {
                    selfDismiss()
                }
            }

            4 -> {
                // Used by the wait methods, which make the dialog non-cancelable. Only this
                // button, the close icon or the negative button can dismiss it, and each of those
                // triggers onConfirm.
                requireView().findViewById<TextView>(R.id.btn_positive).text = "确定"
                requireView().findViewById<TextView>(R.id.text_content).text =
                    arguments?.getString("message")
                requireView().findViewById<TextView>(R.id.btn_positive).setOnClickListener {
                    selfDismiss()
                }
            }

            5 -> {
                requireView().findViewById<TextView>(R.id.text_content).text =
                    arguments?.getString("message")
                // No method in this class sets type 5. A caller must place the type, message and
                // positionButton in the arguments before showing.
                requireView().findViewById<TextView>(R.id.btn_positive).text =
                    arguments?.getString("positionButton")
                requireView().findViewById<TextView>(R.id.btn_positive).setOnClickListener {
                    selfDismiss()
                }
            }

            6 -> {
                requireView().findViewById<TextView>(R.id.btn_positive).text = "我知道了"
                requireView().findViewById<TextView>(R.id.text_content).text =
                    "您的订单已终止，请联系您的课程顾问重新创建"
                (requireView().findViewById<TextView>(R.id.btn_negative).layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 28.dpToPxInt
                }.also {
                    requireView().findViewById<TextView>(R.id.btn_negative).layoutParams = it
                }
                (requireView().findViewById<TextView>(R.id.btn_positive).layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 28.dpToPxInt
                }.also {
                    requireView().findViewById<TextView>(R.id.btn_positive).layoutParams = it
                }
                requireView().findViewById<TextView>(R.id.btn_positive).setOnClickListener {
                    selfDismiss()
                }
            }

            7 -> {
                requireView().findViewById<TextView>(R.id.btn_positive).text = "我知道了"
                requireView().findViewById<TextView>(R.id.text_content).text =
                    "您的订单已过期，请联系您的课程顾问重新创建"
                (requireView().findViewById<TextView>(R.id.btn_negative).layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 28.dpToPxInt
                }.also {
                    requireView().findViewById<TextView>(R.id.btn_negative).layoutParams = it
                }
                (requireView().findViewById<TextView>(R.id.btn_positive).layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 28.dpToPxInt
                }.also {
                    requireView().findViewById<TextView>(R.id.btn_positive).layoutParams = it
                }
                requireView().findViewById<TextView>(R.id.btn_positive).setOnClickListener {
                    selfDismiss()
                }
            }
        }
    }

    /**
     * This runs after every dismissal, including the close icon and the negative button, so the
     * callback is not limited to a confirming click.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onConfirm?.invoke()
    }

    /**
     * Type 1 shows a help message with a highlighted number and a button that opens the dialer.
     */
    fun showWarning(activity: AppCompatActivity) {
        arguments = bundleOf(
            "title" to "温馨提示",
            "type" to 1
        )
        selfShow(activity)
    }

    /**
     * Type 2 is the same dial layout as type 1, with a different message and number.
     */
    fun showTip(activity: AppCompatActivity) {
        arguments = bundleOf(
            "title" to "温馨提示",
            "type" to 2
        )
        selfShow(activity)
    }

    /**
     * Cancel by back press or outside touch is disabled before showing, so the user must use the
     * dialog's own controls. The confirm callback runs once it closes.
     */
    fun showWait(activity: RiseActivity, message: String, confirm: (() -> Unit)?) {
        isCancelable = false
        arguments = bundleOf(
            "title" to "请稍等",
            "message" to message,
            "type" to 4
        )
        onConfirm = confirm
        selfShow(activity)
    }

    /**
     * Same as showWait, but hosted by a fragment instead of an activity.
     */
    fun showWaitFrom(fragment: BaseFragment, message: String, confirm: (() -> Unit)?) {
        isCancelable = false
        arguments = bundleOf(
            "title" to "请稍等",
            "message" to message,
            "type" to 4
        )
        onConfirm = confirm
        selfShow(fragment)
    }

    /**
     * Cancelability is left as it was. The default null confirm clears any callback stored by an
     * earlier call on this instance.
     */
    fun showMessage(activity: RiseActivity, message: String, confirm: (() -> Unit)? = null) {
        arguments = bundleOf(
            "title" to "提示",
            "message" to message,
            "type" to 3
        )
        onConfirm = confirm
        selfShow(activity)
    }

    /**
     * Type 0 shows the fixed installment-plan explanation.
     */
    fun showInstallmentPlan(activity: AppCompatActivity) {
        arguments = bundleOf(
            "title" to "分期付款计划",
            "type" to 0
        )
        selfShow(activity)
    }

    /**
     * Type 6 shows the terminated-order notice with a reduced button margin.
     */
    fun showTerminated(fragment: BaseFragment) {
        arguments = bundleOf(
            "title" to "终止合同订单",
            "type" to 6
        )
        selfShow(fragment)
    }

    /**
     * Type 7 shows the expired-order notice with the same reduced margin as type 6.
     */
    fun showTimeout(fragment: BaseFragment) {
        arguments = bundleOf(
            "title" to "已超时订单",
            "type" to 7
        )
        selfShow(fragment)
    }
}
