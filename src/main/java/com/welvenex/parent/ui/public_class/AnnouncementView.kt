/*
 * Collapsible announcement strip that holds a header icon, a pager of notices and a footer icon.
 * While collapsed only the header shows; expanding reveals the pager and footer and adds a
 * background. setContent loads the notices, expands the strip and binds the click handlers. Header
 * and footer taps switch states and report open or closed to the listener set by
 * setOpenClickListener. A details tap opens a dialog for that notice.
 */
package com.welvenex.parent.ui.public_class

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.classroom.live.LiveNoticeDialog
import app.ext.setIntervalClickListener
import app.time.dpToPxInt
import com.netease.nim.uikit.R
import com.welvenex.parent.data.TeacherInfo
import open_lesson.LiveNoticesQuery

class AnnouncementView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val headerIcon: ImageView
    private val pager: ViewPager2
    private val footerIcon: ImageView
    private var openListener:((Boolean) -> Unit)? = null
    private val adapter by lazy { AnnouncementAdapter() }
    private val announcementDialog by lazy { LiveNoticeDialog() }

    /**
     * The strip starts collapsed: only the header icon is visible.
     */
    init {
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        headerIcon = ImageView(context).apply {
            setImageResource(R.drawable.icon_broadcast_up)
        }
        addView(headerIcon, LayoutParams(40.dpToPxInt(), 16.dpToPxInt()))
        pager = ViewPager2(context).apply {
            isVisible = false
        }
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, 92.dpToPxInt()))
        footerIcon = ImageView(context).apply {
            setImageResource(R.drawable.icon_broadcast_down)
            isVisible = false
        }
        addView(footerIcon, LayoutParams(52.dpToPxInt(), 28.dpToPxInt()))
    }
    /**
     * Runs on every setContent. The adapter's item child listener is replaced rather than stacked.
     */
    fun bindListeners(){
        headerIcon.setIntervalClickListener {
            setContentVisibility(View.VISIBLE)
            openListener?.invoke(true)
        }
        footerIcon.setIntervalClickListener {
            setContentVisibility(View.GONE)
            openListener?.invoke(false)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_details) {
                // Requires the view to be hosted directly in an AppCompatActivity context; any
                // other context makes this cast throw.
                announcementDialog.show(context as AppCompatActivity, adapter.data[position])
            }
        }
    }
    fun dismissDialog() {
        announcementDialog.selfDismiss()
    }
    /**
     * A null or empty list hides the whole strip but keeps the adapter's previous data. A
     * non-empty list always opens it expanded.
     */
    fun setContent(list: List<LiveNoticesQuery.LiveNotice>?) {
        // A null or empty list hides the whole view.
        if (!list.isNullOrEmpty()) {
            adapter.setNewData(list)
            pager.adapter = adapter
            isVisible = true
            setContentVisibility(View.VISIBLE)
        }else{
            isVisible = false
        }
        bindListeners()
    }
    fun setContentVisibility(visibility: Int) {
        // The header shows whenever the content is not VISIBLE, so INVISIBLE also counts as
        // collapsed.
        headerIcon.isVisible = visibility!= View.VISIBLE
        pager.visibility = visibility
        footerIcon.visibility = visibility
        if (visibility == View.VISIBLE) {
            setBackgroundResource(R.drawable.leave_course_bg)
        } else {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }
    fun setOpenClickListener(block: (Boolean) -> Unit) {
        openListener = block
    }

    /**
     * Call before setContent; rows already bound keep their role labels until they are bound
     * again.
     */
    fun setTeacherList(teachers: ArrayList<TeacherInfo>?) {
        adapter.setTeachers(teachers)
    }
}
