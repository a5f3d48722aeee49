package com.welvenex.parent.ui.center

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import auth.fragment.Media
import auth.type.FeedTypeEnum
import auth.type.FlagEnum
import auth.type.OrderStatusEnum
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.android.material.tabs.TabLayout
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ChildInfo
import com.welvenex.parent.ui.account_old.BindChildActivity
import com.welvenex.parent.ui.account_old.UnBindChildActivity
import com.welvenex.parent.ui.message.MessageActivity
import com.welvenex.parent.ui.mine.SettingActivity
import com.welvenex.parent.ui.order.CouponActivity
import com.welvenex.parent.ui.order.OrderDetailsActivity
import com.welvenex.parent.ui.order.OrderListActivity
import com.welvenex.parent.ui.report.ExamAndYearReportActivity
import com.welvenex.parent.ui.riseclub.RiseClubActivity
import com.welvenex.parent.ui.riseclub.RiseClubDetailActivity
import com.welvenex.parent.widget.ChildTab
import com.welvenex.parent.widget.HonorMedalView
import com.welvenex.parent.widget.MaterialButton
import com.welvenex.parent.widget.ShadowLayout
import com.welvenex.parent.widget.refresh.SilkyRefreshLayout
import app.common.ImageLoader
import app.common.UserPrefs
import app.home.child.ChildHomeViewModel
import app.im.UnreadCountStore
import app.keyboard.KeyboardHelper
import app.media.picker.MediaLauncher
import app.verifycode.BottomMenuBuilder
import app.verifycode.BottomMenuDialog
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.lifecycle.ToastUtils
import app.navigation.NetworkUtils
import app.time.LogUtils
import app.time.dpToPxInt
import app.time.formatRelativeTime
import app.time.newIntent
import java.util.ArrayList

/**
 * Parent center screen: navigation tiles, the latest unpaid order, the newest class-circle post,
 * child tabs with bind and unbind, and avatar upload.
 */
class ParentsCenterActivity : RiseActivity() {
    private val viewModel by viewModels<ChildHomeViewModel>()

    override fun initLayout() {
        setContentView(R.layout.activity_parents_center)
    }

    private fun onSelectionChanged() {
    }
    /**
     * Created on first use by ChildHelperFactory, then the same sheet instance is reused for every
     * click.
     */
    private val childIdSheet by lazy(ChildHelperFactory)
    /**
     * 顶部孩子选择器预约动画
     */
    private var tabAnimator: ObjectAnimator? = null

    private fun initTabAnimator() {
        // Keyframes 0 → -64dp → 0 lift view_barrier and drop it back, so each run ends where it
        // began. For example, at density 3 it rises 192 px over 300 ms.
        tabAnimator =
            ObjectAnimator.ofFloat(
                findViewById<View>(R.id.view_barrier),
                "translationY",
                0f, dpToPxInt(-64).toFloat(), 0f
            )
        tabAnimator?.duration = 300
    }

    /**
     * 是否处于顶部
     */
    private var atTop = true

    /**
     * Set by a tap on the pay button, so only the order detail that tap asked for opens the order
     * screen, not one delivered again when the screen is recreated.
     */
    private var awaitingOrderDetail = false

    override fun afterCreate() {
        super.afterCreate()
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            finish()
        }
        findViewById<ConstraintLayout>(R.id.constraint_tab_class_circle).setOnClickListener {
            startActivity(newIntent<RiseClubActivity>(), null)
        }
        findViewById<ConstraintLayout>(R.id.constraint_tab_message).setOnClickListener {
            startActivity(newIntent<MessageActivity>(), null)
        }
        findViewById<ConstraintLayout>(R.id.constraint_tab_report).setOnClickListener {
            startActivity(newIntent<ExamAndYearReportActivity>(), null)
        }
        findViewById<ConstraintLayout>(R.id.constraint_tab_coupon).setOnClickListener {
            startActivity(newIntent<CouponActivity>("type" to 2), null)
        }
        findViewById<TextView>(R.id.txt_all_order).setIntervalClickListener {
            startActivity(newIntent<OrderListActivity>(), null)
        }
        findViewById<TextView>(R.id.txt_order_pay).setIntervalClickListener {
            awaitingOrderDetail = true
            viewModel.uploadAvatarPending()
        }
        findViewById<ImageView>(R.id.img_setting).setIntervalClickListener {
            startActivity(newIntent<SettingActivity>(), null)
        }
        findViewById<MaterialButton>(R.id.btn_child_id).setIntervalClickListener {
            val selectedChild = viewModel.selectedChild
            // When no child is selected, riseIds is passed as null.
            childIdSheet.showFromActivity(this, selectedChild?.riseIds)
        }
        /**
         * 添加孩子的点击事件
         */
        findViewById<TextView>(R.id.btn_add_child).setOnClickListener {
            editChildDialog.show(this) {
                when (it) {
                    0 -> {
                        // A null child list counts as zero. With four or more children already
                        // bound, binding is refused.
                        if ((viewModel.children?.size ?: 0) >= 4) {
                            ToastUtils.showLong("最多添加四个孩子!")
                        } else {
                            startActivity(newIntent<BindChildActivity>(), null)
                        }
                    }

                    1 -> {
                        // The list arrives asynchronously. A null or empty list shows a toast
                        // instead of opening the unbind screen.
                        viewModel.loadRelationChildren { children ->
                            if (children.isNullOrEmpty()) {
                                ToastUtils.showLong("没有绑定孩子!")
                            } else {
                                startActivity(
                                    newIntent<UnBindChildActivity>("child_list" to ArrayList(children)),
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }
        findViewById<ConstraintLayout>(R.id.constraint_class_circle_item).setIntervalClickListener {
            // Does nothing until a feed has been loaded.
            viewModel.latestFeedLiveData.value?.let {
                RiseClubDetailActivity.launch(this, it.id())
            }
        }
        findViewById<HonorMedalView>(R.id.medalView).setOnStateChangeListener {
            // Pull-to-refresh is enabled only while the medal view reports state 0.
            findViewById<SilkyRefreshLayout>(R.id.refreshLayout).setRefreshEnable(it == 0)
        }
        findViewById<LinearLayout>(R.id.view_barrier).setIntervalClickListener {
            findViewById<HonorMedalView>(R.id.medalView).startEntryAnimation(
                it, arrayOf(
                findViewById<ImageView>(R.id.image_star),
                findViewById<ImageView>(R.id.image_diamond),
                findViewById<ImageView>(R.id.image_trophy))
            )
        }
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY >= dpToPxInt(18) && atTop) {
                    atTop = false
                    findViewById<View>(R.id.view_background).animate().alpha(0f).start()
                } else if (scrollY < dpToPxInt(18) && !atTop) {
                    atTop = true
                    findViewById<View>(R.id.view_background).animate().alpha(1f).start()
                }
            }
        )
        /**
         * 下拉回弹
         */
        findViewById<SilkyRefreshLayout>(R.id.refreshLayout).setKScrollListener { status, offset, scaleX, scaleY ->
            findViewById<View>(R.id.view_background).scaleX = 1f + scaleX / 1.5f
            findViewById<View>(R.id.view_background).layoutParams.height =
                (dpToPxInt(302).toFloat() + offset / 3f).toInt()
            findViewById<NestedScrollView>(R.id.scrollView).setPadding(
                0,
                (dpToPxInt(74).toFloat() + offset / 3f).toInt(),
                0,
                0
            )
            // Assigning layoutParams.height directly does not relayout by itself, so a layout pass
            // is requested here.
            findViewById<View>(R.id.view_background).requestLayout()
        }
        /**
         * 修改头像的点击事件
         */
        findViewById<ImageView>(R.id.img_avatar).setIntervalClickListener {
            chooseDialog.show(this) {
                // Index 0 opens an image picker with GIF and video hidden. Index 1 opens a video
                // picker. Results come back through onActivityResult.
                when (it) {
                    0 -> {
                        MediaLauncher.Builder()
                            .also {
                                it.setDefaultImage()
                                it.isShowGif = false
                                it.isShowVideo = false
                            }
                            .build()
                            .launchFromActivity(this)
                    }

                    1 -> {
                        MediaLauncher.Builder()
                            .also {
                                it.setDefaultVideo()
                            }
                            .build()
                            .launchFromActivity(this)
                    }
                }
            }
        }
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        KeyboardHelper.setup(this, null)
        findViewById<TextView>(R.id.txt_title).setBoldTypeface()
        findViewById<TextView>(R.id.txt_my_child).setBoldTypeface()
        findViewById<TextView>(R.id.txt_order).setBoldTypeface()
        findViewById<TextView>(R.id.txt_order_title).setBoldTypeface()
        findViewById<TextView>(R.id.txt_order_pay).setBoldTypeface()
        findViewById<TextView>(R.id.txt_order_tag).setBoldTypeface()
        findViewById<TextView>(R.id.txt_order_price_num).setBoldTypeface()
        findViewById<TextView>(R.id.txt_teacher_name).setBoldTypeface()
        // A null order hides the order card. Otherwise the card is shown only if some
        // computed_price entry is TOBEPAID with is_pay true.
        viewModel.recentOrderLiveData.observe(this) {
            if (it == null) {
                findViewById<Group>(R.id.group_order_yet).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.txt_order_title).text = it.order_title()
                // The else branch does nothing: for any other flag, the card keeps whatever visibility
                // it had before.
                when (it.flag()) {
                    FlagEnum.ONLINE, FlagEnum.HIGHERGRADE -> {
                        val computedPrice =
                            it.computed_price()?.find { p ->
                                p.order_status() == OrderStatusEnum.TOBEPAID && p.is_pay() == true
                            }
                        if (computedPrice != null) {
                            findViewById<Group>(R.id.group_order_yet).visibility = View.VISIBLE
                            // HIGHERGRADE shows payableAmt of the first computed_price entry.
                            // ONLINE shows sumTotalAmt. A null amount leaves just "¥".
                            val sp: SpannableString = if (it.flag() == FlagEnum.HIGHERGRADE) {
                                SpannableString("¥${it.computed_price()?.get(0)?.payableAmt().orEmpty()}")
                            } else {
                                SpannableString("¥${it.sumTotalAmt().orEmpty()}")
                            }
                            // The span covers only index 0, the "¥" sign, sizing it to 14dp in
                            // pixels. The digits keep the TextView's own size.
                            sp.setSpan(
                                AbsoluteSizeSpan(dpToPxInt(14)),
                                0,
                                1,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            findViewById<TextView>(R.id.txt_order_price).text = UserPrefs.getString(R.string.pay_amount_online)
                            findViewById<TextView>(R.id.txt_order_price_num).text = sp
                        } else {
                            findViewById<Group>(R.id.group_order_yet).visibility = View.GONE
                        }
                    }

                    FlagEnum.ONLINE_DIVIDE, FlagEnum.HIGHERGRADE_DIVIDE -> {
                        val computedPrice =
                            it.computed_price()?.find { p ->
                                p.order_status() == OrderStatusEnum.TOBEPAID && p.is_pay() == true
                            }
                        // Installment orders need the matched entry's own payableAmt. Without it
                        // the card is hidden.
                        if (computedPrice?.payableAmt() != null) {
                            findViewById<Group>(R.id.group_order_yet).visibility = View.VISIBLE
                            val sp =
                                SpannableString("¥${computedPrice?.payableAmt().orEmpty()}")
                            sp.setSpan(
                                AbsoluteSizeSpan(dpToPxInt(14)),
                                0,
                                1,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            // The label names the installment, with a missing number shown as 1.
                            // For example, installmentNum 3 gives "第3期金额".
                            findViewById<TextView>(R.id.txt_order_price).text =
                                "第${computedPrice?.installmentNum() ?: "1"}期金额"
                            findViewById<TextView>(R.id.txt_order_price_num).text = sp
                        } else {
                            findViewById<Group>(R.id.group_order_yet).visibility = View.GONE
                        }
                    }

                    FlagEnum.OFFLINE, FlagEnum.OFFLINE_DIVIDE -> {
                        val computedPrice =
                            it.computed_price()?.find { p ->
                                p.order_status() == OrderStatusEnum.TOBEPAID && p.is_pay() == true
                            }
                        if (computedPrice != null) {
                            findViewById<Group>(R.id.group_order_yet).visibility = View.VISIBLE
                            // The card is made visible, then hidden again if there is no total to
                            // show.
                            if (it.sumTotalAmt() == null) {
                                findViewById<Group>(R.id.group_order_yet).visibility = View.GONE
                            } else {
                                val sp =
                                    SpannableString("¥${it.sumTotalAmt().orEmpty()}")
                                sp.setSpan(
                                    AbsoluteSizeSpan(dpToPxInt(14)),
                                    0,
                                    1,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                findViewById<TextView>(R.id.txt_order_price).text = UserPrefs.getString(R.string.pay_amount_offline)
                                findViewById<TextView>(R.id.txt_order_price_num).text = sp
                            }
                        } else {
                            findViewById<Group>(R.id.group_order_yet).visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
            // Runs on every emission, including null, after the card's visibility may have
            // changed.
            findViewById<ShadowLayout>(R.id.shadow_class).refreshShadow()
        }
        viewModel.latestFeedLiveData.observe(this) {
            if (it == null) {
                findViewById<ViewGroup>(R.id.constraint_class_circle_item).visibility = View.GONE
            } else {
                findViewById<ViewGroup>(R.id.constraint_class_circle_item).visibility = View.VISIBLE
                findViewById<TextView>(R.id.txt_class_circle_content).text = it.content().orEmpty()
                findViewById<TextView>(R.id.txt_class_circle_time).text = formatRelativeTime(it.created_at(), it.current_at())
                findViewById<TextView>(R.id.txt_teacher_name).text = it.author()?.nickname()
                ImageLoader.with(this).load(it.author()?.avatar()).centerCrop()
                    .placeholder(R.drawable.rise_default_teacher_avatar)
                    .error(R.drawable.rise_default_teacher_avatar)
                    .into(findViewById(R.id.img_teacher_avatar))
                val media = it.fragments().media()
                // Photo hides the play icon and video shows it. Both load the cover and return
                // early, so the thumbnail stays visible. Any other type falls through and hides
                // both the thumbnail and the play icon.
                when (media.type()) {
                    FeedTypeEnum.PHOTO -> {
                        findViewById<ImageView>(R.id.img_class_circle_play).visibility = View.GONE
                        val options = RequestOptions.bitmapTransform(
                            RoundedCorners(dpToPxInt(2))
                        )
                        findShadowAndThumb(options, media)
                        // Returning skips the trailing refreshShadow, because findShadowAndThumb
                        // already calls it.
                        return@observe
                    }

                    FeedTypeEnum.VIDEO -> {
                        findViewById<ImageView>(R.id.img_class_circle_play).visibility =
                            View.VISIBLE
                        val options = RequestOptions.bitmapTransform(
                            RoundedCorners(dpToPxInt(2))
                        )
                        findShadowAndThumb(options, media)
                        return@observe
                    }

                    else -> {

                    }
                }
                findViewById<ImageView>(R.id.img_class_circle_thumb).visibility = View.GONE
                findViewById<ImageView>(R.id.img_class_circle_play).visibility = View.GONE
            }
            findViewById<ShadowLayout>(R.id.shadow_class).refreshShadow()
        }
        // The detail a pay tap asked for opens the order screen, where the order is paid.
        viewModel.orderDetailLiveData.observe(this) {
            if (!awaitingOrderDetail) return@observe
            awaitingOrderDetail = false
            startActivity(newIntent<OrderDetailsActivity>("info" to Gson().toJson(it)), null)
        }
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                // Cancelling the wait dialog also cancels the pending order-detail request. A
                // false value dismisses the dialog.
                paymentDialog.showWait(this, "付款计算中,如等待时间过长,请重新操作" ){
                    viewModel.cancelOrderDetailRequest()
                }
            } else {
                paymentDialog.selfDismiss()
            }
        }
        UnreadCountStore.unreadCount.observe(this) {
            // A count of zero or below hides the unread dot.
            findViewById<ImageView>(R.id.point_message).visibility = if (it <= 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        RiseDatabase.getInstance(this).feedMessageDao.unreadMessages().observe(this) {
            // A null list is treated as empty.
            findViewById<ImageView>(R.id.point_class_circle).visibility = if ((it?.size ?: 0) <= 0) View.GONE else View.VISIBLE
        }
        viewModel.dao.loadChildList().observe(this) {
            // Room can emit an equal list again. Skipping it avoids rebuilding the tabs and
            // refetching child info. This relies on ChildInfo equality.
            if (viewModel.cachedChildren == it) {
                LogUtils.log("孩子信息刷新【数据无变化】")
                return@observe
            }
            // Cached before the tabs are built, so a re-emission during the rebuild is skipped.
            viewModel.cachedChildren = it
            loadChildTabs(it)
            viewModel.refreshChildInfo()
            LogUtils.log("孩子信息刷新【数据有变化】")
        }
        viewModel.resultMessageLiveData.observe(this) {
            ToastUtils.showLong(it.second)
            finishLoadingDialog()
        }
        // The show callbacks in afterCreate branch on 0 and 1. Keep them in step with the order of
        // the addText entries here and below.
        chooseDialog = BottomMenuBuilder()
            .apply {
                addText("相册选择")
                addDivider()
                addText("拍摄")
                addColorBlock()
                addCancel()
            }
            .build()
        editChildDialog = BottomMenuBuilder()
            .apply {
                addText("添加孩子", UserPrefs.getColor(R.color.color_accent_text))
                addDivider()
                addText("取消添加", UserPrefs.getColor(R.color.color_accent_text))
                addColorBlock()
                addCancel()
            }
            .build()
        initTabAnimator()
        // The first load shows the wait dialog. Later refreshes from onResume do not.
        viewModel.refreshRecentOrder(force = true)
    }

    /**
     * 加载动态封面,并以首张原图作缩略图
     */
    private fun findShadowAndThumb(options: RequestOptions, media: Media) {
        // The cover loads with the first original picture as its thumbnail request. Both use a
        // light grey placeholder and 2dp rounded corners.
        ImageLoader.with(this)
            .load(media.cover())
            .placeholder(ColorDrawable(Color.parseColor("#F3F3F3")))
            .thumbnail(
                ImageLoader.with(this)
                    .load(media.pics_original()?.get(0))
                    .placeholder(ColorDrawable(Color.parseColor("#F3F3F3")))
            )
            .apply(options)
            .into(findViewById(R.id.img_class_circle_thumb))
        findViewById<ShadowLayout>(R.id.shadow_class).refreshShadow()
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        viewModel.refreshChildInfo()
        viewModel.refreshRecentOrder()
    }

    @Suppress("DEPRECATION")
    override fun onPause() {
        super.onPause()
        findViewById<HonorMedalView>(R.id.medalView).startExpandAnimation()
    }

    override fun onBackPressed() {
        // If the medal view consumes the back press, the activity stays open.
        if (findViewById<HonorMedalView>(R.id.medalView).expandIfReady()) {
            return
        }
        super.onBackPressed()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results chain in order: 10233 (picked images) and 10234 (media path) both start a crop
        // of the chosen file, and 10235 (crop result) uploads it. Results other than RESULT_OK are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10233 -> {
                    val imageList = data?.getStringArrayListExtra("KEY_IMAGES")!!
                    // Only the first picked image is cropped.
                    val imagePath = imageList[0]
                    MediaLauncher.Builder()
                        .also {
                            it.cropImage(imagePath)
                        }
                        .build()
                        .launchFromActivity(this)
                }

                10234 -> {
                    val avatarImagePath =
                        data?.getStringExtra("KEY_MEDIA_PATH")
                    MediaLauncher.Builder()
                        .also {
                            it.cropImage(avatarImagePath!!)
                        }
                        .build()
                        .launchFromActivity(this)
                }

                10235 -> {
                    // With no network, the cropped image is dropped after a toast.
                    if (!NetworkUtils.isConnected(this)) {
                        ToastUtils.showLong("网络错误")
                    } else {
                        val imagePath = data?.getStringExtra("KEY_CROP_PATH")
                        // Uploads only when a child with a non-empty id is selected and the crop
                        // produced a path.
                        if (!viewModel.selectedChild?.id.isNullOrEmpty() && !imagePath.isNullOrEmpty()) {
                            showDialog()
                            viewModel.uploadAvatar(imagePath)
                        }
                    }
                }
            }
        }
    }

    /**
     * 头像来源的选择菜单
     */
    private lateinit var chooseDialog: BottomMenuDialog

    /**
     * 添加或解绑孩子的菜单
     */
    private lateinit var editChildDialog: BottomMenuDialog

    /**
     * 孩子Tab选择器的切换监听器
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val tabChild = findViewById<TabLayout>(R.id.tab_child)
            // The view model's selection follows the tab position, so tab order must match
            // viewModel.children.
            viewModel.selectChild(tabChild.selectedTabPosition)
            //开始顶部孩子选择器动画
            tabAnimator?.start()
            // Passes false here; onSelectionChanged is instead posted 150 ms later.
            triggerTabChange(refresh = false)
            findViewById<LinearLayout>(R.id.view_barrier).postDelayed({
                onSelectionChanged()
            }, 150L)
            //同步孩子状态到Tab的自定义View
            for (i in 0 until findViewById<TabLayout>(R.id.tab_child).tabCount) {
                // In the single-child layout the custom view is a LinearLayout, so the cast yields
                // null and that tab is skipped.
                val childTab = findViewById<TabLayout>(R.id.tab_child).getTabAt(i)?.customView as? ChildTab?
                childTab?.setTabState(
                    findViewById<TabLayout>(R.id.tab_child).selectedTabPosition,
                    i,
                    findViewById<TabLayout>(R.id.tab_child).tabCount
                )
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    /**
     * 付款计算中的等待Dialog
     */
    private val paymentDialog by lazy(PaymentDialogFactory)

    /**
     * 加载孩子条目
     */
    private fun loadChildTabs(children: List<ChildInfo>) {
        // Rebuilds every tab from the list. An empty list leaves zero tabs.
        viewModel.children = children
        val childList = viewModel.children ?: return
        findViewById<TabLayout>(R.id.tab_child).removeAllTabs()
        // Detached before tabs are added and selected, so programmatic selection neither calls
        // selectChild nor plays the animation. It is reattached once the tabs are rebuilt.
        findViewById<TabLayout>(R.id.tab_child).removeOnTabSelectedListener(tabSelectedListener)
        // With one child there is still only one tab. It holds the real child and a faded,
        // textless placeholder side by side, each at weight 1.
        if (childList.size == 1) {
            //补齐第二个孩子的item,使用ChildTab褪色
            val autoLayout = LinearLayout(this)
            autoLayout.orientation = LinearLayout.HORIZONTAL
            val tab = ChildTab(this)
            tab.text = childList[0].name
            tab.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -1).also {
                    it.weight = 1f
                }
            autoLayout.addView(tab)
            val paddedTab = ChildTab(this)
            // Styled as tab 1 of 2 while tab 0 is selected, so it renders as the unselected, faded
            // item.
            paddedTab.setTabState(0, 1, 2)
            paddedTab.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -1).also {
                    it.weight = 1f
                }
            autoLayout.addView(paddedTab)
            autoLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            findViewById<TabLayout>(R.id.tab_child).addTab(
                findViewById<TabLayout>(R.id.tab_child).newTab().setCustomView(autoLayout)
            )
        } else {
            childList.forEach {
                val childTab = ChildTab(this)
                childTab.text = it.name
                childTab.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                findViewById<TabLayout>(R.id.tab_child).addTab(
                    findViewById<TabLayout>(R.id.tab_child).newTab().setCustomView(childTab)
                )
            }
        }
        val validIndex = viewModel.validChildIndex
        // -1 means no valid child. TabLayout then keeps its default selection of the first added
        // tab.
        if (validIndex != -1) {
            findViewById<TabLayout>(R.id.tab_child).getTabAt(validIndex)?.select()
        }
        findViewById<TabLayout>(R.id.tab_child).addOnTabSelectedListener(tabSelectedListener)
        //同步孩子状态到Tab的自定义View
        for (i in 0 until findViewById<TabLayout>(R.id.tab_child).tabCount) {
            val childTab = findViewById<TabLayout>(R.id.tab_child).getTabAt(i)?.customView as? ChildTab?
            childTab?.setTabState(
                findViewById<TabLayout>(R.id.tab_child).selectedTabPosition,
                i,
                findViewById<TabLayout>(R.id.tab_child).tabCount
            )
        }
        //触发Tab Change
        triggerTabChange(refresh = true)
    }

    /**
     * 触发TabChange
     */
    private fun triggerTabChange(refresh: Boolean) {
        // Only the refresh path calls onSelectionChanged right away. Tab clicks rely on the
        // delayed call.
        if (refresh) {
            onSelectionChanged()
        }
    }
}
