/*
 * Resolves the store at call time, so ViewModels obtained through it are shared with the hosting
 * activity; the fragment must already be attached.
 */
package app.home3

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Wraps owner(fragment)->requireActivity().viewModelStore as a no-arg Function0. */
class ActivityStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (fragment.requireActivity() as ComponentActivity).viewModelStore
}
