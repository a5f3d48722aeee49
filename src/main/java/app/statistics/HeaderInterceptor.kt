/*
 * Adds login and device headers to each request made by the statistics client, and makes device
 * strings acceptable to OkHttp as header values.
 */
package app.statistics

import android.os.Build
import app.common.UserPrefs
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // token 存在时才添加登录信息
        if (!UserPrefs.getToken().isNullOrBlank()) {
            builder.addHeader("LoginId", "${UserPrefs.getLoginId()}")
            builder.addHeader("Authorization", "bearer ${UserPrefs.getToken()}")
        }
        // Device strings go through headerSafe because OkHttp rejects header values with control
        // or non-ASCII characters.
        builder.addHeader("DeviceName", headerSafe("${Build.BRAND}_${Build.MODEL}"))
        builder.addHeader("OsName", headerSafe("Android ${Build.VERSION.RELEASE}_${Build.VERSION.SDK_INT}"))
        builder.addHeader("AppName", "PARENT")
        builder.addHeader("AppVersion", UserPrefs.getVersionName())

        return chain.proceed(builder.build())
    }
}

/**
 * Every control character except tab, and every character from DEL upward, becomes '?'. For
 * example, a model name containing "é" is sent with '?' in its place.
 */
fun headerSafe(value: String): String =
    value.map { if ((it < '\u0020' && it != '\t') || it >= '\u007f') '?' else it }.joinToString("")
