/*
 * Dialog that collects a free-text report reason for a target id and passes both to a callback
 * supplied by the caller. show stores the id and callback before displaying the dialog,
 * onCreateView inflates the layout, and onActivityCreated sizes the window and wires the buttons.
 * The confirm button's alpha doubles as its enabled state: 0.5 while the text is empty and 1 once
 * any text is present. Confirm ignores clicks unless alpha is 1, and onDismiss clears the text.
 */
package app.messages.inbox

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.lifecycle.TrackedLifecycleDialog
import app.time.dpToPxInt
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity

@SuppressLint("SetTextI18n")
class ReportDialogFragment: TrackedLifecycleDialog() {

    /**
     * Stays null until show is called; it is invoked through a safe call, so confirming without it
     * only dismisses.
     */
    private var listener: ((String, String) -> Unit)? = null
    private var targetId: String = ""   // 举报对象id

    /**
     * Store the id and callback before selfShow, so they are already set by the time the confirm
     * button can be clicked.
     */
    fun show(activity: RiseActivity, id: String, listener: (targetId: String, reason: String) -> Unit) {
        this.targetId = id
        this.listener = listener
        selfShow(activity)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here because the dialog's window exists by now; 300 by 290 dp are converted to
        // pixels through dpToPxInt.
        dialog?.window?.setLayout(300.dpToPxInt, 290.dpToPxInt)

        requireView().findViewById<Button>(R.id.btn_confirm).alpha = 0.5f
        requireView().findViewById<TextView>(R.id.text_title)?.apply {
            paint.isFakeBoldText = true
            text = "举报原因"
            setTextSize(18f)
            setBoldTypeface()
        }

        // 确认
        requireView().findViewById<Button>(R.id.btn_confirm).setIntervalClickListener {
            // The exact float comparison holds because this class only ever assigns the literals
            // 0.5f and 1f to this alpha.
            if (requireView().findViewById<Button>(R.id.btn_confirm).alpha == 1f) {
                // A null Editable text falls back to an empty string.
                listener?.invoke(targetId, requireView().findViewById<EditText>(R.id.edit_report).text?.toString() ?: "")
                selfDismiss()
            }
        }

        // 取消
        requireView().findViewById<Button>(R.id.btn_cancel).setIntervalClickListener {
            selfDismiss()
        }

        // 关闭 icon
        requireView().findViewById<ImageView>(R.id.img_close).setIntervalClickListener {
            selfDismiss()
        }

        // edittext
        requireView().findViewById<EditText>(R.id.edit_report)
            .addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Typing "a" gives length 1, so alpha becomes 1; deleting back to nothing
                    // gives 0 and restores 0.5.
                    val length = s?.length ?: 0
                    if (length > 0) {
                        requireView().findViewById<Button>(R.id.btn_confirm).alpha = 1f
                    } else {
                        requireView().findViewById<Button>(R.id.btn_confirm).alpha = 0.5f
                    }
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Makes the window background transparent so only the inflated layout's own background
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_report, container, false)
    }

    /**
     * setText fires the TextWatcher with length 0, which also puts the confirm button back to 0.5
     * alpha.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // 清空数据
        requireView().findViewById<EditText>(R.id.edit_report).setText("")
        super.onDismiss(dialog)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
