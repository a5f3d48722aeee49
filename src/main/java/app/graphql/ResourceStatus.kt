/*
 * Status values set by Resource's success, error and loading factories.
 */
package app.graphql

enum class ResourceStatus {
    SUCCESS, ERROR, LOADING
}
