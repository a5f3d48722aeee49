/*
 * Shows a list of recommended orders through a ViewBindingAdapter. onCreate inflates the order
 * layout into a holder that binds its views once. onBind fills that holder with a position
 * counter, the class-hour count, the title and a product-line label with its colour and background
 * image. Taps on an item go to one listener, which either setter stores. The setters can be called
 * before or after binding.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvenex.parent.R
import app.common.UserPrefs
import app.databinding.ItemRecommendOrderBinding
import app.ext.binding.ViewBindingAdapter
import app.ext.setIntervalClickListener
import auth.RecommendDataQuery
import auth.type.ProductLineEnum

/**
 * The list is kept as given, and getCount and the counter text read its size at call time.
 */
class RecommendOrderAdapter(private val orderList: List<RecommendDataQuery.Recommend_order>) : ViewBindingAdapter<RecommendOrderAdapter.OrderViewHolder>() {
    /**
     * Stays null until a setter is called, and taps made before that do nothing.
     */
    private var clickListener: ((RecommendDataQuery.Recommend_order) -> Unit)? = null

    override fun onBind(holder: OrderViewHolder, position: Int) {
        val item = orderList[position]

        holder.apply {
            // A single order hides the "n/total" counter.
            if (orderList.size == 1) {
                binding.textCount.visibility = ViewGroup.GONE
                binding.textPosition.visibility = ViewGroup.GONE
            } else {
                binding.textCount.visibility = ViewGroup.VISIBLE
                binding.textPosition.visibility = ViewGroup.VISIBLE

                // For position 1 of 3 orders, the views show "2" and "/3".
                binding.textPosition.text = "${position + 1}"
                binding.textCount.text = "/${orderList.size}"
            }

            // The period count is followed by a fixed class-hour suffix.
            binding.textPeriod.text = "${item.periods()}课时"
            binding.textTitle.text = item.order_title()

            // The listener is read when the tap happens rather than when the item is bound. A
            // listener set after binding therefore still receives the tap.
            holder.itemView.setIntervalClickListener {
                clickListener?.invoke(item)
            }
            // also returns its non-null receiver, so the run block only runs when product_line is
            // null.
            item.product_line()?.also {
                when (it) {
                    ProductLineEnum.ENGLISH -> {
                        // The four known product lines use fixed label text, a colour and a
                        // background image.
                        binding.labelClass.text = "英语"
                        binding.labelClass.setColor(UserPrefs.getColor(R.color.labelBlue))
                        binding.imageView.setImageResource(R.drawable.label_image_bg1)
                    }
                    ProductLineEnum.THINKING -> {
                        binding.labelClass.text = "然点"
                        binding.labelClass.setColor(UserPrefs.getColor(R.color.labelPink))
                        binding.imageView.setImageResource(R.drawable.label_image_bg2)
                    }
                    ProductLineEnum.HAIYA -> {
                        binding.labelClass.text = "海芽"
                        binding.labelClass.setColor(UserPrefs.getColor(R.color.colorPrimary))
                        binding.imageView.setImageResource(R.drawable.label_image_bg3)
                    }
                    ProductLineEnum.EXCELLENT -> {
                        binding.labelClass.text = "精品小班"
                        binding.labelClass.setColor(UserPrefs.getColor(R.color.labelGreen))
                        binding.imageView.setImageResource(R.drawable.label_image_bg)
                    }
                    else -> {
                        binding.labelClass.text = item.brand_name()
                        binding.labelClass.setColor(UserPrefs.getColor(R.color.labelGreen))
                        binding.imageView.setImageResource(R.drawable.label_image_bg0)
                    }
                }
            } ?: run {
                binding.labelClass.text = item.brand_name()
                binding.labelClass.setColor(UserPrefs.getColor(R.color.labelGreen))
                binding.imageView.setImageResource(R.drawable.label_image_bg0)
            }
        }
    }

    /**
     * The view is inflated against the container for its layout params but not attached to it,
     * because the adapter attaches it later.
     */
    override fun onCreate(container: ViewGroup): OrderViewHolder {
        return container.context.let {
            LayoutInflater.from(it).inflate(R.layout.item_recommend_order, container, false)
        }.run {
            OrderViewHolder(this)
        }
    }

    override fun getCount(): Int = orderList.size

    /**
     * Replaces any previous listener, so only the most recent one receives taps.
     */
    fun setOnOrderClickListener(listener: (RecommendDataQuery.Recommend_order) -> Unit) {
        clickListener = listener
    }

    /** The name the recommendation list calls. */
    fun setClickListener(listener: (RecommendDataQuery.Recommend_order) -> Unit) = setOnOrderClickListener(listener)

    /**
     * The binding is created once per holder and reused on every onBind.
     */
    class OrderViewHolder(view: View) : ViewBindingAdapter.ViewBindingHolder(view) {
        val binding = ItemRecommendOrderBinding.bind(view)
    }
}
