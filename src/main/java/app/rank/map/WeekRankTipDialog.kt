/*
 * Shows a dialog that explains the weekly ranking rules. show sets the title and the fixed
 * message, stores a dismissal callback and displays the dialog through selfShow. onCreateView
 * makes the window background transparent and inflates dialog_report. onActivityCreated then
 * writes the stored text into that layout, hides the cancel button and wires the confirm button
 * and the close icon to selfDismiss.
 */
package app.rank.map

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.ApiUrls
import app.ext.setIntervalClickListener
import app.lifecycle.TrackedLifecycleDialog
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class WeekRankTipDialog : TrackedLifecycleDialog() {
    private var title: String? = null
    private var content: String? = null
    private var onDismissListener: (() -> Unit)? = null

    init {
        ApiUrls.getInstance().getLessonTipsUrl()
    }


    /**
     * Call this rather than showing the dialog another way, because title, content and the
     * callback are set only here; without them the texts render empty.
     */
    fun show(activity: RiseActivity, dismissListener: (() -> Unit)) {
        title = "说明"
        isCancelable = true
        onDismissListener = dismissListener
        content = " 本周排行需要在下周才能查看哦~ \n" +
                "周任务排行榜只展示近8周的排行~"
        selfShow(activity)
    }

    /**
     * Runs after onCreateView, so requireView returns the inflated dialog_report layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Resource 0 removes the container's background, so only the transparent window shows
        // behind the content.
        requireView().findViewById<ConstraintLayout>(R.id.constraint_dialog)
            .setBackgroundResource(0)
        requireView().findViewById<TextView>(R.id.text_title).text = title

        requireView().findViewById<TextView>(R.id.text_content).text = content
        requireView().findViewById<TextView>(R.id.text_content).setLineSpacing(20f, 1f)
        requireView().findViewById<TextView>(R.id.text_content).gravity = Gravity.CENTER_HORIZONTAL
        requireView().findViewById<Button>(R.id.btn_confirm).text = "我知道了"
        requireView().findViewById<Button>(R.id.btn_cancel).visibility = View.GONE
        requireView().findViewById<Button>(R.id.btn_confirm).setOnClickListener() {
            selfDismiss()
            // Reports the confirm tap to the Sensors analytics SDK after dismissing.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<ImageView>(R.id.img_close).setIntervalClickListener() {
            selfDismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //设置dialog背景透明
        dialog?.window?.let {
            // Done before inflating, while the dialog window already exists; when dialog is null
            // the step is skipped.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return inflater.inflate(R.layout.dialog_report, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Fires whenever the view is destroyed, not only after a button tap, so the caller hears
        // of every teardown.
        onDismissListener?.invoke()
    }

}
