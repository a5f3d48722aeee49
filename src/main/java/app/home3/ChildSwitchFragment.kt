/*
 * Renders the parent's account page: a masked phone number, one horizontally paged card per child
 * with its courses, and a banner for the latest order awaiting payment. Data comes in from two
 * view models through LiveData observers set up in initData. User taps and ViewPager2 swipes go
 * back out as selectChild calls, order detail requests and activity launches. The pager's height,
 * and each page's height and sideways offset, come from a child's readClasses count: a 146.dp base
 * plus 20.dp for each class beyond two. Changing an avatar is a chain of activity results (pick,
 * crop, then upload) for the child stored in selectedChildId.
 */
package app.home3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import auth.type.OrderStatusEnum
import app.common.BaseFragment
import app.common.ImageLoader
import app.common.UserPrefs
import app.home.child.ItemSheetFragment
import app.order.list.TipDialogFragment
import app.verifycode.BottomMenuDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.entity.ChildInfo
import com.welvenex.parent.ui.account.BindChildrenActivity
import com.welvenex.parent.ui.mine.QuestionActivity
import com.welvenex.parent.ui.mine.SettingActivity
import com.welvenex.parent.ui.order.CouponActivity
import com.welvenex.parent.ui.order.OrderDetailsActivity
import com.welvenex.parent.ui.order.OrderListActivity
import kotlinx.android.synthetic.main.fragment_mine.*
import app.time.LogUtils
import app.time.dp
import app.ext.setIntervalClickListener
import app.time.getStatusBarHeight
import app.navigation.NetworkUtils
import app.time.newIntent
import app.rxbus.EventBus
import app.rxbus.Subscribe
import app.lifecycle.ToastUtils
import app.media.picker.MediaLauncher
import rise.common.rxbus.ThreadMode

// 我的页面：家长信息、孩子列表与待付订单
class ChildSwitchFragment : BaseFragment() {

    /**
     * Shared by the pager and both item click listeners; the transformer and the scroll callback
     * read card heights from its data list.
     */
    private val childAdapter = ChildAdapter()
    /**
     * Bottom sheet shown with a child's riseIds when btn_rise on a card is tapped; it is created
     * on first use.
     */
    private val paymentHelper: ItemSheetFragment by lazy { ItemSheetFragment() }
    /**
     * Shows the wait dialog while the order detail loads and dismisses it when loading ends.
     */
    private val orderManager: TipDialogFragment by lazy { TipDialogFragment() }
    /**
     * Scoped to the activity, so the child list and the selection are shared with other fragments
     * of the same activity.
     */
    private val childViewModel: ParentViewModel by activityViewModels()
    private val orderViewModel: CourseOrderViewModel by viewModels()

    /**
     * The child whose avatar was tapped; onActivityResult reads it once cropping finishes, so the
     * upload targets that child. While it is empty, no upload is started.
     */
    private var selectedChildId = ""
    /**
     * Set only by the pay button and cleared by the first orderDetail emission, so a value that
     * LiveData replays to a new observer does not open OrderDetailsActivity on its own.
     */
    private var awaitingOrderDetail = false
    private lateinit var chooseDialog: BottomMenuDialog

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.fragment_mine, container, false)
    }

    override fun initListener() {
        btn_bind.setOnClickListener {
            startActivity(activity.newIntent(BindChildrenActivity::class.java))
        }
        text_all_order.setOnClickListener {
            startActivity(activity.newIntent(OrderListActivity::class.java))
        }

        btn_pay.setOnClickListener {
            // The flag must be set before the request so that the resulting orderDetail emission
            // is accepted.
            awaitingOrderDetail = true
            orderViewModel.loadOrderDetail()
        }

        lin_coupon.setIntervalClickListener {
            startActivity(activity.newIntent(CouponActivity::class.java, "type" to 2))
        }
        lin_guide.setIntervalClickListener {
            startActivity(activity.newIntent(QuestionActivity::class.java))
        }

        lin_teacher.setIntervalClickListener {
            // 点击暂无操作
        }

        img_setting.setOnClickListener {
            startActivity(activity.newIntent(SettingActivity::class.java))
        }

        childAdapter.setOnItemClickListener { _, _, position ->
            val childList = childViewModel.childList.value
            // Ignores a click when the view model list is null or shorter than the tapped
            // position, since the adapter's data is swapped later in a posted block.
            if (!childList.isNullOrEmpty() && position <= childList.size - 1) {
                pager_child.currentItem = position
                childViewModel.selectChild(childList[position])
            }
        }
        // Handles taps on the views registered by addOnClickListener in ChildAdapter.convert.
        childAdapter.setOnItemChildClickListener { adapter, view, position ->
            val childList = childViewModel.childList.value
            if (!childList.isNullOrEmpty() && position <= childList.size - 1) {
                val child = childList[position]
                when (view.id) {
                    R.id.btn_rise -> {
                        paymentHelper.showFromFragment(this, child.riseIds)
                    }
                    R.id.img_avatar, R.id.img_avatar_add -> {
                        selectedChildId = child.id
                        // Callback index 0 opens the image picker with GIF and video hidden, index
                        // 1 opens it with setDefaultVideo, and any other index does nothing. The
                        // picked path comes back through onActivityResult.
                        chooseDialog.showInFragment(this) {
                            if (it != 0) {
                                if (it == 1) {
                                    val launcher = MediaLauncher.Builder()
                                    launcher.setDefaultVideo()
                                    launcher.build().launchFromFragment(this)
                                }
                            } else {
                                val launcher = MediaLauncher.Builder()
                                launcher.setDefaultImage()
                                launcher.setShowGif(false)
                                launcher.setShowVideo(false)
                                launcher.build().launchFromFragment(this)
                            }
                        }
                    }
                }
            }
        }
        pager_child.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // True only while the user is dragging, so page changes made in code by setting
            // currentItem do not count as a user switch.
            private var dragging = false
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> dragging = false
                    ViewPager2.SCROLL_STATE_DRAGGING -> dragging = true
                }
            }

            // Blends the pager height between adjacent cards as positionOffset moves from 0 to 1.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                val childList = childAdapter.data
                // At or past the last page there is no next card to blend with, so the height
                // comes from the last card alone.
                if (position >= childList.size - 1) {
                    if (position == childList.size - 1) {
                        val lp = pager_child.layoutParams
                        val height = 146.dp + (Math.max(2, childList[position].readClasses?.size ?: 0) - 2) * 20.dp
                        lp.height = height
                        pager_child.layoutParams = lp
                    }
                    return
                }
                val extraHeight = (Math.max(2, childList[position].readClasses?.size ?: 0) - 2) * 20.dp
                val nextExtraHeight = (Math.max(2, childList[position + 1].readClasses?.size ?: 0) - 2) * 20.dp
                val lp = pager_child.layoutParams
                // Example: card 0 with 4 classes has 40.dp extra and card 1 with 2 classes has
                // none; at offset 0.25 the height is 146 + 40×0.75 + 0 = 176.dp.
                lp.height = (146.dp + extraHeight * (1 - positionOffset) + nextExtraHeight * positionOffset).toInt()
                pager_child.layoutParams = lp
            }

            override fun onPageSelected(position: Int) {
                // Only swipes select a child. The comparison against selectedChild skips the toast
                // when the page lands on the child already selected.
                if (dragging && position < childAdapter.data.size) {
                    val child = childAdapter.data[position]
                    if (child != childViewModel.selectedChild.value) {
                        childViewModel.selectChild(child)
                        ToastUtils.showLong("已切换为\"${child.name}\"")
                    }
                }
            }
        })
    }

    // 清空孩子列表并隐藏订单
    fun resetChildList() {
        // The views may already be gone when a bus event arrives, hence the safe calls. Clearing
        // the adapter makes the next childList emission attach childAdapter again.
        pager_child?.let {
            it.adapter = null
        }
        group_order?.let { it.visibility = View.GONE }
    }

    /**
     * Bus codes 403, 1701 and 401 all lead to resetChildList.
     */
    @Subscribe(code = 403, thread = ThreadMode.MAIN)
    fun verificationFailed() {
        resetChildList()
    }

    @Subscribe(code = 1701)
    fun logout() {
        resetChildList()
    }

    @Subscribe(code = 401, thread = ThreadMode.MAIN)
    fun kickOut() {
        resetChildList()
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        LogUtils.log("MineFragment init")
        // Paired with the unregister in onDestroy.
        EventBus.register(this)

        text_version.text = "版本号: ${UserPrefs.versionName}"

        // 顶部留出状态栏高度
        text_phone.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Adds the status bar height to a 16.dp margin so the phone text starts below the
            // status bar.
            topMargin = 16.dp + getStatusBarHeight()
        }

        // 关闭加载动画
        childAdapter.closeLoadAnimation()

        // 按孩子的课程数调整页面高度与位移
        pager_child.setPageTransformer(ChildPageTransformer())
        // 裁剪到Padding(默认true), 即当前页Transformer设置其左右的view可见, 若父控件也做了裁剪, 就会展示不出来.
        (this.pager_child.getChildAt(0) as RecyclerView).clipToPadding = false

        // 选择弹窗
        val builder = BottomMenuDialog.BottomMenuBuilder()
        // The avatar tap callback in initListener acts only on indexes 0 and 1 from this menu.
        builder.addText("相册选择")
        builder.addDivider()
        builder.addText("拍摄")
        builder.addColorBlock()
        builder.addCancel()
        chooseDialog = builder.build()

        // 家长手机号
        childViewModel.parentUser.observe(viewLifecycleOwner) {
            // Masks the middle four digits of an 11-digit run, e.g. 12345678901 becomes
            // 123****8901. Other strings pass through unchanged, and a null mobile sets null text.
            text_phone.text = it?.mobile?.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
        }

        // 学生列表
        childViewModel.childList.observe(viewLifecycleOwner) {
            // Attached here on first data and cleared by resetChildList, so the pager has no
            // adapter until a list arrives.
            if (pager_child.adapter == null) {
                pager_child.adapter = childAdapter
            }
            // 默认居中滑动时，需要处理边距
            if (it.isNullOrEmpty()) {
                // Side padding lets neighbouring cards show: none for an empty list, 6.dp for one
                // card, 18.dp for several.
                pager_child.getChildAt(0).setPadding(0, 0, 0, 0)
            } else if (it.size == 1) {
                pager_child.getChildAt(0).setPadding(6.dp, 0, 6.dp, 0)
            } else {
                pager_child.getChildAt(0).setPadding(18.dp, 0, 18.dp, 0)
            }

            // 当前选中孩子
            var currentIdx = -1
            for ((idx, bean) in it.withIndex()) {
                if (bean.id == UserPrefs.childId) {
                    currentIdx = idx
                    break
                }
            }
            // When no child matches UserPrefs.childId, the pager uses the base 146.dp. Otherwise,
            // for example, 5 classes give 146 + 3×20 = 206.dp.
            if (it.size <= currentIdx || currentIdx < 0) {
                pager_child.updateLayoutParams { height = 146.dp }
            } else {
                pager_child.updateLayoutParams {
                    height = 146.dp + (Math.max(2, it[currentIdx].readClasses?.size ?: 0) - 2) * 20.dp
                }
            }
            // After the data swap, the current item is restored and requestTransform reruns
            // ChildPageTransformer, so page heights and offsets match the new list.
            pager_child.post {
                childAdapter.setNewData(it)
                if (it.isNotEmpty()) pager_child.currentItem = currentIdx
                pager_child.requestTransform()
            }
            // Each list emission also reloads the most recent order.
            orderViewModel.loadRecentOrder()
        }

        // 选中Item变化
        childViewModel.selectedChild.observe(viewLifecycleOwner) {
            // Rebinds every card so that frame_selected follows UserPrefs.childId.
            childAdapter.notifyDataSetChanged()
            // 定位到当前选中孩子
            var targetIdx = -1
            for ((index, child) in childAdapter.data.withIndex()) {
                if (child.id == UserPrefs.childId) {
                    targetIdx = index
                    break
                }
            }
            // Locates the selection by UserPrefs.childId rather than by the emitted child.
            pager_child.currentItem = targetIdx
        }

        // 最新订单
        orderViewModel.recentOrder.observe(viewLifecycleOwner) {
            if (it == null) {
                group_order.visibility = View.GONE
                return@observe
            }
            // Picks the first price entry that is both to be paid and payable; the banner stays
            // hidden if there is none.
            val computed = it.computed_price()?.find { computed ->
                computed.order_status() == OrderStatusEnum.TOBEPAID && computed.is_pay() == true
            }
            if (computed == null) {
                group_order.visibility = View.GONE
                return@observe
            }
            group_order.visibility = View.VISIBLE
            text_order_title.text = it.order_title()
            // With more than one price entry the label names the installment number; otherwise it
            // shows the total.
            if ((it.computed_price()?.size ?: 0) > 1) {
                text_amount_label.text = "第${computed.installmentNum()}期金额"
            } else {
                text_amount_label.text = "总金额"
            }
            val spanPrice = SpannableString("¥${computed.payableAmt()}")
            // Only the first character, the currency sign, gets the absolute 14.dp size.
            spanPrice.setSpan(AbsoluteSizeSpan(14.dp), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            text_amount.text = spanPrice
        }

        orderViewModel.orderDetail.observe(viewLifecycleOwner) {
            // Ignores emissions that the pay button did not start.
            if (!awaitingOrderDetail) return@observe
            awaitingOrderDetail = false
            startActivity(activity.newIntent(OrderDetailsActivity::class.java, "info" to Gson().toJson(it)))
        }

        orderViewModel.loading.observe(viewLifecycleOwner) {
            // Cancelling the wait dialog aborts the pending detail request.
            if (it) orderManager.showWaitFrom(this, "付款计算中,如等待时间过长,请重新操作") {
                orderViewModel.cancelDetailRequest()
            } else orderManager.selfDismiss()
        }

        orderViewModel.avatarState.observe(viewLifecycleOwner) {
            ToastUtils.showLong(it.second)
            // Ends the loading shown before uploadAvatar in onActivityResult, whatever the result.
            hideLoading()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each step of the avatar flow launches the next: picker result, then crop, then upload.
        // Any result other than OK ends the chain.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10233 -> { // 返回图片列表，取第一张去裁剪
                    // Only the first of the returned images is cropped.
                    val path = data?.getStringArrayListExtra("KEY_IMAGES")!![0]
                    val launcher = MediaLauncher.Builder()
                    launcher.cropImage(path)
                    launcher.build().launchFromFragment(this)
                }
                10234 -> { // 返回单个媒体路径，去裁剪
                    val path = data?.getStringExtra("KEY_MEDIA_PATH")
                    val launcher = MediaLauncher.Builder()
                    launcher.cropImage(path!!)
                    launcher.build().launchFromFragment(this)
                }
                10235 -> { // 裁剪完成后上传
                    // Checked before the crop result is read, so no loading or upload starts while
                    // offline.
                    if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                        ToastUtils.showLong("网络错误")
                        return
                    }
                    val croppedFilePath = data?.getStringExtra("KEY_CROP_PATH")
                    // Both a tapped child and a non-empty cropped path are required.
                    if (selectedChildId.isNotEmpty() && !croppedFilePath.isNullOrEmpty()) {
                        showLoading()
                        orderViewModel.uploadAvatar(selectedChildId, croppedFilePath)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment resumes.
        orderViewModel.refreshRecentOrderIfStale()
        // The pager's first child is its internal RecyclerView; scrolling it re-aligns the current
        // card.
        pager_child.getChildAt(0)?.let {
            if (it is RecyclerView) it.smoothScrollToPosition(pager_child.currentItem)
        }
    }

    /**
     * Resizes each page's first child and shifts pages sideways, with separate rules for the
     * first, last, second and second-to-last cards.
     */
    inner class ChildPageTransformer : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            val lp = page.layoutParams as RecyclerView.LayoutParams
            val adapterPosition = lp.viewAdapterPosition
            val list = childAdapter.data
            // Pages that report an adapter position outside the list are left untouched.
            if (adapterPosition < 0 || list.size <= adapterPosition) {
                return
            }
            val cnt = childAdapter.itemCount
            val height = (Math.max(2, list[adapterPosition].readClasses?.size ?: 0) - 2) * 20.dp
            // 根据当前position确定page的高度
            (page as ViewGroup).getChildAt(0).updateLayoutParams {
                // The extra height shrinks with distance from the centre: 40.dp extra at position
                // 0.5 gives 146 + 20 = 166.dp, and at ±1 only the base remains.
                this.height = (146.dp + (1 - Math.abs(position)) * height).toInt()
            }
            // A single card needs no sideways shift, so its offset is reset to zero.
            if (cnt <= 1) { // 单个child不需要做位移处理
                page.translationX = 0f
                return
            }
            if (adapterPosition == 0) {
                if (position >= -1f && position <= 0f) {
                    page.translationX = when {
                        // With more than two cards this gives −10.dp at position 0, −1.dp at −0.5
                        // and +8.dp at −1. With two cards the 26.dp term gives +18.dp at −1.
                        cnt > 2 -> 8.dp * position - 10.dp * (position + 1) - 16.dp * position
                        else -> 8.dp * position - 10.dp * (position + 1) - 26.dp * position
                    }
                } else {
                    // Positions outside the range shift by −8.dp per unit of position.
                    page.translationX = -(8.dp * position)
                }
                return
            } else if (adapterPosition == cnt - 1) {
                if (position >= 0f && position <= 1f) {
                    page.translationX = when {
                        // Mirrors the first-card rule: with more than two cards it gives +10.dp at
                        // 0, +1.dp at 0.5 and −8.dp at 1.
                        cnt > 2 -> 8.dp * position + 10.dp * (1 - position) - 16.dp * position
                        else -> 8.dp * position + 10.dp * (1 - position) - 26.dp * position
                    }
                } else {
                    page.translationX = -(8.dp * position)
                }
                return
            } else if (adapterPosition == 1
                && adapterPosition < cnt - 2 && position < 0
            ) {
                // The second card, when it is not second-to-last and is left of centre, moves
                // −8.dp per unit, e.g. +8.dp at −1.
                page.translationX = 8.dp * position - 16.dp * position
                return
            } else if (adapterPosition == cnt - 2
                && adapterPosition > 1 && position > 0
            ) {
                // The second-to-last card, when it is not the second and is right of centre, moves
                // −8.dp per unit, e.g. −8.dp at 1.
                page.translationX = 8.dp * position - 16.dp * position
                return
            }
            // All other cases shift by −18.dp per unit of position, e.g. −18.dp at 1 and +18.dp at
            // −1.
            page.translationX = 8.dp * position - 26.dp * position
        }
    }

    /**
     * Binds one card per child; the pager callbacks read their heights from this adapter's data
     * list.
     */
    class ChildAdapter : BaseQuickAdapter<ChildInfo, BaseViewHolder>(R.layout.item_mine) {
        override fun convert(holder: BaseViewHolder, child: ChildInfo) {
            holder.setText(R.id.text_name, child.name)
            holder.setText(R.id.text_id, "ID:${child.riseId}")
            ImageLoader.with(RiseApp.instance).load(child.avatar).circleCrop().placeholder(R.drawable.ic_default)
                .into(holder.getView<ImageView>(R.id.img_avatar))
            // 课程
            val container = holder.getView<LinearLayout>(R.id.lin_course)
            // Holders are reused, so old course rows are cleared before the current ones are
            // added.
            container.removeAllViews()
            for (info in child.readClasses ?: emptyList()) {
                val textView = TextView(mContext)
                textView.textSize = 12F
                textView.includeFontPadding = false
                textView.setTextColor(UserPrefs.getColor(R.color.black_333333))
                textView.setSingleLine()
                textView.gravity = Gravity.BOTTOM
                textView.setPadding(18.dp, textView.paddingTop, 12.dp, textView.paddingBottom)
                textView.text = info.title?.plus(" ")?.plus(info.orgName)
                // Each row is 14.dp tall with a 6.dp top margin, 20.dp in total, the same step the
                // height formulas add per class beyond two.
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    14.dp)
                params.gravity = Gravity.BOTTOM
                params.topMargin = 6.dp
                holder.getView<LinearLayout>(R.id.lin_course).addView(textView, params)
            }
            // The selection frame appears only when there are at least two cards.
            holder.setVisible(R.id.frame_selected, itemCount > 1 && UserPrefs.childId == child.id)
            // btn_rise appears only for a child with more than one riseId.
            holder.setVisible(R.id.btn_rise, (child.riseIds?.size ?: 0) > 1)
            // Routes taps on these views to the item child click listener set in initListener.
            holder.addOnClickListener(R.id.btn_rise, R.id.img_avatar, R.id.img_avatar_add)
        }
    }
}
