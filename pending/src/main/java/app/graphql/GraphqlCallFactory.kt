package app.graphql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation

object GraphqlCallFactory {
    val instance: GraphqlCallFactory get() = this

    /**
     * Sends [operation] to the GraphQL endpoint under [baseUrl] (e.g. OnlineUrlHolder's online
     * base, giving ".../online/graphql/"). The success and failure handlers go by several names at
     * the call sites; the first non-null of each kind is used. A `callback` is called only with
     * data.
     */
    fun <T> createCall(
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
    fun <T> createCall(
        operation: Operation<*, T, *>,
        policy: CachePolicy,
        onSuccess: ((T?) -> Unit)? = null,
        failure: ((String) -> Boolean)? = null
    ): ApolloCall<T> = createCall(operation, OnlineUrlHolder.onlineBaseUrl, onSuccess = onSuccess, failure = failure)

    fun <T> request(
        operation: Operation<*, T, *>,
        baseUrl: String,
        onSuccess: ((T?) -> Unit)? = null,
        onError: ((String) -> Boolean)? = null
    ): ApolloCall<T> = createCall(operation, baseUrl, onSuccess = onSuccess, onError = onError)

    /** The base URL that GraphqlClient.requestNoAuth sends the online-service calls to. */
    fun createCallWithCallbacks(): String = OnlineUrlHolder.onlineBaseUrl

    fun <D : Operation.Data, T, V : Operation.Variables> createCallForClient(client: ApolloClient, operation: Operation<D, T, V>): ApolloCall<T> {
        return requestWithClient(operation, client)
    }

    /**
     * Precedence: finished wins, then success with failure, then success alone. A failure without
     * success is ignored, and no callbacks at all gives a no-op success.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> createCallWithCallbacks(operation: Operation<D, T, V>, finished: ResponseCallback<T>? = null, success: ((T?) -> Unit)?, failure: ((String) -> Boolean)? = null): ApolloCall<T> {
        return when {
            finished != null ->
                requestAuth(operation, finished)
            success != null && failure != null ->
                requestAuthSuccessFailure(operation, success, failure)
            success != null ->
                requestAuthSuccess(operation, success)
            else ->
                requestAuthSuccess(operation, {})
        }
    }
}
