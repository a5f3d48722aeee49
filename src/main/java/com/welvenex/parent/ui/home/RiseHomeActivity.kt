/*
 * Runs the parent app's home screen: three pages in a ViewPager2 that users cannot swipe, switched
 * by three tabs, plus a left drawer for picking a child and a queue of popup dialogs. The view
 * model's parentUser, title and version LiveData form a chain: a parent id fills title, a
 * non-blank title triggers fetchVersion, and a version becomes a VersionDialog in the queue. The
 * single observer of viewState.current decides which dialog to show, and dismissing some of them
 * calls next(). Event-bus codes 401 and 403 clear the login and restart this activity. The
 * "target" and "register" intent extras are handled both on creation and in onNewIntent.
 */
package com.welvenex.parent.ui.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.BannerInfo
import com.welvenex.parent.room.entity.ChildInfo
import com.welvenex.parent.ui.WebViewActivity
import com.welvenex.parent.ui.account.AccountActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_home.*
import app.keyboard.KeyboardHelper
import app.account.AccountManager
import app.advert.TipDialog
import app.common.ImageLoader
import app.common.UserPrefs
import app.dialog.DialogInfo
import app.enummap.HomeFragment
import app.ext.setIntervalClickListener
import app.home3.ChildSwitchFragment
import app.home3.OrderDialogFragment
import app.home3.ParentHomeFragment
import app.home3.ParentViewModel
import app.home3.PromoBannerDialog
import app.lifecycle.ToastUtils
import app.navigation.ActivityStack
import app.rxbus.EventBus
import app.rxbus.Subscribe
import app.statistics.BehaviorTracker
import app.statistics.SensorsTracker
import app.time.LogUtils
import app.time.dpToPxInt
import app.time.newIntent
import app.time.updateIfChanged
import app.verifycode.UpdateDialog
import rise.common.rxbus.ThreadMode

/**
 * 主页面 Activity
 */
class RiseHomeActivity : RiseActivity() {

    /**
     * Scoped to this activity, so the drawer, tabs and dialog queue all read the same instance.
     */
    private val viewModel: ParentViewModel by viewModels()
    private val childAdapter = ChildAdapter()
    //页面fragment
    private lateinit var pageAdapter: PageAdapter


    //弹框
    private val tipDialog by lazy { TipDialog() }
    // 更新
    private val updateDialog by lazy { UpdateDialog() }
    //弹框
    private val orderDialog by lazy { OrderDialogFragment() }
    // 插屏广告
    private val bannerDialog by lazy { PromoBannerDialog() }

    /**
     * Starts at 0, so the first back press is always much more than 2000 ms later and only shows
     * the toast.
     */
    private var lastBackPressTime = 0L // 记录上次返回键按下的时间（单位：毫秒）

    override fun initLayout() = setContentView(R.layout.activity_home)
    override fun afterCreate() {
        // Pages change only through setCurrentItem, so the login checks on tabs 1 and 2 cannot be
        // bypassed by swiping.
        viewPager.isUserInputEnabled = false

        // Runs on each page change: tab highlight, light or dark bar mode, a tracking event, then
        // a child-info refresh for whichever page was chosen.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        tab_rise.setSelected(true)
                        tab_study.setSelected(false)
                        tab_mine.setSelected(false)
                        KeyboardHelper.setLightMode(this@RiseHomeActivity)
                        BehaviorTracker.getInstance().logBehavior(
                            "ruisi_tab", action = "enter")
                    }
                    1 -> {
                        tab_rise.setSelected(false)
                        tab_study.setSelected(true)
                        tab_mine.setSelected(false)
                        KeyboardHelper.setLightMode(this@RiseHomeActivity)
                        BehaviorTracker.getInstance().logBehavior(
                            "study_tab", action = "enter")
                    }
                    2 -> {
                        tab_rise.setSelected(false)
                        tab_study.setSelected(false)
                        tab_mine.setSelected(true)
                        KeyboardHelper.setDarkMode(this@RiseHomeActivity)
                        BehaviorTracker.getInstance().logBehavior(
                            "user_tab", action = "enter")
                    }
                }
                viewModel.refreshChildInfo()
            }
        })
        tab_rise.setIntervalClickListener(100L) {
            viewPager.setCurrentItem(0, false)
        }
        tab_study.setIntervalClickListener(100L) {
            // Without a parent account, the login screen opens and the current page stays as it
            // is.
            if (viewModel.hasParent()) {
                viewPager.setCurrentItem(1, false)
            } else {
                AccountActivity.startLogin(this)
            }

        }
        tab_mine.setIntervalClickListener(100L) {
            if (viewModel.hasParent()) {
                viewPager.setCurrentItem(2, false)
            } else {
                AccountActivity.startLogin(this)
            }

        }
        // 侧滑按钮
        btn_confirm.setIntervalClickListener {
            // Only a child found in the current list is applied; if nothing matches, the selection
            // is left unchanged, but the drawer closes either way.
            childAdapter.selectedChild?.let { viewModel.selectChild(it) }
            drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    override fun initBundle(bundle: Bundle?) {
        KeyboardHelper.setTransparent(this, null)
        KeyboardHelper.setLightMode(this)

        // 注册事件总线
        EventBus.instance.register(this)
        SensorsTracker.trackInstallFrom(this)

        // Any ResetDialog added here sits in the queue until the viewState.current observer
        // attached at the end of this method handles it.
        handleRegisterExtra(intent)


        // 创建主页适配器
        pageAdapter = PageAdapter(this)
        viewPager.adapter = pageAdapter
        // Swipe gestures cannot open the drawer; only resetChildSelection opens it from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // 初始化侧滑抽屉内容
        recycler_child.adapter = childAdapter

        // 观察学生列表数据
        viewModel.childList.observe(this) {
            childAdapter.setNewData(it)
        }
        // 观察家长账号数据变更信息
        viewModel.parentUser.observe(this) {
            // The parent id becomes the title; a null parent gives a null title, which the next
            // observer ignores.
            viewModel.title.updateIfChanged(it?.id)
            LogUtils.log("当前登录用户 " + it?.id + "  " + it?.name)
        }
        // 观察 title 变更，获取版本信息
        viewModel.title.observe(this) {
            // A null or blank id means no one is logged in, so no version request is made.
            if (!it.isNullOrBlank()) {
                viewModel.fetchVersion()
            }
        }
        // 有版本信息时加入弹窗队列
        viewModel.version.observe(this) {
            if (it != null) {
                // Queued instead of shown directly, so it waits behind any dialog already in the
                // queue.
                viewModel.viewState.add(DialogInfo.VersionDialog(it))
            }
        }

        // target 跳转
        if (intent.hasExtra("target")) {
            when (intent.getStringExtra("target")) {
                "open-lesson" -> { // 打开课程页面
                    openLessonPage(
                        intent.getStringExtra("childId"),
                        intent.getStringExtra("lessonUrl")
                    )
                }
                // 注册页
                "register" -> AccountActivity.startRegister(this)
                // 登录页
                "login" -> AccountActivity.startLogin(this)
            }
        }

        // API 22 and lower (Android 5.1 and older) get a PendingDialog, shown below through
        // tipDialog.showWithDismiss.
        if (Build.VERSION.SDK_INT <= 22) {
            viewModel.viewState.add(DialogInfo.PendingDialog)
        }

        // 弹窗队列
        viewModel.viewState.current.observe(this) {
            LogUtils.log("接收到弹窗信息 $it")
            // VersionDialog, PendingDialog and BlankDialog call next() when dismissed; for
            // ResetDialog, BannerDialog and CourseReviewDialog this block makes no next() call.
            if (it == DialogInfo.ResetDialog) {
                orderDialog.selfShow(this)
            } else if (it is DialogInfo.VersionDialog) {
                updateDialog.showWithDismiss(this, it.versionInfo) { viewModel.viewState.next() }
            } else if (it == DialogInfo.PendingDialog) {
                tipDialog.showWithDismiss(this) { viewModel.viewState.next() }
            } else if (it is DialogInfo.BannerDialog) {
                bannerDialog.showBanner(this, it.bannerInfo)
            } else if (it == DialogInfo.BlankDialog) {
                tipDialog.showCourseGift(this) { viewModel.viewState.next() }
            } else if (it is DialogInfo.CourseReviewDialog ) {
                bannerDialog.showCourseReview(this, it.courseReview)
            }

        }
    }

    // 处理注册标记
    fun handleRegisterExtra(intent: Intent?) {
        // A null intent or a missing extra gives false, so nothing is queued.
        if (intent?.getBooleanExtra("register", false) == true) {
            viewModel.viewState.add(DialogInfo.ResetDialog)
        }
    }
    // 重置侧滑内容
    fun resetChildSelection() {
        // Opens the drawer with the checkbox on the currently selected child; if that child is not
        // in the list, no row is checked.
        drawerLayout.openDrawer(GravityCompat.START)
        childAdapter.selectedChildId = viewModel.selectedChild.value?.id
        childAdapter.notifyDataSetChanged()
    }

    fun openLessonPage(childId: String?, lessonUrl: String?) {
        // 切到首页
        viewPager.setCurrentItem(0, false)
        // The home page is shown in every case, but with a missing childId or lessonUrl nothing
        // else happens.
        if (!childId.isNullOrEmpty() && !lessonUrl.isNullOrEmpty()) {
            // 设置 childId
            val liveData = RiseDatabase.getInstance(this)
                .childDao().getChildList()
            liveData.observe(this) { it ->
                liveData.removeObservers(this)
                val findChild = it.find { it.id == childId }
                // If no child has that id, the selection stays as it was, but the lesson page
                // still opens with the URL.
                findChild?.let { viewModel.selectChild(it) }

                LogUtils.log("RiseHomeActivity open-lesson childId:" + childId + "  findChild:" + findChild)

                startActivity(
                    newIntent<WebViewActivity>("title" to "课程详情", "url" to lessonUrl)
                )
            }
        }
    }

    // 显示插屏广告，点击回调交给广告弹框
    fun showInterstitialBanner(bannerInfo: BannerInfo, clickListener: (BannerInfo) -> Unit) {
        LogUtils.log("显示插屏广告信息 $bannerInfo")
        // The listener is set before the banner is queued, so it is in place whenever the queue
        // reaches it.
        bannerDialog.setClickListener(clickListener)
        viewModel.viewState.add(DialogInfo.BannerDialog(bannerInfo))
    }

    // 接收事件
    @Subscribe(code = 403, thread = ThreadMode.MAIN)
    fun verificationFailed() {
        viewPager.setCurrentItem(0, false)
        // Locks on the class object; the hasParent check guards the logout, so it runs only while
        // a parent account is present.
        synchronized(RiseHomeActivity::class) {
            if (viewModel.hasParent()) { // 检查是否已登录
                // Requests are cancelled before the login data is cleared; the login screen opens
                // only from the dialog's callback.
                viewModel.cancelRequests() // 取消所有网络请求
                MobclickAgent.onProfileSignOff() // 友盟统计工具登出
                JPushInterface.deleteAlias(this, 0) // 删除别名
                AccountManager.clearLoginData(this) // 清除本地登录数据
                NIMClient.getService(AuthService::class.java).logout() // 网易云信登出
                startActivity(newIntent<RiseHomeActivity>())
                tipDialog.showAuthExpired(this) { AccountActivity.startLogin(this) } // 登录过期弹框
                SensorsTracker.logout()
            }
        }
    }

    // 接收kickOut事件
    @Subscribe(code = 401, thread = ThreadMode.MAIN)
    fun kickOut() {
        viewPager.setCurrentItem(0, false)
        synchronized(RiseHomeActivity::class) {
            // Same logout sequence as the 403 handler; only the dialog shown differs.
            if (viewModel.hasParent()) { // 检查是否已登录
                viewModel.cancelRequests() // 取消所有网络请求
                MobclickAgent.onProfileSignOff() // 友盟统计工具登出
                JPushInterface.deleteAlias(this, 0) // 删除别名
                AccountManager.clearLoginData(this) // 清除本地登录数据
                NIMClient.getService(AuthService::class.java).logout() // 网易云信登出
                startActivity(newIntent<RiseHomeActivity>())
                tipDialog.showForceLogout(this) { AccountActivity.startLogin(this) } // 强制下线弹框
                // 事件统计  退出登录
                SensorsTracker.logout()
            }
        }
    }

    /**
     * Only moves back to the home page; no account data is touched here.
     */
    @Subscribe(code = 1701)
    fun logout() {
        viewPager.setCurrentItem(0, false)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the parent id each time the screen comes to the foreground, for example after
        // returning from the login screen.
        viewModel.reloadParentId()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Works on the intent passed in, not on the activity's intent property, which this method
        // does not replace.
        handleRegisterExtra(intent)
        if (intent?.hasExtra("target") == true) {
            when (intent.getStringExtra("target")) {
                "open-lesson" -> { // 打开课程页面
                    openLessonPage(
                        intent.getStringExtra("childId"),
                        intent.getStringExtra("lessonUrl")
                    )
                }
                // 注册页
                "register" -> AccountActivity.startRegister(this)
                // 登录页
                "login" -> AccountActivity.startLogin(this)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            // Example: presses at 10000 and 11500 ms differ by 1500 ms, so the app exits; presses
            // at 10000 and 13000 ms differ by 3000 ms, so the toast shows again and the time is
            // reset. A gap of exactly 2000 ms counts as an exit.
            if (currentTime - lastBackPressTime > 2000) { // 间隔2秒未再次按下
                ToastUtils.showLong("再按一次退出程序")
                lastBackPressTime = currentTime
                return true
            } else {
                // 两次按下时间间隔小于2秒，退出
                Handler().postDelayed({
                    MobclickAgent.onKillProcess(RiseApp.getInstance())
                    ActivityStack.exitApp()
                }, 300)
            }
        }
        // A back press that reaches this line falls through to the default handling; the first
        // press returned true above.
        return super.onKeyDown(keyCode, event)
    }

    class PageAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * The positions match the three tabs and the cases in onPageSelected; with a count of 3,
         * the else fallback is never reached.
         */
        override fun getItemCount() = 3

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> ParentHomeFragment()
                1 -> HomeFragment()
                2 -> ChildSwitchFragment()
                else -> Fragment()
            }
        }
    }

    class ChildAdapter : BaseQuickAdapter<ChildInfo, BaseViewHolder>(R.layout.adapter_child_item) {

        var selectedChildId: String? = null
        /**
         * Looked up in the current data, so it is null once a new list no longer holds that id.
         */
        val selectedChild: ChildInfo? get() = data.find { it.id == selectedChildId }

        override fun convert(helper: BaseViewHolder, item: ChildInfo) {
            helper.itemView.layoutParams = helper.itemView.layoutParams.apply {
                this as RecyclerView.LayoutParams
                // Every row after the first overlaps the one above by 8 dp, converted to pixels
                // for the screen density.
                topMargin = if (helper.adapterPosition == 0) 0 else -8.dpToPxInt()
            }
            helper.setText(R.id.nameTextView, item.name)
            helper.setText(R.id.riseIDTextView, "ID:${item.riseId}")
            ImageLoader.with(RiseApp.getInstance())
                .load(item.avatar).placeholder(R.drawable.icon_default_avatar)
                .circleCrop().into(helper.getView<ImageView>(R.id.headImageView))
            // The mark shows the child stored in UserPrefs, while the checkbox shows the pending
            // choice in the drawer.
            helper.setVisible(R.id.mark_tv, item.id == UserPrefs.childId)
            helper.setChecked(R.id.checkbox, item.id == selectedChildId)
            helper.itemView.setOnClickListener {
                // Only the pending choice changes; it is applied when the confirm button is
                // pressed. Rebinding all rows unchecks the previous row.
                selectedChildId = item.id
                notifyDataSetChanged()
            }
        }
    }

}
