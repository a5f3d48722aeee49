/*
 * Supplies the hosting activity's view-model store, so fragments using it share one instance per
 * activity.
 */
package com.welvenex.parent.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val fragment: Fragment):()->ViewModelStore{
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
