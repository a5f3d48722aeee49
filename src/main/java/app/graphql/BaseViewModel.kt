package app.graphql

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.apollographql.apollo.ApolloCall

/**
 * Tracked calls are cancelled when the ViewModel is cleared, so their results cannot arrive after
 * it is gone.
 */
abstract class BaseViewModel(context: Application): AndroidViewModel(context), CallTracker {

    // Some view models are built without arguments: they run on the app's Application.
    constructor() : this(app.time.AppContext.getApplication())

    val calls = ArrayList<ApolloCall<*>>()

    open fun cancelAll() {
        calls.forEach({
            it.cancel()
        })
        calls.clear()
    }

    override fun track(call: ApolloCall<*>) {
        calls.add(call)
    }

    override fun onCleared() {
        super.onCleared()
        cancelAll()
    }
}
