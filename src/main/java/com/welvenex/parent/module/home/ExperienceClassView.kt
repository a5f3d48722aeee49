/*
 * Renders one trial-class offer as a rounded, flat card. setData fills in the title, the price,
 * the claim state, and a product-line color and icon, and it applies the same rules to both query
 * result types. Callers reach the claim button through btnReceive to attach their own handling.
 * After that, showReceivedState switches the card to its claimed look without rebinding. Each
 * setData call writes all three claim-state views and the card background, so a reused card keeps
 * nothing from the previous offer.
 */
package com.welvenex.parent.module.home

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.databinding.LayoutExperienceClassBinding
import app.time.dpToPxInt
import auth.RecommendDataQuery
import auth.TrialListQuery
import auth.type.BrandNewEnum
import auth.type.ProductLineEnum
import auth.type.TrialCurriculumSellMaxEnum
import com.welvenex.parent.R

class ExperienceClassView : CardView {
    constructor(context: Context) : this(context, null)
    /**
     * The layout is inflated with this card as parent and then bound to the card itself, so
     * binding is assigned here before any member touches a child view. The one-argument
     * constructor delegates here with null attrs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.layout_experience_class, this)
        binding = LayoutExperienceClassBinding.bind(this)
        radius = 16.dpToPxInt().toFloat()
        cardElevation = 0f
    }

    private val binding: LayoutExperienceClassBinding

    /**
     * Exposes the claim button so the owner can attach a listener. The card sets no click behavior
     * on it.
     */
    val btnReceive: TextView get() {
        return binding.btnReceive
    }

    /**
     * Leaves the no-quota image untouched, so the result matches the RECEIVED branch of setData
     * only when that image is already hidden.
     */
    fun showReceivedState() {
        binding.btnReceive.visibility = View.GONE
        binding.textReceived.visibility = View.VISIBLE
    }

    /**
     * Binds an offer from the trial list query. The RecommendDataQuery overload below repeats
     * these rules line for line, so a change here must be mirrored there.
     */
    fun setData(data: TrialListQuery.Trial_list) {
        binding.textTitle.text = data.title()
        val priceSell = data.price_sell()
        // A price that converts to exactly 0 as a Float gets the free label instead of a currency
        // amount.
        if (priceSell != null && priceSell.toFloat() == 0F) {
            binding.textPrice.text = "免费"
        } else {
            // whole-number prices are shown without decimals
            val price = if ((data.price_sell() ?: 0.0) - (data.price_sell()?.toInt() ?: 0) == 0.0) {
                // For example, 12.0 minus its Int part 12 is 0.0, so the text is "¥ 12". A price
                // of 12.5 keeps its fraction and shows "¥ 12.5".
                data.price_sell()?.toInt()
            } else {
                data.price_sell()
            }
            binding.textPrice.text = "¥ $price"
        }

        // Each known state shows exactly one of the claim button, the claimed label and the
        // no-quota image. Every branch writes all three, so none keeps a value from an earlier
        // bind.
        when (data.is_get()) {
            TrialCurriculumSellMaxEnum.NOT_RECEIVED -> {
                binding.btnReceive.visibility = View.VISIBLE
                binding.textReceived.visibility = View.GONE
                binding.imgNoQuota.visibility = View.GONE
            }

            TrialCurriculumSellMaxEnum.RECEIVED -> {
                binding.btnReceive.visibility = View.GONE
                binding.textReceived.visibility = View.VISIBLE
                binding.imgNoQuota.visibility = View.GONE
            }

            TrialCurriculumSellMaxEnum.NO_QUOTA -> {
                binding.imgNoQuota.visibility = View.VISIBLE
                binding.btnReceive.visibility = View.GONE
                binding.textReceived.visibility = View.GONE
            }

            else -> {
                // Any other value, including null, hides all three claim views.
                binding.imgNoQuota.visibility = View.GONE
                binding.btnReceive.visibility = View.GONE
                binding.textReceived.visibility = View.GONE
            }
        }

        // Three product lines each map to a fixed background color and icon. Any other line,
        // including null, falls back to a choice made by brand.
        when (data.product_line()) {
            ProductLineEnum.KNOWLEDGE_TABLET -> {
                this.setCardBackgroundColor(Color.parseColor("#FFF7F6FC"))
                binding.iconImage.setImageResource(R.drawable.bg_learn)
            }

            ProductLineEnum.DESIGN_SAMPLES -> {
                this.setCardBackgroundColor(Color.parseColor("#FFFDEBEE"))
                binding.iconImage.setImageResource(R.drawable.bg_design_case)
            }

            ProductLineEnum.ARTISTIC_ROBOT -> {
                this.setCardBackgroundColor(Color.parseColor("#FFDBF2FF"))
                binding.iconImage.setImageResource(R.drawable.bg_art_robot)
            }

            else -> if (data.brand_enum() == BrandNewEnum.EXCELLENT) {
                // The EXCELLENT brand gets its own pair; any other brand, or none, gets the
                // remaining default pair.
                this.setCardBackgroundColor(Color.parseColor("#FFFFF8E6"))
                binding.iconImage.setImageResource(R.drawable.bg_fun_stage)
            } else {
                this.setCardBackgroundColor(Color.parseColor("#FFF3FFE6"))
                binding.iconImage.setImageResource(R.drawable.bg_snail_free_stage)
            }
        }
    }

    /**
     * Binds a RecommendDataQuery item with the same price, claim-state and product-line rules as
     * the overload above.
     */
    fun setData(data: RecommendDataQuery.Trial_list) {
        binding.textTitle.text = data.title()
        val priceSell = data.price_sell()
        if (priceSell != null && priceSell.toFloat() == 0F) {
            binding.textPrice.text = "免费"
        } else {
            // whole-number prices are shown without decimals
            val price = if ((data.price_sell() ?: 0.0) - (data.price_sell()?.toInt() ?: 0) == 0.0) {
                data.price_sell()?.toInt()
            } else {
                data.price_sell()
            }
            binding.textPrice.text = "¥ $price"
        }

        when (data.is_get()) {
            TrialCurriculumSellMaxEnum.NOT_RECEIVED -> {
                binding.btnReceive.visibility = View.VISIBLE
                binding.textReceived.visibility = View.GONE
                binding.imgNoQuota.visibility = View.GONE
            }

            TrialCurriculumSellMaxEnum.RECEIVED -> {
                binding.btnReceive.visibility = View.GONE
                binding.textReceived.visibility = View.VISIBLE
                binding.imgNoQuota.visibility = View.GONE
            }

            TrialCurriculumSellMaxEnum.NO_QUOTA -> {
                binding.imgNoQuota.visibility = View.VISIBLE
                binding.btnReceive.visibility = View.GONE
                binding.textReceived.visibility = View.GONE
            }

            else -> {
                binding.imgNoQuota.visibility = View.GONE
                binding.btnReceive.visibility = View.GONE
                binding.textReceived.visibility = View.GONE
            }
        }

        when (data.product_line()) {
            ProductLineEnum.KNOWLEDGE_TABLET -> {
                this.setCardBackgroundColor(Color.parseColor("#FFF7F6FC"))
                binding.iconImage.setImageResource(R.drawable.bg_learn)
            }

            ProductLineEnum.DESIGN_SAMPLES -> {
                this.setCardBackgroundColor(Color.parseColor("#FFFDEBEE"))
                binding.iconImage.setImageResource(R.drawable.bg_design_case)
            }

            ProductLineEnum.ARTISTIC_ROBOT -> {
                this.setCardBackgroundColor(Color.parseColor("#FFDBF2FF"))
                binding.iconImage.setImageResource(R.drawable.bg_art_robot)
            }

            else -> if (data.brand_enum() == BrandNewEnum.EXCELLENT) {
                this.setCardBackgroundColor(Color.parseColor("#FFFFF8E6"))
                binding.iconImage.setImageResource(R.drawable.bg_fun_stage)
            } else {
                this.setCardBackgroundColor(Color.parseColor("#FFF3FFE6"))
                binding.iconImage.setImageResource(R.drawable.bg_snail_free_stage)
            }
        }
    }
}
