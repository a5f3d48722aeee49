/*
 * Adds the reverse lookup, from an index to its id.
 */
package app.view.identity

interface BidirectionalViewIdResolver<ID> : ViewIdResolver<ID> {
    fun idAt(index: Int): ID
}
