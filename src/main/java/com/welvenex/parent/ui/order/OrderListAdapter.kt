/*
 * Binds course-selection order rows into a two-type RecyclerView list, picking a layout provider
 * for each row from its flag. Only items whose flag is listed in getViewType reach a provider:
 * online and higher-grade orders (type 7) go to OrderItemProvider, offline orders (type 8) go to
 * InstallmentItemProvider. The adapter's convert first lets the library dispatch to that provider
 * and then fills the fields both layouts share: margin, child name, title, payment-deadline tip
 * and avatar. The private helpers getPayStatus, hasUnpaidInstallment, isAllPaid and
 * bindInstallments read the item's computed_price list of installments and drive the split-payment
 * display of online orders.
 */
package com.welvenex.parent.ui.order

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.common.ImageLoader
import app.time.dpToPxInt
import app.time.formatChineseDate
import app.time.spToPx

import auth.CourseSelectionQuery
import auth.CourseSelectionQuery.Item
import auth.type.FlagEnum
import auth.type.OrderStatusEnum

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.netease.nim.uikit.R
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.widget.MaterialButton
import com.welvenex.parent.widget.OrderStripView

import java.math.BigDecimal

class OrderListAdapter : MultipleItemRvAdapter<Item, BaseViewHolder>(null) {
    init {
        // Builds the provider delegate and calls registerItemProvider; it has to run before any
        // row is bound, because view types are resolved through the providers registered here.
        finishInitialize()
    }
    /**
     * Sizes only characters 0 and 1, the "¥ " prefix every caller passes, so text shorter than two
     * characters would make setSpan throw; AbsoluteSizeSpan(int) takes pixels, which is why
     * callers convert with spToPx(14).
     */
    private fun createSizedText(text:String,spSize: Int):SpannableString{
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            AbsoluteSizeSpan(spSize),
            0,
            2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * super.convert runs the provider for this row's view type first; the shared fields below are
     * set afterwards on the same holder, so they apply to both layouts.
     */
    override fun convert(helper: BaseViewHolder, item: Item) {
        super.convert(helper, item)
        // Both branches write the margin because holders are recycled: a view that once sat at
        // position 0 must drop back from 8dp to 2dp.
        if(helper.adapterPosition==0){
            val lp = helper.itemView.layoutParams as RecyclerView.LayoutParams
            lp.topMargin = dpToPxInt(8)
            helper.itemView.layoutParams = lp
        }else{
            val lp = helper.itemView.layoutParams as RecyclerView.LayoutParams
            lp.topMargin = dpToPxInt(2)
            helper.itemView.layoutParams = lp
        }
        helper.addOnClickListener(R.id.text_search)
        helper.setText(R.id.text_child_name,item.child_name())
        // Brand "4" shows swimmingTitle instead of order_title; the title is then drawn with fake
        // bold on its paint rather than a bold typeface.
        if(item.brand_id()=="4"){
            helper.setText(R.id.text_title,item.swimmingTitle())
        }else{
            helper.setText(R.id.text_title,item.order_title())

        }
        val textTitle = helper.getView<TextView>(R.id.text_title)
        val paint = textTitle.paint
        paint.isFakeBoldText = true
        // The deadline tip is filled for every row, but whether it is visible is decided by each
        // provider through text_unpay_tips.
        helper.setText(R.id.text_unpay_tips,"请提前一个月（于${formatChineseDate(item.expirationDate())}前）完成支付")
        ImageLoader.with(RiseApp.getInstance())
            .load(item.child_avatar())
            .circleCrop()
            .placeholder(if(item.child_gender()=="女"){
                R.mipmap.img_student_girl }else{
                R.mipmap.img_student_boy
            })
            .into(helper.getView<ImageView>(R.id.faceView))


    }

    /**
     * Each provider's viewType() must match a value returned by getViewType: 7 for
     * OrderItemProvider and 8 for InstallmentItemProvider.
     */
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(OrderItemProvider())
        mProviderDelegate.registerProvider(InstallmentItemProvider())
    }
    /**
     * HIGHERGRADE, HIGHERGRADE_DIVIDE, ONLINE and ONLINE_DIVIDE map to the companion constant 7,
     * and both OFFLINE flags map to 8; any other flag, or a null item or flag, yields -1, which
     * neither registered provider declares.
     */
    override fun getViewType(item: Item?): Int {
        when(item?.flag()){
            FlagEnum.HIGHERGRADE,FlagEnum.HIGHERGRADE_DIVIDE,FlagEnum.ONLINE,FlagEnum.ONLINE_DIVIDE->{
                return viewType
            }
            FlagEnum.OFFLINE,FlagEnum.OFFLINE_DIVIDE->{
                return 8
            }
            else->{
                return -1
            }
        }
    }

    inner class OrderItemProvider : BaseItemProvider<Item, BaseViewHolder>() {
        /**
         * Qualified with Companion so the value is the adapter's constant 7, the same one
         * getViewType returns for the online and higher-grade flags.
         */
        override fun viewType(): Int = Companion.viewType
        override fun layout() = R.layout.list_item_order
        /**
         * Resets row-wide state first (type tag, strip colour, installment panel, strike-through,
         * service labels) and only then branches on the flag, so a recycled holder never shows
         * another order's leftovers.
         */
        override fun convert(helper: BaseViewHolder, item: Item, position: Int) {
            helper.addOnClickListener(R.id.panel_search)
            // Product type "20" gets the green all-day tag and secondary strip; "999" and "998"
            // get the purple live tag and tertiary strip; every other type hides the tag and
            // returns to the primary strip.
            if(item.product_type()=="20"){
                helper.setVisible(R.id.text_type,true)
               val text= helper.getView<MaterialButton>(R.id.text_type)
                text.text = "全天"
                helper.getView<OrderStripView>(R.id.strip_item).setStripColorSecondary()
                helper.getView<MaterialButton>(R.id.text_type).setMSolidColor(Color.parseColor("#FF65C147"))
            }else if(item.product_type()=="999"||item.product_type()=="998"){
                helper.setVisible(R.id.text_type,true)
                val text= helper.getView<MaterialButton>(R.id.text_type)
                text.text = "直播"
                helper.getView<OrderStripView>(R.id.strip_item).setStripColorTertiary()
                helper.getView<MaterialButton>(R.id.text_type).setMSolidColor(Color.parseColor("#FFCB1EF3"))
            }else{
                helper.setVisible(R.id.text_type,false)
                helper.getView<OrderStripView>(R.id.strip_item).setStripColorPrimary()
            }
            val panelInstallment1 = helper.getView<ViewGroup>(R.id.panel_installment1)
            // bindInstallments appends rows to this panel, so it is emptied on every bind; without
            // this a recycled holder would pile up installment rows.
            panelInstallment1.removeAllViews()
            val tvOriginalPrice = helper.getView<TextView>(R.id.text_original_price)
            // Strike-through is set again on every bind because the HIGHERGRADE_DIVIDE no-discount
            // branch clears it.
            tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The layout's own title is kept so a recycled row without a service centre shows it again.
            val tvServiceTitle = helper.getView<TextView>(R.id.text_service_title)
            // The tag is keyed by the view's own id and written only once per view, so it keeps
            // the layout's text and not a later "促销优惠".
            if (tvServiceTitle.getTag(R.id.text_service_title) == null) tvServiceTitle.setTag(R.id.text_service_title, tvServiceTitle.text)
            // A null or empty serviceCenter counts as none; in that case the saved layout title is
            // put back.
            if((item.serviceCenter()?.length ?: 0) >0){
                helper.setText(R.id.text_service_title,"促销优惠")
            }else{
                tvServiceTitle.text = tvServiceTitle.getTag(R.id.text_service_title) as CharSequence
            }
            // Brand "4" gets its own agreement label; all other brands show the enrolment notice.
            if(item.brand_id()=="4"){
                helper.setText(R.id.text_service_name,"启航研学服务协议")
            }else{
                helper.setText(R.id.text_service_name,"入学须知")
            }
            // Flags other than these four fall to the empty else branch and leave the
            // flag-dependent views as the holder last had them.
            when(item.flag()){
                FlagEnum.HIGHERGRADE->{
                    helper.setText(R.id.text_period,item.periods()?:"0")
                    helper.setText(R.id.text_search,"升学")
                    // The buy-now label replaces "升学" for product "998", or for "999" only when
                    // class_type is "2".
                    if((item.product_type()=="999"&&item.class_type()=="2")||item.product_type()=="998"){
                        helper.setText(R.id.text_search,"立即购买")
                    }

                    // In this holder setGone(id, true) makes the view visible and false makes it
                    // GONE, so here the period tips show while the deadline tip and installment
                    // panel are hidden.
                    helper.setGone(R.id.text_period_tips, true)
                    helper.setGone(R.id.panel_tag, item.brand_id() != "4")
                    helper.setGone(R.id.text_unpay_tips, false)
                    helper.setGone(R.id.panel_installment1, false)

                    // The headline price is the payableAmt of the first computed_price entry, with
                    // its "¥ " prefix shrunk to 14sp by createSizedText.
                    helper.setText(R.id.text_price, createSizedText("¥ ${item.computed_price()?.firstOrNull()?.payableAmt()}",spToPx(14)))
                    val textSearch = helper.getView<MaterialButton>(R.id.text_search)
                    textSearch.setTextColor(Color.parseColor("#FF8E00"))
                    textSearch.setStrokeColor(Color.parseColor("#FF8E00"))
                    // compareTo ignores scale and yields -1, 0 or 1, and a null or unparsable
                    // discount becomes 0, so "<1" means no positive discount: "0.00" gives 0 and
                    // takes the plain-price branch, while "15.5" gives 1 and shows original price,
                    // discount and total.
                    when {
                        (item.sumDiscountAmt()?.toBigDecimalOrNull()?.compareTo(BigDecimal.valueOf(0)) ?: 0)<1 ->{
                            helper.setGone(R.id.panel_price_detail,false)
                            helper.setGone(R.id.panel_total_price,false)
                            helper.setText(R.id.text_price_label,"价格")

                        }
                        else->{
                           helper.setGone(R.id.panel_price_detail,true)
                           helper.setGone(R.id.panel_total_price,true)
                           helper.setText(R.id.text_original_price_tips,"原价")
                           helper.setText(R.id.text_price_label,"总金额")
                           helper.setText(R.id.text_original_price, "¥${item.sumTotalAmt()}")
                           helper.setText(R.id.text_discount_price, "-¥${item.sumDiscountAmt()}")

                        }
                    }
                }
                // Split higher-grade orders always show the price-detail panel and label the
                // headline as the first installment's amount, so only the total panel and the
                // strike-through depend on the discount.
                FlagEnum.HIGHERGRADE_DIVIDE->{
                      helper.setText(R.id.text_period,item.periods()?:"0")
                      helper.setText(R.id.text_search,"升学")
                      if((item.product_type()=="999"&&item.class_type()=="2")||item.product_type()=="998"){
                          helper.setText(R.id.text_search,"立即购买")
                      }
                      helper.setGone(R.id.text_period_tips, true)
                      helper.setGone(R.id.panel_tag, item.brand_id() != "4")
                      helper.setGone(R.id.panel_price_detail, true)
                      helper.setGone(R.id.text_unpay_tips, false)
                      helper.setGone(R.id.panel_installment1, false)
                      helper.setText(R.id.text_price_label, "第1期金额")
                      helper.setText(R.id.text_price, createSizedText("¥ ${item.computed_price()?.firstOrNull()?.payableAmt()}",spToPx(14)))
                       val textSearch = helper.getView<MaterialButton>(R.id.text_search)
                       textSearch.setTextColor(Color.parseColor("#FF8E00"))
                       textSearch.setStrokeColor(Color.parseColor("#FF8E00"))
                       // Same discount test as above: with no positive discount the stage price is
                       // shown without strike-through and the total panel stays hidden.
                       when {
                           (item.sumDiscountAmt()?.toBigDecimalOrNull()?.compareTo(BigDecimal.valueOf(0)) ?: 0)<1 -> {
                               helper.setGone(R.id.panel_total_price,false)
                               helper.setText(R.id.text_original_price_tips,"本阶段价格")
                               helper.setText(R.id.text_original_price, "¥${item.sumTotalAmt()}")
                               // Clears only the strike-through bit with and/inv, leaving the
                               // other paint flags untouched; the unconditional set near the top
                               // of convert restores it on the next bind.
                               tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                           }
                           else->{
                             helper.setGone(R.id.panel_total_price,true)
                              helper.setText(R.id.text_original_price_tips,"本阶段原价")
                              helper.setText(R.id.text_original_price, "¥${item.sumTotalAmt()}")
                              helper.setText(R.id.text_discount_price, "-¥${item.sumDiscountAmt()}")

                           }
                       }
                }

                // Online orders show the grey "查看" button and use actualAmt as the headline price
                // instead of the first installment's payable amount.
                FlagEnum.ONLINE->{
                    helper.setText(R.id.text_period,item.periods()?:"0")
                    helper.setText(R.id.text_search, "查看")

                    helper.setGone(R.id.text_period_tips, true)
                    helper.setGone(R.id.panel_tag, item.brand_id() != "4")
                    helper.setGone(R.id.text_unpay_tips, false)
                    helper.setGone(R.id.panel_installment1, false)

                    helper.setText(R.id.text_price, createSizedText("¥ ${item.actualAmt()}",spToPx(14)))
                    val textSearch = helper.getView<MaterialButton>(R.id.text_search)
                    textSearch.setTextColor(Color.parseColor("#B2B2B2"))
                    textSearch.setStrokeColor(Color.parseColor("#B2B2B2"))
                    when {
                        (item.sumDiscountAmt()?.toBigDecimalOrNull()?.compareTo(BigDecimal.valueOf(0)) ?: 0)<1 ->{
                            helper.setGone(R.id.panel_price_detail,false)
                            helper.setGone(R.id.panel_total_price,false)
                            helper.setText(R.id.text_price_label,"价格")
                        }else->{
                        helper.setGone(R.id.panel_price_detail,true)
                        helper.setGone(R.id.panel_total_price,true)
                        helper.setText(R.id.text_original_price_tips,"原价")
                        helper.setText(R.id.text_price_label,"总金额")
                        helper.setText(R.id.text_original_price, "¥${item.sumTotalAmt()}")
                        helper.setText(R.id.text_discount_price, "-¥${item.sumDiscountAmt()}")

                    }
                    }
                }

               // Split online orders replace the price panels with per-installment rows, so the
               // tag, detail and total panels are hidden and the installment panel is shown.
               FlagEnum.ONLINE_DIVIDE->{
                   helper.setGone(R.id.panel_tag, false)
                   helper.setGone(R.id.panel_price_detail, false)
                   helper.setGone(R.id.panel_total_price, false)
                   helper.setGone(R.id.panel_installment1, true)
                   // Runs after the panel was cleared at the top of convert, so the panel only
                   // holds this item's rows.
                   bindInstallments(helper,item)
                   // isAllPaid is false for a null installment list, and that case takes the renew
                   // branch below.
                   if (isAllPaid(item)) {
                       helper.setText(R.id.text_search, "查看")
                       helper.setGone(R.id.text_period_tips, true)
                       helper.setGone(R.id.text_unpay_tips, false)
                       helper.setText(R.id.text_price_label, "本阶段总金额")
                       helper.setText(R.id.text_price, createSizedText("¥ ${item.sumTotalAmt()}",spToPx(14)))
                       val textSearch = helper.getView<MaterialButton>(R.id.text_search)
                       textSearch.setTextColor(Color.parseColor("#B2B2B2"))
                       textSearch.setStrokeColor(Color.parseColor("#B2B2B2"))
                   } else {
                       helper.setText(R.id.text_search, "续费")
                       if((item.product_type()=="999"&&item.class_type()=="2")||item.product_type()=="998"){
                           helper.setText(R.id.text_search,"立即购买")
                       }
                       helper.setGone(R.id.text_period_tips, false)
                       helper.setGone(R.id.text_unpay_tips, true)
                       val textSearch = helper.getView<MaterialButton>(R.id.text_search)
                       // The button turns orange only when hasUnpaidInstallment finds a payable
                       // installment before any non-payable one; otherwise it stays grey even
                       // though it reads "续费".
                       if (hasUnpaidInstallment(item)) {
                           textSearch.setTextColor(Color.parseColor("#FF8E00"))
                           textSearch.setStrokeColor(Color.parseColor("#FF8E00"))
                       } else {
                           textSearch.setTextColor(Color.parseColor("#B2B2B2"))
                           textSearch.setStrokeColor(Color.parseColor("#B2B2B2"))
                       }
                   }
               }
                else -> {}
            }
        }
    }

    inner class InstallmentItemProvider : BaseItemProvider<Item, BaseViewHolder>() {
        /**
         * Matches the 8 that getViewType returns for OFFLINE and OFFLINE_DIVIDE.
         */
        override fun viewType(): Int = 8
        override fun layout() = R.layout.list_item_order_installment
        override fun convert(helper: BaseViewHolder, item: Item, position: Int) {
            // Both the installment label and the status below come from the first computed_price
            // entry only.
            helper.setText(R.id.text_install_name,item.computed_price()?.firstOrNull()?.installmentNum()+"期")
            helper.setText(R.id.text_course_name, item.centerName() + " " + item.className())
            // A successful online or offline payment shows the paid amount and hides the deadline
            // tip; every other status, null included, is treated as still to pay.
            when(item.computed_price()?.firstOrNull()?.order_status()){
                OrderStatusEnum.PAYSUCCESS, OrderStatusEnum.OFFPAYSUCCESS->{
                    helper.setText(R.id.text_search,"查看")
                    helper.setText(R.id.text_price_label,"实付金额")
                    helper.setGone(R.id.text_unpay_tips,false)
                    helper.setText(R.id.text_price, createSizedText("¥ ${item.actualAmt()}",spToPx(14)))
                    val textSearch = helper.getView<MaterialButton>(R.id.text_search)
                    textSearch.setTextColor(Color.parseColor("#B2B2B2"))
                    textSearch.setStrokeColor(Color.parseColor("#B2B2B2"))
                }
                else->{
                    helper.setText(R.id.text_search,"续费")
                    if((item.product_type()=="999"&&item.class_type()=="2")||item.product_type()=="998"){
                        helper.setText(R.id.text_search,"立即购买")
                    }
                    helper.setText(R.id.text_price_label,"本期原价")
                    helper.setGone(R.id.text_unpay_tips,true)
                    helper.setText(R.id.text_price, createSizedText("¥ ${item.sumTotalAmt()}",spToPx(14)))
                    // Both branches set the button and tip colours, because recycled holders would
                    // otherwise keep the orange or red styling of another row; an is_pay value of
                    // null counts as not payable.
                    if(item.computed_price()?.firstOrNull()?.is_pay()==true){
                        val textSearch = helper.getView<MaterialButton>(R.id.text_search)
                        textSearch.setTextColor(Color.parseColor("#FF8E00"))
                        textSearch.setStrokeColor(Color.parseColor("#FF8E00"))
                        val textUnpayTips = helper.getView<MaterialButton>(R.id.text_unpay_tips)
                        textUnpayTips.setTextColor(Color.WHITE)
                        textUnpayTips.setMSolidColor(Color.parseColor("#FB6B6B"))
                    }else{
                        val textSearch = helper.getView<MaterialButton>(R.id.text_search)
                        textSearch.setTextColor(Color.parseColor("#B2B2B2"))
                        textSearch.setStrokeColor(Color.parseColor("#B2B2B2"))
                        val textUnpayTips = helper.getView<MaterialButton>(R.id.text_unpay_tips)
                        textUnpayTips.setTextColor(Color.parseColor("#9C9C9C"))
                        textUnpayTips.setMSolidColor(Color.parseColor("#F8F8F8"))
                    }

                }
            }
        }
    }

    private companion object{
        /**
         * Shared by getViewType and OrderItemProvider.viewType(), so both stay in step.
         */
        const val viewType = 7
    }

    // 1 = paid, 0 = awaiting payment and payable, -1 = not payable
    private fun getPayStatus(computedPrice: CourseSelectionQuery.Computed_price): Int{
        // TOBEPAID and PAYTIMEOUT count as payable only when is_pay is exactly true; a false or
        // null is_pay, or any status not listed, gives -1.
        when(computedPrice.order_status()){
            OrderStatusEnum.PAYSUCCESS, OrderStatusEnum.OFFPAYSUCCESS->{
                return 1
            }
            OrderStatusEnum.TOBEPAID, OrderStatusEnum.PAYTIMEOUT->{
                return if(computedPrice.is_pay() == true){
                    0
                }else{
                    -1
                }
            }
            else->{
                return -1
            }
        }
    }

    // Whether the first installment that is not yet paid can be paid now
    private fun hasUnpaidInstallment(item: Item):Boolean{
        // Paid entries are skipped and the first non-paid entry decides: statuses [1, 1, 0] give
        // true, [1, -1, 0] give false, and a list with only paid entries, or a null list, gives
        // false.
        item.computed_price()?.forEach {
            val status = getPayStatus(it)
            if (status == 0) return true
            if (status == -1) return false
        }
        return false
    }

    private fun isAllPaid(item: Item):Boolean{
        // A null list gives false, while an empty list gives true, because all() holds on no
        // elements.
        return item.computed_price()?.all { it.order_status()==OrderStatusEnum.PAYSUCCESS || it.order_status()==OrderStatusEnum.OFFPAYSUCCESS }?:false
    }

    // Adds a row for every paid installment and stops after the first unpaid one
    private fun bindInstallments(helper: BaseViewHolder,item: Item){
        // Becomes false once a non-paid installment has been added; the next pass of the loop then
        // ends the method.
        var first = true
        item.computed_price()?.forEach {
            // forEach is inline, so this return exits bindInstallments itself, not just the
            // lambda; for [paid, paid, payable, paid] rows 1 to 3 are added and the fourth is
            // never reached.
            if(!first) return
            val panelItem = LinearLayout(mContext)
            panelItem.orientation  = LinearLayout.HORIZONTAL
            panelItem.gravity = Gravity.CENTER_VERTICAL
            val nameText = TextView(mContext)
            nameText.textSize = 18f
            nameText.setTextColor(Color.parseColor("#4A4A4A"))
            val tagText = MaterialButton(mContext)
            tagText.textSize = 12f
            tagText.strokeWidth = dpToPxInt(1)
            tagText.cornerRadius = dpToPxInt(2)
            // Status 1 adds a name and a green paid tag with no price; 0 and -1 both add the name,
            // a tag and the payableAmt price, and both end the listing.
            when(getPayStatus(it)){
                1->{
                    nameText.text = "第${it.installmentNum()}期"
                    tagText.text = "已支付"
                    tagText.setMSolidColor(Color.parseColor("#FAFFFA"))
                    tagText.setStrokeColor(Color.parseColor("#51C643"))
                    tagText.setTextColor(Color.parseColor("#51C643"))
                    // The name column is fixed at 100dp so the tags of successive rows line up;
                    // each row is added to the panel with a fixed height of 32dp.
                    panelItem.addView(nameText, dpToPxInt(100), ViewGroup.LayoutParams.WRAP_CONTENT)
                    panelItem.addView(tagText,dpToPxInt(45),dpToPxInt(20))
                    helper.getView<ViewGroup>(R.id.panel_installment1).addView(
                        panelItem,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        dpToPxInt(32)
                    )

                }
                0->{
                    nameText.text = "第${it.installmentNum()}期金额"
                    tagText.text = "待支付"
                    tagText.setMSolidColor(Color.parseColor("#FFECEC"))
                    tagText.setStrokeColor(Color.parseColor("#FB6B6B"))
                    tagText.setTextColor(Color.parseColor("#FB6B6B"))
                    panelItem.addView(nameText, dpToPxInt(100), ViewGroup.LayoutParams.WRAP_CONTENT)
                    panelItem.addView(tagText,dpToPxInt(45),dpToPxInt(20))
                    val priceText = TextView(mContext)
                    priceText.textSize = 20f
                    val priceString = SpannableString("¥ ${it.payableAmt()}")
                    // Shrinks only the "¥" at index 0 to 14sp, while the amount keeps the 20sp
                    // text size.
                    priceString.setSpan(AbsoluteSizeSpan(spToPx(14)), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    priceText.text = priceString
                    priceText.setTextColor(Color.parseColor("#FF8E00"))
                    panelItem.addView(priceText)
                    // The cast only works after addView, which gives the child LinearLayout params
                    // generated by the LinearLayout; read before that, layoutParams would be null.
                    val priceParams = priceText.layoutParams as LinearLayout.LayoutParams
                    priceParams.marginStart = dpToPxInt(8)
                    priceText.layoutParams = priceParams
                    helper.getView<ViewGroup>(R.id.panel_installment1).addView(
                        panelItem,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        dpToPxInt(32)
                    )
                    // Stops the listing after this first payable installment, so later
                    // installments are not shown.
                    first = false

                }
                else->{
                    nameText.text = "第${it.installmentNum()}期金额"
                    tagText.text = "不可支付"
                    tagText.setMSolidColor(Color.parseColor("#F3F3F3"))
                    tagText.setStrokeColor(Color.parseColor("#CDCDCD"))
                    tagText.setTextColor(Color.parseColor("#B2B2B2"))
                    panelItem.addView(nameText, dpToPxInt(100), ViewGroup.LayoutParams.WRAP_CONTENT)
                    // This tag is 58dp wide, not 45dp, so the four-character "不可支付" label fits.
                    panelItem.addView(tagText,dpToPxInt(58),dpToPxInt(20))
                    val priceText = TextView(mContext)
                    priceText.textSize = 20f
                    val priceString = SpannableString("¥ ${it.payableAmt()}")
                    priceString.setSpan(AbsoluteSizeSpan(spToPx(14)), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    priceText.text = priceString
                    priceText.setTextColor(Color.parseColor("#FF8E00"))
                    panelItem.addView(priceText)
                    val priceParams = priceText.layoutParams as LinearLayout.LayoutParams
                    priceParams.marginStart = dpToPxInt(8)
                    priceText.layoutParams = priceParams
                    helper.getView<ViewGroup>(R.id.panel_installment1).addView(
                        panelItem,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        dpToPxInt(32)
                    )
                    first = false

                }
            }
        }
    }
}
