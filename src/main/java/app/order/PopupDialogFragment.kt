/*
 * Shows an inflated layout as a popup over a half-transparent full-screen backdrop that closes the
 * popup when tapped. The Builder inflates the content, and the setters configure it and return the
 * fragment for chaining. showDialog then shows it. Gravity and listeners must be set before the
 * dialog is created, since onCreateDialog reads gravity once.
 */
package app.order

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ext.setIntervalClickListener
import com.welvenex.parent.R

class PopupDialogFragment() : DialogFragment() {
    /**
     * The popup's content view, set only through the one-argument constructor.
     */
    private lateinit var anchor: View
    private var gravity = Gravity.BOTTOM

    constructor(anchor: View) : this() {
        this.anchor = anchor
    }

    class Builder(private val ctx: Context) {
        fun create(@LayoutRes contentViewId: Int): PopupDialogFragment {
            return PopupDialogFragment(View.inflate(ctx, contentViewId, null))
        }
    }


    /**
     * Each listed view dismisses first and then runs cb. Ids that are not found are skipped.
     */
    fun setClickListeners(ids: IntArray, cb: () -> Unit): PopupDialogFragment {
        for (id in ids) {
            anchor.findViewById<View>(id)?.setOnClickListener {
                dismiss()
                cb()
            }
        }
        return this
    }

    /**
     * Runs block and then dismisses. A null block only dismisses.
     */
    fun setClickListener(id: Int, block: (() -> Unit)?): PopupDialogFragment {
        val child = anchor.findViewById<View>(id)
        child?.setOnClickListener {
            block?.invoke()
            dismiss() }
        return this
    }

    fun setGravity(gravity: Int): PopupDialogFragment {
        this.gravity = gravity
        return this
    }

    fun showDialog(manager: FragmentManager, tag: String?): PopupDialogFragment {
        super.show(manager, tag)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (a turned screen, a restored process) the popup has neither its
        // content nor its listeners, so it closes without showing.
        if (!::anchor.isInitialized) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window fills the screen, and the content is placed inside it by gravity.
        val dialog = Dialog(requireContext(), R.style.TransDialog)
        val container = FrameLayout(requireContext())
        val childView = View(context)
        // Black with alpha 128 (0x80000000), a half-transparent scrim.
        container.setBackgroundColor(128 shl 24)
        container.addView(childView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // This full-size view lies under the content, so taps outside the content close the popup.
        childView.setIntervalClickListener {
            dismiss()
        }
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = gravity
        // A view can have only one parent, so anchor is detached from any earlier parent before
        // being added here.
        if (null != anchor.parent) {
            (anchor.parent as? ViewGroup)?.also {
                it.removeView(anchor)
            }
        }
        // An empty listener makes the content consume its own taps. Otherwise they would fall
        // through to the backdrop and dismiss.
        anchor.setIntervalClickListener {}
        container.addView(anchor, params)
        dialog.window?.setContentView(container)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setStatusBarColor(128 shl 24);
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Dim is off because the container already draws the scrim.
        dialog.window!!.attributes = dialog.window!!.attributes.apply {
            dimAmount = 0f
            this.gravity = this@PopupDialogFragment.gravity
        }
        return dialog
    }
}
