/*
 * Keeps the app logged in to the IM SDK and passes SDK events on to the rest of the app.
 * registerObservers subscribes to message revoke, online status, recent contact and chat room
 * events and installs an activity lifecycle hook, and unregisterObservers passes false for the
 * same five subscriptions. The lifecycle hook, the online status observer and login all start
 * their attempts through loginWithRequestId, whose loggingIn flag lets one attempt run at a time.
 * Only attempts carrying the active request id report their result, to the single loginCallback
 * held in the companion object.
 */
package app.im

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import app.common.UserPrefs
import app.rxbus.EventBus
import app.time.AppContext
import app.time.LogUtils
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact

class NimLoginManager {

    /**
     * True while a login attempt is in flight. A call made during that window returns at once.
     */
    private var loggingIn = false

    fun registerObservers() {
        // 注册撤回消息监听
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRevokeMessage(NimMessageRevokeObserver(), true)

        // 监听在线状态：被踢下线时通知退出，否则尝试登录
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(
            onlineStatusObserver, true
        )

        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(recentContactObserver, true)
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeReceiveMessage(chatRoomMessageObserver, true)
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeOnlineStatus(chatRoomStatusObserver, true)
        // Because the hook is installed here, each call to registerObservers adds another
        // callbacks object to the application.
        registerActivityCallbacks()
    }

    /**
     * Starts a login when the app comes to the foreground. count is the number of started but not
     * yet stopped activities, kept in the closure, and needLogin is rearmed only when count falls
     * back to 0. Example: start A (count 1, login), start B (2, no login), stop both (0, rearmed),
     * start A again (1, login).
     */
    fun registerActivityCallbacks() {
        var count = 0
        var needLogin = true
        AppContext.application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {
                count++
                if (needLogin) {
                    needLogin = false
                    // This call uses the default request id 0, which never equals the active id 1,
                    // so the attempt never reaches loginCallback.
                    loginWithRequestId()
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                count--
                if (count == 0) {
                    needLogin = true
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    /**
     * UnreadCountStore persists and publishes the count only when it differs from its current
     * value.
     */
    fun updateUnreadCount() {
        val unreadMsgCount = NIMClient.getService(MsgService::class.java).totalUnreadCount
        UnreadCountStore.saveUnreadCount(unreadMsgCount)
    }


    /**
     * After posting the batch under event code 8001, the unread count is re-read from the SDK.
     */
    private val recentContactObserver: Observer<List<RecentContact>> =
        Observer { recentContacts ->
            EventBus.instance.post(8001, recentContacts)
            updateUnreadCount()
        }

    /**
     * The chat room observers are singleton objects, so registering and unregistering both refer
     * to the same instance.
     */
    private val chatRoomMessageObserver: Observer<List<ChatRoomMessage>> =
        ChatRoomMessageObserver


    private val chatRoomStatusObserver: Observer<ChatRoomStatusChangeData> =
        ChatRoomStatusObserver

    /**
     * Ignores its StatusCode argument and reads NIMClient.getStatus() instead. On KICKOUT it
     * clears loggingIn and posts event 401 without retrying. On any other status it calls
     * loginWithRequestId, whose own checks make it do nothing for LOGINED, PWD_ERROR, LOGINING and
     * CONNECTING.
     */
    private val onlineStatusObserver: Observer<StatusCode> =
        Observer { onlineStatus: StatusCode ->
            if (NIMClient.getStatus() == StatusCode.KICKOUT) {
                loggingIn = false
                EventBus.instance.post(401)
            } else {
                loginWithRequestId()
            }
        }


    /**
     * The activity lifecycle hook registered by registerObservers stays in place.
     */
    fun unregisterObservers() {

        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRevokeMessage(NimMessageRevokeObserver(), false)

        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(
            onlineStatusObserver, false
        )

        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(recentContactObserver, false)

        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeReceiveMessage(chatRoomMessageObserver, false)
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeOnlineStatus(chatRoomStatusObserver, false)
    }


    /**
     * 登录云信；requestId 等于 getActiveRequestId() 时，把登录结果交给 loginCallback
     */
    fun loginWithRequestId(requestId: Int = DEFAULT_STATE) {

        if (loggingIn) {
            return
        }
        // The flag is raised before the status checks, so each early-return branch below must
        // clear it again, or every later login would return at the first check.
        loggingIn = true

        // When the status is already logged in, wrong password, or a login or connection in
        // progress, the method returns without calling loginCallback, even for the active request
        // id.
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            loggingIn = false
            LogUtils.log("云信已登录")
            return
        } else if (NIMClient.getStatus() == StatusCode.PWD_ERROR) {
            loggingIn = false
            LogUtils.log("云信密码错误")
            return
        } else if (NIMClient.getStatus() == StatusCode.LOGINING || NIMClient.getStatus() == StatusCode.CONNECTING) {
            loggingIn = false
            return
        }

        LogUtils.log("去登录云信 ${NIMClient.getStatus()} 是否是主线程 ${Looper.getMainLooper() == Looper.myLooper()}")
        // Credentials are read from UserPrefs on every attempt, so a change there applies to the
        // next call.
        val loginInfo = LoginInfo(
            UserPrefs.nimAccount,
            UserPrefs.nimToken
        )

        NIMSDK.getAuthService().login(loginInfo)
            .setCallback(object : RequestCallback<LoginInfo> {
                override fun onSuccess(loginInfo: LoginInfo?) {
                    // The flag is cleared before the null check, so a null result still frees it;
                    // a null loginInfo then ends the attempt with no callback.
                    loggingIn = false
                    if (loginInfo == null) {
                        return
                    }
                    // The UI kit setup and loginCallback run on this new thread, not on the thread
                    // that delivered onSuccess, so a listener doing UI work must switch threads
                    // itself.
                    Thread {
                        val account = loginInfo.account
                        // A null account is passed on as an empty string.
                        NimUIKit.loginSuccess(account ?: "")

                        // The filter returns true, meaning ignore, for revoke notices whose
                        // session id equals the account that just logged in.
                        NimUIKit.setMsgRevokeFilter(object : MsgRevokeFilter {
                            override fun shouldIgnore(imMessage: IMMessage): Boolean {
                                if (loginInfo.account == imMessage.sessionId) {
                                    return true
                                }
                                return false
                            }
                        })

                        // Only the active id 1 gets through here and in the two failure paths. The
                        // default id 0, used by the lifecycle hook and the online status observer,
                        // is dropped.
                        if (requestId == getActiveRequestId()) {
                            loginCallback?.invoke(true)
                        }

                        LogUtils.log("云信登录成功    是否是主线程 ${Looper.getMainLooper() == Looper.myLooper()}")

                    }.start()
                }

                // Failure and exception both clear the flag and report false, but only for the
                // active request id.
                override fun onFailed(code: Int) {
                    loggingIn = false
                    if (requestId == getActiveRequestId()) {
                        loginCallback?.invoke(false)
                    }
                    LogUtils.log("云信登录失败 $code")
                }

                override fun onException(exception: Throwable) {
                    loggingIn = false
                    if (requestId == getActiveRequestId()) {
                        loginCallback?.invoke(false)
                    }
                    LogUtils.log("云信登录失败")
                }
            })
    }

    /**
     * Replaces the one listener. It lives in the companion object, so every NimLoginManager
     * instance shares it.
     */
    fun setLoginCallback(listener: (Boolean) -> Unit) {
        loginCallback = listener
    }

    /** Logs in with the stored account; the login listener hears the result. */
    fun login(info: LoginInfo = loginInfo) = loginWithRequestId(getActiveRequestId())

    /**
     * Replaces rather than adds: only the most recently set listener hears results.
     */
    fun addLoginListener(listener: (Boolean) -> Unit) = setLoginCallback(listener)

    /** Forgets [listener] if it is still the one that hears the login results. */
    fun removeLoginListener(listener: (Boolean) -> Unit) {
        // Compared by reference, so only the same lambda instance that was set clears it.
        if (loginCallback === listener) loginCallback = null
    }

    companion object {

        private var loginCallback: ((Boolean) -> Unit)? = null

        /**
         * loginWithRequestId defaults to 0, and getActiveRequestId always returns 1.
         */
        private val DEFAULT_STATE = 0

        private val ACTIVE_REQUEST_ID = 1

        fun create(): NimLoginManager {
            return NimLoginManager()
        }

        /** The one manager the app uses (RiseApp registers its observers). */
        @JvmStatic
        val instance: NimLoginManager @JvmName("instanceOf") get() = shared

        /**
         * lazy is synchronized by default, so one manager is created on first access; instance and
         * getInstance both return it.
         */
        private val shared by lazy { create() }

        @JvmStatic
        fun getInstance(): NimLoginManager = shared

        /** The stored IM account and token. */
        val loginInfo: LoginInfo get() = LoginInfo(UserPrefs.nimAccount, UserPrefs.nimToken)

        fun getActiveRequestId(): Int {
            return ACTIVE_REQUEST_ID
        }

    }
}
