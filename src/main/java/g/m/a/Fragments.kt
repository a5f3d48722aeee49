package g.m.a

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// Shrunk names of androidx.fragment: l_2 = FragmentManager, p_2 = FragmentPagerAdapter (a = getItem).
typealias l_2 = FragmentManager

abstract class p_2(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    abstract fun a(position: Int): Fragment

    override fun getItem(position: Int): Fragment = a(position)
}

inline fun <reified VM : ViewModel> Fragment.activityViewModels(): Lazy<VM> =
    lazy { ViewModelProvider(requireActivity()).get(VM::class.java) }
