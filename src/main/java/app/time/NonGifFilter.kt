package app.time

import android.text.TextUtils
import v.a.a.b

/**
 * 不转换gif图片
 */
object NonGifFilter : b {

    /**
     * Null or empty paths return false. Any other path passes unless it ends in ".gif", in any
     * letter case.
     */
    override fun a(path: String?): Boolean {
        return if (TextUtils.isEmpty(path)) {
            false
        } else !path!!.lowercase().endsWith(".gif")
    }
}
