package app.graphql

/**
 * Host and path prefix of the online service endpoints.
 */
object OnlineUrlHolder {
    val onlineBaseUrl = "https://micro.backend.example/online/"
}
