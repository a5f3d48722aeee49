/*
 * Shows a live-lesson notice in a small, fixed-size dialog with the teacher's round avatar, the
 * teacher's name and the scrollable notice text after MoonUtil's face-expression conversion into a
 * spannable. show() must store the notice before the dialog is shown, because onViewCreated reads
 * it once to fill the views. While the notice is null, the views get the placeholder avatar and
 * empty text.
 */
package app.classroom.live

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.common.ImageLoader
import app.lifecycle.TrackedLifecycleDialog
import app.time.dpToPxInt
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import open_lesson.LiveNoticesQuery

class LiveNoticeDialog : TrackedLifecycleDialog() {
    var notice: LiveNoticesQuery.LiveNotice? = null
    fun show(activity: AppCompatActivity, item: LiveNoticesQuery.LiveNotice) {
        // This is set before selfShow so the value is in place when onViewCreated builds the
        // views.
        this.notice = item
        selfShow(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val creator=notice?.creator()

        ImageLoader.with(RiseApp.instance)
                .load(creator?.avatar())
                .placeholder(R.mipmap.default_avater)
                .circleCrop()
                .into(requireView().findViewById<ImageView>(R.id.img_teacher_avater))

        requireView().findViewById<TextView>(R.id.text_teacher_name).apply {
            val cn=creator?.name()
            val en=creator?.name_en()
            // The two parts are joined by a space only when both are non-empty; otherwise the
            // non-null parts are concatenated, e.g. cn "Li" and en null gives "Li", while cn "Li"
            // and en "Amy" gives "Li Amy".
            text = if (cn.isNullOrEmpty()||en.isNullOrEmpty()) "${cn ?: ""}${en ?: ""}" else "$cn $en"
        }
        requireView().findViewById<TextView>(R.id.text_announcement).run {
            text = MoonUtil.identifyFaceExpression2SpannableString(this@LiveNoticeDialog.context, this,
                    notice?.content() ?: "", -1, 0.45f)
            // This lets the TextView scroll its own text inside the fixed-height dialog.
            movementMethod = ScrollingMovementMethod.getInstance()
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window size is set here, after the dialog exists, to 279 by 252 dp converted to
        // pixels.
        dialog?.window?.setLayout(dpToPxInt(279), dpToPxInt(252))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The transparent window background means only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_live_notice, container, false)
    }
}
