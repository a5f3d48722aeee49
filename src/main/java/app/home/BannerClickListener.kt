/*
 * Forwards a banner page click to the fragment along with that page's data item cast to
 * BannerInfo; a position outside the banner's data throws.
 */
package app.home

import android.view.View

import app.databinding.HomeBinding

import com.welvenex.parent.room.entity.BannerInfo
import com.zhpan.bannerview.BannerViewPager

class BannerClickListener(
    private val binding: HomeBinding,
    private val fragment: HomeFragment
) : BannerViewPager.OnPageClickListener {
    override fun onPageClick(view: View?, position: Int) {
        fragment.onBannerClick(
            position,
            binding.banner.data.get(position) as BannerInfo
        )
    }
}
