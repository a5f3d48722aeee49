/*
 * Supplies the four tabs of a pager, with only the visible fragment resumed; position 0 always
 * returns the one HomeFragment the adapter holds, while positions 1 to 3 get a new fragment on
 * each getItem call.
 */
package app.parent.home.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.study.expand.HomeExpandFragment
import app.home.HomeFragment
import app.attendance.mine.MineFragment
import app.home2.StudyHomeFragment

class HomePagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val homeFragment = HomeFragment()

    /**
     * Must match the cases in getItem, because any other position falls through to an empty
     * Fragment.
     */
    override fun getCount() = 4

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> homeFragment
            1 -> StudyHomeFragment()
            2 -> HomeExpandFragment()
            3 -> MineFragment()
            else -> Fragment()
        }
    }

}
