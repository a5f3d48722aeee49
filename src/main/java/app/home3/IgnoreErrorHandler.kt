package app.home3

/** Failure callback that ignores the error message and always returns false. */
object IgnoreErrorHandler : Function1<String, Boolean> {
    /**
     * Passed as the failure callback for unfinished-count requests.
     */
    override fun invoke(message: String): Boolean = false
}
