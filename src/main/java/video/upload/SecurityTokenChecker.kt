/*
 * Decides whether a SecurityTokenInfo is still usable by parsing its expiration as a UTC timestamp
 * and comparing it with the current clock. A null token is never valid, and the object forwards to
 * the top-level functions, so both call styles give the same answer.
 */
package video.upload

import com.welvenex.parent.media.video.SecurityTokenInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",Locale.CHINA).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}

fun isTokenValid(token: SecurityTokenInfo?):Boolean {
    if (token == null) {
        return false
    } else {
        val date = DATE_FORMAT.parse(token.expiration)
        return date.time >= System.currentTimeMillis()
    }
}

@Throws(ParseException::class)
fun isTokenValidWithGrace(token: SecurityTokenInfo?):Boolean {
    if (token == null) {
        return false
    } else {
        val date = DATE_FORMAT.parse(token.expiration)
        // The 2000 ms grace keeps a token valid until two seconds after expiry, e.g. an expiration
        // of 12:00:00 still passes at 12:00:01.5.
        return date.time + 2000 >= System.currentTimeMillis()
    }
}

/** The object form RiseVideoPlayer and StsManager call. */
object SecurityTokenChecker {
    fun isTokenValid(token: SecurityTokenInfo?) = video.upload.isTokenValid(token)
    fun isTokenValidWithGrace(token: SecurityTokenInfo?) = video.upload.isTokenValidWithGrace(token)
}
