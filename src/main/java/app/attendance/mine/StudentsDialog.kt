/*
 * Shows a full-screen, non-cancelable dialog that lists student names as text chips in a flow
 * layout, opened from AppealActivity. showStudents copies the names into the fragment arguments
 * before showing the dialog. onActivityCreated reads them back and builds one TextView per name,
 * so the names are still there if the system recreates the dialog. Only the close icon dismisses
 * it.
 */
package app.attendance.mine

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.common.getColor
import app.databinding.DialogQqjStudentsBinding
import app.time.dpToPxInt
import app.ext.setIntervalClickListener
import app.lifecycle.TrackedLifecycleDialog
import com.welvenex.parent.R
import com.welvenex.parent.module.mine.AppealActivity

/**
 * Apart from binding it holds no fields; all of its data travels through the arguments bundle.
 */
class StudentsDialog : TrackedLifecycleDialog() {
    private lateinit var binding: DialogQqjStudentsBinding

    // Makes the dialog window transparent, full screen and drawn behind the system bars.
    fun adjustDialogWindow(dialog: Dialog?) {
        dialog?.window?.run {
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.attributes.apply {
                this.width = WindowManager.LayoutParams.MATCH_PARENT
                this.height = WindowManager.LayoutParams.MATCH_PARENT
            }.also { this.attributes = it }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                this.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                this.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                this.statusBarColor = Color.TRANSPARENT
            } else {
                this.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }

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

    fun show(activity: AppealActivity, students: List<String>) = showStudents(activity, students)

    fun showStudents(activity: AppealActivity, students: List<String>) {
        // An empty list returns before any arguments are set, so no dialog is shown.
        if (students.isEmpty())
            return

        // 将数据打包到 Bundle 中
        val bundle = Bundle()
        // putStringArrayList takes an ArrayList, so the names are copied, and later changes to the
        // caller's list do not reach the dialog.
        val arrayList = ArrayList<String>(students)
        bundle.putStringArrayList("students", arrayList)
        this.arguments = bundle

        // 在这里实际显示对话框
        selfShow(activity)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCancelable(false)
        // The dialog window exists by this point, so its size and flags are adjusted here and not
        // in onCreateView.
        adjustDialogWindow(dialog)

        // 从 Bundle 中获取数据
        val students = arguments?.getStringArrayList("students")
        // binding is ready here because onCreateView runs before onActivityCreated.
        binding.run {
            ivClose.setIntervalClickListener {
                selfDismiss()
            }

            // Each chip is as wide as its text and 26 dp tall, with 16 dp of space after it; the
            // same params object is passed to every chip.
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dpToPxInt(26)
            ).apply {
                marginEnd = dpToPxInt(16)
            }

            // A missing bundle or key leaves the flow layout empty instead of failing.
            students?.forEach {
                flowLayout.addView(TextView(context).apply {
                    text = it
                    setTextColor(getColor(R.color.qqj_student_name))
                    textSize = 14f
                    gravity = Gravity.CENTER_VERTICAL
                }, layoutParams)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogQqjStudentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
