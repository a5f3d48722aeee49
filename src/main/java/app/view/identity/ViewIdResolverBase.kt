/*
 * Declares no members beyond ViewIdResolver apart from an empty companion object.
 */
package app.view.identity

interface ViewIdResolverBase<ID> : ViewIdResolver<ID> {
    companion object
}
