/*
 * Resolves views in a scheme where each id equals its index: idAt and indexOf return their
 * argument unchanged. viewFor builds the view through viewAt and the subclass's createView.
 * indexOf also calls select so a subclass can react, and ignores select's result.
 */
package app.view.identity

import android.view.View

abstract class AbstractViewIdResolver : ViewIdResolverBase<Int>, BidirectionalViewIdResolver<Int> {
    override fun indexOf(id: Int): Int {
        // The id is the index itself; select() only gets notified
        select(id)
        return id
    }
    
    override fun viewFor(id: Int): View? {
        return viewAt(id)
    }
    
    override fun idAt(index: Int): Int {
        return index
    }
    
    open fun viewAt(index: Int): View? {
        return createView(index)
    }
    
    open fun select(index: Int): Int {
        return index
    }
    
    abstract fun createView(index: Int): View?
}
