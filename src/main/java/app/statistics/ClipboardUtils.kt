package app.statistics

import android.content.Context
import com.netease.nim.uikit.common.util.sys.ClipboardUtil

fun String.clipboardCopyText(context: Context) {
    // strip one pair of surrounding double quotes
    val text = if (startsWith("\"") && endsWith("\"")){
        drop(1).dropLast(1)
    } else {
        this
    }
    ClipboardUtil.clipboardCopyText(context, text)
}

/** The call form the web pages use: copyClipboardText(text, context). */
fun copyClipboardText(text: String, context: Context) = text.clipboardCopyText(context)
