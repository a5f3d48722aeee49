/*
 * Lazily returns the host activity's default ViewModel factory, used as the factory producer for
 * InvoiceStatusFragment's view model.
 */
package com.welvenex.parent.ui.invoice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class StatusFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
