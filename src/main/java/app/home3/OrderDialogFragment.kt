/*
 * Shows a full-screen, non-cancelable dialog that plays a Lottie animation and dismisses itself
 * when the animation ends. onActivityCreated styles the window and attaches the end listener once
 * the view exists. onDismiss then notifies the activity-scoped HomeViewModel's dialogQueue that
 * this dialog has closed.
 */
package app.home3

import android.animation.Animator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import app.lifecycle.TrackedLifecycleDialog
import app.parent.home.tabs.HomeViewModel
import com.airbnb.lottie.LottieAnimationView
import com.welvenex.parent.R

class OrderDialogFragment : TrackedLifecycleDialog() {

    /**
     * Makes the window transparent and match_parent in both directions so the animation covers the
     * whole screen.
     */
    private fun applyFullscreenStyle(dialog: Dialog?) {
        val sdk = Build.VERSION.SDK_INT
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attrs: android.view.WindowManager.LayoutParams? = dialog?.window?.attributes
        attrs?.width = WindowManager.LayoutParams.MATCH_PARENT
        attrs?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = attrs
        // From API 21 the window draws its own bar backgrounds, with a transparent status bar and
        // translucent navigation; older versions fall back to a translucent status bar.
        if (sdk >= 21) {//Build.VERSION_CODES.LOLLIPOP
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            dialog?.window?.statusBarColor = Color.TRANSPARENT
        } else {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        val layoutRoot = dialog?.window?.findViewById<View>(android.R.id.content)
        if (layoutRoot is  ViewGroup) {
            val childCount = layoutRoot.childCount
            // Each ViewGroup child of the content frame is set to fit system windows, so its
            // content is padded clear of the system bars while the window extends under them.
            for (i in 0 until childCount) {
                val childView = layoutRoot.getChildAt(i)
                if (childView is ViewGroup) {
                    childView.clipToPadding = true
                    childView.fitsSystemWindows = true
                }
            }
        }

        // Light status bar icons need API 23; the fullscreen layout flag lets content lie behind
        // the transparent status bar.
        if (sdk >= 23) {//Build.VERSION_CODES.M
            dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Zeroing the decor view's padding lets the dialog content reach the screen edges.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside touches cannot close the dialog; only the end of the animation
        // does.
        isCancelable=false
        applyFullscreenStyle(dialog)
        // Runs here because the view and dialog both exist by this point, so requireView finds the
        // animation view.
        requireView().findViewById<LottieAnimationView>(R.id.lottieView).addAnimatorListener(object:Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?){}

            override fun onAnimationEnd(animation: Animator?) {
                selfDismiss()
            }

            override fun onAnimationCancel(animation: Animator?){
            }

            override fun onAnimationStart(animation: Animator?){
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_order_wating, container, true)
    }

    /**
     * Shared with the host activity, so dialogQueue is the same instance the activity uses.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.dialogQueue.notifyChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
