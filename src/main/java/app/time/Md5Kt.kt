/*
 * Hashes a string's UTF-8 bytes with MD5 into lowercase hex, and returns an empty string if MD5 is
 * unavailable.
 */
package app.time

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 计算字符串的MD5摘要
 *
 * @param str
 * 待计算的字符串
 * @return 十六进制的MD5摘要
 */
fun md5(str: String): String {
    try {
        return MessageDigest.getInstance("MD5")
                .digest(str.toByteArray())
                .joinToString("") {
                    // Masking makes each byte unsigned, and padding keeps two digits: byte -1
                    // gives ff and byte 5 gives 05.
                    0xFF.and(it.toInt()).toString(16).padStart(2, '0')
                }
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    return ""
}

@JvmName("md5Of")
fun String.md5(): String = md5(this)
