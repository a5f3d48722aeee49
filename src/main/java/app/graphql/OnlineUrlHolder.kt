/*
 * Holds one fixed online base URL, exposed through a property and two getters.
 */
package app.graphql

object OnlineUrlHolder {
    /**
     * The renamed JVM getter avoids clashing with getOnlineBaseUrl below.
     */
    @get:JvmName("onlineBaseUrlValue")
    val onlineBaseUrl = "https://micro.backend.example/online/"

    val instance: OnlineUrlHolder get() = this

    fun current(): String = onlineBaseUrl

    fun getOnlineBaseUrl(): String = onlineBaseUrl
}
