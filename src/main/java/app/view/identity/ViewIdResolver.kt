/*
 * Maps an id to its view and to its index.
 */
package app.view.identity

import android.view.View

interface ViewIdResolver<ID> {
    
    fun viewFor(id: ID): View?
    
    fun indexOf(id: ID): Int
}
