/*
 * Dialog fragment that builds its whole view in code: a full-screen transparent window holding a
 * translucent mask and, above it, a vertical list of class titles taken from the activity-scoped
 * UnfinishedJobViewModel. The currently selected class is drawn bold in the highlight color.
 * Tapping a title writes it to the view model's selectedClass (only when it changed) and
 * dismisses, while a tap that no title consumes dismisses through the root. An optional listener
 * is told true when the dialog starts and false when it dismisses itself, so a caller can track
 * its visibility.
 */
package schedule.lesson.viewmodel

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.time.dpToPxInt
import app.ext.setBoldTypeface
import app.time.getStatusBarHeight
import app.lifecycle.TrackedLifecycleDialog
import com.welvenex.parent.R
import com.welvenex.parent.data.JobClassInfo
import androidx.fragment.app.activityViewModels
import app.common.getColor
import app.ui.job.unfinished.UnfinishedJobViewModel

/**
 * 课程选择弹窗
 */
class JobTaskHelper : TrackedLifecycleDialog() {

    /**
     * activityViewModels shares this instance with the host activity, so a selection written here
     * reaches whoever observes selectedClass there and outlives this dialog.
     */
    private val filterViewModel: UnfinishedJobViewModel by activityViewModels()

    // 筛选器视图
    private val selectedTextColor = getColor(R.color.color_28D1BE)
    private val normalTextColor = getColor(R.color.color_FF676767)
    private val dividerColor = getColor(R.color.color_FFF1F5FF)
    private val textSize = 16f

    /**
     * One LayoutParams object serves every row, each full width and 46dp tall.
     */
    private val itemLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, 46.dpToPxInt()
    )

    /**
     * Invoked with true from onStart and with false from selfDismiss; null means nobody is told.
     */
    private var resultListener: ((Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When jobClassInfos is null no rows are added and only the mask is shown.
        val jobClassInfoList = filterViewModel.jobClassInfos
        // The second element of the selectedClass pair is the chosen class; rows are matched
        // against it with equals.
        val selectedJobClassInfo = filterViewModel.selectedClass.value?.second
        val dialog = Dialog(requireActivity())
        val rootLayout = FrameLayout(requireContext())
        // The 44dp top padding pushes both the mask and the list down inside the window, which is
        // itself offset by the status bar height below.
        rootLayout.setPadding(0, 44.dpToPxInt(), 0, 0)
        val maskLayout = View(context).apply {
            // The eight-digit hex string exceeds the Int range, so it is parsed as a Long and
            // toInt keeps the low 32 bits as the ARGB color.
            setBackgroundColor("80000000".toLong(16).toInt())
        }
        rootLayout.addView(maskLayout)
        val listLayout = LinearLayout(context)
        listLayout.orientation = LinearLayout.VERTICAL
        listLayout.setBackgroundResource(R.drawable.common_dialog_bg)
        listLayout.setPadding(0, 0, 0, 9.dpToPxInt())
        // Both branches build a centered single-line row with the same click handler and differ
        // only in text color and bold weight.
        jobClassInfoList?.forEachIndexed { index, jobClassInfo ->
            val isSelect = jobClassInfo == selectedJobClassInfo
            if (isSelect) {
                val text = TextView(context).apply {
                    this.text = jobClassInfo.title
                    textSize = this@JobTaskHelper.textSize
                    setSingleLine()
                    setTextColor(selectedTextColor)
                    gravity = Gravity.CENTER
                    setBoldTypeface()
                    setOnClickListener { applySelection(jobClassInfo) }
                }
                listLayout.addView(text, itemLayoutParams)
            } else if (!isSelect){
                val text = TextView(context).apply {
                    this.text = jobClassInfo.title
                    textSize = this@JobTaskHelper.textSize
                    setSingleLine()
                    setTextColor(normalTextColor)
                    gravity = Gravity.CENTER
                    setOnClickListener { applySelection(jobClassInfo) }
                }
                listLayout.addView(text, itemLayoutParams)
            }
            // Dividers go only between rows, so n classes give n - 1 dividers; for three classes
            // the order is row, divider, row, divider, row.
            if (index != (jobClassInfoList.size - 1)) {
                val divider = View(context).apply {
                    setBackgroundColor(dividerColor)
                }
                val dividerParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1.dpToPxInt() / 2)
                listLayout.addView(divider, dividerParams)
            }
        }
        // Added after the mask so it draws on top of it; with wrap-content height the mask stays
        // visible below the list.
        rootLayout.addView(
            listLayout,
            FrameLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.setContentView(rootLayout)
        // The window fills the screen so the mask covers everything below the list and taps there
        // reach the root.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // dimAmount 0 turns off the system dim because the mask already darkens the screen; TOP
        // gravity with y set to the status bar height places the window just below it.
        dialog.window!!.attributes?.apply {
            dimAmount = 0f
            y = getStatusBarHeight()
            gravity = Gravity.TOP
        }
        // Assigning the attributes back makes the window apply the values edited above.
        dialog.window?.attributes = dialog.window!!.attributes
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Neither the mask nor the list has a click listener, so taps on them or on dividers fall
        // through to the root and close the dialog.
        rootLayout.setOnClickListener { selfDismiss() }
        return dialog
    }

    private fun applySelection(jobClassInfo: JobClassInfo) {
        // Picking the class that is already selected skips the write, so selectedClass observers
        // are not triggered again; a new pick is posted as true paired with the class.
        if (filterViewModel.selectedClass.value?.second != jobClassInfo) {
            filterViewModel.selectedClass.value = true to jobClassInfo
        }
        selfDismiss()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start of the fragment, not only the first show.
        resultListener?.invoke(true)
    }

    override fun selfDismiss() {
        // The listener hears false before the base class performs the dismiss.
        resultListener?.invoke(false)
        super.selfDismiss()
    }

    /**
     * Alias of setResultListener; a later call replaces the earlier listener.
     */
    fun setOnShowChangedListener(listener: (Boolean) -> Unit) = setResultListener(listener)

    fun setResultListener(listener: (Boolean) -> Unit) {
        this.resultListener = listener
    }
}
