/*
 * Binds each banner page to the rise-banner layout and loads one image into it: a bundled default
 * drawable for entries flagged as default, otherwise the entry's cover address with a background
 * placeholder.
 */
package app.home

import com.welvenex.parent.R
import app.common.ImageLoader
import app.databinding.ItemRiseBannerBinding
import com.welvenex.parent.room.entity.BannerInfo
import app.banner.BannerViewHolder
import app.banner.BannerAdapter as BaseBannerAdapter

class BannerAdapter : BaseBannerAdapter<BannerInfo> (){
    override fun bindView(holder: BannerViewHolder<BannerInfo>, data: BannerInfo?, position: Int, size: Int) {
            ItemRiseBannerBinding.bind(holder.itemView).run {
                // A null entry skips this branch and reaches the else branch, so the loader is
                // given a null cover address.
                if (data != null && data.isDefault()) {
                    ImageLoader.with(image)
                        .load(R.drawable.banner_default)
                        .centerCrop()
                        .into(image)
                } else {
                    ImageLoader.with(image)
                        .load(data?.coverAddress)
                        .placeholder(R.drawable.background_home_banner)
                        .centerCrop()
                        .into(image)
                }
            }
    }

    /**
     * Every position uses the same layout, so the position argument has no effect.
     */
    override fun getLayoutId(position: Int): Int {
        return R.layout.item_rise_banner
    }
}
