package core.app.base.lesson.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Asks whether to copy the lesson link; the copy button puts text on the clipboard and then
 * calls onCopied.
 */
class CopyDialog(private val text: String = "") {

    fun show(activity: Activity, onCopied: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage("直播请在电脑端观看，复制链接后在浏览器中打开")
            .setNegativeButton("取消", null)
            .setPositiveButton("复制链接") { _, _ ->
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("link", text))
                onCopied()
            }
            .show()
    }

    fun copy(activity: Activity, onCopied: () -> Unit) = show(activity, onCopied)
}
