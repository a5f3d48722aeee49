/*
 * Builds one pager page per recommend tag: a RecommendFragment when the category is recommend in
 * any case, otherwise a WebFragment loading the tag's jump URL; both receive their position.
 */
package app.home

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import app.common.UserPrefs

import auth.HomePageInfoQuery

class HomeTagPagerAdapter(
    fm: FragmentManager,
    private val tags: List<HomePageInfoQuery.RecommendTag>
) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return tags[position].let {
            if (it.category().equals("recommend", true)) {
                RecommendFragment().apply {
                    this.arguments = Bundle().apply {
                        putInt("position", position)
                    }
                }
            } else {
                WebFragment().apply {
                    this.arguments = Bundle().apply {
                        putInt("position", position)
                        putString("url", it.jump_url())
                    }
                }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Adding the child id's hash gives the same tag a new id after a child switch, so the
        // adapter creates a fresh fragment instead of reusing the cached one.
        return tags[position].hashCode() + UserPrefs.getChildId().hashCode().toLong()
    }

    override fun getCount(): Int {
        return tags.size
    }
}
