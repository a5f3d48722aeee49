/*
 * Wraps a fixed fragment as a producer returning that same instance.
 */
package app.home

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
