package app.config

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/**
 * The one setting that sends the app's server traffic to another host: the system property
 * `rise.server` (for example `-Drise.server=http://127.0.0.1:8765`). It is read here and nowhere
 * else. When it is set, every GraphQL request (all Apollo clients share one OkHttp client that
 * runs [interceptor]) and every upload URL passed through [rewrite] keeps its path and query and
 * takes the scheme, host and port of the setting. When it is unset, URLs stay as written.
 */
object ServerHost {
    const val PROPERTY = "rise.server"

    /** The stand-in host, or null when the URLs stay as written. */
    @JvmStatic
    fun host(): HttpUrl? = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl()

    @JvmStatic
    fun rewrite(url: HttpUrl): HttpUrl {
        val host = host() ?: return url
        return url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
    }

    @JvmStatic
    fun rewrite(url: String): String = if (host() == null) url else rewrite(url.toHttpUrl()).toUri().toString()

    /** Rewrites each request's URL before the other interceptors see it. */
    @JvmField
    val interceptor = Interceptor { chain ->
        val request = chain.request()
        chain.proceed(request.newBuilder().url(rewrite(request.url)).build())
    }
}
