package app.shared.core.network

import app.graphql.requestAuthSuccess
import com.apollographql.apollo.api.Operation

/** Sends a signed-in mutation and hands a non-null result to the callback. */
object ApiClient {
    fun <T> mutate(mutation: Operation<*, T, *>, callback: (T) -> Unit) = requestAuthSuccess(mutation) { it?.let(callback) }
}
