/*
 * Runs the parent home screen. It holds four tabs with animated icons, a drawer for switching
 * between children, a three-step study guide overlay, and a queue of pop-up dialogs fed by
 * HomeViewModel. initBundle wires LiveData observers, and each dequeued DialogInfo becomes a
 * concrete dialog that is stored in currentDialog so that kickOut can dismiss it. MessageBus
 * events handled by the @Subscribe methods drive sign-off, grayscale theming, the loading overlay
 * and chained survey pop-ups. onResume runs the pending call, the report check and the reminder
 * fetch in that order. Bus registration in initBundle must be paired with unregistration in
 * onDestroy.
 */
package com.welvenex.parent.module.main

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import miveria.GetAppPopUpReminderQuery
import miveria.StudentGradStageListQuery
import miveria.UpdateUserQuestionnaireMutation
import auth.CheckReportInfoQuery
import cn.jpush.android.api.JPushInterface
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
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
import app.keyboard.KeyboardHelper
import app.common.UserPrefs
import app.config.ConfigChanged
import app.config.QuestionnaireOp
import app.databinding.DrawerPageBinding
import app.order.PopupDialogFragment
import app.dialog.DialogInfo
import app.graphql.GraphqlCallFactory
import app.graphql.GraphqlClient
import app.graphql.requestAuth
import app.graphql.requestNoAuth
import app.parent.home.tabs.HomePagerAdapter
import app.parent.home.tabs.HomeViewModel
import app.statistics.SensorsTracker
import app.advert.TipDialog
import app.account.AccountManager
import app.home3.PromoBannerDialog
import app.home3.OrderDialogFragment as RegisterDialog
import app.home3.RewardDialog
import app.home3.SurveyDialog30Fragment
import app.home3.SurveyDialogFragment
import app.report.home.YearReportDialog as GradStageDialog
import app.verifycode.UpdateDialog
import kotlinx.android.synthetic.main.activity_main.pageLoadView
import kotlinx.coroutines.launch
import app.time.LogUtils
import app.time.createIntent
import app.time.dpToPxInt
import app.time.screenWidth
import app.time.statusBarHeight
import app.time.updateValue
import app.navigation.ActivityStack
import app.navigation.BackPressHelper
import app.rxbus.MessageBus
import app.rxbus.Subscribe
import app.lifecycle.ToastUtils
import app.ext.acceptIntervalEvent
import app.ext.setIntervalClickListener
import org.json.JSONObject
import rise.common.rxbus.ThreadMode

class MainActivity : RiseActivity() {

    /**
     * Whether the home tab currently shows its back-to-top title and animation. Only
     * setHomeTabState writes it, and the tab listeners read it to choose how the home tab's icon
     * behaves.
     */
    private var backToTopShown = false
    private lateinit var mainPagerAdapter: HomePagerAdapter
    /**
     * Written in onTabUnselected for every tab except positions 1 and 3, which are the login-gated
     * tabs.
     */
    private var lastTabPosition: Int = 0 // 上一个tab位置
    /**
     * The dialog most recently created from the dialog queue. kickOut dismisses it when it is
     * still added.
     */
    private var currentDialog: DialogFragment? = null
    /**
     * Set by showBanner and attached when a BannerDialog is dequeued. Because there is one field,
     * a later showBanner call replaces the listener for every banner still waiting in the queue.
     */
    private var bannerClick: ((BannerInfo) -> Unit)? = null
    /**
     * Starts at 0, so the first back press is always far more than 2000 ms from it and only shows
     * the exit toast.
     */
    private var lastBackPressTime = 0L
    private val drawerChildAdapter = DrawerChildAdapter()
    /**
     * Inflated lazily on first access, and that single instance is shared by initLayout,
     * afterCreate and initBundle.
     */
    private val binding: DrawerPageBinding by lazy { DrawerPageBinding.inflate(layoutInflater) }
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Reused by setGrayscale on every call, so only the saturation value changes between calls.
     */
    private val grayscalePaint = Paint()
    private val colorMatrix = ColorMatrix()
    /**
     * The latest config received on bus code 8888. It starts with both flags false, so tab
     * selection leaves the window layer alone until an event arrives.
     */
    private var configData = ConfigChanged(false, false)

    /**
     * Wires the drawer's confirm button and the tap-through study guide.
     */
    override fun afterCreate() {
        binding.btnConfirm.setIntervalClickListener {
            // With no selected child, nothing is switched and no toast appears, but the drawer
            // still closes.
            drawerChildAdapter.getSelectedChild()?.let { child ->
                viewModel.switchChild(child)
                ToastUtils.showShort("已切换为\"${child.name}\"")
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        binding.lottieStudyGuide.setIntervalClickListener {
            // The tag drives a three-step state machine. onTabSelected sets it to 1, each tap
            // moves 1→2→3, and the third tap hides everything. For example, tag 1 loads the second
            // pair of animations and stores 2. Any other tag value does nothing.
            when (it.tag) {
                1 -> {
                    binding.lottieStudyGuide.cancelAnimation()
                    binding.lottieStudyGuide.setAnimation(R.raw.lottie_study_guide_two)
                    binding.lottieStudyGuide.imageAssetsFolder = "study_guide/study_guide_two"
                    binding.lottieStudyGuide.playAnimation()
                    binding.lottieStudyGuide.tag = 2
                    //
                    binding.lottieStudyGuideBoss.cancelAnimation()
                    binding.lottieStudyGuideBoss.setAnimation(R.raw.lottie_two)
                    binding.lottieStudyGuideBoss.imageAssetsFolder = "study_guide/study_boss_two"
                    binding.lottieStudyGuideBoss.playAnimation()
                }
                2 -> {
                    binding.lottieStudyGuide.cancelAnimation()
                    binding.lottieStudyGuide.setAnimation(R.raw.lottie_study_guide_three)
                    binding.lottieStudyGuide.imageAssetsFolder = "study_guide/study_guide_three"
                    binding.lottieStudyGuide.playAnimation()
                    binding.lottieStudyGuide.tag = 3
                    //
                    binding.lottieStudyGuideBoss.cancelAnimation()
                    binding.lottieStudyGuideBoss.setAnimation(R.raw.lottie_three)
                    binding.lottieStudyGuideBoss.imageAssetsFolder = "study_guide/study_boss_three"
                    binding.lottieStudyGuideBoss.playAnimation()
                    //
                    binding.lottieGuideRibbon.visibility = View.VISIBLE
                    binding.lottieGuideRibbon.playAnimation()
                    // On the last step, the button text changes and a 256dp end margin moves the
                    // button to a new position.
                    binding.studyGuideNext.text = "去试试"
                    val params = binding.studyGuideNext.layoutParams as ConstraintLayout.LayoutParams
                    params.marginEnd = 256.dpToPxInt()
                    binding.studyGuideNext.layoutParams = params
                }
                3 -> {
                    binding.lottieStudyGuide.cancelAnimation()
                    binding.lottieStudyGuide.visibility = View.GONE
                    //
                    binding.lottieStudyGuideBoss.cancelAnimation()
                    binding.lottieStudyGuideBoss.visibility = View.GONE
                    //
                    binding.lottieGuideRibbon.visibility = View.GONE
                    //
                    binding.studyGuideNext.visibility = View.GONE
                    // Restores the original text and the 22dp margin, so the next time the guide
                    // is shown it starts from its first-step layout.
                    binding.studyGuideNext.text = "下一步"
                    val params = binding.studyGuideNext.layoutParams as ConstraintLayout.LayoutParams
                    params.marginEnd = 22.dpToPxInt()
                    binding.studyGuideNext.layoutParams = params
                }
            }
        }
    }
    
    override fun initBundle(bundle: Bundle?) {
        // The keyboard helper starts in reset mode because tab 0 is selected first. Only tab 2
        // switches it to adjust mode.
        KeyboardHelper.setup(this, null)
        KeyboardHelper.reset(this)
        MessageBus.register(this)
        // Registered first, so the url-config worker's event 8888 reaches updateConfig.
        com.welvenex.parent.worker.ConfigWorkers.enqueue(this)
        //处理注册
        handleRegisterIntent(intent)
        // The overlay gets its translucent background and stays hidden until bus code 10001 asks
        // for it.
        pageLoadView.setBgColor(Color.parseColor("#CC000000"))
        pageLoadView.hide()
        //主页面
        setupViewPagerAndTabs()
        // Routes the launch target, using the same mapping that onNewIntent applies to later
        // intents.
        if (intent.hasExtra("target")) {
            when (intent.getStringExtra("target")) {
                "login" -> AccountActivity.launch(this)
                "register" -> AccountActivity.launchRegister(this)
                "open-lesson" -> {
                    val childId = intent.getStringExtra("childId")
                    val lessonUrl = intent.getStringExtra("lessonUrl")
                    openLessonPage(childId, lessonUrl)
                }
            }
        }
        // Makes the ribbon animation a square whose side is the screen width.
        binding.lottieGuideRibbon.layoutParams = (binding.lottieGuideRibbon.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = screenWidth()
            height = screenWidth()
        }
        binding.drawerLayout.apply {
            binding.recyclerChild.adapter = drawerChildAdapter
            // Swiping between pages is disabled, so pages change only through the tab listeners.
            binding.viewPager.setScrollDisabled(true)
            // The user cannot swipe the drawer open. showChildDrawer can still open it in code.
            setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)//初始禁止划出侧滑
        }
        binding.textSwitch.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            // Pushes the switch label below the status bar. For example, a 24px status bar gives a
            // top margin of 15dp in pixels plus 24.
            params.topMargin = 15.dpToPxInt() + statusBarHeight()
            it.layoutParams = params
        }
        viewModel.childListLiveData.observe(this) {
            drawerChildAdapter.setNewData(it)
        }
        // Each branch records its dialog in currentDialog before showing it. The tip and update
        // dialogs move the queue forward through showNext when dismissed. Any exception from
        // showing is swallowed so that a failed dialog does not end the activity.
        viewModel.dialogQueue.dialogLiveData.observe(this) { dialog ->
            try {
                when (dialog) {
                    is DialogInfo.BannerDialog -> {
                        val bannerDialog = PromoBannerDialog()
                        // The click listener is attached only when showBanner has supplied one.
                        bannerClick?.let { bannerDialog.setClickListener(it) }
                        currentDialog = bannerDialog
                        bannerDialog.showBanner(this, dialog.bannerInfo)
                    }
                    is DialogInfo.CourseReviewDialog -> {
                        val courseDialog = PromoBannerDialog()
                        currentDialog = courseDialog
                        courseDialog.showCourseReview(this, dialog.courseReview)
                    }
                    DialogInfo.BlankDialog -> {
                        val tipDialog = TipDialog()
                        currentDialog = tipDialog
                        tipDialog.showForceLogout(this) {
                            viewModel.dialogQueue.showNext()
                        }
                    }
                    DialogInfo.ResetDialog -> {
                        val registerDialog = RegisterDialog()
                        currentDialog = registerDialog
                        registerDialog.selfShow(this)
                    }
                    DialogInfo.PendingDialog -> {
                        val tipDialog = TipDialog()
                        currentDialog = tipDialog
                        tipDialog.showAuthExpired(this) {
                            viewModel.dialogQueue.showNext()
                        }
                    }
                    is DialogInfo.VersionDialog -> {
                        val updateDialog = UpdateDialog()
                        currentDialog = updateDialog
                        updateDialog.showWithDismiss(this, dialog.versionInfo) {
                            viewModel.dialogQueue.showNext()
                        }
                    }
                    null -> {}
                }
            } catch (e: Exception) {
            }
        }
        viewModel.versionInfo.observe(this) {
            it?.let {
                // Version info goes through the same queue, so the update dialog waits behind any
                // dialogs already posted.
                viewModel.dialogQueue.post(DialogInfo.VersionDialog(it))
            }
        }
        viewModel.parentLiveData.observe(this) {
            // A null parent or a null id gives length 0, so the parent is saved only when it has a
            // non-empty id.
            val len = it?.id?.length ?: 0
            if (len > 0) {
                viewModel.saveParent()
            }
        }
        viewModel.remindList.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Only the last reminder in the list is shown. A null invite_k falls back to 0,
                // and a null cos_id is reported as -1 with notify type 1.
                val remind = it.last()
                RewardDialog().showForType(this, remind.invite_k() ?: 0)
                viewModel.sendAppNotify(1, remind.cos_id() ?: -1)
            }
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initBundle so the bus stops delivering events to a
        // destroyed activity.
        MessageBus.unregister(this)
    }
    
    override fun initLayout() {
        // Sets the navigation bar colour before the content view is attached.
        window.navigationBarColor = UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff)
        setContentView(binding.root)
    }
    
    @Subscribe(code = 401, thread = ThreadMode.MAIN)
    fun kickOut() {
        // Returns to the first tab before taking the lock, even when the user is already logged
        // out.
        binding.viewPager.setCurrentItem(0, false)
        // The isLogin check inside the lock lets the sign-off steps run only while logged in.
        // After the queue is cleared and the open dialog dismissed, the only dialog left up is the
        // force-logout tip.
        synchronized(MainActivity::class) {
            if (viewModel.isLogin()) {
                //退出友盟登录
                MobclickAgent.onProfileSignOff()
                //退出极光登录
                JPushInterface.deleteAlias(this, 0)
                //清除用户数据
                AccountManager.clearLoginData(this)
                //退出网易云登录
                NIMClient.getService(AuthService::class.java).logout()
                // Starts a fresh MainActivity with no extras, so none of the target or register
                // branches fire.
                startActivity(createIntent(this, MainActivity::class.java, arrayOf()), null)
                // The queue is cleared before the current dialog is dismissed, so nothing queued
                // appears behind the force-logout tip.
                viewModel.dialogQueue.clear()
                //关闭当前弹框
                if (currentDialog?.isAdded == true) {
                    currentDialog?.dismiss()
                }
                // Dismissing the force-logout tip opens the account screen.
                TipDialog().showForceLogout(this) {
                    AccountActivity.launch(this)
                }
                SensorsTracker.logout()
            }
        }
    }
    
    @Subscribe(code = 403, thread = ThreadMode.MAIN)
    fun verificationFailed() {
        synchronized(MainActivity::class) {
            if (viewModel.isLogin()) {
                //退出友盟登录
                MobclickAgent.onProfileSignOff()
                //退出极光登录
                JPushInterface.deleteAlias(this, 0)
                //清除用户数据
                AccountManager.clearLoginData(this)
                //退出网易云登录
                NIMClient.getService(AuthService::class.java).logout()
                AccountActivity.launch(this)
                SensorsTracker.logout()
            }
        }
    }
    
    @Subscribe(code = 10001)
    fun showLoadResource(show: Boolean) {
        // true starts the loading animation and false hides the overlay. onResume also hides it.
        if (show) {
            pageLoadView.startLoading()
        } else {
            pageLoadView.hide()
        }
    }
    
    @Subscribe(code = 1701)
    fun logout() {
        // Only moves back to the first tab. The account state is left unchanged here.
        binding.viewPager.setCurrentItem(0, false)
    }
    
    @Subscribe(code = 8888, thread = ThreadMode.MAIN)
    fun updateConfig(data: ConfigChanged) {
        configData = data
        // The window is repainted only when the config changed or grayscale is on. For example,
        // (false, false) leaves the layer untouched, and (true, false) restores full saturation.
        // Here the whole window is affected, while onTabSelected limits grayscale to tab 0.
        if (data.changed || data.value) {
            setGrayscale(data.value)
        }
    }
    
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys other than back get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        // BackPressHelper gets the first chance to handle the back press. A true result means it
        // did, and this method then only consumes the key.
        if (!BackPressHelper.handleBack(this)) {
            //两秒内再次按返回键退出程序
            if (System.currentTimeMillis() - lastBackPressTime <= 2000) {
                Handler().postDelayed({
                    MobclickAgent.onKillProcess(RiseApp.instance)
                    ActivityStack.exitApp()
                }, 300L)
                return super.onKeyDown(keyCode, event)
            }
            ToastUtils.showShort("再按一次退出程序")
            lastBackPressTime = System.currentTimeMillis()
        }
        // Consuming the key stops the default back action on the first press and whenever
        // BackPressHelper handled it.
        return true
    }
    
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleRegisterIntent(intent)
        // Later intents get the same register and target handling as the launch intent.
        if (null != intent && intent.hasExtra("target")) {
            when(intent.getStringExtra("target")){
                "login" -> AccountActivity.launch(this)
                "register" -> AccountActivity.launchRegister(this)
                "open-lesson" -> {
                    val childId = intent.getStringExtra("childId")
                    val lessonUrl = intent.getStringExtra("lessonUrl")
                    openLessonPage(childId, lessonUrl)
                }
                else -> {}
            }
        }
        // Always ends on the first tab, which here is scrolled to smoothly.
        binding.viewPager.setCurrentItem(0)
    }
    
    override fun onResume() {
        super.onResume()
        pageLoadView.hide()
        // The three steps run in order inside the lifecycle scope, so the report check and the
        // reminder fetch start only after pendingCall returns.
        lifecycleScope.launch {
            viewModel.pendingCall()
            checkReportInfo()
            fetchPopUpReminders()
        }
    }
    
    @Subscribe(code = 9999)
    fun switchChild() {
        checkReportInfo()
    }
    
    @Subscribe(code = 10000)
    fun updateUserQuestionnaireNotify(op: QuestionnaireOp) {
        updateQuestionnaireStatus(op.status, op.id)
    }
    
    /**
     * Does nothing without a current child. The query runs only while the parent has not loaded
     * and the activity is not finishing. A true gradReportTotal on a student profile leads to the
     * stage reminder, and errors are handled by returning true.
     */
    private fun checkReportInfo() {
        if (TextUtils.isEmpty(UserPrefs.currentChildId)) {
            return
        }
        if (viewModel.hasParentLoaded().not() && isFinishing.not()) {
            val query = CheckReportInfoQuery.builder().id(UserPrefs.currentChildId).build()
            requestAuth(query, {
                //毕业成绩单
                val profile = it?.user()?.profile()
                if ((profile as? CheckReportInfoQuery.AsStudentProfile)?.gradReportTotal() == true) {
                    triggerStageReminder()
                }
            }, { true })
        }
    }
    
    /**
     * Kept as fields so that bus code 10002 can continue the reminder chain after a web page
     * closes.
     */
    private var reminderList: List<String> = ArrayList()
    private var reminderData: GetAppPopUpReminderQuery.Data1?=null
    private fun fetchPopUpReminders() {
        if (TextUtils.isEmpty(UserPrefs.currentChildId)) {
            return
        }
        // Runs only on the home tab while the CODE_START flag is set. Both the success and error
        // paths clear the flag, so each setting of the flag allows a single fetch.
        // Integer.parseInt throws for a child id that is not numeric.
        if (viewModel.tabPosition.value == 0 && UserPrefs.prefs.getBoolean("CODE_START",false)) {
            val query = GetAppPopUpReminderQuery
                .builder()
                .student_id(if(TextUtils.isEmpty(UserPrefs.currentChildId)) -1 else Integer.parseInt(UserPrefs.currentChildId))
                .build()
            GraphqlClient.requestNoAuth(query, GraphqlCallFactory.onlineBaseUrl(), onSuccess = { data ->
                UserPrefs.prefs.edit { putBoolean("CODE_START", false) }
                val list = data?.GetAppPopUpReminder()?.data()?.reminder_list()
                if (!list.isNullOrEmpty()) {
                    // Stores the whole list and its data node so later steps of the chain can read
                    // questionnaire details.
                    reminderList = data?.GetAppPopUpReminder()?.data()?.reminder_list() ?: ArrayList()
                    val length = reminderList.size
                    reminderData = data?.GetAppPopUpReminder()?.data()
                    if (length != 0) {
                        showSurveyDialogStatic(reminderList, 0, length, reminderData)
                    }
                }
            }, onError = {
                UserPrefs.prefs.edit { putBoolean("CODE_START", false) }
                true
            })
        }
    }
    
    /**
     * Shows reminder types one at a time. The next index is reached only from a callback: closing
     * the invite dialog, a survey fragment's callback, or bus code 10002. For example, with
     * ["Invite","OpenCeremonyQuestionnaire"] and length 2, closing the invite shows index 1, and
     * that survey's callback calls index 2, which fails index < length and ends the chain. An
     * unknown type, or a survey muted by its NoNotify flag, shows nothing and schedules no next
     * step.
     */
    private fun showSurveyDialogStatic(
        list: List<String>,
        index: Int,
        length: Int,
        data: GetAppPopUpReminderQuery.Data1?
    ) {
        // Stops when the activity is finishing or the index has run past the list.
        if (!isFinishing && index < length) {
            when(list[index]) {
                "Invite" -> {
                    val builder = PopupDialogFragment.Builder(this)
                    builder.create(R.layout.dialog_invite_new).apply {
                        setGravity(Gravity.CENTER)
                        showDialog(
                            this@MainActivity.supportFragmentManager,
                            "dialog_invite_new"
                        )
                        // The gift button opens the invite web page with the stored banner path,
                        // and passes the current index in the extras.
                        setClickListener(R.id.btn_gift) {
                            this@MainActivity.startActivity(
                                createIntent(
                                    this@MainActivity,
                                    WebViewActivity::class.java,
                                    arrayOf(
                                        "url" to UserPrefs.prefs.getString("invite_banner_path", ""),
                                        "finishLoading" to false,
                                        "extraData" to JSONObject().toString(),
                                        "index" to index
                                    )
                                ),
                                null
                            )
                        }
                        setClickListeners(intArrayOf(R.id.iv_close_dialog)) {
                            showSurveyDialogStatic(list, index + 1, length, data)
                        }
                    }
                }
                "OpenClassThirtyQuestionnaire" -> {
                    if (!UserPrefs.prefs.getBoolean("SurveyDialog30NoNotify", false)) {
                        // Posting to the root view delays the fragment transaction to a later pass
                        // of the main thread.
                        binding.root.post {
                            val fragment = SurveyDialog30Fragment()
                            fragment.setCallback {
                                showSurveyDialogStatic(
                                    list,
                                    index + 1,
                                    length,
                                    data
                                )
                            }
                            fragment.showSurvey(
                                supportFragmentManager,
                                "SurveyDialog30",
                                data?.questionnaire_info()?.params() ?: "",
                                data?.questionnaire_info()?.sid() ?: "",
                                data?.questionnaire_info()?.cid() ?: "",
                                data?.questionnaire_info()?.id() ?: -1,
                                index
                            )
                        }
                    }
                }
                "OpenCeremonyQuestionnaire" -> {
                    if (!UserPrefs.prefs.getBoolean("SurveyDialogNoNotify", false)) {
                        // The same flow as the 30-day survey, gated by its own NoNotify
                        // preference.
                        binding.root.post {
                            val fragment = SurveyDialogFragment()
                            fragment.setCallback {
                                showSurveyDialogStatic(
                                    list,
                                    index + 1,
                                    length,
                                    data
                                )
                            }
                            fragment.showSurvey(
                                supportFragmentManager,
                                "SurveyDialog",
                                data?.questionnaire_info()?.params() ?: "",
                                data?.questionnaire_info()?.sid() ?: "",
                                data?.questionnaire_info()?.cid() ?: "",
                                data?.questionnaire_info()?.id() ?: -1,
                                index
                            )
                        }
                    }
                }
            }
        }
    }

    @Subscribe(code = 10002)
    fun SurveyWebViewActivityLocalFinished(index: Int){
        //延迟300毫秒再弹出下一个
        binding.root.postDelayed({
            // Continues the chain at the step after the finished index, using the stored list and
            // data, 300 ms after the event.
            showSurveyDialogStatic(reminderList, index+1, reminderList.size, reminderData)
        },300L)
    }
    
    private fun triggerStageReminder() {
        // Falls back to -1 only when no child id is set. A non-numeric id makes parseInt throw.
        val id = if(TextUtils.isEmpty(UserPrefs.currentChildId)) -1 else Integer.parseInt(UserPrefs.currentChildId)
        val query = StudentGradStageListQuery.builder().student_id(id).build()
        GraphqlClient.requestNoAuth(query, GraphqlCallFactory.onlineBaseUrl(), onSuccess = {
            var reminder = false
            var classId = -1
            it?.StudentGradStageList()?.stage_list()?.forEach { stage ->
                if (stage.is_remind() == true) {
                    reminder = true
                    classId = stage.cos_class_id() ?: -1
                }
            }
            binding.root.post {//主线程弹窗
                GradStageDialog().showForCourse(this, if (reminder) classId else -1)
            }
        }, onError = { true })
    }
    
    /**
     * Sends the status update and does nothing on success. The error handler returns true.
     */
    fun updateQuestionnaireStatus(status: Int, id: Int) {
        val mutation = UpdateUserQuestionnaireMutation.builder()
            .id(id)
            .status(status)
            .build()
        GraphqlClient.requestNoAuth(mutation, GraphqlCallFactory.onlineBaseUrl(), onSuccess = {}, onError = { true })
    }
    
    fun handleRegisterIntent(intent: Intent?) {
        // A true register extra queues the reset dialog, both on launch and on later intents.
        if (intent?.getBooleanExtra("register", false) == true) {
            viewModel.dialogQueue.post(DialogInfo.ResetDialog)
        }
    }
    
    @SuppressLint("ClickableViewAccessibility")
    fun setupViewPagerAndTabs() {
        mainPagerAdapter = HomePagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = mainPagerAdapter
        // A limit of 3 keeps all four pages alive: the current page plus three others.
        binding.viewPager.offscreenPageLimit = 3
        binding.tabLayout.addTab(createTabView(R.raw.lottie_home, "首页", true))
        binding.tabLayout.addTab(createTabView(R.raw.lottie_study, "学习"))
        binding.tabLayout.addTab(createTabView(R.raw.lottie_external, "拓展"))
        binding.tabLayout.addTab(createTabView(R.raw.lottie_user, "我的"))
        viewModel.refreshTipCount()
        //页面埋点
        val tabEvent = JSONObject().put("page_name", "首页")
        SensorsTracker.trackEvent("view_tab", tabEvent)
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Grayscale applies only on the home tab. With value true, tab 0 turns gray and
                // the other tabs are restored. When neither flag is set, the layer is not changed.
                if (configData.changed || configData.value) {
                    setGrayscale(tab?.position == 0 && configData.value)
                }
                val view = tab?.customView?.findViewWithTag<LottieAnimationView>("lottie")
                // In back-to-top mode, the home tab swaps to the top animation and is frozen on
                // its last frame instead of playing.
                if (tab?.position == 0 && backToTopShown) {
                    //首页进入
                    val title = tab?.customView?.findViewWithTag<TextView>("tab_title")
                    title?.text = "回到顶部"
                    view?.setAnimation(R.raw.lottie_home_top)
                    view?.cancelAnimation()
                    view?.progress = 1f
                } else {
                    view?.playAnimation()
                }
                //学习引导
                if (tab?.position == 1 && UserPrefs.isStudyGuide) {
                    binding.studyGuideNext.visibility = View.VISIBLE
                    binding.lottieStudyGuide.tag = 1
                    binding.lottieStudyGuide.visibility = View.VISIBLE
                    binding.lottieStudyGuide.setAnimation(R.raw.lottie_study_guide_one)
                    binding.lottieStudyGuide.imageAssetsFolder = "study_guide/study_guide_one"
                    binding.lottieStudyGuide.playAnimation()
                    binding.lottieStudyGuideBoss.visibility = View.VISIBLE
                    binding.lottieStudyGuideBoss.setAnimation(R.raw.lottie_one)
                    binding.lottieStudyGuideBoss.imageAssetsFolder = "study_guide/study_boss_one"
                    binding.lottieStudyGuideBoss.playAnimation()
                    UserPrefs.isStudyGuide = false
                }
                //
                if (tab?.position == 2) {
                    // Only the expansion tab uses adjust mode for the soft keyboard. Every other
                    // tab resets it.
                    KeyboardHelper.adjust(this@MainActivity)
                } else {
                    KeyboardHelper.reset(this@MainActivity)
                }
                viewModel.tabPosition.updateValue(tab?.position)
                //页面埋点
                tabEvent.put("page_name", when(tab?.position){
                    0 -> "首页"
                    1 -> "学习"
                    2 -> "拓展"
                    3 -> "我的"
                    else -> "我的"
                })
                SensorsTracker.trackEvent("view_tab", tabEvent)
                viewModel.refreshTipCount()
                // Selecting any tab re-runs the report check, subject to its own guards.
                checkReportInfo()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // The leaving tab's icon is rewound to its first frame. If the home tab is in
                // back-to-top mode, its normal animation is restored first.
                val view = tab?.customView?.findViewWithTag<LottieAnimationView>("lottie")
                if (tab?.position == 0 && backToTopShown) {
                    //首页离开
                    val title = tab?.customView?.findViewWithTag<TextView>("tab_title")
                    title?.text = "首页"
                    view?.setAnimation(R.raw.lottie_home)
                }
                view?.cancelAnimation()
                view?.progress = 0f
                if (tab?.position != 1 && tab?.position != 3) {
                    lastTabPosition = tab?.position ?: 0
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting home in back-to-top mode plays the icon and scrolls the home page
                // up. When the animation ends, the tab returns to its normal state.
                if (tab?.position == 0 && backToTopShown) {
                    val view = binding.tabLayout.getTabAt(0)?.customView?.findViewWithTag<LottieAnimationView>("lottie")
                    view?.playAnimation()
                    mainPagerAdapter.homeFragment.scrollToTop()
                    if (view != null) {
                        view.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                setHomeTabState(false)
                                // Clears the listeners so that repeated reselects do not stack
                                // extra end callbacks on the same view.
                                view.removeAllAnimatorListeners()
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }

                        })
                    }
                }
            }

        })
        //用来判断游客状态
        binding.tabLayout.getTabAt(1)?.view?.setOnTouchListener { view, motionEvent ->
            if (viewModel.isLogin()) {
                return@setOnTouchListener false
            }
            // While logged out, every touch is consumed so the tab is never selected, and only an
            // ACTION_UP that passes the interval check opens login. When logged in, returning
            // false keeps normal tab handling.
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (view.acceptIntervalEvent()) {
                    AccountActivity.launch(this)
                }
            }
            true
        }
        //用来判断游客状态
        binding.tabLayout.getTabAt(3)?.view?.setOnTouchListener { view, motionEvent ->
            if (viewModel.isLogin()) {
                return@setOnTouchListener false
            }
            // Applies the same guest gating to the profile tab.
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (view.acceptIntervalEvent()) {
                    AccountActivity.launch(this)
                }
            }
            true
        }
    }
    
    /**
     * Each tab gets a vertical custom view with a 30dp animated icon and a title. The tag strings
     * are how the tab listeners and setHomeTabState find these views later. A selected tab starts
     * on the animation's last frame.
     */
    fun createTabView(icon: Int, title: String, selected: Boolean = false): TabLayout.Tab {
        val tab = binding.tabLayout.newTab()
        val customView = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }

        val lottieAnimationView = LottieAnimationView(this).apply {
            setAnimation(icon)
            tag = "lottie"
            speed = 1.5f
            imageAssetsFolder = "home_tab"
            if (selected) progress = 1f
        }
        customView.addView(lottieAnimationView, 30.dpToPxInt(), 30.dpToPxInt())

        val tvTitle = TextView(this).apply {
            text = title
            textSize = 10f
            tag = "tab_title"
            // The title colour follows the tab's selected state, with one colour for selected and
            // one for all other states.
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(
                    UserPrefs.getColor(R.color.common_color_4f5457),
                    UserPrefs.getColor(R.color.common_color_999999)
                )
            )
            setTextColor(colorStateList)
        }
        val param =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = 1.dpToPxInt()
            }
        customView.addView(tvTitle, param)
        return tab.setCustomView(customView)
    }
    
    /**
     * The parameter shadows the field, hence the explicit this. Both branches leave the icon on
     * its last frame and differ only in title and animation.
     */
    fun setHomeTabState(backToTopShown: Boolean) {
        val title = binding.tabLayout.getTabAt(0)?.customView?.findViewWithTag<TextView>("tab_title")
        val view = binding.tabLayout.getTabAt(0)?.customView?.findViewWithTag<LottieAnimationView>("lottie")
        if (backToTopShown) {
            this.backToTopShown = true
            title?.text = "回到顶部"
            view?.setAnimation(R.raw.lottie_home_top)
            view?.progress = 1f
        } else {
            this.backToTopShown = false
            title?.text = "首页"
            view?.setAnimation(R.raw.lottie_home)
            view?.progress = 1f
        }
    }
    
    /**
     * Saturation 0 renders the window in grayscale and 1 restores normal colour. A hardware layer
     * painted with the filter applies it to the whole decor view.
     */
    private fun setGrayscale(enable: Boolean) {
        val decorView = window.decorView
        colorMatrix.setSaturation(if (enable) 0f else 1f)
        grayscalePaint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        decorView.setLayerType(View.LAYER_TYPE_HARDWARE, grayscalePaint)
    }
    
    /**
     * 打开课程页面
     *
     * @param childId childId
     * @param lessonUrl lessonUrl
     */
    fun openLessonPage(childId: String?, lessonUrl: String?) {
        //先将页面调整到首页
        binding.viewPager.setCurrentItem(0, false)
        // Needs both a child id and a URL, otherwise only the tab reset above happens. The first
        // delivered child list removes the observers, switches to the matching child if one is
        // found, and opens the lesson page whether or not a match exists.
        if (!childId.isNullOrEmpty() && !lessonUrl.isNullOrEmpty()) {
            val childList: LiveData<List<ChildInfo>> =
                RiseDatabase.getInstance(this).getParentDao().getChildList()
            childList.observe(this, object : Observer<List<ChildInfo>> {
                override fun onChanged(children: List<ChildInfo>) {
                    childList.removeObservers(this@MainActivity)
                    val findChild = children.find {
                        it.id == childId
                    }
                    findChild?.let {
                        viewModel.switchChild(it)
                    }
                    LogUtils.log(
                        "MainActivity open-lesson childId:$childId  findChild:$findChild",
                    )
                    this@MainActivity.startActivity(
                        createIntent(
                            this@MainActivity,
                            WebViewActivity::class.java,
                            arrayOf(
                                "title" to "课程详情",
                                "url" to lessonUrl,
                            )
                        ),
                        null
                    )
                }
            })
        }
    }
    
    fun showChildDrawer() {
        // Opens only for a logged-in user with more than one child. The current child is marked as
        // selected before the list is redrawn.
        if (viewModel.isLogin()) {
            val childList = viewModel.childListLiveData.value
            if ((childList?.size ?: 0) > 1) {
                binding.drawerLayout.openDrawer(GravityCompat.START)
                drawerChildAdapter.setSelectedId(viewModel.currentChild.value?.id)
                drawerChildAdapter.notifyDataSetChanged()
            }
        }
    }
    
    fun showBanner(bannerInfo: BannerInfo, clickListener: (BannerInfo) -> Unit) {
        LogUtils.log("显示插屏广告信息 $bannerInfo")
        val bannerDialog = PromoBannerDialog()
        // Stores the listener and queues the banner. The dialog queue decides when the banner
        // actually appears.
        bannerClick = clickListener
        viewModel.dialogQueue.post(DialogInfo.BannerDialog(bannerInfo))
    }
}
