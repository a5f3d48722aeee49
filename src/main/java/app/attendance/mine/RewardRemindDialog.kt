/*
 * Shows a chain of full-screen reward reminder dialogs, one reminder per dialog, from a list
 * handed in by a fragment. showRemind stores the list and the index, shows the dialog, and fills
 * the views a moment later from the reminder at that index. Tapping the close icon stops the
 * Lottie animation, dismisses the dialog and starts a new dialog for the next index. The list is
 * walked this way one dialog at a time until the index runs past its end. A dialog created without
 * a list, as after the system recreates it, dismisses itself in onCreate.
 */
package app.attendance.mine

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.databinding.DialogQqjTipsBinding
import app.ext.setIntervalClickListener
import app.lifecycle.TrackedLifecycleDialog
import com.welvenex.parent.R
import miveria.AppParentRemindQuery

class RewardRemindDialog : TrackedLifecycleDialog() {
    /**
     * Assigned in onCreateView; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogQqjTipsBinding

    /**
     * Set only by showRemind and kept in memory, not in arguments, so it is null in an instance
     * the system recreates; onCreate relies on that to spot such an instance.
     */
    private var rewardRemindList: List<AppParentRemindQuery.Reward_remind>? = null
    /**
     * Position of the reminder this dialog shows; selfDismiss passes rewardIndex + 1 to the next
     * dialog.
     */
    private var rewardIndex: Int = 0

    // Makes the dialog window transparent, full screen and drawn behind the system bars.
    fun adjustDialogWindow(dialog: Dialog?) {
        dialog?.window?.run {
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.attributes.apply {
                this.width = WindowManager.LayoutParams.MATCH_PARENT
                this.height = WindowManager.LayoutParams.MATCH_PARENT
            }.also { this.attributes = it }

            this.decorView.setPadding(0, 0, 0, 0)

            // From Lollipop on, the status bar colour can be set directly, so the translucent flag
            // is cleared and the colour made transparent; older versions fall back to a
            // translucent status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                this.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                this.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                this.statusBarColor = Color.TRANSPARENT
            } else {
                this.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }

            // Each direct child of the content view that is a ViewGroup gets fitsSystemWindows, so
            // the layout is padded clear of the bars the window now draws under.
            val decorView = this.findViewById<View>(Window.ID_ANDROID_CONTENT) as? ViewGroup
            decorView?.apply {
                for (i in 0 until childCount) {
                    val v = decorView.getChildAt(i)
                    if (v is ViewGroup) {
                        v.clipToPadding = true
                        v.fitsSystemWindows = true
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    /** The mine page's name for showRemind. */
    fun show(fragment: Fragment, index: Int, rewardRemind: List<AppParentRemindQuery.Reward_remind>) = showRemind(fragment, index, rewardRemind)

    fun showRemind(fragment: Fragment, index: Int, rewardRemind: List<AppParentRemindQuery.Reward_remind>) {
        // An empty list or an index at or past the end shows nothing; with a list of 2, index 2
        // returns here, which ends a chain started at index 0.
        if (rewardRemind.isEmpty() || index >= rewardRemind.size) return
        rewardRemindList = rewardRemind
        rewardIndex = index
        selfShow(fragment)
        // binding is assigned only in onCreateView, so the text and image are set 50 ms after
        // selfShow instead of inside this call.
        Handler().postDelayed({
            rewardRemind[index].run {
                binding.tvName.text = this.student_name() ?: ""
                binding.tvYear.text = this.year().toString()
                // date_type 1 selects the monthly image and puts the month number before its
                // suffix; any other value selects the quarter layout, e.g. quarter 3 gives 第3季度.
                when (this.date_type()) {
                    1 -> {
                        binding.imageSecond.setImageResource(R.drawable.bg_reward_remind_month)
                        binding.tvYearDes.text = this.month().toString()
                        binding.tvMonthDes.text = "月准时到校上课"
                    }
                    else -> {
                        binding.imageSecond.setImageResource(R.drawable.bg_reward_remind_quarter)
                        binding.tvYearDes.text = "第${this.quarter()}季度"
                        binding.tvMonthDes.text = "准时到校上课"
                    }
                }
            }
        }, 50)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (e.g. on rotation) the dialog has no list to show or chain on;
        // it closes without showing, and the mine page asks for the reminders again on resume.
        if (rewardRemindList == null) {
            // With showsDialog off, no Dialog window is created for this instance before dismiss
            // removes it.
            showsDialog = false
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside taps cannot close it, so the close icon, which also continues
        // the chain, is the only way out.
        setCancelable(false)
        adjustDialogWindow(dialog)

        binding.run {
            ivClose.setIntervalClickListener {
                selfDismiss()
            }

            // Asset path of the Lottie animation, which starts playing as soon as the views are
            // set up.
            val resId = "lottie/qqj_tips.json"
            animationView.run {
                setAnimation(resId)
                playAnimation()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogQqjTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * For a list of 3 opened at index 0, closing opens index 1, then index 2, and closing index 2
     * calls showRemind with 3, which returns without showing anything.
     */
    override fun selfDismiss() {
        binding.animationView.cancelAnimation()
        super.selfDismiss()
        // Show the next reward reminder; nothing is shown once the list is exhausted.
        RewardRemindDialog().showRemind(this, rewardIndex + 1, rewardRemindList!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
