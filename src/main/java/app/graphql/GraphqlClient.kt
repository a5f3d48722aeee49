/*
 * Builds Apollo clients and gives every GraphQL Operation extension functions that pick an
 * endpoint and create a query or mutation call. The variants that take callbacks or lambdas also
 * enqueue the call with a GraphqlCallback. Clients come from buildClient, which reuses one shared
 * builder and only changes its server URL, or from GraphqlClient.baseUrl for a URL string.
 * adapterRequestAuth also caches one client per derived path in GraphqlClient.clients. A returned
 * call can be passed to life so a CallTracker cancels it later, or turned into a suspending result
 * with await.
 */
package app.graphql

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import auth.type.CustomType
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.internal.RealApolloCall
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Passes custom scalar values through as strings: decode takes the raw value's toString, and
 * encode wraps the string as a GraphQL string.
 */
val stringAdapter = object :CustomTypeAdapter<String>{
    override fun decode(value: CustomTypeValue<*>): String = value.value.toString()
    override fun encode(value: String): CustomTypeValue<*> = CustomTypeValue.GraphQLString(value)
}

/**
 * One builder shared by every buildClient call, so the OkHttp client and the date-time adapter
 * registered here end up in every client it builds.
 */
val apolloClient_builder = ApolloClient.builder()
    .addCustomTypeAdapter(CustomType.CARBONDATETIME, stringAdapter)
    .okHttpClient(GraphqlClient.getOkHttpClient())

/**
 * Built on first access and then reused; both lazy clients come from the shared builder.
 */
val authClient by lazy {
    buildClient("https://api.backend.example/" + "graphql/")
}
val noAuthClient by lazy {
    buildClient("https://api.backend.example/" + "graphql/noauth/")
}

fun buildClient(url:String):ApolloClient{
    if (url.startsWith("http://") || url.startsWith("https://")){
        apolloClient_builder.serverUrl(url)
    }
    else{
        apolloClient_builder.serverUrl("https://$url")
    }
    return apolloClient_builder.build()
}


/**
 * A null or empty url goes through the factory's own callback wiring. Any other url uses a client
 * cached for that url, and the call is returned already enqueued.
 */
fun<T, D: Operation.Data, V: Operation.Variables> GraphqlCallFactory.adapterRequestAuth(
    operation: Operation<D, T, V>,
    url:String? = "",
    callback: ResponseCallback<T>? = null,
    onSuccess: ((T?) -> Unit)? = null,
    onError: ((String) -> Boolean)? = null
): ApolloCall<T> {
    if(TextUtils.isEmpty(url)){
        return createCallWithCallbacks(operation, callback, onSuccess, onError)
    }
    //如果地址中有"/"标识这个地址是一个完整的地址,如"https://api.backend.example/"
    val path = if(url != null && url.contains('/'))"${url}graphql/" else "$url/graphql/"
    // Clients are built once per derived path and stored in GraphqlClient.clients, so later calls
    // with the same url reuse them.
    val client = if (!GraphqlClient.clients.containsKey(path)){
        buildClient(path).apply {
            GraphqlClient.clients[path] = this
        }
    } else {
        GraphqlClient.clients[path]!!
    }
    val call = createCallForClient(client, operation)
    // A ResponseCallback wins over the lambdas. An onError given without onSuccess is ignored, and
    // the call gets a callback whose onResponse does nothing.
    val graphqlCallback:GraphqlCallback<T> = when {
        callback != null -> GraphqlCallback(call.operation(), callback)
        onSuccess!=null && onError!=null -> GraphqlCallback(call.operation(), onSuccess, onError)
        onSuccess!=null -> GraphqlCallback(call.operation(), onSuccess)
        else-> GraphqlCallback(call.operation(), object : ResponseCallback<T>() {
            override fun onResponse(data: T?) {
            }
        })
    }
    // The returned call is already running, so callers only cancel it or pass it to life.
    call.enqueue(graphqlCallback)
    return call
}

/**
 * Suspends until the enqueued call reports back. A failure is rethrown as its ApolloException, and
 * any response is returned, including one that carries GraphQL errors.
 */
suspend fun <T> ApolloCall<T>.await(): Response<T> {
    return suspendCoroutine {
        this.enqueue(object : ApolloCall.Callback<T>() {
            override fun onFailure(e: ApolloException) {
                it.resumeWithException(e)
            }

            override fun onResponse(response: Response<T>) {
                it.resume(response)
            }
        })
    }
}

/**
 * Registers the call with a tracker such as BaseViewModel2 and returns it for chaining, so it is
 * cancelled when the tracker cancels its calls.
 */
fun<T> ApolloCall<T>.life(lifecycle: CallTracker):ApolloCall<T>{
    lifecycle.track(this)
    return this
}

/**
 * Sends to the unauthenticated endpoint and enqueues with the given callback.
 */
fun<T, D: Operation.Data, V: Operation.Variables> Operation<D, T, V>.request(callback: ResponseCallback<T>):ApolloCall<T>{
    val call = this.request("https://api.backend.example/graphql/noauth/")
    call.enqueue(GraphqlCallback(call.operation(), callback))
    return call
}
/**
 * Only creates the call on the unauthenticated endpoint; nothing is sent until the caller enqueues
 * or awaits it.
 */
fun<T, D: Operation.Data, V: Operation.Variables> Operation<D, T, V>.request():ApolloCall<T>{
    return this.request("https://api.backend.example/graphql/noauth/")
}

/**
 * Picks query or mutate by the operation's runtime type; any other kind gets a RealApolloCall from
 * an empty builder instead of a client call.
 */
fun<T, D: Operation.Data, V: Operation.Variables> Operation<D, T, V>.request(url:String):ApolloCall<T>{
    return when(this){
        is Query<*, *, *>->GraphqlClient.baseUrl(url).query(this as Query<D, T, V>)
        is Mutation<*, *, *>-> GraphqlClient.baseUrl(url).mutate(this as Mutation<D, T, V>)
        else -> RealApolloCall.builder<T>().build()
    }
}

fun<T, D: Operation.Data, V: Operation.Variables> Operation<D, T, V>.request(success: (T?) -> Unit, failure: (String) -> Boolean):ApolloCall<T>{
    val call = this.request("https://api.backend.example/graphql/noauth/")
    call.enqueue(GraphqlCallback(call.operation(), success, failure))
    return call
}


fun<T, D: Operation.Data, V: Operation.Variables> Operation<D, T, V>.request(success: (T?) -> Unit):ApolloCall<T>{
    val call = this.request("https://api.backend.example/graphql/noauth/")
    call.enqueue(GraphqlCallback(call.operation(), success))
    return call
}


/**
 * Like request() but on the authenticated endpoint, and likewise not enqueued.
 */
fun<T, D: Operation.Data, V: Operation.Variables> Operation<D, T, V>.requestAuth():ApolloCall<T>{
    return this.request("https://api.backend.example/graphql/")
}
fun<T, D: Operation.Data, V: Operation.Variables> Operation<D, T, V>.requestAuth(callback: ResponseCallback<T>):ApolloCall<T>{
    val call = this.request("https://api.backend.example/graphql/")
    call.enqueue(GraphqlCallback(call.operation(), callback))
    return call
}

fun<T, D: Operation.Data, V: Operation.Variables> Operation<D, T, V>.requestAuth(success: (T?) -> Unit, failure: (String) -> Boolean):ApolloCall<T>{
    val call = this.request("https://api.backend.example/graphql/")
    call.enqueue(GraphqlCallback(call.operation(), success, failure))
    return call
}


fun<T, D: Operation.Data, V: Operation.Variables> Operation<D, T, V>.requestAuth(success: (T?) -> Unit):ApolloCall<T>{
    val call = this.request("https://api.backend.example/graphql/")
    call.enqueue(GraphqlCallback(call.operation(), success))
    return call
}



/**
 * Same query-or-mutate dispatch as request(url), but on a client the caller supplies, and not
 * enqueued.
 */
fun<T, D: Operation.Data, V: Operation.Variables> Operation<D, T, V>.requestClient(client: ApolloClient):ApolloCall<T>{
    return when(this){
        is Query<*, *, *>->client.query(this as Query<D, T, V>)
        is Mutation<*, *, *>->client.mutate(this as Mutation<D, T, V>)
        else -> RealApolloCall.builder<T>().build()
    }
}

/**
 * Unauthenticated online endpoint; the call is enqueued with both lambdas.
 */
fun<T, D: Operation.Data, V: Operation.Variables> Operation<D, T, V>.requestOnline(success: (T?) -> Unit, failure: (String) -> Boolean):ApolloCall<T>{
    val call = this.request("https://micro.backend.example/online/graphql/noauth/")
    call.enqueue(GraphqlCallback(call.operation(), success, failure))
    return call
}

/**
 * Authenticated online endpoint, enqueued with both lambdas.
 */
fun<T, D: Operation.Data, V: Operation.Variables> Operation<D, T, V>.requestBravoNo(
    success: (T?) -> Unit,
    failure: (String) -> Boolean
): ApolloCall<T> {
    val call = request("https://micro.backend.example/online/graphql/")
    call.enqueue(GraphqlCallback(call.operation(), success, failure))
    return call
}

/**
 * Unauthenticated public lesson endpoint.
 */
fun<T, D: Operation.Data, V: Operation.Variables> Operation<D, T, V>.requestOpenLesson(success: (T?) -> Unit, failure: (String) -> Boolean):ApolloCall<T>{
    val call = this.request("https://micro.backend.example/public_lesson/graphql/noauth/")
    call.enqueue(GraphqlCallback(call.operation(), success, failure))
    return call
}

/**
 * Authenticated public lesson endpoint; this overload and the next differ only in whether a
 * failure lambda is passed.
 */
fun<T, D: Operation.Data, V: Operation.Variables> Operation<D, T, V>.requestOpenLessonAuth(success: (T?) -> Unit, failure: (String) -> Boolean):ApolloCall<T>{
    val call = this.request("https://micro.backend.example/public_lesson/graphql/")
    call.enqueue(GraphqlCallback(call.operation(), success, failure))
    return call
}

fun<T, D: Operation.Data, V: Operation.Variables> Operation<D, T, V>.requestOpenLessonAuth(success: (T?) -> Unit):ApolloCall<T>{
    val call = this.request("https://micro.backend.example/public_lesson/graphql/")
    call.enqueue(GraphqlCallback(call.operation(), success))
    return call
}

/**
 * Uses the same authenticated online endpoint as requestBravoNo.
 */
fun<T, D: Operation.Data, V: Operation.Variables> Operation<D, T, V>.requestOrder(success: (T?) -> Unit, failure: (String) -> Boolean):ApolloCall<T>{
    val call = this.request("https://micro.backend.example/online/graphql/")
    call.enqueue(GraphqlCallback(call.operation(), success, failure))
    return call
}

/**
 * Bound to the main looper, so anything posted to it runs on the main thread.
 */
val mainHandler = Handler(Looper.getMainLooper())
