/*
 * Supplies the same wrapped fragment on every call, as a lazy owner.
 */
package app.home3

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
