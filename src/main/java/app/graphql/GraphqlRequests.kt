package app.graphql

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import okhttp3.OkHttpClient

/**
 * The request helpers in the call forms the app uses. Each one picks the endpoint through the
 * Operation extensions of GraphqlClient.kt (auth, noauth, open lesson, online) and enqueues the
 * call with a GraphqlCallback. Success handlers get the data (null when absent); failure handlers
 * get the error text and return true to suppress the toast. Callers name the two handlers in
 * several ways, so each helper accepts those names as optional parameters; when several are given,
 * the first non-null one is used.
 */
object GraphqlClient {
    /** One ApolloClient per server URL, all sharing [getOkHttpClient]. */
    val clients: MutableMap<String, ApolloClient> = HashMap()

    fun getOkHttpClient(): OkHttpClient = ApolloClientManager.getOkHttpClient()!!

    fun baseUrl(url: String): ApolloClient = synchronized(clients) {
        clients.getOrPut(url) { buildClient(url) }
    }

    /** Sends [operation] to the noauth endpoint under [baseUrl], e.g. ".../online/graphql/noauth/". */
    fun <T> requestNoAuth(
        operation: Operation<*, T, *>,
        baseUrl: String,
        onSuccess: ((T?) -> Unit)? = null,
        onError: ((String) -> Boolean)? = null
    ): ApolloCall<T> = enqueueOn(operation, "${baseUrl}graphql/noauth/", onSuccess, onError)
}

/** Calls go over the network each time; create() is the policy the online-service calls use. */
class CachePolicy private constructor() {
    companion object {
        @JvmStatic
        fun create() = CachePolicy()
    }
}

internal const val AUTH_URL = "https://api.backend.example/graphql/"
internal const val NOAUTH_URL = "https://api.backend.example/graphql/noauth/"
internal const val OPEN_LESSON_AUTH_URL = "https://micro.backend.example/public_lesson/graphql/"

/** The handler GraphqlCallback posts its results to (the main thread). */
fun getMainHandler(): Handler = mainHandler

@Suppress("UNCHECKED_CAST")
internal fun <T> Operation<*, T, *>.typed() = this as Operation<Operation.Data, T, Operation.Variables>

internal fun <T> enqueueOn(
    operation: Operation<*, T, *>, url: String, success: ((T?) -> Unit)?, failure: ((String) -> Boolean)?
): ApolloCall<T> {
    val call = operation.typed().request(url)
    call.enqueue(GraphqlCallback(call.operation(), success ?: {}, failure))
    return call
}

/** Sends to the endpoint of the operation's package (auth, noauth, open lesson or online). */
internal fun <T> Operation<*, T, *>.endpointCall(
    success: ((T?) -> Unit)?, failure: ((String) -> Boolean)?
): ApolloCall<T> = when (javaClass.name.substringBefore('.')) {
    "auth" -> typed().requestAuth(success ?: {}, failure ?: { false })
    "noauth" -> typed().request(success ?: {}, failure ?: { false })
    "open_lesson" -> typed().requestOpenLesson(success ?: {}, failure ?: { false })
    else -> typed().requestBravoNo(success ?: {}, failure ?: { false })
}

private fun <T> first(vararg handlers: T?): T? = handlers.firstOrNull { it != null }

/**
 * Sends [operation] to the GraphQL endpoint under [baseUrl] (e.g. OnlineUrlHolder's online
 * base, giving ".../online/graphql/"). The success and failure handlers go by several names at
 * the call sites; the first non-null of each kind is used. A `callback` is called only with
 * data.
 */
fun <T> GraphqlCallFactory.createCall(
    operation: Operation<*, T, *>,
    baseUrl: String,
    objListener: ((T?) -> Unit)? = null,
    onSuccess: ((T?) -> Unit)? = null,
    onResponse: ((T?) -> Unit)? = null,
    callback: ((T) -> Unit)? = null,
    faileListener: ((String) -> Boolean)? = null,
    onError: ((String) -> Boolean)? = null,
    idFilter: ((String) -> Boolean)? = null,
    failure: ((String) -> Boolean)? = null
): ApolloCall<T> {
    val success = objListener ?: onSuccess ?: onResponse ?: callback?.let { cb -> { data: T? -> if (data != null) cb(data) } }
    return adapterRequestAuth(operation.typed(), baseUrl, null, success, faileListener ?: onError ?: idFilter ?: failure)
}

/** [CachePolicy.create] calls go to the online service. */
fun <T> GraphqlCallFactory.createCall(
    operation: Operation<*, T, *>,
    policy: CachePolicy,
    onSuccess: ((T?) -> Unit)? = null,
    failure: ((String) -> Boolean)? = null
): ApolloCall<T> = createCall(operation, OnlineUrlHolder.onlineBaseUrl, onSuccess = onSuccess, failure = failure)

fun <T> GraphqlCallFactory.request(
    operation: Operation<*, T, *>,
    baseUrl: String,
    onSuccess: ((T?) -> Unit)? = null,
    onError: ((String) -> Boolean)? = null
): ApolloCall<T> = createCall(operation, baseUrl, onSuccess = onSuccess, onError = onError)

fun <T> requestWithClient(operation: Operation<*, T, *>, client: ApolloClient): ApolloCall<T> =
    operation.typed().requestClient(client)

fun <T> requestAuth(operation: Operation<*, T, *>, callback: ResponseCallback<in T>): ApolloCall<T> =
    @Suppress("UNCHECKED_CAST")
    operation.typed().requestAuth(callback as ResponseCallback<T>)

fun <T> requestAuth(operation: Operation<*, T, *>, success: (T?) -> Unit, failure: (String) -> Boolean): ApolloCall<T> =
    operation.typed().requestAuth(success, failure)

fun <T> requestNoAuth(operation: Operation<*, T, *>, callback: ResponseCallback<in T>): ApolloCall<T> =
    @Suppress("UNCHECKED_CAST")
    operation.typed().request(callback as ResponseCallback<T>)

fun <T> requestAuthSuccessFailure(
    operation: Operation<*, T, *>,
    success: ((T?) -> Unit)? = null,
    failure: ((String) -> Boolean)? = null,
    onSuccess: ((T?) -> Unit)? = null,
    onFailure: ((String) -> Boolean)? = null,
    error: ((String) -> Boolean)? = null,
    filter: ((String) -> Boolean)? = null,
    idFilter: ((String) -> Boolean)? = null
): ApolloCall<T> = enqueueOn(
    operation, AUTH_URL, first(success, onSuccess), first(failure, onFailure, error, filter, idFilter)
)

/** The form called with an explicit receiver, `this.requestAuthSuccessFailure(op, s, f)`. */
@Suppress("unused")
fun <T> Any.requestAuthSuccessFailure(
    operation: Operation<*, T, *>, success: ((T?) -> Unit)?, failure: ((String) -> Boolean)?
): ApolloCall<T> = enqueueOn(operation, AUTH_URL, success, failure)

fun <T> Operation<*, T, *>.requestAuthSuccessFailure(
    onSuccess: ((T?) -> Unit)? = null,
    onFailure: ((String) -> Boolean)? = null,
    onError: ((String) -> Boolean)? = null
): ApolloCall<T> = enqueueOn(this, AUTH_URL, onSuccess, first(onFailure, onError))

fun <T> requestAuthSuccess(query: Operation<*, T, *>, success: (T?) -> Unit): ApolloCall<T> =
    enqueueOn(query, AUTH_URL, success, null)

fun <T> requestNoAuthSuccessFailure(
    operation: Operation<*, T, *>,
    success: ((T?) -> Unit)? = null,
    failure: ((String) -> Boolean)? = null,
    doOnSuccess: ((T?) -> Unit)? = null,
    doOnFailure: ((String) -> Boolean)? = null
): ApolloCall<T> = enqueueOn(operation, NOAUTH_URL, first(success, doOnSuccess), first(failure, doOnFailure))

fun <T> Operation<*, T, *>.requestNoAuthSuccessFailure(
    success: ((T?) -> Unit)?, failure: ((String) -> Boolean)?
): ApolloCall<T> = enqueueOn(this, NOAUTH_URL, success, failure)

fun <T> requestNoAuthSuccess(operation: Operation<*, T, *>, success: (T?) -> Unit): ApolloCall<T> =
    enqueueOn(operation, NOAUTH_URL, success, null)

fun <T> requestOpenLessonAuthSuccessFailure(
    operation: Operation<*, T, *>, success: ((T?) -> Unit)?, failure: ((String) -> Boolean)?
): ApolloCall<T> = enqueueOn(operation, OPEN_LESSON_AUTH_URL, success, failure)

fun <T> requestOpenLessonAuthSuccess(operation: Operation<*, T, *>, success: (T?) -> Unit): ApolloCall<T> =
    enqueueOn(operation, OPEN_LESSON_AUTH_URL, success, null)

fun <T> requestOpenLesson(operation: Operation<*, T, *>, success: (T?) -> Unit, failure: (String) -> Boolean): ApolloCall<T> =
    operation.typed().requestOpenLesson(success, failure)

fun <T> requestBravoNo(operation: Operation<*, T, *>, success: (T?) -> Unit, failure: (String) -> Boolean): ApolloCall<T> =
    operation.typed().requestBravoNo(success, failure)

fun <T> requestOrder(operation: Operation<*, T, *>, success: (T?) -> Unit, failure: (String) -> Boolean): ApolloCall<T> =
    operation.typed().requestOrder(success, failure)

fun <T> Operation<*, T, *>.fetch(onSuccess: ((T?) -> Unit)? = null, onError: ((String) -> Boolean)? = null): ApolloCall<T> =
    endpointCall(onSuccess, onError)

/** Like [fetch], but errors are not shown to the user. */
fun <T> Operation<*, T, *>.fetchSilently(onSuccess: (T?) -> Unit): ApolloCall<T> = endpointCall(onSuccess) { true }

/** A call to the auth endpoint, not yet enqueued (see [await]). */
fun <T> buildAuthCall(operation: Operation<*, T, *>): ApolloCall<T> = operation.typed().requestAuth()

fun <T> buildNoAuthCall(operation: Operation<*, T, *>): ApolloCall<T> = operation.typed().request()

suspend fun <T> await(call: ApolloCall<T>): Response<T> = call.await()

/**
 * Cancels [call] when [owner] ends: a ViewModel of this package (CallTracker) when it is cleared,
 * an Activity or Fragment (LifecycleOwner) when it is destroyed. Other owners leave it running.
 */
fun <T> bindToLifecycle(call: ApolloCall<T>, owner: Any?): ApolloCall<T> {
    when (owner) {
        is CallTracker -> owner.track(call)
        is LifecycleOwner -> owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    call.cancel()
                }
            }
        })
    }
    return call
}

@JvmName("bindCallToLifecycle")
fun <T> ApolloCall<T>.bindToLifecycle(owner: Any?): ApolloCall<T> = bindToLifecycle(this, owner)

fun <T> ApolloCall<T>.bindLifecycle(owner: Any?): ApolloCall<T> = bindToLifecycle(this, owner)
