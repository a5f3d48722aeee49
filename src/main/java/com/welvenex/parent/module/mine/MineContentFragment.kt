/*
 * Renders a parent's "mine" screen for the selected child and sends taps on its rows and buttons
 * to other activities. Child, parent and child-list LiveData from the activity-scoped
 * HomeViewModel all lead to renderChildInfo, which fills the avatar, names, IDs and class rows.
 * The fragment-scoped MineViewModel supplies order counts, unread counts, refund visibility and
 * avatar upload results. Each onResume reloads orders, unread counts, refund status, the appeal
 * badge, the invite banner and reward reminders. An avatar change runs as a chain: a bottom menu
 * offers album or camera, permissions are requested, the picked file goes to a crop step through
 * onActivityResult, and the cropped path is uploaded for UserPrefs.childId.
 */
package com.welvenex.parent.module.mine

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.BaseFragment
import app.common.ImageLoader
import app.common.UserPrefs
import app.databinding.FragmentMainMineContentBinding
import app.verifycode.BottomMenuDialog
import app.graphql.CachePolicy
import app.graphql.GraphqlCallFactory
import app.graphql.ResponseCallback
import app.graphql.createCall
import app.graphql.requestAuth
import app.graphql.requestAuthSuccessFailure
import app.parent.home.tabs.HomeViewModel
import app.attendance.mine.MineViewModel
import app.attendance.mine.RewardRemindDialog
import app.im.UnreadCountStore
import miveria.AppParentRemindQuery
import auth.CheckHzActiveQuery
import auth.RefreshParentInfoQuery
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.module.message.MessageCenterActivity
import com.welvenex.parent.module.order.OrderListActivity
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.ui.WebViewActivity
import com.welvenex.parent.ui.account.BindChildrenActivity
import com.welvenex.parent.ui.mine.QuestionActivity
import com.welvenex.parent.ui.mine.SettingActivity
import com.welvenex.parent.ui.order.CouponActivity
import app.time.dpToPxInt
import app.time.getStatusBarHeight
import app.time.isNull
import app.navigation.NetworkUtils
import app.time.newIntent
import app.dialog2.PermissionSettingsHelper
import app.permission.PermissionManager
import app.time.requireValue
import app.lifecycle.ToastUtils
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.media.picker.MediaLauncher
import org.json.JSONObject

class MineContentFragment : BaseFragment() {

    private lateinit var viewBinding: FragmentMainMineContentBinding
    private val mineViewModel: MineViewModel by viewModels()
    private val childViewModel: HomeViewModel by activityViewModels()
    /**
     * Resolved once, when the fragment is constructed, from the app-wide database instance. It is
     * read synchronously each time the service-center row is tapped.
     */
    private val appSettingDao = RiseDatabase.getInstance(RiseApp.getInstance()).appSettingDao()
    /**
     * Lazy, so the dialog is created on the first tap of imgIdsMore and the same instance is
     * reused for later shows.
     */
    private val childIdsDialog by lazy {
        ChildIdsDialog()
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentMainMineContentBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun initListener() {
        // The header gets a 4dp shadow as soon as content scrolls and goes flat again at scrollY
        // 0.
        viewBinding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            val elevationDp = if (scrollY > 0) 4 else 0
            viewBinding.constraintChild.elevation = elevationDp.dpToPxInt().toFloat()
        }
        viewBinding.imgSet.setIntervalClickListener {
            startActivity(newIntent(activity, SettingActivity::class.java), null)
        }
        viewBinding.childSelector.setChildClickListener {
            // The model comes from activityViewModels, so the switch is made on the instance the
            // host activity shares with its other fragments.
            childViewModel!!.switchChild(it)
        }
        viewBinding.childSelector.setAddClickListener {
            startActivity(newIntent(activity, BindChildrenActivity::class.java), null)
        }
        viewBinding.imgIdsMore.setIntervalClickListener {
            childIdsDialog.selfShow(this)
        }
        viewBinding.imgChildInfoEdit.setIntervalClickListener {
            showPhotoChooser()
        }
        viewBinding.imgAvatarChild.setIntervalClickListener {
            showPhotoChooser()
        }
        viewBinding.imgMsg.setIntervalClickListener {
            startActivity(newIntent(activity, MessageCenterActivity::class.java), null)
        }
        viewBinding.textMineNopay.setIntervalClickListener {
            startActivity(newIntent(activity, OrderListActivity::class.java), null)
        }
        viewBinding.textMinePay.setIntervalClickListener {
            startActivity(
                newIntent(activity, OrderListActivity::class.java, "position" to 1),
                null
            )
        }
        viewBinding.textMineCoupon.setIntervalClickListener {
            startActivity(
                newIntent(activity, CouponActivity::class.java, "type" to 2),
                null
            )
        }
        viewBinding.constraintRenew.setIntervalClickListener {
            startActivity(newIntent(activity, OrderListActivity::class.java), null)
        }
        viewBinding.btnOrderHighergrade.setIntervalClickListener {
            startActivity(newIntent(activity, OrderListActivity::class.java), null)
        }
        viewBinding.btnOrderRenew.setIntervalClickListener {
            startActivity(newIntent(activity, OrderListActivity::class.java), null)
        }
        viewBinding.constraintQuestion.setIntervalClickListener {
            startActivity(newIntent(activity, QuestionActivity::class.java), null)
        }
        viewBinding.constraintServiceCenter.setIntervalClickListener {
            // If no setting row exists, setting is null and the WebView receives a null url extra.
            val setting = appSettingDao.getAppSetting()
            startActivity(
                newIntent(
                    activity, WebViewActivity::class.java,
                    "url" to setting?.refund_url,
                    "openKeyboardState" to true
                ),
                null
            )
        }
        viewBinding.constraintAppeal.setIntervalClickListener {
            startActivity(newIntent(activity, AppealActivity::class.java), null)
        }
    }

    override fun initData(bundle: Bundle?) {
        viewBinding.textVersion.text = "版本号 " + UserPrefs.versionName
        viewBinding.textTobepaidNum.setBoldTypeface()
        val headerParams = viewBinding.constraintChild.layoutParams as ConstraintLayout.LayoutParams
        // The header is 60dp plus the status bar height, so its content sits below the status bar.
        // For example, at density 2 with a 48px status bar it becomes 120 + 48 = 168px.
        headerParams.height = 60.dpToPxInt() + getStatusBarHeight()
        viewBinding.constraintChild.setLayoutParams(headerParams)

        // showPhotoChooser maps selection 0 to the album flow and 1 to the camera flow, so these
        // entries must keep matching that mapping.
        val builder = BottomMenuDialog.BottomMenuBuilder()
        builder.addText("相册选择")
        builder.addDivider()
        builder.addText("拍摄")
        builder.addColorBlock()
        builder.addCancel()
        // showPhotoChooser reads this lateinit field, so it has to be assigned here before any
        // avatar tap can reach it.
        chooseDialog = builder.build()
        childViewModel.childListLiveData.observe(viewLifecycleOwner) { appChildPublicDetail ->
            mineViewModel.setChildList(appChildPublicDetail)
            activity?.runOnUiThread{
                renderChildInfo()
            }
        }
        childViewModel.currentChild.observe(viewLifecycleOwner) {
            activity?.runOnUiThread{
                renderChildInfo()
            }
        }
        childViewModel.parentLiveData.observe(viewLifecycleOwner) {
            viewBinding.textPhone.text = it?.mobile?.let { mobile ->
                Regex("(\\d{3})\\d{4}(\\d{4})").replace(mobile, "$1****$2")
            }
            activity?.runOnUiThread{
                renderChildInfo()
            }
        }
        mineViewModel.uploadResult.observe(viewLifecycleOwner) {
            // second holds the message to show. hideLoading closes the indicator opened by
            // showLoading before uploadAvatar.
            ToastUtils.showLong(it.second)
            hideLoading()
        }
        mineViewModel.unreadCount.observe(viewLifecycleOwner){
            // Both unread sources are combined here. Each observer reads the other's current value
            // and treats null as 0, so the badge always uses the latest value from both sides.
            val imUnread = UnreadCountStore.unreadCount.value
            val imCount = if(imUnread!=null)imUnread else 0
            updateMessageUnread(it,imCount)
        }
        UnreadCountStore.unreadCount.observe(viewLifecycleOwner){
            val messageUnread = mineViewModel.unreadCount.value
            val messageCount = if(messageUnread!=null)messageUnread else 0
            updateMessageUnread(messageCount,it)
        }
        mineViewModel.refundVisible.observe(viewLifecycleOwner) {
            viewBinding.textServiceCenterTip.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Called from three observers, so it must be safe to run repeatedly. It rebuilds the class
     * rows from scratch each time and also sends a new invite-banner query on every render.
     */
    private fun renderChildInfo() {
        if (childViewModel!!.currentChild.isNull()) {
            return
        }
        val childInfo = childViewModel!!.currentChild.requireValue()
        loadInviteBanner()
        // Clearing first prevents duplicate class rows when the same child is rendered more than
        // once.
        viewBinding.linearReadClasses.removeAllViews()
        ImageLoader.with(this)
            .load(childInfo?.avatar).circleCrop()
            .placeholder(R.drawable.default_avatar)
            .into(viewBinding.imgAvatarChild)
        viewBinding.textMineChildName.text = childInfo?.name
        viewBinding.textMineChildNickname.text = childInfo?.name_en
        // Non-null IDs are joined with a full-width semicolon, for example ["A1", null, "B2"]
        // becomes "ID：A1；B2".
        val ids = StringBuilder()
        childInfo?.riseIds?.filterNotNull()?.forEachIndexed { i, item ->
            if (i != 0) {
                ids.append("；")
            }
            ids.append(item)
        }
        viewBinding.textMineChildId.text = "ID：" + ids
        val readClasses = childInfo?.readClasses

        // The description area is at least 54dp when the child has no classes and 80dp when it has
        // any.
        if (readClasses.isNullOrEmpty()) {
            viewBinding.linearDesc.minimumHeight = 54.dpToPxInt()
        } else {
            viewBinding.linearDesc.minimumHeight = 80.dpToPxInt()
            childInfo?.readClasses?.forEach {
                val textView = TextView(context)
                textView.textSize = 12F
                textView.setTextColor(UserPrefs.getColor(R.color.color_dark_blue))
                textView.text = it.title + "  " + it.orgName
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0.dpToPxInt(), 5.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
                viewBinding.linearReadClasses.addView(textView, layoutParams)
            }
        }
        viewBinding.btnChildStudyState.visibility =
            if (readClasses.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBinding.childSelector.setContent(mineViewModel.otherChildren)
        // Posted because the TextView's Layout exists only after measurement. Reading it
        // synchronously here would usually find it null.
        viewBinding.textMineChildId.post {
            if(viewBinding.textMineChildId.layout!=null){
                viewBinding.imgIdsMore.visibility =
                    if ((viewBinding.textMineChildId.layout?.getEllipsisCount(1) ?: 0) > 0) View.VISIBLE else View.GONE
            }else{
                viewBinding.imgIdsMore.visibility = View.GONE
            }

        }
    }

    private lateinit var chooseDialog: BottomMenuDialog

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, including a cancelled picker or cropper.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // images picked from the album
                10233 -> {
                    val imagePaths = data?.getStringArrayListExtra("KEY_IMAGES")!!
                    // Only the first selected image is sent to cropping.
                    val path = imagePaths[0]
                    MediaLauncher.Builder()
                        .apply { cropImage(path) }
                        .build()
                        .launchFromFragment(this)
                }
                // media captured with the camera
                10234 -> {
                    val mediaPath = data?.getStringExtra("KEY_MEDIA_PATH")!!
                    MediaLauncher.Builder()
                        .apply { cropImage(mediaPath) }
                        .build()
                        .launchFromFragment(this)
                }
                // cropped image ready for upload
                10235 -> {
                    val context = requireContext()
                    // The network check runs before showLoading, so a failed check shows only a
                    // toast and never opens a loading indicator.
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        ToastUtils.showLong("网络错误")
                        return
                    }
                    val cropPath = data?.getStringExtra("KEY_CROP_PATH")

                    // The upload starts only when both the child ID and the crop path are
                    // non-empty. Otherwise the result is dropped without any message.
                    if (UserPrefs.childId.isNotEmpty() && !cropPath.isNullOrEmpty()) {
                        showLoading()
                        mineViewModel.uploadAvatar(UserPrefs.childId, cropPath)
                    }
                }
                else -> {

                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun showPhotoChooser() {
        chooseDialog.showInFragment(this) {
            when (it) {
                // If the storage permission is denied but a rationale can still be shown, only a
                // toast appears. Otherwise the user is also sent to the app's system settings
                // page.
                0->{//相册
                    PermissionManager.start(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request { p ->
                            if (p.granted) {
                                MediaLauncher.Builder()
                                    .apply {
                                        setDefaultImage()
                                        setShowGif(false)
                                        setShowVideo(false)
                                    }
                                    .build()
                                    .launchFromFragment(this)
                            } else if (p.rationale) {
                                ToastUtils.showShort("打开相册需要存储权限，请打开存储权限")
                            } else {
                                ToastUtils.showShort("打开相册需要存储权限，请打开存储权限")
                                PermissionSettingsHelper.getInstance()
                                    .openSettings(requireContext())
                            }
                        }

                }
                // The camera flow requests camera and storage together and follows the same
                // three-way handling as the album branch.
                1->{//拍照
                    PermissionManager.start(
                        requireContext(),
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).request { p ->
                        if (p.granted) {
                            MediaLauncher.Builder()
                                .apply { setDefaultVideo() }
                                .build()
                                .launchFromFragment(this)
                        } else if (p.rationale) {
                            ToastUtils.showShort("拍照需要相机、存储权限，请打开相机、存储权限")
                        } else {
                            ToastUtils.showShort("拍照需要相机、存储权限，请打开相机、存储权限")
                            PermissionSettingsHelper.getInstance()
                                .openSettings(requireContext())
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Triple fields: first is the pending-payment count, second shows the upgrade button, and
        // third shows the renew button.
        mineViewModel.loadOrderCounts { orderState: Triple<Int, Boolean, Boolean> ->
            if(orderState.first>0){
                // Counts above 99 are capped, for example 150 shows as "99+". A count of 0 or less
                // hides the badge.
                viewBinding.textTobepaidNum.text = if(orderState.first>99) "99+" else orderState.first.toString()
                viewBinding.textTobepaidNum.visibility = View.VISIBLE
            }else{
                viewBinding.textTobepaidNum.visibility = View.GONE
            }
            viewBinding.btnOrderHighergrade.visibility =
                if (orderState.second) View.VISIBLE else View.GONE
            if (orderState.third) {
                viewBinding.btnOrderRenew.visibility = View.VISIBLE
                val layoutParams =
                    viewBinding.btnOrderHighergrade.getLayoutParams() as ConstraintLayout.LayoutParams
                // With the renew button visible, the upgrade button gets a 6dp end margin to keep
                // them apart. Without it, the margin returns to 0.
                layoutParams.marginEnd = 6.dpToPxInt()
                viewBinding.btnOrderHighergrade.setLayoutParams(layoutParams)
            } else {
                viewBinding.btnOrderRenew.visibility = View.GONE
                val layoutParams =
                    viewBinding.btnOrderHighergrade.getLayoutParams() as ConstraintLayout.LayoutParams
                layoutParams.marginEnd = 0.dpToPxInt()
                viewBinding.btnOrderHighergrade.setLayoutParams(layoutParams)
            }
        }

        // These loads rerun on every resume, so data changed in the activities opened from this
        // screen shows up when the user returns.
        mineViewModel.loadUnreadCount()
        mineViewModel.loadRefundStatus()
        refreshAppealTip()
        loadInviteBanner()
        loadRewardRemind()

    }

    private fun loadInviteBanner() {
        // Skipped when no login ID is stored. Note that the query itself is keyed by the child ID,
        // not the login ID.
        if (TextUtils.isEmpty(UserPrefs.loginId)) {
            return
        }
        val query = CheckHzActiveQuery.builder()
            .id(UserPrefs.childId)
            .build()
        requestAuthSuccessFailure(
            query,
            {
                val profile = it?.user()?.profile()
                val orgAssociate =
                    (profile as? CheckHzActiveQuery.AsStudentProfile)?.org_associate() ?: ""

                // The banner is shown only when org_associate equals this fixed value. Any other
                // value, or a non-student profile, passes an empty URL, which hides the banner.
                val isOfflineActive = "直营" == orgAssociate
                // Posted to the root view so the banner is updated on the view's thread.
                viewBinding.root.post {
                    showActiveBanner(
                        if (!isOfflineActive) "" else UserPrefs.prefs.getString("invite_banner_url", "")
                    )
                }
            }
        ) {
            // The failure handler only returns true, so a failed query leaves the banner as it
            // was.
            true
        }
    }

    private fun refreshAppealTip() {
        // A null login ID is sent as "0".
        val query = RefreshParentInfoQuery.builder().id(
            UserPrefs.loginId ?: "0"
        ).build()
        requestAuth(query, object :
            ResponseCallback<RefreshParentInfoQuery.Data?>() {


            override fun onResponse(data: RefreshParentInfoQuery.Data?) {
                activity?.runOnUiThread {
                    val appealNum: Int = data?.user()?.appeal_num() ?: 0
                    // A positive appeal count shows the badge with that number. Zero or a missing
                    // user hides it.
                    if (appealNum > 0) {
                        viewBinding.textAppealTip.visibility = View.VISIBLE
                        viewBinding.textAppealTip.text = data?.user()?.appeal_num().toString()
                    } else {
                        viewBinding.textAppealTip.visibility = View.GONE
                    }
                }

            }

            override fun onErrorMessage(message: String): Boolean {
                // Returning true is the only thing done on error, and the badge keeps its previous
                // state.
                return true
            }
        })
    }

    private fun loadRewardRemind() {
        val query = AppParentRemindQuery.builder().build()
        GraphqlCallFactory
            .createCall(
                query,
                CachePolicy.create(),
                onSuccess = { data: AppParentRemindQuery.Data? ->
                    if (data != null && data.AppParentRemind()?.category() == 1) {
                        if ((data.AppParentRemind()?.reward_remind()?.size ?: 0) > 0) {
                            viewBinding.root.post {
                                RewardRemindDialog().show(
                                    this,
                                    0,
                                    data.AppParentRemind()!!.reward_remind()!!
                                )
                            }
                        }
                    }

                }
            ) { true }
    }

    private fun showActiveBanner(url: String) {
        // An empty URL hides the banner. This is how loadInviteBanner hides it for children whose
        // org_associate does not match.
        if (TextUtils.isEmpty(url)) {
            viewBinding.ivActive.setVisibility(View.GONE)
        } else {
            viewBinding.ivActive.setVisibility(View.VISIBLE)
            ImageLoader
                .with(this)
                .load(url)
                .into(viewBinding.ivActive)
            // The click listener is replaced on every call. It opens the stored
            // invite_banner_path, which is separate from the image URL, with "{}" as extraData.
            viewBinding.ivActive.setIntervalClickListener {
                startActivity(
                    newIntent(
                        activity, WebViewActivity::class.java,
                        "url" to UserPrefs.prefs.getString("invite_banner_path", ""),
                        "finishLoading" to false,
                        "extraData" to JSONObject().toString()
                    ),
                    null
                )
            }
        }
    }

    private fun updateMessageUnread(messageCount: Int, imCount: Int) {
        // The dot is hidden only when both counts are zero. For example, (0, 3) still shows it.
        viewBinding.textMessageUnread.setVisibility(if (messageCount == 0 && imCount == 0) View.GONE else View.VISIBLE)
    }
}
