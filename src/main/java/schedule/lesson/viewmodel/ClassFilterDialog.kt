/*
 * Shows a class picker that drops down from under the status bar and shares
 * LessonScheduleViewModel with its host activity. onCreateDialog reads viewModel.classes once and
 * builds a full-screen transparent dialog. Its content is a mask frame with a dim overlay and a
 * list of rows, where the currently selected class is blue and bold. Tapping a row writes that
 * class to selectedClass and closes the dialog, and tapping anywhere else on the mask just closes
 * it. dismissListener is told true from onStart and false from selfDismiss, so it must be set
 * before showing to hear the first event.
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
import androidx.fragment.app.activityViewModels
import app.common.UserPrefs
import com.welvenex.parent.R
import com.welvenex.parent.data.ClassInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.ext.setBoldTypeface
import app.lifecycle.TrackedLifecycleDialog
import app.time.dpToPxInt
import app.time.getStatusBarHeight

class ClassFilterDialog : TrackedLifecycleDialog() {
    // 与所在Activity共享同一个ViewModel实例
    private val viewModel by activityViewModels<LessonScheduleViewModel>()
    private val selectedColor = UserPrefs.getColor(R.color.color_009AFF) // 选中颜色
    private val normalColor = UserPrefs.getColor(R.color.color_515151) // 默认班级列表class颜色
    private val dividerColor = UserPrefs.getColor(R.color.color_DFDFDF) // 分隔线颜色
    private val textSize = 16f
    /**
     * This is invoked with true on every onStart, which can fire more than once. It is invoked
     * with false only through this class's selfDismiss.
     */
    private var dismissListener: ((Boolean) -> Unit)? = null // 弹窗显示/消失回调函数
    private val itemLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        48.dpToPxInt()
    ) // 班级列表对应的【textView】的【layoutParams】参数

    /**
     * Comparing by equality first means picking the class that is already selected does not
     * reassign the value, so observers are not notified again. The dialog closes in both cases.
     */
    fun onInfoSelected(info: ClassInfo) {
        if (viewModel.selectedClass.value != info) {
            viewModel.selectedClass.value = info
        }
        selfDismiss()
    }

    fun setDismissListener(listener: (Boolean) -> Unit) {
        dismissListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The list is read once when the dialog is built, so later changes to classes are not
        // shown while it is open. A null list gives an empty panel that has only its bottom
        // padding.
        val classes = viewModel.classes
        val filterDialog = Dialog(requireActivity())
        val classFilterMask = FrameLayout(requireContext()).apply {
            // The children start 46dp below the top of the dialog, so the top strip has no dim
            // overlay. That strip still belongs to the mask, so a tap there also dismisses.
            setPadding(0, 46.dpToPxInt(), 0, 0)
            addView(View(context).apply {
                // toInt is needed because 0x80000000 is a Long literal that falls outside the
                // positive Int range.
                setBackgroundColor(0x80000000.toInt()) // 弹窗覆盖区域的半透明背景
            })
            // 这里是班级列表所在的浮层
            val classList = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundResource(R.drawable.bg_class_filter)
                setPadding(0, 0, 0, 9.dpToPxInt())
                if (classes != null) {
                    // Each class gets exactly one row: the selected style when it equals
                    // selectedClass, otherwise the normal style.
                    classes.forEachIndexed { index, classInfo ->
                        if (classInfo == viewModel.selectedClass.value) addView(
                            TextView(context).apply {
                                text = classInfo.title
                                textSize = this@ClassFilterDialog.textSize
                                setSingleLine()
                                setTextColor(selectedColor)
                                gravity = Gravity.CENTER
                                setBoldTypeface()
                                setOnClickListener {
                                    onInfoSelected(classInfo)
                                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                                }
                            },
                            itemLayoutParams
                        ) else if (classInfo != viewModel.selectedClass.value) addView(
                            TextView(context).apply {
                                text = classInfo.title
                                textSize = this@ClassFilterDialog.textSize
                                setSingleLine()
                                setTextColor(normalColor)
                                gravity = Gravity.CENTER
                                setOnClickListener {
                                    onInfoSelected(classInfo)
                                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                                }
                            },
                            itemLayoutParams
                        )
                        // A divider follows every row except the last. For 3 classes, rows 0 and 1
                        // get one and row 2 does not. The thickness is 1dp in whole pixels shifted
                        // right by one, so 3px becomes 1px and 1px becomes 0.
                        if (index != classes.size.minus(1)) addView(
                            View(context).apply {
                                setBackgroundColor(dividerColor)
                            },
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                1.dpToPxInt().shr(1)
                            )
                        )
                    }
                }
            }
            // WRAP_CONTENT height keeps the list at the top of the overlay. The rest of the frame
            // stays as tappable dim area.
            addView(
                classList,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
        filterDialog.setContentView(classFilterMask)
        // A full-screen window lets the mask cover the whole screen and catch taps outside the
        // list.
        filterDialog.window?.run {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // The dim amount is zero because the mask draws its own overlay. Top gravity plus a y
        // offset of the status bar height places the dialog just below the status bar.
        val attributes = filterDialog.window!!.attributes.apply {
            dimAmount = 0f
            y = getStatusBarHeight()
            gravity = Gravity.TOP
        }
        filterDialog.window?.attributes = attributes
        filterDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Rows handle their own clicks, so only taps that no row consumes reach this listener and
        // close the dialog.
        classFilterMask.setOnClickListener {
            selfDismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return filterDialog
    }

    override fun onStart() {
        super.onStart()
        dismissListener?.invoke(true)
    }

    override fun selfDismiss() {
        // The listener is called before the dialog is actually dismissed.
        dismissListener?.invoke(false)
        super.selfDismiss()
    }
}
