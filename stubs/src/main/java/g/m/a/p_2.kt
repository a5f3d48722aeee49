// androidx FragmentPagerAdapter under the shrunk name the report pager uses (g.m.a = androidx
// fragment.app); a(position) is getItem.
package g.m.a

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

abstract class p_2(fm: FragmentManager, behavior: Int = 0) : FragmentPagerAdapter(fm, behavior) {
    abstract fun a(position: Int): Fragment

    override fun getItem(position: Int): Fragment = a(position)
}
