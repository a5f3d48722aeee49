package ui.media

import androidx.fragment.app.Fragment
import app.media.picker3.preview.MediaFragmentFactory
import g.m.a.l_2
import g.m.a.s_2

internal class MediaPagerAdapter(fragmentManager: l_2, private val mediaList: List<String>) :
    s_2(fragmentManager) {
    /**
     * Each page is built from the path at the same index, and that index is passed along.
     */
    override fun a(position: Int): Fragment {
        return MediaFragmentFactory.newInstance(mediaList[position], position)
    }

    override fun getItemPosition(obj: Any): Int {
        // -2: 每次刷新都重新创建页面
        return -2
    }

    override fun getCount(): Int = mediaList.size
}
