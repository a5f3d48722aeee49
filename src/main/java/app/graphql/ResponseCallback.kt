/*
 * Receives response data; each error hook returns true to claim an error and suppress the default
 * toast.
 */
package app.graphql

abstract class ResponseCallback<T> {
        abstract fun onResponse(data: T?)

        open fun onErrorMessage(message: String): Boolean {
            return false
        }

        open fun onValidationErrors(validation: List<Pair<String, String>>): Boolean {
            return false
        }

        open fun onServerError(code: Int, description: String): Boolean {
            return false
        }
    }
