/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, as the factory-producer
 * function that ViewModelLazy calls on first access.
 */
package com.welvenex.parent.module.course

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) :
        Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
