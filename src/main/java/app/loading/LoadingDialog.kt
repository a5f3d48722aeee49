/*
 * Shows a loading dialog the user cannot cancel. It plays a Lottie animation from the
 * dialog_loading layout from the moment the window appears until dismissal.
 */
package app.loading

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lifecycle.TrackedLifecycleDialog
import com.airbnb.lottie.LottieAnimationView
import com.welvenex.parent.R

class LoadingDialog : TrackedLifecycleDialog() {

    private var animationView: LottieAnimationView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        // Must come before super.onCreateDialog, which builds the dialog with the theme set here.
        setStyle(STYLE_NORMAL, R.style.LoadingDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container; the dialog adds the returned view to its window itself.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, container, false)
        animationView = view.findViewById(R.id.loadingView)
        // dialog is null when the fragment runs without one, and then the show listener is not set.
        dialog?.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialog: DialogInterface) {
                animationView?.playAnimation()
            }
        })
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the animation so it does not keep running after the dialog closes.
        animationView?.cancelAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
