/*
 * Launch screen that holds the first navigation until several independent conditions settle:
 * privacy consent, a 1500 ms countdown, a background lookup of the stored login, and the splash
 * advert load. Each of these paths ends by calling tryNavigate, which returns early until its
 * gates are open and then picks the next screen. That screen is an advert screen, the guide, the
 * main screen with deep-link extras, or the main screen plus a notified chat session. The flags
 * countDownFinished, readyToNavigate, isLoggedIn and the view model's advertReady are shared
 * between the main thread and the login-lookup thread.
 */
package com.welvenex.parent.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.core.os.postDelayed
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.module.AdvertisingActivity
import com.welvenex.parent.module.DownAdvertService
import com.welvenex.parent.module.main.MainActivity
import com.welvenex.parent.module.message.MessageCenterActivity
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.ui.account.AccountActivity
import com.welvenex.parent.widget.MaterialButton
import app.time.dpToPxInt
import app.time.log
import app.time.newIntent
import app.time.statusBarHeight
import app.navigation.ActivityStack
import app.advert.AdvertViewModel
import app.advert.PrivacyPolicyDialog
import app.common.UserPrefs
import app.im.ImLoginManager
import app.statistics.BehaviorTracker
import app.statistics.SensorsTracker
import org.json.JSONObject

class LauncherActivity() : RiseActivity() {

    private val advertViewModel by viewModels<AdvertViewModel>()

    private val countDownMillis = 1500L
    /**
     * Set only by the delayed countdown runnable; tryNavigate waits on it unless an advert is
     * ready and guideVersion is above 3.
     */
    private var countDownFinished = false
    /**
     * Starts true and is cleared only when a stored loginId exists, so without a stored login
     * tryNavigate never waits on the database lookup.
     */
    private var readyToNavigate = true
    private var backBlocked = true
    /**
     * Null means the activity was not opened by an ACTION_VIEW intent. An empty array means a VIEW
     * intent with an unrecognised path. Either non-null value sends tryNavigate straight to
     * MainActivity with these pairs as extras.
     */
    private var launchParams: Array<Pair<String, Any?>>? = null

    private val handler = Handler()
    private val privacyPolicyDialog by lazy { PrivacyPolicyDialog() }
    /**
     * Written on the login-lookup thread and read by tryNavigate and openAdvertOrMain.
     */
    private var isLoggedIn = false
    override fun initLayout() {
        applyFullScreen()
        setContentView(R.layout.activity_launcher)
    }

    override fun afterCreate() {
        // Each guide button opens MainActivity, with a "target" extra for register or login, logs
        // the click under page "guide" and closes the launcher.
        findViewById<TextView>(R.id.btn_skip).setOnClickListener {
            startActivity(newIntent<MainActivity>(this))
            BehaviorTracker.getInstance().logBehavior(page = "guide", element = "look", action = "click")
            finish()
        }

        findViewById<MaterialButton>(R.id.btn_register).setOnClickListener {
            startActivity(newIntent<MainActivity>(this, "target" to "register"))
            BehaviorTracker.getInstance().logBehavior(page = "guide", element = "register", action = "click")
            finish()
        }

        findViewById<MaterialButton>(R.id.btn_login).setOnClickListener {
            startActivity(newIntent<MainActivity>(this, "target" to "login"))
            BehaviorTracker.getInstance().logBehavior(page = "guide", element = "login", action = "click")
            finish()
        }
    }

    override fun initBundle(bundle: Bundle?) {
        if (intent.action == Intent.ACTION_VIEW) {
            // For example, a link with path /launcher/open-lesson and query childId=5 gives target
            // "open-lesson", childId "5" and lessonUrl null when that parameter is absent.
            launchParams = when (intent.data?.path) {
                "/launcher/open-lesson" -> {
                    val childId = intent.data?.getQueryParameter("childId")
                    val lessonUrl = intent.data?.getQueryParameter("lessonUrl")
                    log("LauncherActivity Start From Scheme /launcher/open-lesson $childId  $lessonUrl")
                    arrayOf(
                        "target" to "open-lesson",
                        "childId" to childId,
                        "lessonUrl" to lessonUrl
                    )
                }
                else -> arrayOf()
            }
        }

        // Brought to front without a deep link: only open the notified session and leave
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0 &&
            !ActivityStack.isTopOf<LauncherActivity>() && launchParams == null
        ) {
            openNotificationSession()
            finish()
            return
        }
        // A cold start: the main screen fetches its pop-up reminders once (fetchPopUpReminders).
        UserPrefs.prefs.edit { putBoolean("CODE_START", true) }
        // Until consent is stored, tryNavigate returns at its first check. The dialog callback
        // calls it again, and it still rechecks privacyAgreed.
        if (!UserPrefs.privacyAgreed) {
            privacyPolicyDialog.show(this) {
                tryNavigate()
            }
        }

        ImLoginManager.LoadingDialog.onLaunch()
        BehaviorTracker.getInstance().logBehavior(page = "app", action = "click")
        findViewById<TextView>(R.id.text_version).text = "V:${UserPrefs.versionName}"
        // Pushes the version label below the status bar, since the layout is drawn full screen:
        // its top margin is the status bar height plus 16 dp.
        findViewById<TextView>(R.id.text_version).layoutParams =
            (findViewById<TextView>(R.id.text_version).layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = statusBarHeight + 16.dpToPxInt()
            }
        // Marks the advert ready, then withdraws readiness when there is no resource path. It also
        // withdraws readiness when a non-image resource differs from the cached advertResPath,
        // starting DownAdvertService to fetch it. For a video "a.mp4" with an empty cached path,
        // the download starts and navigation falls back to the countdown.
        advertViewModel.advertLiveData.observe(this) { data ->
            advertViewModel.advertReady = true
            val type = data.category()
            val res: String? = if (type == "image") data.cover_address() else data.video_address()

            val map = JSONObject()
            map.put("ad_name", data.name())
            map.put("ad_type", "开屏")
            map.put("ad_location", "-1")
            // True only when the advert has a non-empty jump link.
            map.put("is_continued", !data.jump_link().isNullOrEmpty())
            SensorsTracker.trackEvent("ad_view", map)

            val isExistResPath = !res.isNullOrEmpty()
            if (!isExistResPath) {
                advertViewModel.advertReady = false
            }

            if (type != "image" && isExistResPath) {
                if (UserPrefs.prefs.getString("advertResPath", "") != res) {
                    val intent = Intent(this@LauncherActivity, DownAdvertService::class.java)
                    intent.putExtra("resPath", res)
                    intent.putExtra("resType", type)
                    startService(intent)
                    advertViewModel.advertReady = false
                }
            }

            tryNavigate()
        }
        advertViewModel.loadAdvert()

        // The "countDown" token lets tryNavigate cancel this runnable with
        // removeCallbacksAndMessages when it leaves early through the advert screen.
        handler.postDelayed(countDownMillis, "countDown") {
            countDownFinished = true
            tryNavigate()
        }

        val loginId = UserPrefs.loginId
        if (!loginId.isNullOrEmpty()) {
            readyToNavigate = false
            // The database read runs off the main thread. A found parent restores its ids and
            // tokens into UserPrefs; otherwise every stored login and child key is removed. It
            // then reopens the gate and calls tryNavigate from this worker thread.
            Thread {
                val parent = RiseDatabase.getInstance(this).parentDao().getParentByLoginId()
                if (parent != null) {
                    isLoggedIn = true
                    UserPrefs.loginId = parent.id
                    UserPrefs.token = parent.loginToken
                    UserPrefs.nimAccount = parent.nimAccid
                    UserPrefs.nimToken = parent.nimToken

                    SensorsTracker.login()
                }else{
                    UserPrefs.prefs.edit {
                        remove("LOGIN_ID")
                        remove("TOKEN")
                        remove("NIM_TOKEN")
                        remove("NIM_ACCOUNT")
                        remove("CHILD_ID")
                        remove("CHILD_NAME")
                        remove("CHILD_POSITION")
                    }
                }
                readyToNavigate = true
                tryNavigate()
            }.start()
        }
    }

    /**
     * Synchronized because it is reached from the main thread and from the login-lookup thread.
     * Consent and the login lookup gate every outcome. With an advert ready and guideVersion above
     * 3, it leaves immediately without waiting for the countdown; every other case waits until
     * countDownFinished.
     */
    @Synchronized
    private fun tryNavigate() {
        if (readyToNavigate.not() || UserPrefs.privacyAgreed.not()) {
            return
        }

        if (advertViewModel.advertReady == true) {
            if (UserPrefs.guideVersion > 3) {
                handler.removeCallbacksAndMessages("countDown")
                openAdvertOrMain()
                return
            }
        }
        if (countDownFinished.not()) {
            return
        }

        // Past this point the advert is no longer awaited, so its pending request is cancelled
        // before leaving.
        advertViewModel.cancelRequest()

        ImLoginManager.LoadingDialog.onNavigate()

        // Deep-link launches skip the guide and the advert entirely.
        if (launchParams != null) {
            startActivity(newIntent<MainActivity>(this, *launchParams!!))
            finish()
        } else {
            // With guideVersion 3, a ready advert does not take the early exit above; after the
            // countdown it is shown together with the guide instead.
            if (UserPrefs.guideVersion < 4) {
                if (advertViewModel.advertReady == true) {
                    AdvertisingActivity.startWithGuide(this, advertViewModel.advertLiveData.value)
                } else {
                    AdvertisingActivity.startGuide(this)
                }
                finish()
            } else if (isLoggedIn) {
                startActivity(newIntent<MainActivity>(this))
                openNotificationSession()
                finish()
            } else {
                startActivity(newIntent<MainActivity>(this))
                finish()
            }
        }
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 200 returning RESULT_OK opens the account screen.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            AccountActivity.start(this)
        }
    }

    override fun onBackPressed() {
        if (backBlocked.not()) {
            super.onBackPressed()
        }
    }

    /**
     * Always continues to AdvertisingActivity. The session variant is used only for a logged-in
     * user whose launch intent carries a non-empty NIM notification list, and only its first
     * message's session type and id are passed.
     */
    private fun openAdvertOrMain() {
        var sessionEnum: SessionTypeEnum?= null
        var sessionId: String ?= null
        if (isLoggedIn && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            val notifications = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<IMMessage>
            if (notifications.isNotEmpty()) {
                val data = notifications[0]
                sessionEnum = data.sessionType
                sessionId = data.sessionId
            }
        }
        if (sessionEnum == null){
            AdvertisingActivity.start(this, advertViewModel.advertLiveData.value)
        }else{
            AdvertisingActivity.startWithSession(this, advertViewModel.advertLiveData.value, sessionEnum, sessionId)
        }
        finish()

    }

    /**
     * Only the first notified message is used. For P2P and Team sessions, MessageCenterActivity is
     * started first when it is not already in the stack, and then the chat session is opened.
     * Other session types do nothing.
     */
    private fun openNotificationSession() {
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            val notifications = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<IMMessage>
            if (notifications.isNotEmpty()) {
                val data = notifications[0]
                when (data.sessionType) {
                    SessionTypeEnum.P2P -> {
                        if (!ActivityStack.hasActivity(MessageCenterActivity::class.java))
                            startActivity(newIntent<MessageCenterActivity>(this))
                        NimUIKit.startP2PSession(this, data.sessionId)
                    }
                    SessionTypeEnum.Team -> {
                        if (!ActivityStack.hasActivity(MessageCenterActivity::class.java))
                            startActivity(newIntent<MessageCenterActivity>(this))
                        NimUIKit.startTeamSession(this, data.sessionId)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
