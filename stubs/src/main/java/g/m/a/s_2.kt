// androidx FragmentStatePagerAdapter under the shrunk name the album preview uses (g.m.a = androidx
// fragment.app); a(position) is getItem.
package g.m.a

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class s_2(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    abstract fun a(position: Int): Fragment

    override fun getItem(position: Int): Fragment = a(position)
}
