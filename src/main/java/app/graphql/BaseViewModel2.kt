/*
 * Keeps every Apollo call handed to track in a list, then cancels and forgets them all when the
 * ViewModel is cleared or cancelActiveCalls runs.
 */
package app.graphql

import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloCall

abstract class BaseViewModel2 : ViewModel(), CallTracker {
    @JvmField
    val activeCalls = ArrayList<ApolloCall<*>>()

    fun cancelActiveCalls() {
        activeCalls.forEach {
            it.cancel()
        }
        activeCalls.clear()
    }

    override fun track(call: ApolloCall<*>) {
        activeCalls.add(call)
    }

    public override fun onCleared() {
        super.onCleared()
        cancelActiveCalls()
    }
}
