/*
 * Supplies the hosting activity's default ViewModel factory only when invoked, so the fragment
 * must already be attached to an activity by then.
 */
package app.home3

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = (fragment.requireActivity() as ComponentActivity).defaultViewModelProviderFactory
}
