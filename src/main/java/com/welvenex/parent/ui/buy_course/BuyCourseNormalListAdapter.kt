/*
 * Binds course-order items from the NormalCourseListQuery result into one of three card layouts,
 * chosen from each item's flag. getViewType maps the flag to a view type, and the base adapter
 * hands the item to the provider whose viewType() matches. HigherGradeItemProvider takes plain
 * online and higher-grade items, InstallmentItemProvider takes online items split into
 * installments, and OfflineItemProvider takes offline items. Each provider fills prices, discount
 * rows, status badges and the action button's text and colours, and the adapter's own convert then
 * sets the row margin, the bold title and the button's click handler. Holders are recycled, so the
 * branches set visibility on and off explicitly rather than relying on the layout's defaults.
 */
package com.welvenex.parent.ui.buy_course

import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.UserPrefs
import app.switchmap.order.CourseOrderViewModel as OrderViewModel
import auth.NormalCourseListQuery
import auth.type.FlagEnum
import auth.type.OrderStatusEnum
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welvenex.parent.R
import com.welvenex.parent.widget.MaterialButton
import app.time.dpToPxInt
import app.time.formatChineseDate
import app.ext.setIntervalClickListener

/**
 * Passes null as the initial data, so the adapter starts with no items until data is supplied
 * through the base adapter.
 */
class BuyCourseNormalListAdapter protected constructor() :
    MultipleItemRvAdapter<NormalCourseListQuery.Item, BaseViewHolder>(null) {
    /**
     * finishInitialize is the base adapter's provider setup step; it runs in init so that the
     * providers from registerItemProvider exist before any row is bound.
     */
    init {
        finishInitialize()
    }

    /**
     * Receives the row position and the item when a row's action button is clicked. It is read
     * only inside the click handler, so it must be assigned before the first click rather than
     * before binding. An unassigned value throws UninitializedPropertyAccessException at click
     * time.
     */
    lateinit var viewModel: OrderViewModel

    /**
     * Runs for every row. super.convert first hands the row to the provider matching its view
     * type, and the shared setup below runs afterwards, so it overrides anything a provider set on
     * the same views.
     */
    override fun convert(helper: BaseViewHolder, item: NormalCourseListQuery.Item?) {
        super.convert(helper, item)
        // The first row gets an 8dp top margin and all others get 2dp. Both branches write the
        // margin because a recycled holder that once sat at position 0 would otherwise keep 8dp
        // when it is reused lower in the list.
        if (helper.adapterPosition == 0) {
            val itemView = helper.itemView
            // The cast assumes the item view sits under a RecyclerView and so carries
            // RecyclerView.LayoutParams. Reassigning layoutParams makes the view request a new
            // layout with the changed margin.
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin = 8.dpToPxInt()
            itemView.layoutParams = layoutParams
        } else {
            val itemView = helper.itemView
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin = 2.dpToPxInt()
            itemView.layoutParams = layoutParams
        }

        // A null item skips the title and click setup, leaving whatever a previous binding put
        // there.
        item?.let { item ->

            // 加粗课程名称
            val tvCourseName = helper.getView<TextView>(R.id.tv_title)
            // isFakeBoldText draws the text thicker through the Paint, without needing a bold
            // typeface in the layout.
            val tvCourseNamePaint = tvCourseName.paint
            tvCourseNamePaint.isFakeBoldText = true

            // A null order title shows as empty text rather than the word null.
            helper.setText(R.id.tv_title, item.order_title() ?: "")

            val btnAction = helper.getView<MaterialButton>(R.id.btn_next)
            // The lambda captures this binding's item, so the button reports the item bound last.
            // The 1000 passed here is the interval argument of setIntervalClickListener.
            btnAction.setIntervalClickListener(1000) {
                // adapterPosition is read when the click happens, not when the row was bound, so
                // it reflects inserts or removals since then. It is RecyclerView.NO_POSITION (-1)
                // if the holder is detached. The item, by contrast, is the one captured at
                // binding. selectPosition runs before selectItem.
                viewModel.selectPosition(helper.adapterPosition)
                viewModel.selectItem(item)
            }
        }
    }


    /**
     * Picks the course image for ivCourse and the bubble background for inbombb from the
     * product_type code. Code "10" passes resource 0, which clears the image, and "998" and "999"
     * share one pair of drawables. Any other code, including null, changes nothing, so a recycled
     * holder keeps the icons of the item it showed before.
     */
    private fun setProductIcon(product_type: String?, holder: BaseViewHolder) {
        when (product_type) {
            "10" -> {
                holder.setImageResource(R.id.ivCourse, 0)
                holder.setBackgroundRes(R.id.inbombb, R.drawable.icon_bubble_yellow)
            }

            "20" -> {
                holder.setImageResource(R.id.ivCourse, R.drawable.course_high_flying)
                holder.setBackgroundRes(R.id.inbombb, R.drawable.icon_bubble_orange)
            }

            "998", "999" -> {
                holder.setImageResource(R.id.ivCourse, R.drawable.course_fire)
                holder.setBackgroundRes(R.id.inbombb, R.drawable.icon_bubble_red)
            }

            else -> {

            }
        }
    }

    // Values match the viewType() of the registered providers
    override fun getViewType(item: NormalCourseListQuery.Item?): Int {
        // Only three flags are matched: ONLINE_DIVIDE goes to the installment card (1), while
        // OFFLINE and OFFLINE_DIVIDE share the offline card (2). Every other flag, and a null item
        // or flag, falls to 0, the higher-grade card, whose convert fills only ONLINE, HIGHERGRADE
        // and HIGHERGRADE_DIVIDE and leaves the rest unbound.
        return when (item?.flag()) {
            FlagEnum.ONLINE_DIVIDE -> 1
            FlagEnum.OFFLINE -> 2
            FlagEnum.OFFLINE_DIVIDE -> 2
            else -> 0
        }
    }

    /**
     * Each provider is looked up by its viewType(), so the values 0, 1 and 2 must stay distinct
     * and in step with getViewType.
     */
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(HigherGradeItemProvider())
        mProviderDelegate.registerProvider(InstallmentItemProvider())
        mProviderDelegate.registerProvider(OfflineItemProvider())
    }

    /**
     * Binds the card for ONLINE, HIGHERGRADE and HIGHERGRADE_DIVIDE items: the optional age and
     * stage labels, the course icon, the periods count, the price with optional list-price and
     * discount rows, and the action button. It is an inner class so it can call the adapter's
     * setProductIcon.
     */
    inner class HigherGradeItemProvider : BaseItemProvider<NormalCourseListQuery.Item, BaseViewHolder>() {
        override fun layout(): Int = R.layout.rec_buy_normal_course_higher_grade_list

        override fun viewType(): Int = 0

        override fun convert(
            helper: BaseViewHolder,
            item: NormalCourseListQuery.Item?,
            position: Int
        ) {
            // Null items and null flags bind nothing, leaving the recycled holder's previous
            // content.
            item?.let { item ->
                item.flag()?.let { flag ->
                    when (flag) {
                        FlagEnum.ONLINE, FlagEnum.HIGHERGRADE -> {
                            // Age group and stage are shown only when is_new_apply is 1. Any other
                            // value, including null, hides all three age and stage views.
                            if (item.is_new_apply() == 1) {
                                helper.getView<TextView>(R.id.text_age_group).apply {
                                    // A null age_group sets null text, which a TextView shows as
                                    // empty. For age_group "4-6" the label reads "4-6岁".
                                    text = item.age_group()?.let { it + "岁" }
                                    visibility = View.VISIBLE
                                }
                                helper.getView<TextView>(R.id.text_stage).apply {
                                    // The stage is hidden when its name is null or empty.
                                    // Otherwise it is wrapped in brackets, so "L2" shows as
                                    // "[L2]".
                                    if (item.stage_name().isNullOrEmpty())
                                        visibility = View.GONE
                                    else {
                                        text = "[" + item.stage_name() + "]"
                                        visibility = View.VISIBLE
                                    }
                                }
                                helper.getView<TextView>(R.id.text_age).visibility = View.VISIBLE
                            } else {
                                helper.getView<TextView>(R.id.text_age_group).visibility = View.GONE
                                helper.getView<TextView>(R.id.text_age).visibility = View.GONE
                                helper.getView<TextView>(R.id.text_stage).visibility = View.GONE
                            }
                            setProductIcon(item.product_type(), helper)
                            // A null periods value shows "0".
                            helper.setText(R.id.tvTextBookCount, item.periods() ?: "0")

                            // HIGHERGRADE shows the payable amount of the first computed_price
                            // entry, and ONLINE shows actualAmt. A null amount, or a null or
                            // empty computed_price, leaves only "¥".
                            SpannableString(
                                "¥" + (if (item.flag() == FlagEnum.HIGHERGRADE) item.computed_price()?.firstOrNull()?.payableAmt() ?: ""
                                else item.actualAmt() ?: "")
                            ).apply {
                                // The span covers index 0 to 1, the leading ¥ alone, drawing it at
                                // 14dp while the digits keep the layout's size. Flag 18 is
                                // Spanned.SPAN_INCLUSIVE_INCLUSIVE. The other amount texts below
                                // use the same span.
                                setSpan(
                                    AbsoluteSizeSpan(14.dpToPxInt()),
                                    0,
                                    1,
                                    18
                                )
                                helper.setText(R.id.tvAmount, this)
                            }

                            // The actual-pay label is set on every binding of this branch because
                            // the HIGHERGRADE_DIVIDE branch writes a different label into the same
                            // view.
                            val amountTag =
                                UserPrefs.getStringById(R.string.all_lp_buy_desc_price_actual_pay)
                            helper.setText(R.id.tvAmountTag, amountTag)

                            // sumDiscountAmt arrives as a string, and toBigDecimalOrNull turns an
                            // unparsable value into null instead of throwing.
                            val discountAmt = item.sumDiscountAmt()?.toBigDecimalOrNull()
                            // compareTo gives -1, 0 or 1, and null falls back to 0, so the test is
                            // true for a zero, negative, null or unparsable discount.
                            // BigDecimal.compareTo ignores scale, so "0.00" also counts as zero.
                            // For example, "15.50" gives 1, the test fails and the discount rows
                            // are shown.
                            if ((discountAmt?.compareTo(0.toBigDecimal()) ?: 0) < 1) {
                                // In this library's BaseViewHolder, setGone with false makes the
                                // view GONE and with true makes it VISIBLE. With no discount, all
                                // four list-price and discount views are hidden.
                                helper.setGone(R.id.tvPriceTag, false)
                                helper.setGone(R.id.tvPriceOrigin, false)
                                helper.setGone(R.id.tvDiscountTag, false)
                                helper.setGone(R.id.tvDiscount, false)
                            } else {
                                helper.setGone(R.id.tvPriceTag, true)
                                helper.setGone(R.id.tvPriceOrigin, true)
                                helper.setGone(R.id.tvDiscountTag, true)
                                helper.setGone(R.id.tvDiscount, true)
                                // The list price is struck through here. The HIGHERGRADE_DIVIDE
                                // branch can clear the flags on this same view, so they are set
                                // again on every discounted binding.
                                helper.getView<TextView>(R.id.tvPriceOrigin).apply {
                                    text = "¥" + (item.sumTotalAmt() ?: "")
                                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                                }
                                val priceTag =
                                    UserPrefs.getStringById(R.string.all_lp_buy_desc_price_list_price)
                                helper.setText(R.id.tvPriceTag, priceTag)


                                // A non-empty serviceCenter selects the total-discount label, and
                                // a null or empty one selects the gift-discount label.
                                if (!item.serviceCenter().isNullOrEmpty()) {
                                    val priceDiscount =
                                        UserPrefs.getStringById(R.string.all_lp_buy_desc_price_total_discount)
                                    helper.setText(R.id.tvDiscountTag, priceDiscount)
                                } else {
                                    val priceDiscount =
                                        UserPrefs.getStringById(R.string.all_lp_buy_desc_price_gift_discount)
                                    helper.setText(R.id.tvDiscountTag, priceDiscount)
                                }
                                // The discount is shown as the raw string with "-¥" in front, so
                                // "15.50" reads "-¥15.50". This ¥ gets no size span.
                                helper.setText(
                                    R.id.tvDiscount,
                                    "-¥" + (item.sumDiscountAmt() ?: "")
                                )
                            }

                            // ONLINE items get a grey button labelled "查看" (view). HIGHERGRADE
                            // items get an orange button whose label is chosen below.
                            when (item.flag()) {
                                FlagEnum.ONLINE -> {
                                    helper.getView<MaterialButton>(R.id.btn_next).apply {
                                        text = "查看"
                                        setTextColor(Color.parseColor("#B2B2B2"))
                                        setStrokeColor(Color.parseColor("#B2B2B2"))
                                    }
                                }

                                else -> {
                                    helper.getView<MaterialButton>(R.id.btn_next).apply {
                                        // Label rule: product_type "999" with class_type "2" gives
                                        // "立即购买" (buy now). Otherwise is_new_apply 1 gives the
                                        // same label, and so does product "998". Any other case
                                        // gives "升学". For example, product "20", class "1" and
                                        // is_new_apply 0 fall through to "升学".
                                        text = when (item.product_type() == "999" && item.class_type() == "2") {
                                            true -> {
                                                "立即购买"
                                            }
                                            else ->{
                                                when (item.is_new_apply()) {
                                                    1 -> {
                                                        "立即购买"
                                                    }
                                                    else -> {
                                                        val proType = item.product_type()
                                                        when (proType == "998") {
                                                            true -> "立即购买"
                                                            else -> "升学"
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                        // Text and stroke colours are both set here because a
                                        // recycled button may last have been coloured grey by the
                                        // ONLINE branch.
                                        setTextColor(Color.parseColor("#FF8E00"))
                                        setStrokeColor(Color.parseColor("#FF8E00"))
                                    }
                                }
                            }

                        }

                        // HIGHERGRADE_DIVIDE repeats the age and stage handling above but prices
                        // the card by installment. The amount shown is that of the entry whose
                        // installmentNum is "1", not simply the first entry.
                        FlagEnum.HIGHERGRADE_DIVIDE -> {
                            if (item.is_new_apply() == 1) {
                                helper.getView<TextView>(R.id.text_age_group).apply {
                                    text = item.age_group()?.let { it + "岁" }
                                    visibility = View.VISIBLE
                                }
                                helper.getView<TextView>(R.id.text_stage).apply {
                                    if (item.stage_name().isNullOrEmpty())
                                        visibility = View.GONE
                                    else {
                                        text = "[" + item.stage_name() + "]"
                                        visibility = View.VISIBLE
                                    }
                                }
                                helper.getView<TextView>(R.id.text_age).visibility = View.VISIBLE
                            } else {
                                helper.getView<TextView>(R.id.text_age_group).visibility = View.GONE
                                helper.getView<TextView>(R.id.text_age).visibility = View.GONE
                                helper.getView<TextView>(R.id.text_stage).visibility = View.GONE
                            }
                            // firstOrNull with a predicate returns the first computed_price entry
                            // whose installmentNum equals "1". If none matches or the list is
                            // null, the amount shows only "¥".
                            val curListItem = item.computed_price()?.firstOrNull {
                                it.installmentNum() == "1"
                            }

                            setProductIcon(item.product_type(), helper)
                            helper.setText(R.id.tvTextBookCount, item.periods() ?: "0")
                            SpannableString(
                                "¥" + (curListItem?.payableAmt() ?: "")
                            ).apply {
                                setSpan(
                                    AbsoluteSizeSpan(14.dpToPxInt()),
                                    0,
                                    1,
                                    18
                                )
                                helper.setText(R.id.tvAmount, this)
                            }

                            // The labels in this branch use the _cur_stage resource variants,
                            // overwriting any labels the other branch left on a recycled holder.
                            val amountTag =
                                UserPrefs.getStringById(R.string.all_lp_buy_desc_price_actual_pay_cur_stage)
                            helper.setText(R.id.tvAmountTag, amountTag)


                            val discountAmt = item.sumDiscountAmt()?.toBigDecimalOrNull()
                            // Same zero-or-missing test as above. For example, a null
                            // sumDiscountAmt gives 0 < 1, so this first branch runs.
                            if ((discountAmt?.compareTo(0.toBigDecimal()) ?: 0) < 1) {
                                helper.setGone(R.id.tvDiscountTag, false)
                                helper.setGone(R.id.tvDiscount, false)
                                // Without a discount, this branch still shows the list-price row,
                                // but as a plain total under the pay-this-stage label with no
                                // strike-through. Only the discount pair is hidden.
                                helper.setGone(R.id.tvPriceTag, true)
                                helper.setGone(R.id.tvPriceOrigin, true)

                                val priceTag =
                                    UserPrefs.getStringById(R.string.all_lp_buy_desc_price_pay_cur_stage)
                                helper.setText(R.id.tvPriceTag, priceTag)
                                helper.getView<TextView>(R.id.tvPriceOrigin).apply {
                                    text = "¥" + (item.sumTotalAmt() ?: "")
                                    // Setting paintFlags to 0 removes the strike-through that a
                                    // discounted item may have left on this recycled view.
                                    paintFlags = 0
                                }
                            } else {
                                // With a positive discount, all four views are shown, and the
                                // total is struck through under the current-stage list-price
                                // label.
                                helper.setGone(R.id.tvPriceTag, true)
                                helper.setGone(R.id.tvPriceOrigin, true)
                                helper.setGone(R.id.tvDiscountTag, true)
                                helper.setGone(R.id.tvDiscount, true)
                                val priceTag =
                                    UserPrefs.getStringById(R.string.all_lp_buy_desc_price_list_price_cur_stage)
                                helper.setText(R.id.tvPriceTag, priceTag)
                                helper.getView<TextView>(R.id.tvPriceOrigin).apply {
                                    text = "¥" + (item.sumTotalAmt() ?: "")
                                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                                }
                                if (!item.serviceCenter().isNullOrEmpty()) {
                                    val priceDiscount =
                                        UserPrefs.getStringById(R.string.all_lp_buy_desc_price_total_discount)
                                    helper.setText(R.id.tvDiscountTag, priceDiscount)
                                } else {
                                    val priceDiscount =
                                        UserPrefs.getStringById(R.string.all_lp_buy_desc_price_gift_discount)
                                    helper.setText(R.id.tvDiscountTag, priceDiscount)
                                }
                                helper.setText(
                                    R.id.tvDiscount,
                                    "-¥" + (item.sumDiscountAmt() ?: "")
                                )
                            }

                            // Same label and orange colouring rule as the HIGHERGRADE case; this
                            // branch has no grey variant.
                            helper.getView<MaterialButton>(R.id.btn_next).apply {
                                text = when (item.product_type() == "999" && item.class_type() == "2") {
                                    true -> {
                                        "立即购买"
                                    }

                                    else -> {
                                        when (item.is_new_apply()) {
                                            1 -> {
                                                "立即购买"
                                            }

                                            else -> {
                                                val proType = item.product_type()
                                                when (proType == "998") {
                                                    true -> "立即购买"
                                                    else -> "升学"
                                                }

                                            }
                                        }
                                    }

                                }
                                setTextColor(Color.parseColor("#FF8E00"))
                                setStrokeColor(Color.parseColor("#FF8E00"))
                            }
                        }

                        else -> {


                        }
                    }
                }

            }

        }
    }

    /**
     * Binds ONLINE_DIVIDE cards. Each card gets a row for each paid installment, plus the amount
     * and status of the first unpaid installment. The button and expiry hint are styled by whether
     * any installment can be paid now.
     */
    inner class InstallmentItemProvider : BaseItemProvider<NormalCourseListQuery.Item, BaseViewHolder>() {

        override fun layout(): Int = R.layout.rec_buy_normal_course_installment_list

        /**
         * Must equal the value getViewType returns for ONLINE_DIVIDE.
         */
        override fun viewType(): Int = 1

        override fun convert(
            helper: BaseViewHolder,
            item: NormalCourseListQuery.Item?,
            position: Int
        ) {
            item?.let { item ->
                item.flag()?.let { flag ->
                    when (flag) {
                        // installmentNum, order_status and computed_price are read as parallel
                        // lists indexed by the same position, so they must have the same length
                        // and order.
                        FlagEnum.ONLINE_DIVIDE -> {
                            setProductIcon(item.product_type(), helper)
                            // listItem holds the paid-installment rows. It is emptied first
                            // because a recycled holder still contains the rows built for its
                            // previous item.
                            val listItem = helper.getView<LinearLayout>(R.id.listItem)
                            // curHasFetch becomes true only when the last installment is paid.
                            // isFirstUnpaid lets only the first unpaid installment write the
                            // amount and status views.
                            var curHasFetch = false
                            var isFirstUnpaid = true
                            listItem.removeAllViews()
                            item.installmentNum()?.run {
                                // realIndex is the list index, and pos is the installment label
                                // string taken from installmentNum, used in texts such as "第2期".
                                forEachIndexed { realIndex, pos ->
                                    val list = LinearLayout(mContext)
                                    list.gravity = Gravity.CENTER_VERTICAL
                                    list.orientation = LinearLayout.HORIZONTAL

                                    // A null order_status list gives a null status, which falls to
                                    // the unpaid branch.
                                    val orderStatus = item.order_status()?.get(realIndex)
                                    when (orderStatus) {
                                        // PAYSUCCESS and OFFPAYSUCCESS both count as paid. The row
                                        // gets the installment label in a 90dp-wide text and a
                                        // green "已支付" (paid) badge of 45 by 20dp.
                                        OrderStatusEnum.PAYSUCCESS, OrderStatusEnum.OFFPAYSUCCESS -> {
                                            val curOrder = TextView(mContext).apply {
                                                text = "第" + pos + "期"
                                                textSize = 18f
                                                setTextColor(Color.parseColor("#4A4A4A"))
                                            }
                                            list.addView(curOrder, 90.dpToPxInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

                                            val paySuccess = MaterialButton(mContext).apply {
                                                text = "已支付"
                                                setMSolidColor(Color.parseColor("#FAFFFA"))
                                                setStrokeColor(Color.parseColor("#51C643"))
                                                setTextColor(Color.parseColor("#51C643"))
                                                textSize = 12f
                                                strokeWidth = 1.dpToPxInt()
                                                cornerRadius = 2.dpToPxInt()
                                            }

                                            list.addView(paySuccess, 45.dpToPxInt(), 20.dpToPxInt())

                                            // Only the last index sets curHasFetch, so a paid
                                            // final installment switches the card to the
                                            // stage-total view even if earlier ones are unpaid.
                                            // With three installments, index 2 being paid sets it.
                                            if ((item.installmentNum()?.size ?: 0) - 1 == realIndex) {
                                                curHasFetch = true
                                            }
                                        }

                                        else -> {
                                            // Only the first unpaid installment is shown as the current amount
                                            if (isFirstUnpaid) {
                                                // The amount comes from the computed_price entry at
                                                // the same index. A null list or a null payableAmt
                                                // leaves just "¥".
                                                val amountText = SpannableString(
                                                    "¥${
                                                        item.computed_price()?.get(realIndex)?.payableAmt() ?: ""
                                                    }"
                                                )
                                                amountText.setSpan(
                                                    AbsoluteSizeSpan(14.dpToPxInt()), 0, 1,
                                                    18
                                                )
                                                helper.setText(R.id.text_amount, amountText)
                                                // For installment label "2" this reads "第2期金额"
                                                // (installment 2 amount).
                                                helper.setText(R.id.text_amount_label, "第${pos}期金额")
                                                helper.getView<MaterialButton>(R.id.text_status).apply {
                                                    // is_pay must be exactly true for the red "待支付"
                                                    // (awaiting payment) badge; false or null gives the
                                                    // grey "不可支付" (not payable) badge. Both paths set
                                                    // the badge visible, undoing the GONE left by a
                                                    // stage-total binding.
                                                    val isPay = item.computed_price()?.get(realIndex)?.is_pay() == true
                                                    if (isPay) {
                                                        text = "待支付"
                                                        setMSolidColor(Color.parseColor("#FFECEC"))
                                                        setStrokeColor(Color.parseColor("#FB6B6B"))
                                                        setTextColor(Color.parseColor("#FB6B6B"))
                                                        textSize = 12f
                                                        strokeWidth = 1.dpToPxInt()
                                                        cornerRadius = 2.dpToPxInt()
                                                        visibility = View.VISIBLE
                                                    } else {
                                                        text = "不可支付"
                                                        setMSolidColor(Color.parseColor("#F3F3F3"))
                                                        setStrokeColor(Color.parseColor("#CDCDCD"))
                                                        setTextColor(Color.parseColor("#B2B2B2"))
                                                        textSize = 12f
                                                        strokeWidth = 1.dpToPxInt()
                                                        cornerRadius = 2.dpToPxInt()
                                                        visibility = View.VISIBLE
                                                    }
                                                }
                                                isFirstUnpaid = false
                                            }
                                        }
                                    }

                                    // A row is built for every installment, but only rows with a
                                    // paid status are attached, so unpaid rows are discarded. For
                                    // example, statuses of paid, unpaid and unpaid give one row,
                                    // "第1期 已支付", and the amount of installment 2.
                                    if (orderStatus == OrderStatusEnum.PAYSUCCESS || orderStatus == OrderStatusEnum.OFFPAYSUCCESS) {

                                        listItem.addView(list, ViewGroup.LayoutParams.WRAP_CONTENT, 32.dpToPxInt())
                                    }
                                }
                            }

                            //是否为本阶段金额
                            if (curHasFetch) {
                                //计算本阶段总金额
                                helper.setText(R.id.text_amount_label, "本阶段总金额")

                                val totalAmt = item.sumTotalAmt()
                                // Two spaces come before ¥, so the size span runs from index 2 to
                                // 3 and covers the ¥ alone. For example, a total of "3600" becomes
                                // "  ¥3600".
                                val totalText = SpannableString("${"  ¥"}${totalAmt ?: ""}")
                                totalText.setSpan(
                                    AbsoluteSizeSpan(14.dpToPxInt()), 2, 3,
                                    18
                                )
                                helper.setText(R.id.text_amount, totalText)

                                // The status badge and the expiry hint are hidden in the
                                // stage-total view. The two paths below set the hint visible
                                // again.
                                helper.getView<MaterialButton>(R.id.text_status).visibility = View.GONE
                                helper.getView<MaterialButton>(R.id.text_hint_time).visibility = View.GONE

                                helper.getView<MaterialButton>(R.id.btn_next).apply {
                                    text = "查看"
                                    setTextColor(Color.parseColor("#B2B2B2"))
                                    setStrokeColor(Color.parseColor("#B2B2B2"))
                                }
                                // Returning here skips the renewal button setup below, which would
                                // otherwise overwrite the grey "查看" button.
                                return
                            }
                            // Any computed_price entry with is_pay exactly true makes the card
                            // payable now. A null list gives null and leads to the grey path.
                            val hasPayItem = item.computed_price()?.firstOrNull {
                                it.is_pay() == true
                            }
                            if (hasPayItem != null) {
                                helper.getView<MaterialButton>(R.id.btn_next).apply {
                                    // Unlike the higher-grade card, this rule ignores
                                    // is_new_apply. Product "999" with class_type "2", or product
                                    // "998", gives "立即购买", and any other product gives "续费"
                                    // (renew).
                                    text = when (item.product_type() == "999" && item.class_type() == "2") {
                                        true -> {
                                            "立即购买"
                                        }

                                        else -> {
                                            val proType = item.product_type()
                                            when (proType == "998") {
                                                true -> "立即购买"
                                                else -> "续费"
                                            }
                                        }
                                    }
                                    setTextColor(Color.parseColor("#FF8E00"))
                                    setStrokeColor(Color.parseColor("#FF8E00"))
                                }

                                // The hint embeds expirationDate as formatted by
                                // formatChineseDate. Payable cards show it white on red.
                                helper.getView<MaterialButton>(R.id.text_hint_time).apply {
                                    text = "请提前一个月（于${item.expirationDate().formatChineseDate()}前）完成支付"
                                    setTextColor(Color.WHITE)
                                    setMSolidColor(Color.parseColor("#FB6B6B"))
                                    visibility = View.VISIBLE
                                }
                                // Returning keeps the grey styling below from replacing the orange
                                // button and the red hint.
                                return
                            }

                            // When no installment is payable now, the same label rule applies,
                            // with a grey button and a grey hint.
                            helper.getView<MaterialButton>(R.id.btn_next).apply {
                                text = when (item.product_type() == "999" && item.class_type() == "2") {
                                    true -> {
                                        "立即购买"
                                    }

                                    else -> {
                                        val proType = item.product_type()
                                        when (proType == "998") {
                                            true -> "立即购买"
                                            else -> "续费"
                                        }
                                    }
                                }
                                setTextColor(Color.parseColor("#B2B2B2"))
                                setStrokeColor(Color.parseColor("#B2B2B2"))
                            }

                            helper.getView<MaterialButton>(R.id.text_hint_time).apply {
                                text = "请提前一个月（于${item.expirationDate().formatChineseDate()}前）完成支付"
                                setTextColor(Color.parseColor("#9C9C9C"))
                                setMSolidColor(Color.parseColor("#F8F8F8"))
                                visibility = View.VISIBLE
                            }
                        }

                        else -> {

                        }
                    }
                }

            }
        }
    }

    /**
     * Binds OFFLINE and OFFLINE_DIVIDE cards from the first entries of installmentNum and
     * computed_price. Each card shows a stage label, the centre and class name, the amount with
     * its label, and the button and expiry hint.
     */
    inner class OfflineItemProvider : BaseItemProvider<NormalCourseListQuery.Item, BaseViewHolder>() {

        override fun layout(): Int = R.layout.rec_buy_normal_course_offline_list

        /**
         * Must equal the value getViewType returns for both OFFLINE flags.
         */
        override fun viewType(): Int = 2

        override fun convert(
            helper: BaseViewHolder,
            item: NormalCourseListQuery.Item?,
            position: Int
        ) {
            item?.let { item ->
                item.flag()?.let { flag ->
                    when (flag) {
                        FlagEnum.OFFLINE, FlagEnum.OFFLINE_DIVIDE -> {
                            // Only the first installmentNum is shown, and a null list shows "0期".
                            helper.setText(
                                R.id.tvStageInstallment,
                                "${item.installmentNum()?.get(0) ?: 0}期"
                            )
                            // Centre and class are joined with one space. A null class leaves a
                            // trailing space, and a null centre blanks the whole text even when a
                            // class name exists. For example, "Center A" with a null class gives
                            // "Center A ".
                            helper.setText(
                                R.id.tvClassNameInstallment,
                                item.centerName()?.let { "$it ${item.className() ?: ""}" } ?: ""
                            )


                            // Payment state comes from the first computed_price entry's
                            // order_status. A null list, an empty list or a null status goes to
                            // the unpaid branch.
                            when (item.computed_price()?.firstOrNull()?.order_status()) {
                                // Paid cards get a grey "查看" button, no hint, and the actual
                                // amount under the label "实付金额" (amount paid).
                                OrderStatusEnum.PAYSUCCESS, OrderStatusEnum.OFFPAYSUCCESS -> {
                                    helper.getView<MaterialButton>(R.id.btn_next).apply {
                                        text = "查看"
                                        setTextColor(Color.parseColor("#B2B2B2"))
                                        setStrokeColor(Color.parseColor("#B2B2B2"))
                                    }

                                    helper.getView<MaterialButton>(R.id.text_hint_time).visibility = View.GONE

                                    helper.getView<TextView>(R.id.text_amount_label).text = "实付金额"
                                    val totalPriceText =
                                        SpannableString("¥${item.actualAmt() ?: ""}")
                                    totalPriceText.setSpan(
                                        AbsoluteSizeSpan(14.dpToPxInt()), 0, 1,
                                        18
                                    )
                                    helper.setText(R.id.text_amount, totalPriceText)
                                }

                                else -> {
                                    // Unpaid cards show sumTotalAmt under the label "本期原价" (this
                                    // period's original price), not the payable amount.
                                    helper.getView<TextView>(R.id.text_amount_label).text = "本期原价"
                                    val totalPriceText =
                                        SpannableString("¥${item.sumTotalAmt() ?: ""}")
                                    totalPriceText.setSpan(
                                        AbsoluteSizeSpan(14.dpToPxInt()), 0, 1,
                                        18
                                    )
                                    helper.setText(R.id.text_amount, totalPriceText)

                                    // A null or empty computed_price or a null is_pay counts as
                                    // not payable, giving the grey button and hint.
                                    when (item.computed_price()?.firstOrNull()?.is_pay() == true) {
                                        true -> {
                                            // Same button label rule as the installment card. Each
                                            // setting below looks the view up again with getView,
                                            // which returns the same view.
                                            helper.getView<MaterialButton>(R.id.btn_next).text =
                                                when (item.product_type() == "999" && item.class_type() == "2") {
                                                    true -> {
                                                        "立即购买"
                                                    }
                                                    else ->{
                                                        val proType = item.product_type()
                                                        when (proType == "998") {
                                                            true -> "立即购买"
                                                            else -> "续费"
                                                        }
                                                    }
                                                }
                                            helper.getView<MaterialButton>(R.id.btn_next)
                                                .setTextColor(
                                                    Color.parseColor("#FF8E00")
                                                )
                                            helper.getView<MaterialButton>(R.id.btn_next)
                                                .setStrokeColor(
                                                    Color.parseColor("#FF8E00")
                                                )

                                            // Payable cards get an orange button and a
                                            // white-on-red hint with the formatted expiration
                                            // date.
                                            helper.getView<MaterialButton>(R.id.text_hint_time).text =
                                                "请提前一个月（于${
                                                    item.expirationDate().formatChineseDate()
                                                }前）完成支付"
                                            helper.getView<MaterialButton>(R.id.text_hint_time)
                                                .setTextColor(
                                                    Color.WHITE
                                                )
                                            helper.getView<MaterialButton>(R.id.text_hint_time)
                                                .setMSolidColor(
                                                    Color.parseColor("#FB6B6B")
                                                )
                                            helper.getView<MaterialButton>(R.id.text_hint_time).visibility =
                                                View.VISIBLE

                                        }

                                        else -> {
                                            // Cards that are not payable keep the same label with
                                            // a grey button and a grey hint; the hint is shown in
                                            // both cases.
                                            helper.getView<MaterialButton>(R.id.btn_next).text =
                                                when (item.product_type() == "999" && item.class_type() == "2") {
                                                    true -> {
                                                        "立即购买"
                                                    }
                                                    else ->{
                                                        val proType = item.product_type()
                                                        when (proType == "998") {
                                                            true -> "立即购买"
                                                            else -> "续费"
                                                        }
                                                    }
                                                }
                                            helper.getView<MaterialButton>(R.id.btn_next)
                                                .setTextColor(
                                                    Color.parseColor("#B2B2B2")
                                                )
                                            helper.getView<MaterialButton>(R.id.btn_next)
                                                .setStrokeColor(
                                                    Color.parseColor("#B2B2B2")
                                                )

                                            helper.getView<MaterialButton>(R.id.text_hint_time).text =
                                                "请提前一个月（于${
                                                    item.expirationDate().formatChineseDate()
                                                }前）完成支付"
                                            helper.getView<MaterialButton>(R.id.text_hint_time)
                                                .setTextColor(
                                                    Color.parseColor("#9C9C9C")
                                                )
                                            helper.getView<MaterialButton>(R.id.text_hint_time)
                                                .setMSolidColor(
                                                    Color.parseColor("#F8F8F8")
                                                )
                                            helper.getView<MaterialButton>(R.id.text_hint_time).visibility =
                                                View.VISIBLE

                                        }
                                    }
                                }
                            }
                        }

                        else -> {

                        }
                    }
                }

            }
        }
    }
}
