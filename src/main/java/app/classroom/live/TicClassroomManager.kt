/*
 * Runs a live classroom session by chaining three SDKs: instant-messaging login, then a group
 * join, then a TRTC audio/video room entry and a whiteboard init that start side by side. joinRoom
 * resumes the chain from the step that processStatus records as the last failure. SDK callbacks
 * set boardStatus and trtcStatus, and onInitStepDone turns these into loading and initSuccess once
 * both media steps have reported. Group custom messages and group-info tips become customElem and
 * globalState updates, and TRTC callbacks publish media availability and which master teachers are
 * present. init must run before joinRoom, and release removes every listener and logs out.
 */
package app.classroom.live

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.time.LogUtils
import app.time.createLiveData
import app.time.postOrSet
import app.time.updateIfChanged
import com.welvenex.parent.app.RiseApp
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMGroupEventListener
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMGroupTipsElem
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.TIMSdkConfig
import com.tencent.imsdk.TIMUserStatusListener
import com.tencent.teduboard.TEduBoardController
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import kotlin.properties.Delegates
import open_lesson.PublicLessonQuery
import org.json.JSONObject

class TicClassroomManager {

    private var trtcCloud: TRTCCloud? = null

    private var trtcListener: TRTCCloudListener? = null

    private var messageListener: TIMMessageListener? = null
    private var groupEventListener: TIMGroupEventListener? = null

    private var board: TEduBoardController? = null
    private var boardCallback: BoardCallbackAdapter? = null

    private var sdkAppId: Int = 0
    /**
     * roomId and groupId throw IllegalStateException if read before init assigns them; incoming
     * messages and tips are filtered by the groupId set here, not by the one passed to joinRoom.
     */
    private var roomId: Int by Delegates.notNull()
    private var groupId: String by Delegates.notNull()
    private var appContext: Context? = null
    /**
     * Stays null until a step fails: LoggedIn after a login failure or lost session, GroupState
     * after a failed group join, and MediaFlags after a board or TRTC failure. joinRoom reads it
     * to decide where to restart.
     */
    private var processStatus: RoomState? = null

    /**
     * Set true when joinRoom starts, and set back to false when a step fails or when both media
     * steps have reported.
     */
    val loading: MutableLiveData<Boolean> = createLiveData()
    val initSuccess: MutableLiveData<Boolean> = createLiveData() // 白板与TRTC全部初始化成功
    val videoAvailable = createLiveData<Pair<Boolean, String>>()
    val audioAvailable = createLiveData<Pair<Boolean, String>>()
    val firstVideoFrame: MutableLiveData<Pair<Boolean, String>> = createLiveData()
    /**
     * Used only to decide which remote TRTC users go into remoteUserIds. While it is null, no user
     * is tracked, so it has to be set before teachers enter the room.
     */
    private var masterTeachers: List<PublicLessonQuery.Master_teacher>? = null

    private var boardStatus: Int = 0 // 0--默认, 1-- 成功, 2-- 失败
    private var trtcStatus: Int = 0 // 0--默认, 1-- 成功, 2-- 失败

    fun setMasterTeachers(masterTeachers: List<PublicLessonQuery.Master_teacher>?) {
        this.masterTeachers = masterTeachers
    }

    fun getBoard(): TEduBoardController? = board

    fun getTrtcCloud(): TRTCCloud? = trtcCloud

    /**
     * Called after each board or TRTC result and does nothing until both statuses are non-zero.
     * Example: the board succeeds (1) while TRTC is still 0, so it returns; TRTC then fails (2),
     * so loading becomes false, initSuccess gets false and processStatus becomes MediaFlags(true,
     * false).
     */
    private fun onInitStepDone() {
        if (boardStatus == 0 || trtcStatus == 0) return // 还在等结果
        loading.updateIfChanged(false)
        if (boardStatus == 1 && trtcStatus == 1) {
            initSuccess.postOrSet(true)
            LogUtils.info("白板和TRTC初始化成功", TAG)
        } else {
            LogUtils.info("白板和TRTC初始化失败 $boardStatus  $trtcStatus", TAG)
            initSuccess.postOrSet(false) // 白板和TRTC任意一个失败，就告诉客户端失败
            loading.updateIfChanged(false)
            processStatus = RoomState.MediaFlags(boardStatus == 1, trtcStatus == 1)
        }

    }

    // -- > 认证  -> 加入群  -> 进入房间  -> 初始化白板
    fun init(context: Context, sdkAppId: Int, roomId: Int, groupId: String) {
        this.sdkAppId = sdkAppId
        this.roomId = roomId
        this.groupId = groupId
        appContext = context.applicationContext
        // SDK log printing is turned off. The IM listeners are only created here; login and
        // joinGroup register them later.
        val config = TIMSdkConfig(this.sdkAppId).enableLogPrint(false).setLogLevel(0)

        TIMManager.getInstance().init(RiseApp.context, config)

        // Kept in fields so the same instances can later be removed by the session-loss handlers
        // and by release.
        messageListener = TIMMessageListener { receiveMessages(it) }
        groupEventListener = TIMGroupEventListener { handleGroupTips(it) }

        // TRTC and board callbacks are attached now, so the first enterRoom and initBoard calls
        // already report into trtcStatus and boardStatus.
        trtcCloud = TRTCCloud.sharedInstance(appContext)
        trtcListener = TrtcListener()
        trtcCloud?.setListener(trtcListener)
        board = TEduBoardController(appContext)
        boardCallback = BoardCallback()
        board?.addCallback(boardCallback)
    }

    fun joinRoom(userId: String, userSig: String, roomId: Int, groupId: String) {
        loading.updateIfChanged(true)

        // A failed login or a lost session repeats the whole chain, while a failed group join
        // skips login.
        if (processStatus is RoomState.LoggedIn) {
            login(userId, userSig) {
                joinGroup(groupId) {
                    enterRoom(userId, userSig, roomId)
                    initBoard(userId, userSig, roomId)
                }
            }
        } else if (processStatus is RoomState.GroupState) {
            joinGroup(groupId) {
                enterRoom(userId, userSig, roomId)
                initBoard(userId, userSig, roomId)
            }
        } else if (processStatus is RoomState.MediaFlags) {
            // Each flag is false for the media step that failed, and only that step is run again;
            // the step that succeeded keeps its status.
            if (!(processStatus as RoomState.MediaFlags).audioOn) {
                initBoard(userId, userSig, roomId)
            }
            if (!(processStatus as RoomState.MediaFlags).videoOn) {
                enterRoom(userId, userSig, roomId)
            }
        } else if (processStatus == null) {
            login(userId, userSig) {
                joinGroup(groupId) {
                    enterRoom(userId, userSig, roomId)
                    initBoard(userId, userSig, roomId)
                }
            }
        }

    }

    private fun joinGroup(groupId: String, onJoined: () -> Unit) {
        // Registered before applying so group tips arrive once the user has joined; it is cleared
        // again if the join fails.
        TIMManager.getInstance().userConfig.setGroupEventListener(groupEventListener)
        TIMGroupManager.getInstance()
            .applyJoinGroup(groupId, "Rise${groupId}", object : TIMCallBack {
                override fun onSuccess() {
                    // The continuation runs first, so media setup has already started before the
                    // stored global state is read.
                    onJoined.invoke()
                    LogUtils.info("TIM 成功加入群组$groupId", TAG)
                    // 读取群资料里保存的课堂全局状态
                    val custom = TIMGroupManager.getInstance().queryGroupInfo(groupId)?.custom
                    // A missing custom map or a missing or empty globalState entry leaves
                    // globalState unchanged; content that is not a JSON object makes the
                    // JSONObject constructor throw JSONException.
                    if (custom != null) {
                        val bytes = custom["globalState"]
                        if (bytes != null && bytes.isNotEmpty()) {
                            val json = JSONObject(String(bytes))
                            globalState.postOrSet(json)
                        }
                    }
                }

                override fun onError(code: Int, errMsg: String) {
                    // 已经在群里了，同样视为加入成功
                    if (code != 10013) {
                        LogUtils.info("TIM 加入群组失败 $code $errMsg", TAG)
                        initSuccess.postOrSet(false)
                        loading.updateIfChanged(false)
                        TIMManager.getInstance().userConfig.setGroupEventListener(null)
                        // The next joinRoom then retries from the group join without logging in
                        // again.
                        processStatus = RoomState.GroupState(groupId)
                    } else {
                        onJoined.invoke()
                    }
                }
            })
    }

    private fun initBoard(userId: String, userSig: String, roomId: Int) {
        // Resetting to 0 makes onInitStepDone wait for this new board result. Drawing is disabled
        // for this user.
        boardStatus = 0
        val authParam = TEduBoardController.TEduBoardAuthParam(sdkAppId, userId, userSig)
        val initParam = TEduBoardController.TEduBoardInitParam()
        initParam.drawEnable = false
        // 初始化白板前通过该参数开启进度通知消息
        initParam.progressEnable = true
        board?.init(authParam, roomId, initParam)
    }

    private fun login(userId: String, userSig: String, onLoggedIn: () -> Unit) {
        TIMManager.getInstance().login(userId, userSig, object : TIMCallBack {
            override fun onSuccess() {
                // The continuation runs before the message and user-status listeners are attached.
                onLoggedIn.invoke()
                LogUtils.info("TIM 登录成功", TAG)
                TIMManager.getInstance().addMessageListener(messageListener)
                TIMManager.getInstance().userConfig
                    .setUserStatusListener(object : TIMUserStatusListener { // 失效的处理
                        // Both session-loss callbacks remove all IM listeners and record LoggedIn,
                        // so the next joinRoom starts again from login with the credentials that
                        // call is given.
                        override fun onForceOffline() {
                            LogUtils.info("TIM 用户被踢出...", TAG)
                            initSuccess.postOrSet(false)
                            loading.updateIfChanged(false)
                            TIMManager.getInstance().userConfig.setUserStatusListener(null)
                            TIMManager.getInstance().userConfig.setGroupEventListener(null)
                            TIMManager.getInstance().removeMessageListener(messageListener)
                            processStatus = RoomState.LoggedIn(userId, userSig)
                        }

                        override fun onUserSigExpired() {
                            LogUtils.info("TIM 身份过期...", TAG)
                            initSuccess.postOrSet(false)
                            loading.updateIfChanged(false)
                            TIMManager.getInstance().userConfig.setUserStatusListener(null)
                            TIMManager.getInstance().userConfig.setGroupEventListener(null)
                            TIMManager.getInstance().removeMessageListener(messageListener)
                            processStatus = RoomState.LoggedIn(userId, userSig)

                        }
                    })
            }

            override fun onError(code: Int, errMsg: String) {
                LogUtils.info("TIM 登录失败 $code $errMsg", TAG)
                initSuccess.postOrSet(false)
                loading.updateIfChanged(false)
                // A failed login attaches no listeners and also records LoggedIn, so a retry
                // repeats the whole chain.
                processStatus = RoomState.LoggedIn(userId, userSig)
            }

        })
    }

    private fun enterRoom(userId: String, userSig: String, roomId: Int) {
        // Reset so onInitStepDone waits for the new onEnterRoom or onError.
        trtcStatus = 0
        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = sdkAppId
        params.roomId = roomId
        params.userSig = userSig
        params.userId = userId
        params.role = 21
        trtcCloud?.enterRoom(params, 1)
    }

    /**
     * Teardown order: TRTC room and listener, then board callback and board, then IM listeners,
     * then logout. The IM SDK is uninitialised only if logout succeeds.
     */
    fun release() {
        trtcCloud?.exitRoom()
        trtcCloud?.setListener(null)
        trtcListener = null

        board?.removeCallback(boardCallback)
        board?.uninit()
        boardCallback = null

        TIMManager.getInstance().removeMessageListener(messageListener) // 安卓得移除监听
        messageListener = null
        TIMManager.getInstance().userConfig.setUserStatusListener(null)
        TIMManager.getInstance().userConfig.setGroupEventListener(null)

        TIMManager.getInstance().logout(object : TIMCallBack {
            override fun onError(code: Int, errMsg: String) {
                LogUtils.info("TIM退出登录失败 $code  $errMsg", TAG)
            }

            override fun onSuccess() {
                LogUtils.info("TIM退出登录", TAG)
                TIMManager.getInstance().unInit()
            }

        })

    }

    /**
     * Holds only ids that match a master teacher, and the set itself is posted after each add or
     * remove.
     */
    val remoteUserIds = hashSetOf<String>()
    val remoteUserIdsLive = createLiveData<HashSet<String>>()

    inner class TrtcListener : TRTCCloudListener() {
        override fun onEnterRoom(result: Long) {

            LogUtils.info("TRTC onEnterRoom $result", TAG)
            // A positive result counts as success and zero or a negative result as failure; for
            // example, 420 gives 1 and -1 gives 2.
            trtcStatus =
                if (result > 0) {
                    1
                } else 2
            onInitStepDone()
        }

        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            LogUtils.info("TRTC onError $errMsg", TAG)
            // Any TRTC error, including one after the room was entered, marks the TRTC step as
            // failed and reruns onInitStepDone, which then posts initSuccess false.
            trtcStatus = 2
            onInitStepDone()
        }

        override fun onFirstVideoFrame(userId: String, streamType: Int, width: Int, height: Int) {
            super.onFirstVideoFrame(userId, streamType, width, height)
            firstVideoFrame.postOrSet(true to userId)
            LogUtils.info("onFirstVideoFrame $userId $streamType  $width : $height", TAG)
        }

        override fun onRemoteUserEnterRoom(userId: String) {
            super.onRemoteUserEnterRoom(userId)
            // A user counts as a teacher when their id equals the string form of some master
            // teacher's id(); a null teacher list ignores everyone.
            val filter = masterTeachers?.filter { it.id().toString() == userId }

            if (filter?.getOrNull(0) != null) {
                remoteUserIds.add(userId)
                LogUtils.warn("用户加入房间  $userId")
                remoteUserIdsLive.postOrSet(remoteUserIds)
            }

        }

        override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
            val filter = masterTeachers?.filter { it.id().toString() == userId }
            if (filter?.getOrNull(0) != null) {
                remoteUserIds.remove(userId)
                LogUtils.warn("用户离开房间  $userId")
                remoteUserIdsLive.postOrSet(remoteUserIds)
            }
        }

        override fun onUserAudioAvailable(userId: String, available: Boolean) {
            super.onUserAudioAvailable(userId, available)
            // The LiveData holds only the latest flag and user pair, so earlier users' states are
            // not kept there.
            audioAvailable.updateIfChanged(available to userId)
            LogUtils.info("onUserAudioAvailable $userId $available", TAG)
        }

        override fun onUserVideoAvailable(userId: String, available: Boolean) {
            super.onUserVideoAvailable(userId, available)
            videoAvailable.updateIfChanged(available to userId)
            LogUtils.info("onUserVideoAvailable $userId $available", TAG)
        }
    }

    internal inner class BoardCallback :
        BoardCallbackAdapter() {

        override fun onTEBInit() {
            // When the board succeeds, its video controls are hidden and video status sync is
            // turned off before the board step is marked done.
            board?.showVideoControl(false) //隐藏白板的视频控制栏
            board?.setSyncVideoStatusEnable(false)
            boardStatus = 1
            onInitStepDone()
        }

        override fun onTEBError(errorCode: Int, msg: String) {
            boardStatus = 2
            LogUtils.warn("白板初始化失败 $errorCode $msg")
            onInitStepDone()
        }

    }

    /**
     * Keeps only group messages whose peer is the current groupId, collects their custom elements,
     * and posts each one whose ext is RisePublicLessonExt. The classBegin and classEnd payloads
     * are also logged.
     */
    private fun receiveMessages(list: List<TIMMessage>): Boolean {
        val groupMessages = arrayListOf<TIMMessage>()
        list.forEach { msg ->
            if (msg.conversation.type == TIMConversationType.Group) {
                if (msg.conversation.peer == groupId) {
                    groupMessages.add(msg)
                }
            }
        }
        val itemList = arrayListOf<TIMElem>()
        groupMessages.forEach { msg ->
            itemList.addAll((0 until msg.elementCount).map {
                msg.getElement(it)
            }.filter { it.type == TIMElemType.Custom })
        }
        // The cast holds because only elements of type Custom were kept above.
        val customElems = itemList.map { it as TIMCustomElem }
        customElems.forEach { elem ->
            val ext = String(elem.ext)
            if (ext == "RisePublicLessonExt") {
                val msg = String(elem.data)
                // Every matching element is posted before its payload is checked, so unrecognised
                // payloads still reach customElem observers.
                customElem.postOrSet(elem)
                when (msg) {
                    "classBegin" -> {
                        LogUtils.info("开始上课了 ${elem.desc}", TAG)
                    }
                    "classEnd" -> {
                        LogUtils.info("下课了下课了 ${elem.desc}", TAG)
                    }
                }
            }
        }
        return false
    }

    private fun handleGroupTips(tips: TIMGroupTipsElem) {
        // Tips for other groups are ignored. Every globalState entry is parsed and posted in
        // order, and content that is not a JSON object makes the JSONObject constructor throw.
        if (tips.groupId == groupId) {
            val groupInfoList = tips.groupInfoList
            groupInfoList
                .filter { it.key == "globalState" }
                .map {
                    it.content
                }
                .forEach {
                    val json = JSONObject(it)
                    globalState.postOrSet(json)
                }
        }
    }

    /**
     * Fed both from the group's stored info when the user joins and from later group-info tips.
     */
    val globalState = createLiveData<JSONObject>()

    val customElem = createLiveData<TIMCustomElem>()

    companion object {
        private const val TAG = "TICManager"
    }
}
