/*
 * Shows a settings screen that binds a SettingViewModel to the activity_setting layout, shows the
 * app version and the stored parent user's mobile number, and connects switches and rows to
 * view-model calls or other activities. initLayout creates dataBinding, and initBundle uses it, so
 * initLayout has to run first. initBundle also builds the exit dialog that the logout click in
 * afterCreate shows. All view lookups go through findCachedView, which stores each findViewById
 * result in viewCache. onResume asks the view model to refresh the notification state.
 */
package com.welvenex.parent.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingUtil
import com.kyleduo.switchbutton.SwitchButton
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.ui.account.AccountActivity
import app.account2.SettingViewModel
import app.common.UserPrefs
import app.databinding.SettingsBindingBase
import app.ext.setIntervalClickListener
import app.rxbus.EventBus
import app.statistics.SensorsTracker
import app.time.dpToPxInt
import app.time.getStatusBarHeight
import app.time.newIntent
import app.verifycode.BottomMenuDialog
import app.verifycode.UpdateDialog as UpdateChecker
import app.keyboard.KeyboardHelper

class SettingActivity : RiseActivity() {

    private lateinit var dataBinding: SettingsBindingBase
    private val viewModel: SettingViewModel by viewModels()
    /**
     * Lazy, so the checker is only created when versionLive first emits.
     */
    private val updateChecker: UpdateChecker by lazy {
        UpdateChecker()
    }
    private lateinit var exitDialog: BottomMenuDialog

    /**
     * Keyed by view id and filled on first lookup, so each id is searched in the view tree once
     * per activity.
     */
    private val viewCache = hashMapOf<Int, View?>()
    override fun initLayout() {
        window.navigationBarColor = UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff)
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_setting)
    }

    override fun initBundle(bundle: Bundle?) {
        KeyboardHelper.setTranslucent(this, null)
        KeyboardHelper.setLightMode(this)
        // Push the top guideline below the status bar
        val layoutParams = findCachedView<Guideline>(R.id.guide_line).layoutParams as ConstraintLayout.LayoutParams
        // The offset is a 44dp bar plus the status bar height. For example, at density 3 with a
        // 72px status bar, this gives 132 + 72 = 204px.
        layoutParams.guideBegin = 44.dpToPxInt() + getStatusBarHeight()
        // Assigning the params back is what applies the new guideBegin to the layout.
        findCachedView<Guideline>(R.id.guide_line).layoutParams = layoutParams
        dataBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        dataBinding.lifecycleOwner = this
        findCachedView<TextView>(R.id.text_version).text = UserPrefs.getVersionName()

        // Built once here, because exitDialog is lateinit and the logout click in afterCreate
        // would throw if it were not set yet.
        exitDialog = BottomMenuDialog.BottomMenuBuilder().apply {
            addTextRes(com.welvenex.parent.R.string.dialog_exit_title, 64.dpToPxInt())
            addSpace()
            addText("退出", UserPrefs.getColor(R.color.color_c3251f))
            addMargin()
            addCancel()
        }.build()

        // Every version emission starts a new check against that value.
        viewModel.versionLive.observe(this) {
            updateChecker.checkVersion(this, it)
        }

        RiseDatabase.getInstance(this).parentDao().loadParentUser().observe(this) {
            // A missing user gives null, which leaves the phone text empty.
            findCachedView<TextView>(R.id.txt_phone).text = it?.mobile
        }
    }

    override fun afterCreate() {
        // Each switch writes one boolean key under the "notification" group with its new checked
        // state.
        findCachedView<SwitchButton>(R.id.toggle_notify).setOnCheckedChangeListener { v, bool ->
            viewModel.updateUserSetting("notification", "openPersonalNotify", bool)
        }
        findCachedView<SwitchButton>(R.id.toggle_hour).setOnCheckedChangeListener{
            v, bool ->
            viewModel.updateUserSetting("notification", "lesson60min", bool)
        }
        findCachedView<SwitchButton>(R.id.toggle_minutes).setOnCheckedChangeListener{
            v, bool ->
            viewModel.updateUserSetting("notification", "lesson15min", bool)
        }
        findCachedView<TextView>(R.id.text_loginout).setOnClickListener {
            // The block passed to show runs the logout steps in order: close this screen, log out
            // through the view model, post 1701 on the bus, log out the tracker, then open
            // AccountActivity.
            exitDialog.show(this) {
                finish()
                viewModel.logout()
                EventBus.instance.post(
                    1701
                )
                SensorsTracker.logout()
                AccountActivity.start(this)
            }
        }
        findCachedView<ConstraintLayout>(R.id.fl_setting_msg_switch).setOnClickListener {
            viewModel.openAppSettings(this)
        }
        // The phone, password and report rows all open AccountSafeActivity. They are told apart
        // only by the PageType name passed as the "type" extra.
        findCachedView<TextView>(R.id.txt_phone).setOnClickListener {
            startActivity(
                newIntent(
                    AccountSafeActivity::class.java,
                    "type" to AccountSafeActivity.PageType.UPDATE_PHONE.name
                ), null
            )
        }
        findCachedView<TextView>(R.id.txt_pwd).setOnClickListener {
            startActivity(
                newIntent(
                    AccountSafeActivity::class.java,
                    "type" to AccountSafeActivity.PageType.UPDATE_PASSWORD.name
                ), null
            )
        }
        findCachedView<FrameLayout>(R.id.btn_about).setOnClickListener {
            startActivity(newIntent(AboutActivity::class.java), null)
        }
        findCachedView<FrameLayout>(R.id.frame_logout).setIntervalClickListener {
            startActivity(newIntent(LogoutAccountActivity::class.java), null)
        }
        findCachedView<ImageView>(R.id.img_back).setIntervalClickListener {
            finish()
        }
        findCachedView<FrameLayout>(R.id.frame_report).setIntervalClickListener {
            startActivity(
                newIntent(
                    AccountSafeActivity::class.java,
                    "type" to AccountSafeActivity.PageType.REPORT.name
                ), null
            )
        }

    }


    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, so the notification state is read again after
        // time spent elsewhere, such as in the screen opened by openAppSettings.
        viewModel.refreshNotificationState()
    }

    private fun <T : View> findCachedView(@IdRes id: Int): T {
        // On a miss, the view is found and stored. On a hit, the stored view is returned. The
        // unchecked cast to T fails at the call site if T does not match the view with that id.
        return (viewCache.get(id) ?: findViewById<T>(id).also { viewCache[id] = it }) as T
    }
}
