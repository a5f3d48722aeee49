/*
 * Renders one recommended short-term course as a card: the title (short title first, full title as
 * fallback), a class-period label, a brand label whose text and colour come from the product line,
 * and a rounded cover image. setData fills every field from one query result. setTitle changes
 * only the title, so calling it before setData has no lasting effect because setData overwrites
 * it.
 */
package com.welvenex.parent.module.home

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.time.dpToPxInt
import auth.RecommendDataQuery
import auth.type.ProductLineEnum
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import app.common.ImageLoader
import app.common.UserPrefs
import app.databinding.LayoutShortTermClassBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Takes an AttributeSet, so the view can be declared in layout XML.
 */
class ShortTermClassView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: LayoutShortTermClassBinding

    /**
     * The binding must be created after inflate, because bind looks up the child views that
     * inflate has just added under this layout.
     */
    init {
        inflate(context, R.layout.layout_short_term_class, this)
        binding = LayoutShortTermClassBinding.bind(this)
    }

    fun setData(shortTerm: RecommendDataQuery.Recommend_list) {
        binding.textTitle.text = shortTerm.short_title() ?: shortTerm.title()
        // The period count is followed by a fixed suffix, so for example 12 periods gives "12课时".
        binding.labelCourseCount.text = "${shortTerm.periods()}课时"

        // The four listed product lines each get a fixed label and colour. Any other line,
        // including null, shows the brand name from the data in the same yellow used for
        // EXCELLENT.
        when (shortTerm.product_line()) {
            ProductLineEnum.ENGLISH -> {
                binding.textBrand.text = "英语"
                binding.textBrand.setColor(UserPrefs.getColor(R.color.label_red))
            }
            ProductLineEnum.THINKING -> {
                binding.textBrand.text = "然点"
                binding.textBrand.setColor(UserPrefs.getColor(R.color.label_green))
            }
            ProductLineEnum.HAIYA -> {
                binding.textBrand.text = "海芽"
                binding.textBrand.setColor(UserPrefs.getColor(R.color.label_blue))
            }
            ProductLineEnum.EXCELLENT -> {
                binding.textBrand.text = "精品小班"
                binding.textBrand.setColor(UserPrefs.getColor(R.color.label_yellow))
            }
            else -> {
                binding.textBrand.text = shortTerm.brand_name()
                binding.textBrand.setColor(UserPrefs.getColor(R.color.label_yellow))
            }
        }

        // Loads through the application instance rather than this view's context, and a null cover
        // URL is passed straight to the loader. Centre-crop runs before the 6dp corner rounding,
        // so the corners are cut from the already cropped image.
        ImageLoader.with(RiseApp.instance)
            .load(shortTerm.cms_content()?.cover_img_url())
            .transform(CenterCrop(), RoundedCorners(dpToPxInt(6)))
            .into(binding.imageView)
    }

    fun setTitle(title: String?) {
        binding.textTitle.text = title
    }
}
