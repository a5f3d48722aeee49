package app.im

/**
 * IM login for the account just stored (after an app login or a child switch), and the loading
 * state that runs from launch until the home page has loaded.
 */
object ImLoginManager {

    fun login() = NimLoginManager.instance.login()

    object LoadingDialog {
        /** True from launch until the home page reports its first load. */
        var loading = false
            private set

        fun onLaunch() {
            loading = true
        }

        /** Leaving the launcher for the app logs the stored account in to the IM. */
        fun onNavigate() = login()

        fun dismiss() {
            loading = false
        }
    }
}
