/*
 * Backs the screen that binds a child to the parent account. The two typed fields feed canSubmit,
 * and submit sends the bind mutation with them. Each callback clears loading before it reports its
 * outcome: validation messages go to validationError, and success goes out through events.
 */
package app.login

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountManager
import app.common.UserPrefs
import app.graphql.ResponseCallback
import app.graphql.requestAuth
import app.time.SingleLiveEvent
import app.time.createLiveDataWith
import app.time.postOrSet
import app.time.requireValue
import auth.BindChildMutation
import com.welvenex.parent.R

class BindChildViewModel : ViewModel() {
    val riseId = MutableLiveData<String>()
    val userName = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>()
    /**
     * Starts as a prompt shown in red; server validation messages replace it and are shown in the
     * white1 color.
     */
    val validationError = createLiveDataWith("请输入Acme ID" to UserPrefs.getColor(R.color.red))
    /**
     * True only while both riseId and userName are non-empty, and a change to either field
     * re-checks both; for example, riseId "a" with an empty userName gives false.
     */
    val canSubmit = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(riseId) {
            if (!riseId.value.isNullOrEmpty() && !userName.value.isNullOrEmpty()) {
                this.postOrSet(true)
            } else {
                this.postOrSet(false)
            }
        }
        addSource(userName) {
            if (!riseId.value.isNullOrEmpty() && !userName.value.isNullOrEmpty()) {
                this.postOrSet(true)
            } else {
                this.postOrSet(false)
            }
        }
    }
    val events = SingleLiveEvent<Unit>()

    // The names BindChildActivity uses for the prompt, the done event and the loading flag.
    val riseIdLiveData get() = validationError
    val finishEvent get() = events
    val loadingEvent get() = loading

    /**
     * Call only when canSubmit is true, since both fields are read through requireValue.
     */
    fun submit() {
        loading.postOrSet(true)
        requestAuth(
            BindChildMutation.builder().rise_id(riseId.requireValue()).user_name(userName.requireValue()).build(),
            object : ResponseCallback<BindChildMutation.Data?>() {
                override fun onValidationErrors(validation: List<Pair<String, String>>): Boolean {
                    // Each message overwrites the one before it, so the last pair in the list is
                    // the one that stays.
                    for ((_, v) in validation) {
                        validationError.postOrSet(v to UserPrefs.getColor(R.color.white1))
                    }
                    loading.postOrSet(false)
                    return true
                }

                override fun onErrorMessage(message: String): Boolean {
                    loading.postOrSet(false)
                    return super.onErrorMessage(message)
                }

                override fun onResponse(data: BindChildMutation.Data?) {
                    loading.postOrSet(false)
                    // The safe calls pass null to syncParentAsync when the response or any nested
                    // part is missing.
                    AccountManager.syncParentAsync(data?.bindChildRiseId()?.fragments()?.parent())
                    events.call()
                }
            })

    }

}
