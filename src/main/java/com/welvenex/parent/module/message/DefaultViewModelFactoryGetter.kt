/*
 * Wraps an activity so that its default view model factory can be passed wherever a
 * factory-producing function is expected.
 */
package com.welvenex.parent.module.message

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
