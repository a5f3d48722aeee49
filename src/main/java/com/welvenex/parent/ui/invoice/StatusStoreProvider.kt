/*
 * Returns the host activity's ViewModelStore, so InvoiceStatusFragment's view model is scoped to
 * the activity.
 */
package com.welvenex.parent.ui.invoice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class StatusStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
