/*
 * Binds each banner page to the item_expand_fresh layout by treating the page's string as an image
 * source for rootImage, center-cropped and given rounded corners.
 */
package app.study.expand

import app.common.ImageLoader
import app.databinding.ItemExpandFreshBinding
import app.time.dpToPxInt
import com.welvenex.parent.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.banner.BannerViewHolder

/**
 * 拓展学习Item
 */
class ExpandImageItem: app.banner.BannerAdapter<String>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_expand_fresh
    override fun bindView(
        holder: BannerViewHolder<String>,
        data: String,
        position: Int,
        pageSize: Int
    ) {
        val binding = ItemExpandFreshBinding.bind(holder.itemView)
        // CenterCrop runs before RoundedCorners, so the 8 dp corners are cut from the cropped
        // image that fills the view.
        ImageLoader.with(binding.rootImage)
            .load(data)
            .transform(CenterCrop(), RoundedCorners(8.dpToPxInt()))
            .into(binding.rootImage)

    }
}
