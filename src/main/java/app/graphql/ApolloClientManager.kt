/*
 * Builds and hands out Apollo GraphQL clients on an OkHttp stack that adds auth and device headers
 * to requests and picks up rotated tokens from responses. getClient caches one ApolloClient per
 * URL, and every cached client uses the lazily built shared OkHttpClient. createClient builds an
 * uncached client with its own OkHttpClient, bound to the given login id and token. Both stacks
 * run ServerHost.interceptor, then the header interceptor, then the token-capturing interceptor,
 * then logging, in that order. Both write tokens back through UserPrefs, so later requests read
 * them.
 */
package app.graphql

import android.os.Build
import android.text.TextUtils
import android.util.Base64
import app.common.UserPrefs
import app.config.ServerHost
import app.statistics.SensorsTracker
import app.statistics.headerSafe
import app.time.LogUtils
import auth.type.CustomType
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject

object ApolloClientManager {
    private val clients = HashMap<String, ApolloClient>()

    /**
     * Cache keyed by the exact server URL string and filled by getClient, which reads and writes
     * it under the class lock.
     */
    private val clientsByUrl = HashMap<String, ApolloClient>()

    @get:JvmName("lazyOkHttpClient")
    private val okHttpClient : OkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            addInterceptor(ServerHost.interceptor)
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request: Request = chain.request()
                    val requestBuilder = request.newBuilder()
                    request?.let { it ->
                        if (!it.url.encodedPath.contains("graphql/noauth")) {
                            UserPrefs.getLoginId()?.let {
                                requestBuilder.header("LoginId", it)
                            }

                            UserPrefs.getToken()?.let {
                                requestBuilder.header("Authorization", "bearer " + it)
                            }
                        }
                    }
                    // header() replaces any value already set under the same name, so these device
                    // and app fields always reflect the current build and preferences.
                    requestBuilder.header(
                        "DeviceName",
                        headerSafe(Build.BRAND + "_" + Build.MODEL)
                    )
                    requestBuilder.header(
                        "OsName",
                        headerSafe("Android" + " " + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT)
                    )
                    requestBuilder.header(
                        "AppName",
                        "PARENT"
                    )
                    requestBuilder.header(
                        "AppVersion",
                        UserPrefs.getVersionName().orEmpty()
                    )
                    requestBuilder.header(
                        "anonymousId",
                        SensorsTracker.getAnonymousId()
                    )

                    return chain.proceed(requestBuilder.build())
                }

            })

            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Runs after the request headers are added and inspects the response on its
                    // way back up the chain.
                    val response: Response = chain.proceed(chain.request()!!)
                    val auth: String? = response.header("Authorization")
                    // The prefix check ignores case, and the value is passed to saveNewerToken,
                    // which keeps the token only if its iat is later.
                    if (auth != null && auth.startsWith("Bearer", true)) {
                        val newToken: String = auth.removePrefix("Bearer ").removePrefix("bearer ")
                        ApolloClientManager.saveNewerToken(newToken)
                    }

                    // Refresh-Token is stored without any iat comparison and after the
                    // Authorization handling, so when a response carries both, this value is the
                    // one left in UserPrefs.
                    val refreshToken: String? = response.header("Refresh-Token")
                    if(!TextUtils.isEmpty(refreshToken)){
                        UserPrefs.setToken(refreshToken)
                    }
                    return response
                }
            })

            addInterceptor(ApolloClientManager.loggingInterceptor)
        }.build()
    }

    /**
     * Maps the CARBONDATETIME scalar to a plain String in both directions: decode takes the raw
     * value's toString, and encode wraps the string as a GraphQL string.
     */
    private val customTypeAdapter: CustomTypeAdapter<String> = object : CustomTypeAdapter<String> {
        override fun decode(value: CustomTypeValue<*>): String {
            return value.value.toString()
        }

        override fun encode(value: String): CustomTypeValue<*> {
            return CustomTypeValue.GraphQLString(value)
        }
    }

    /**
     * Messages go to LogUtils under the http_log tag, but at Level.NONE the interceptor emits
     * nothing until the level is raised.
     */
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            LogUtils.debug(message, "http_log")
        }
    }).setLevel(HttpLoggingInterceptor.Level.NONE)

    fun getClient(url: String): ApolloClient {
        // Locking on the class makes the check-then-put atomic, so two threads asking for the same
        // URL get the same instance.
        synchronized(ApolloClientManager::class.java) {
            if (clientsByUrl[url] == null) {
                val builder = ApolloClient.builder().apply {
                    serverUrl(url)
                    addCustomTypeAdapter(CustomType.CARBONDATETIME, customTypeAdapter)
                    okHttpClient(ApolloClientManager.getOkHttpClient()!!)
                }
                clientsByUrl.put(url, builder.build())
            }
            return clientsByUrl[url]!!
        }
    }

    /**
     * Each call builds a new OkHttpClient and ApolloClient that are not cached; loginId and token
     * are captured once and sent on every request, with no noauth exception and regardless of what
     * UserPrefs holds later.
     */
    fun createClient(loginId: String?, token: String?): ApolloClient {
        val okHttpClient : OkHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            addInterceptor(ServerHost.interceptor)
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request: Request = chain.request()
                    val requestBuilder = request.newBuilder()
                    run {
                        requestBuilder.header("LoginId", loginId.toString())


                        requestBuilder.header("Authorization", "bearer " + token)
                    }
                    requestBuilder.header("AppName", "PARENT")
                    requestBuilder.header(
                        "AppVersion",
                        UserPrefs.getVersionName().orEmpty()
                    )
                    requestBuilder.header("DeviceName", headerSafe(Build.BRAND + "_" + Build.MODEL))
                    requestBuilder.header("OsName", headerSafe("Android" + " " + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT))
                    requestBuilder.header("anonymousId", SensorsTracker.getAnonymousId())

                    return chain.proceed(requestBuilder.build())
                }

            })

            addInterceptor(object: Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val response: Response = chain.proceed(chain.request()!!)
                    val auth: String? = response.header("Authorization")
                    if (auth != null && auth.startsWith("Bearer", true)) {
                        val newToken: String = auth.removePrefix("Bearer ").removePrefix("bearer ")
                        // Tokens returned to this per-call client still update the shared
                        // UserPrefs token, so they also affect clients from getClient.
                        ApolloClientManager.saveNewerToken(newToken)
                    }

                    val refreshToken: String? = response.header("Refresh-Token")
                    if(!TextUtils.isEmpty(refreshToken)){
                        UserPrefs.setToken(refreshToken)
                    }
                    return response
                }
            })

            addInterceptor(ApolloClientManager.loggingInterceptor)
        }.build()

        val builder = ApolloClient.builder().apply {
            serverUrl("https://api.app.example/"+"graphql/")
            addCustomTypeAdapter(CustomType.CARBONDATETIME, customTypeAdapter)
            okHttpClient(okHttpClient)
        }
        return builder.build()

    }

    fun getClients() = this.clients

    fun getOkHttpClient(): OkHttpClient? {
        return okHttpClient
    }

    /**
     * Stores [newerToken] if no token is saved yet; otherwise only when its decoded "iat"
     * is later than the one of the saved token.
     */
    private fun saveNewerToken(newerToken: String) {

        LogUtils.info("准备替换Token")
        // With no saved token there is nothing to compare against, so the incoming one is stored
        // directly.
        if (UserPrefs.getToken().isNullOrEmpty()) {
            LogUtils.info("新的Token")

            UserPrefs.setToken(newerToken)
            // save new token
        } else {
            try {
                // Each token is read as a dot-separated string whose second segment is URL-safe
                // Base64 JSON with a numeric iat; for example, saved iat 1000 and incoming 1005
                // replace the token, while an equal or older iat keeps the saved one.
                val newDecoded = String(Base64.decode(newerToken.split(".")[1], Base64.URL_SAFE), Charsets.UTF_8)
                val currentToken = UserPrefs.getToken()
                val currentDecoded = String(Base64.decode(currentToken!!.split(".")[1], Base64.URL_SAFE), Charsets.UTF_8)
                val newTokenIat = JSONObject(newDecoded).getLong("iat")
                val currentTokenIat = JSONObject(currentDecoded).getLong("iat")
                LogUtils.info("Token签发时间  current: $currentTokenIat  remote: $newTokenIat")
                if (newTokenIat > currentTokenIat) {
                    LogUtils.info("新的Token")
                    UserPrefs.setToken(newerToken)
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }}
