/*
 * Pages through a list of media paths, building each page's fragment from its path and index
 * through MediaFragmentFactory; because every position is reported as gone, a data change discards
 * and recreates all pages.
 */
package ui.media

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import app.media.picker3.preview.MediaFragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

internal class MediaPagerAdapter(fragmentManager: FragmentManager, private val mediaList: List<String>) :
    FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return MediaFragmentFactory.newInstance(mediaList[position], position)
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE: 每次刷新都重新创建页面
        return PagerAdapter.POSITION_NONE
    }

    override fun getCount(): Int = mediaList.size
}
