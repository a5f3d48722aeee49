/*
 * Hands ViewModelLazy the activity's own ViewModelStore, so the view model lives in that
 * activity's store.
 */
package com.welvenex.parent.ui.public_class

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
