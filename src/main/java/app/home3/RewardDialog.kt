/*
 * Shows a full-screen dialog that cannot be cancelled and plays an animation asset picked by an
 * integer type, shown through showForType. The close views simply dismiss it, while the go button
 * dismisses it and opens CouponActivity with type 2. On every dismissal the dialog asks the
 * activity-scoped HomeViewModel to reload its remind list, unless the coupon button caused that
 * dismissal. onCreateView inflates binding first, then onActivityCreated sets up the window, the
 * clicks and the animation, in that order.
 */
package app.home3

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.activityViewModels

import app.databinding.DialogInviteRecordBinding
import app.ext.setIntervalClickListener
import app.lifecycle.TrackedLifecycleDialog
import app.parent.home.tabs.HomeViewModel
import app.time.createIntent

import com.welvenex.parent.module.main.MainActivity
import com.welvenex.parent.ui.order.CouponActivity

class RewardDialog : TrackedLifecycleDialog() {
    /**
     * Assigned in onCreateView. As a lateinit, any access before that throws.
     */
    private  lateinit var  binding:DialogInviteRecordBinding

    /**
     * Scoped to the host activity, so the reload in onDismiss reaches the home screen's model.
     */
    val viewModel: HomeViewModel by activityViewModels()


    /**
     * Set only by btnGo, and cleared again at the end of every onDismiss.
     */
    private var couponClicked = false

    private fun bindClicks() {
        binding.vOut1.setIntervalClickListener {
            dismiss()
        }
        binding.vOut2.setIntervalClickListener {
            dismiss()
        }
        binding.ivClose.setIntervalClickListener {
            dismiss()
        }
        binding.btnGo.setIntervalClickListener {
            // Set before dismiss(), so that the onDismiss which follows skips the reload.
            couponClicked = true
            dismiss()
            startActivity(createIntent(activity, CouponActivity::class.java, arrayOf("type" to 2)), null)
        }
    }

    private fun setupWindow(dialog: Dialog?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window attributes are read, widened to MATCH_PARENT both ways, and assigned back so
        // the dialog covers the whole screen.
        val attributes = dialog?.window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = attributes
        // On Lollipop and later the window draws its own transparent status bar. Older versions
        // fall back to the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            dialog?.window?.statusBarColor = (Color.TRANSPARENT)
        } else {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        val content: ViewGroup? =
            dialog?.window?.findViewById<View>(Window.ID_ANDROID_CONTENT) as? ViewGroup
        if (content != null) {
            // Only direct ViewGroup children of the content view get fitsSystemWindows, which pads
            // them clear of the bars the window draws under.
            for (i in 0 until content.childCount) {
                val view = content.getChildAt(i)
                if (view is ViewGroup) {
                    view.clipToPadding = true
                    view.fitsSystemWindows = true
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks for dark status-bar icons and lets the layout extend under the status bar.
            dialog?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside touches no longer close the dialog; only the bound controls do.
        isCancelable = false
        setupWindow(dialog)
        bindClicks()
        // A missing argument gives 0, or null when there are no arguments at all. Neither matches
        // a case, so the animation view keeps whatever it already had.
        setAnimationForType(arguments?.getInt("type"))
        binding.animation.playAnimation()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogInviteRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the animation that onActivityCreated started.
        binding.animation.cancelAnimation()
        if (!couponClicked) viewModel.loadRemindList()
        couponClicked = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setAnimationForType(type: Int?) {
        // Types 1 to 4 each load one asset file; any other value sets nothing.
        when (type) {
            1 -> binding.animation.setAnimation("lottie/one_type_10_100.json")
            2 -> binding.animation.setAnimation("lottie/two_type_5_100.json")
            3 -> binding.animation.setAnimation("lottie/three_type_1000.json")
            4 -> binding.animation.setAnimation("lottie/four_type_500.json")
        }
    }

    fun showForType(activity: MainActivity,type:Int) {
        // Zero or negative types return without showing the dialog or setting its arguments.
        if(type<=0) return
        arguments= Bundle().apply {
            putInt("type",type)
        }
        selfShow(activity)
    }
}
