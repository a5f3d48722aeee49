/*
 * Routes a GraphQL operation to the request helper that matches the callbacks given, or sends it
 * on a client the caller supplies.
 */
package app.graphql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation

object GraphqlCallFactory {
    /**
     * Returns the object itself, giving call sites an instance-style handle.
     */
    val instance: GraphqlCallFactory get() = this

    /** The base URL that GraphqlClient.requestNoAuth sends the online-service calls to. */
    fun onlineBaseUrl(): String = OnlineUrlHolder.onlineBaseUrl

    fun <D : Operation.Data, T, V : Operation.Variables> createCallForClient(client: ApolloClient, operation: Operation<D, T, V>): ApolloCall<T> {
        return requestWithClient(operation, client)
    }

    fun <D : Operation.Data, T, V : Operation.Variables> createCallWithCallbacks(operation: Operation<D, T, V>, finished: ResponseCallback<T>? = null, success: ((T?) -> Unit)?, failure: ((String) -> Boolean)? = null): ApolloCall<T> {
        // Branches are tried in order, so a ResponseCallback wins over lambdas: finished plus
        // success ignores success, success without failure takes the success-only path, and no
        // callbacks at all sends an empty success lambda.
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
