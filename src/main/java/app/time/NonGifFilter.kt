/*
 * Tells Luban to compress only paths that are non-empty and do not end in .gif, in any letter
 * case.
 */
package app.time

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate

/**
 * 不转换gif图片
 */
object NonGifFilter : CompressionPredicate {

    override fun apply(path: String?): Boolean {
        return if (TextUtils.isEmpty(path)) {
            false
        } else !path!!.lowercase().endsWith(".gif")
    }
}
