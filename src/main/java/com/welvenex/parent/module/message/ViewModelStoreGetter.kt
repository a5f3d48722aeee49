/*
 * Wraps an activity so that its view model store can be passed wherever a store-producing function
 * is expected.
 */
package com.welvenex.parent.module.message

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
