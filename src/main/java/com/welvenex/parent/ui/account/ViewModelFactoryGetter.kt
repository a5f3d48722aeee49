/*
 * Supplies the hosting activity's default view-model factory to lazy view-model creation in a
 * fragment.
 */
package com.welvenex.parent.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(private val fragment: Fragment):()->ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
