/*
 * Lazily supplies the activity's ViewModelStore, as the store-producer function that ViewModelLazy
 * calls on first access.
 */
package com.welvenex.parent.module.course

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
