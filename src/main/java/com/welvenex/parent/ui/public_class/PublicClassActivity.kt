/*
 * Runs a live public-lesson screen: a main and a secondary screen that swap the whiteboard and
 * teacher video, a NIM chat room with flowers and emoji, and top and bottom bars that hide
 * themselves. The lesson state lives in LiveClassroomViewModel. initBundle binds its LiveData to
 * the views, and initListener sends user input back as view-model calls and chat sends. Chat
 * traffic and connection changes arrive over RxBus in the two @Subscriber methods, which update
 * counters, flags and the adapter. Entering the room needs both a NIM login and a room id, so
 * three observers call enterChatRoom while the class status is still null.
 */
package com.welvenex.parent.ui.public_class

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.netease.nim.uikit.attachment.DefaultCustomAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import app.common.colorOf
import app.common.currentChildId
import app.common.imAccount
import app.databinding.ActivityPublicClassBinding
import com.welvenex.parent.room.RiseDatabase
import app.im.NimLoginManager
import app.verifycode.KeyboardHeightPopup
import app.verifycode.hideKeyboard as hideSoftInput
import app.ext.setShown
import app.ext.visibilityChange
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.activity_public_class.text_chat_room_num
import app.time.appContext
import app.time.createIntent
import app.time.dp2px
import app.ext.clickLimit
import app.ext.isOrientationLandscape
import app.time.logD
import app.time.logI
import app.time.navigationBarHeight
import app.time.postUpdate
import rise.common.rxbus.RxBus
import rise.common.rxbus.Subscriber
import rise.common.rxbus.ThreadMode
import app.time.update
import app.time.valueOrFalse
import app.lifecycle.toast
import app.classroom.live.LiveClassroomViewModel
import app.classroom.live.OrientationWatcher

class PublicClassActivity : RiseActivity() {

    private lateinit var binding: ActivityPublicClassBinding
    /**
     * Built through LiveClassroomViewModelFactory from the intent's "data" string extra. Because
     * of the !!, the first access throws if the activity was started without that extra. The
     * instance is held in the store that ViewModelStoreSupplier returns.
     */
    private val viewModel by ViewModelLazy(LiveClassroomViewModel::class, ViewModelStoreSupplier(this)) {
        LiveClassroomViewModel.LiveClassroomViewModelFactory(intent.getStringExtra("data")!!)
    }


    /**
     * Each lazy here takes a factory object as its initializer, so the dialog or widget is built
     * on first access and then kept for this activity instance.
     */
    private val exitDialog by lazy(LessonStateFactory)
    /**
     * Reports keyboard show and height to the callbacks given to showDelayed in initBundle;
     * onDestroy cancels it.
     */
    private val keyboardHelper by lazy { KeyboardHeightPopup(this) }

    /**
     * Portrait code paths touch only openLessonInput and flowerView, and landscape paths touch
     * only landscapeInput and landscapeFlowerView.
     */
    private val openLessonInput by lazy(OpenLessonInputViewFactory)
    private val landscapeInput by lazy(LandscapeInputViewFactory)
    private val flowerView by lazy(FlowerViewFactory)
    private val landscapeFlowerView by lazy(LandscapeFlowerViewFactory)

    /**
     * Used in both orientations. Every class-status change dismisses it, and in landscape it opens
     * when the text input hides.
     */
    private val mediaDialog by lazy(MediaHelperFactory)
    /**
     * Created and enabled in initBundle, and disabled in onDestroy; its reports reach the listener
     * set in initListener.
     */
    private var orientationHelper: OrientationWatcher? = null

    /**
     * Created once in initBundle. The mic and RTC-mode observers move these two views between
     * mainScreen and secondaryScreen.
     */
    private var boardStatusView: TXBoardStatusView? = null
    private var videoStatusView: TXVideoStatusView? = null

    /**
     * Handler() with no argument takes the looper of the thread that builds the activity, so
     * hideBarsTask runs on the main thread.
     */
    private val handler = Handler()
    /**
     * Wait before the bars hide after the last scheduleHideBars call.
     */
    private val delayMillis = 3000L
    /**
     * Hides the top and bottom bars. A single instance is reused so that removeCallbacks can
     * cancel the pending run.
     */
    private inner class HideBarsTask : Runnable {
        override fun run() {
            binding.relTop?.visibilityChange(false)
            binding.relBottom?.visibilityChange(false)
        }
    }
    private val hideBarsTask = HideBarsTask()


    /**
     * Built in initBundle and null before that, hence the safe calls in scrollToBottom and the
     * subscribers.
     */
    private var chatAdapter: ChatRoomAdapter? = null

    /** Registered in initBundle and removed in onDestroy, so a closed class hears no later login. */
    private val loginListener: (Boolean) -> Unit = {
        if (it && viewModel.classStatus == null) enterChatRoom()
    }



    override fun initContentView() {
        // Keep-screen-on stops the device from sleeping during the lesson. FLAG_SECURE keeps the
        // window out of screenshots and off non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        window.navigationBarColor = colorOf(R.color.black)

        binding = ActivityPublicClassBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun initBundle(savedInstanceState: Bundle?) {
        orientationHelper = OrientationWatcher(this).apply { enable() }
        // In landscape, when the system bars come back (the fullscreen flag is cleared), they are
        // hidden again so the lesson stays immersive.
        window.decorView.setOnSystemUiVisibilityChangeListener {
            if (isOrientationLandscape && (it and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                hideSystemUi()
            }
        }


        boardStatusView = TXBoardStatusView(this)
        videoStatusView = TXVideoStatusView(this)
        // The board placeholder shows the lesson's first thumbnail, or null when there is none.
        boardStatusView?.setImage(viewModel.lessonData?.PublicLesson()?.thumbnail()?.firstOrNull())

        viewModel.isBusy.observe(this, Observer {
            if (it) binding.mainScreen.start() else binding.mainScreen.stop()
        })
        // isFirstEntry also controls the secondary screen's visibility. Both btnScreenToggle and
        // the secondary screen's close listener write it.
        viewModel.isFirstEntry.observe(this, Observer {
            if (it) {
                binding.secondaryScreen.visibility = View.VISIBLE
                binding.btnScreenToggle.setImageResource(R.drawable.ic_open_class_intro)
            } else {
                binding.secondaryScreen.visibility = View.GONE
                binding.btnScreenToggle.setImageResource(R.drawable.ic_open_class_info)
            }
        })
        viewModel.isClassEnded.observe(this, Observer {
            boardStatusView?.hide()
        })
        // When the mic turns on, the board render view is moved into boardStatusView and both
        // status views are placed the same way the isRtcMode observer places them. When it turns
        // off, mainScreen shows an error whose retry re-inits the board.
        viewModel.isMicOn.observe(this, Observer {
            if (it) {
                // The board outlives a turned screen, whose board status view still holds it.
                detachViewsFromParent(viewModel.boardController?.boardRenderView)
                boardStatusView?.setBoardView(viewModel.boardController?.boardRenderView)
                detachViewsFromParent(boardStatusView, videoStatusView)
                if (viewModel.isRtcMode.valueOrFalse()) {
                    binding.mainScreen.addScreenView(boardStatusView)
                    binding.secondaryScreen.addScreenView(videoStatusView)
                    videoStatusView?.showAsSmall()
                } else {
                    binding.mainScreen.addScreenView(videoStatusView)
                    binding.secondaryScreen.addScreenView(boardStatusView)
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        videoStatusView?.showAsPortraitMain()
                    } else {
                        videoStatusView?.showAsLandscapeMain()
                    }
                }
            } else {
                binding.mainScreen.showError {
                    viewModel.retryInitBoard()
                }
            }
        })
        // True puts the board on the main screen and the teacher video small on the secondary
        // screen. False puts the video on the main screen, sized for the current orientation, and
        // the board on the secondary screen. Existing views are detached first so they can be
        // re-added.
        viewModel.isRtcMode.observe(this, Observer {
            logI("主副屏状态切换 $it", "public_class")
            detachViewsFromParent(boardStatusView, videoStatusView)
            if (it) {
                binding.mainScreen.addScreenView(boardStatusView)
                binding.secondaryScreen.addScreenView(videoStatusView)
                videoStatusView?.showAsSmall()
            } else {
                binding.mainScreen.addScreenView(videoStatusView)
                binding.secondaryScreen.addScreenView(boardStatusView)
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    videoStatusView?.showAsPortraitMain()
                } else {
                    videoStatusView?.showAsLandscapeMain()
                }
            }
        })
        // Mode 1 starts the remote teacher's stream, keyed by the second value of remoteTeacher,
        // in the video view. Modes 0 and 2 stop all remote views, and any other value changes
        // nothing.
        viewModel.interactionMode.observe(this, Observer {
            when (it) {
                0 -> viewModel.trtcCloud?.stopAllRemoteView()
                1 -> {
                    val userId = viewModel.remoteTeacher.value?.second
                    viewModel.trtcCloud?.startRemoteView(userId, videoStatusView?.videoView)
                }
                2 -> viewModel.trtcCloud?.stopAllRemoteView()
            }
        })
        viewModel.micTeacher.observe(this, Observer {
            logD("micTeacher = $it")
            videoStatusView?.setTeacherMic(it.first, it.second)
        })
        // The first value of the pair decides whether a status is shown; the second value is the
        // status to show.
        viewModel.teacherVideoState.observe(this, Observer {
            if (it.first) {
                videoStatusView?.showStatus(it.second)
            } else {
                videoStatusView?.hideStatus()
            }
        })

        binding.textTitle?.text = viewModel.lessonTitle
        // The room id is read once here, so later roomId changes do not update this label.
        binding.textRoom.text = "ROOM：" + viewModel.roomId.value
        viewModel.classTime.observe(this, Observer {
            binding.textTime.text = it
        })
        viewModel.flowerCount.observe(this, Observer {
            binding.textFlower.text = it.toString()
        })
        // Shown only while the first value is true. The second value picks the "coming" or "back"
        // message, and any other value leaves the view as it was.
        viewModel.teacherWaiting.observe(this, Observer {
            if (it.first) {
                when (it.second) {
                    0 -> binding.teacherStatusView.show(R.drawable.ic_live_teacher_coming, "老师正在赶来,请稍等")
                    1 -> binding.teacherStatusView.show(R.drawable.ic_live_teacher_back, "请稍等,老师马上回来")
                }
            } else {
                binding.teacherStatusView.hide()
            }
        })
        viewModel.roomParamError.observe(this, RoomParamErrorObserver)
        // Posts RxBus code 2305 for other subscribers, then asks the view model to end the class.
        viewModel.classEndTime.observe(this, Observer {
            "老师已结束课程，教室会在5分钟后关闭".toast()
            RxBus.post(2305)
            viewModel.endClass()
        })
        // Closes this screen and opens EndPublicClassActivity with the lesson title, sliding it in
        // from the right.
        viewModel.classStartEvent.observe(this, Observer {
            finish()
            startActivity(
                createIntent(
                    this,
                    EndPublicClassActivity::class.java,
                    arrayOf<Pair<String, Any?>>("title" to viewModel.lessonTitle)
                ),
                null
            )
            overridePendingTransition(R.anim.slide_right_in, R.anim.no_anim)
        })
        // Registers the @Subscriber methods below; onDestroy holds the matching unregister.
        RxBus.register(this)

        binding.secondaryScreen.setMovingRange(binding.layoutMovingRange)

        // The adapter receives the orientation only once, at construction.
        chatAdapter = ChatRoomAdapter(viewModel, isOrientationLandscape)
        binding.recyclerView.adapter = chatAdapter
        if (!isOrientationLandscape) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and bottomToBottom 0 is the parent. The
            // input therefore spans the bottom edge, and the flower view sits 50 dp above it.
            binding.constraintChatRoom?.addView(openLessonInput, ConstraintLayout.LayoutParams(-1, -2).apply {
                bottomToBottom = 0
            })
            binding.constraintChatRoom?.addView(flowerView, ConstraintLayout.LayoutParams(-1, -2).apply {
                bottomToBottom = 0
                bottomMargin = dp2px(50)
            })
            // offset is how far the input must move to sit on the keyboard. With a 1000 px
            // container, a 400 px keyboard and the input's bottom at 1000, offset is -400, so the
            // input shifts up 400 px. On hide the translation returns to 0.
            keyboardHelper.showDelayed(binding.constraintChatRoom!!) { show, height ->
                val offset = binding.constraintChatRoom!!.height - height - openLessonInput.bottom
                if (show) {
                    openLessonInput.showPanel()
                    openLessonInput.updateTranslation(true, show, offset.toFloat())
                } else {
                    openLessonInput.updateTranslation(true, show, 0f)
                }
            }

            openLessonInput.setLastText(viewModel.lastMessage)
        } else {
            // Landscape hides the system bars, pins the input to the bottom-start corner at its
            // own size, and places the flower view 200 dp above the bottom. The chat list's
            // visibility follows the stored isChatHidden.
            hideSystemUi()
            binding.constraintOpenLesson.addView(landscapeInput, ConstraintLayout.LayoutParams(-2, -2).apply {
                bottomToBottom = 0
                startToStart = 0
            })
            landscapeInput.setChatVisible(!viewModel.isChatHidden)
            binding.recyclerView.visibility = if (viewModel.isChatHidden) View.GONE else View.VISIBLE
            binding.constraintOpenLesson.addView(landscapeFlowerView, ConstraintLayout.LayoutParams(-1, -2).apply {
                bottomToBottom = 0
                bottomMargin = dp2px(200)
            })
            landscapeInput.setLastText(viewModel.lastMessage)
            binding.recyclerView.setLandscapeMode(true)
            // offset is the keyboard height minus the input's bottom minus the navigation-bar
            // height, and a positive offset inverts the reported show value. Example: 300 - 100 -
            // 48 = 152, so show true reaches the input as false.
            keyboardHelper.showDelayed(binding.constraintOpenLesson) { show, height ->
                val offset = height - landscapeInput.bottom - navigationBarHeight()
                var visible = show
                if (offset > 0f) {
                    visible = !visible
                }
                landscapeInput.setKeyboardVisible(visible, offset)
            }
            // Only landscape observes isPraiseEnabled, which shows the unread tip on the input.
            viewModel.isPraiseEnabled.observe(this, Observer {
                landscapeInput.setUnreadTipVisible(it)
            })
        }



        // The child list is LiveData, so this runs on each emission. It picks the current child
        // (null when none matches). It then logs in to NIM if needed, or otherwise enters the room
        // while no class status is set.
        RiseDatabase.getInstance(appContext()).childInfoDao().getAll().observe(this, Observer { list ->
            viewModel.setChildInfo(list?.firstOrNull { it.id == currentChildId() })
            if (NIMClient.getStatus() != StatusCode.LOGINED) {
                NimLoginManager.instance.login(NimLoginManager.loginInfo)
            } else if (viewModel.classStatus == null) {
                enterChatRoom()
            }
        })

        // A successful login re-enters through loginListener. Together with the roomId and
        // child-info observers, whichever of login and room id arrives last triggers
        // enterChatRoom.
        NimLoginManager.instance.addLoginListener(loginListener)
        viewModel.roomId.observe(this, Observer {
            if (viewModel.classStatus == null) enterChatRoom()
        })
        // Only portrait updates the announcement view; landscape ignores notices, and
        // fetchLiveNotices below runs only in portrait.
        viewModel.liveNotices.observe(this, Observer {
            if (!isOrientationLandscape) {
                binding.announcementView?.setTeacherList(viewModel.teachers)
                binding.announcementView?.setContent(it)
                if (viewModel.isAnnouncementOpen) {
                    binding.announcementView?.setContentVisibility(View.VISIBLE)
                } else {
                    binding.announcementView?.setContentVisibility(View.GONE)
                }
            }
        })
        // Replaces the whole adapter list and jumps to the newest message.
        viewModel.chatMessages.observe(this, Observer {
            chatAdapter?.setNewData(it)
            scrollToBottom()
        })
        // isMuted and isRoomLocked are evaluated together. The input gets its unmuted state only
        // when both are false, with a null lock value counting as unlocked. Otherwise it gets the
        // muted state. Each branch also restores the last text.
        viewModel.isMuted.observe(this, Observer {
            if (!it && viewModel.isRoomLocked.value != true) {
                if (isOrientationLandscape) {
                    landscapeInput.setMuted(false)
                    landscapeInput.setLastText(viewModel.lastMessage)
                } else {
                    openLessonInput.setKeyboardVisible(false)
                    openLessonInput.setLastText(viewModel.lastMessage)
                }
            } else if (isOrientationLandscape) {
                landscapeInput.setMuted(true)
                landscapeInput.setLastText(viewModel.lastMessage)
            } else {
                openLessonInput.setKeyboardVisible(true)
                openLessonInput.setLastText(viewModel.lastMessage)
            }
        })
        // Mirrors the isMuted observer with the two flags swapped, so a change to either flag
        // re-evaluates the pair.
        viewModel.isRoomLocked.observe(this, Observer {
            if (!it && viewModel.isMuted.value != true) {
                if (isOrientationLandscape) {
                    landscapeInput.setMuted(false)
                    landscapeInput.setLastText(viewModel.lastMessage)
                } else {
                    openLessonInput.setKeyboardVisible(false)
                    openLessonInput.setLastText(viewModel.lastMessage)
                }
            } else if (isOrientationLandscape) {
                landscapeInput.setMuted(true)
                landscapeInput.setLastText(viewModel.lastMessage)
            } else {
                openLessonInput.setKeyboardVisible(true)
                openLessonInput.setLastText(viewModel.lastMessage)
            }
        })
        // Null counts are skipped. Besides setting the label (a bare number in landscape), this
        // copies the count into onlineCount, so member-in and member-out notices adjust the latest
        // figure.
        viewModel.onlineCountLive.observe(this, Observer {
            it?.run {
                text_chat_room_num.text = if (isOrientationLandscape) this.toString() else "聊天室（$this 人）"
                onlineCount = this
            }
        })
        // The enter banner shows myNick from the view model; updateChatRoomMessage schedules it to
        // hide again.
        viewModel.isMessageVisible.observe(this, Observer {
            binding.textEnterNotice?.text = viewModel.myNick
            binding.constraintEnterNotice?.let { view -> view.setShown(it) }
        })

        if (!isOrientationLandscape) viewModel.fetchLiveNotices()

        // Starts the first 3 s countdown, so the bars hide even without a tap.
        scheduleHideBars()
    }

    override fun initListener() {
        // Decides by the current configuration: portrait requests sensor landscape, and anything
        // else requests portrait.
        binding.btnFull.clickLimit {
            requestedOrientation =
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
        }
        // In landscape, back turns the screen to portrait and disables chat instead of leaving. In
        // portrait it runs onBackPressed, which may show the exit dialog.
        binding.btnBack.clickLimit {
            if (isOrientationLandscape) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                viewModel.setIsChatEnabled(false)
            } else {
                onBackPressed()
                scheduleHideBars()
            }
        }
        // Reports equal to the current class status are ignored, as is value 9. While not playing,
        // any value other than 8 and 0 only re-enables chat. Otherwise, values other than 8 and 0
        // clear the praise tip, and a playing session requests that orientation. The status is
        // then stored, which also stops later enterChatRoom triggers that wait for a null status.
        // Finally the media dialog and the announcement are closed.
        orientationHelper?.setListener {
            if (viewModel.classStatus != it) {
                if (it == 9) return@setListener
                if (!viewModel.isPlaying && it != 8 && it != 0) {
                    viewModel.setIsChatEnabled(true)
                    return@setListener
                }
                if (it != 8 && it != 0) viewModel.isPraiseEnabled.update(false)
                if (viewModel.isPlaying) {
                    requestedOrientation = it
                }
                viewModel.setClassStatus(it)
                mediaDialog.selfDismiss()
                binding.announcementView?.collapse()
            }
        }
        // Builds share data from the lesson's share block, with nulls where share fields are
        // missing, and hands it to shareView. Nothing happens without lesson data.
        binding.btnShare.apply {
            clickLimit {
                scheduleHideBars()
                viewModel.lessonData?.PublicLesson()?.let { data ->
                    val share = data.share()
                    val shareData = PublicClassShareView.ShareData(
                        data.id(),
                        share?.share_title(),
                        share?.share_content(),
                        share?.share_cover(),
                        share?.share_url()
                    )
                    binding.shareView.setShareData(shareData)
                }
            }
        }
        binding.btnScreenToggle.apply {
            clickLimit {
                scheduleHideBars()
                viewModel.isFirstEntry.update(!viewModel.isFirstEntry.valueOrFalse())
            }
        }
        // Tapping the main screen toggles the bars. Hiding them cancels the pending auto-hide, and
        // showing them starts a new 3 s countdown.
        binding.mainScreen.setOnScreenClickListener {
            if (binding.relTop.isShown || binding.relBottom?.isShown == true) {
                handler.removeCallbacks(hideBarsTask)
                binding.relTop.isVisible = false
                binding.relBottom.isVisible = false
            } else {
                binding.relTop.isVisible = true
                binding.relBottom.isVisible = true
                scheduleHideBars()
            }
        }
        // Listeners are attached only for the orientation current at this moment.
        if (isOrientationLandscape) {
            landscapeInput.setOnSendTextClick {
                sendFilteredText(it)
            }
            landscapeInput.setOnInputChangeListener {
                viewModel.setInputText(it)
            }
            // When the landscape input hides, the media dialog opens and the chat list hides until
            // the dialog's dismiss listener shows it again. When the input shows, the dialog is
            // dismissed.
            landscapeInput.setOnInputVisibleChangeListener {
                if (it) {
                    mediaDialog.selfDismiss()
                } else {
                    mediaDialog.selfShow(this)
                    binding.recyclerView.visibility = View.GONE
                }
            }
            mediaDialog.setOnDismissListener {
                binding.recyclerView.visibility = View.VISIBLE
            }
            // While chat is visible, the list and the viewOtherRect overlay swap places. A tap on
            // the overlay hides the soft keyboard.
            landscapeInput.setOnPanelShowChangedListener { show ->
                if (viewModel.isChatVisible) {
                    binding.recyclerView.visibility = if (show) View.GONE else View.VISIBLE
                    binding.viewOtherRect.visibility = if (show) View.VISIBLE else View.GONE
                }
            }
            // The tapped type is sent, the view model's lastText (an empty string when null) is
            // shown as the sender's name, and a flower reset is scheduled.
            landscapeInput.setOnFlowerClickListener {
                sendCustomAttachmentMessage(it)
                landscapeFlowerView.addName(viewModel.lastText ?: "")
                viewModel.scheduleFlowerReset()
            }
            // The praise button toggles the chat list and stores the matching hidden flag; showing
            // the list also clears the unread tip.
            landscapeInput.setOnPraiseClickListener {
                binding.recyclerView.visibility = if (it) View.VISIBLE else View.GONE
                viewModel.setChatHidden(!it)
                if (it) viewModel.isPraiseEnabled.update(false)
            }
            mediaDialog.setOnItemClickListener {
                sendCustomAttachmentMessage(it)
            }
            binding.viewOtherRect.clickLimit {
                hideSoftInput(landscapeInput)
            }
        } else {
            openLessonInput.setOnInputChangeListener {
                viewModel.setInputText(it)
            }
            openLessonInput.setOnSendTextClick {
                sendFilteredText(it)
            }
            openLessonInput.setOnFlowerClickListener {
                sendCustomAttachmentMessage(it)
                flowerView.addSender(viewModel.lastText ?: "")
                viewModel.scheduleFlowerReset()
            }
            openLessonInput.setOnEmojiClickListener {
                sendCustomAttachmentMessage(it)
            }
            // The first value of the pair is the input's translation, and the second is shared by
            // the list and the flower view. The overlay shows whenever either value is negative,
            // and tapping it closes the panel.
            openLessonInput.setTranslationYListener {
                openLessonInput.translationY = it.first
                binding.recyclerView.translationY = it.second
                flowerView.translationY = it.second
                if (it.first < 0f || it.second < 0f) binding.viewOtherRect.visibility = View.VISIBLE
                else binding.viewOtherRect.visibility = View.GONE
            }
            binding.viewOtherRect.clickLimit {
                openLessonInput.hidePanel()
            }
            binding.announcementView?.setOpenClickListener {
                viewModel.setAnnouncementOpen(it)
            }
        }
        // Closing the secondary screen sets isFirstEntry to false, which its observer turns into
        // GONE.
        binding.secondaryScreen.setOnCloseListener {
            viewModel.isFirstEntry.update(false)
        }
    }


    /**
     * Set on NET_BROKEN and cleared after the next LOGINED reloads the room; a LOGINED without a
     * prior break does nothing.
     */
    private var needReconnect = false

    /**
     * Delivered by RxBus code 8003 on the main thread. On UNLOGIN the room's enter error code is
     * read. The listed codes and 414 show a toast and leave the room; any other code only shows a
     * toast, and the room is not left.
     */
    @Subscriber(code = 8003, thread = ThreadMode.MAIN)
    fun chatRoomOnlineStatus(it: ChatRoomStatusChangeData) {
        when (it.status) {
            StatusCode.UNLOGIN -> {
                val errorCode = NIMClient.getService(ChatRoomService::class.java).getEnterErrorCode(viewModel.roomId.value)
                logD("聊天室 错误码 ：$errorCode")
                when (errorCode) {
                    403, 404, 13001, 13002, 13003 -> {
                        "聊天室连接失败：$errorCode".toast()
                        exitChatRoom()
                    }
                    414 -> {
                        "聊天室参数错误：$errorCode".toast()
                        exitChatRoom()
                    }
                    else -> {
                        "聊天室连接失败：$errorCode".toast()
                    }
                }
            }
            StatusCode.NET_BROKEN -> {
                needReconnect = true
            }
            StatusCode.LOGINED -> {

                if (needReconnect){
                    viewModel.fetchMessageHistory()
                    viewModel.fetchLiveNotices()
                    viewModel.joinChatRoom()
                    needReconnect = false
                }
            }
            else -> Unit
    }
    }

    /**
     * Delivered by RxBus code 8002 on the main thread; a null list skips the loop. Notifications
     * update the count and the mute and lock flags, custom type-10 messages animate a flower, and
     * trackable messages become the last message. After the loop, displayable messages are
     * appended to the adapter and, in landscape with the panel closed, raise the praise tip.
     */
    @Subscriber(code = 8002, thread = ThreadMode.MAIN)
    fun updateChatRoomMessage(messages: List<ChatRoomMessage?>?) {
        messages?.let { message ->
            for (msg in message) {
                if (msg?.msgType == MsgTypeEnum.notification) {
                    val attachment = msg.attachment as ChatRoomNotificationAttachment
                    when (attachment.type) {
                        NotificationType.ChatRoomMemberIn -> {
                            // Only other accounts' joins and leaves change the count, but this
                            // account's own join still produces an enter notice.
                            if (msg.fromAccount != imAccount()) { //来自其他人
                                onlineCount++
                            }
                            viewModel.addMemberInNotice(viewModel.getSenderDisplayName(msg))
                            viewModel.isMessageVisible.update(true)
                            viewModel.scheduleMessageHide()
                        }
                        NotificationType.ChatRoomMemberExit -> {
                            if (msg.fromAccount != imAccount()) { //来自其他人
                                onlineCount--
                            }
                        }
                        NotificationType.ChatRoomInfoUpdated -> {
                            // Room-wide mute comes from the extension key "mute"; a missing or
                            // non-Boolean value means unmuted.
                            viewModel.isMuted.postUpdate((attachment.extension["mute"] as? Boolean) ?: false)
                        }
                        NotificationType.ChatRoomMemberTempMuteAdd -> {
                            // Only the first target is compared with this account.
                            if (attachment.targets?.get(0) == imAccount()) {
                                viewModel.isRoomLocked.postUpdate(true)
                            }
                        }
                        NotificationType.ChatRoomMemberTempMuteRemove -> {
                            if (attachment.targets?.get(0) == imAccount()) {
                                viewModel.isRoomLocked.postUpdate(false)
                            }
                        }
                        else -> Unit
                    }
                }
                // Published after every message, not only after notifications.
                viewModel.onlineCountLive.update(onlineCount)
                if (msg?.msgType == MsgTypeEnum.custom) {
                    // Custom type 10 is the flower, the same type sendMessage records as
                    // "public_flower".
                    if ((msg.attachment as? DefaultCustomAttachment)?.type == 10) {
                        // In landscape a name is added only while chat is not hidden, but the
                        // reset is scheduled either way.
                        if (!isOrientationLandscape) flowerView.addSender(viewModel.getSenderDisplayName(msg))
                        else if (!viewModel.isChatHidden) landscapeFlowerView.addName(viewModel.getSenderDisplayName(msg))
                        viewModel.scheduleFlowerReset()
                    }
                }
                if (viewModel.shouldTrackMessage(msg)) {
                    viewModel.trackLastMessage(msg)
                }
            }
        }
        viewModel.filterDisplayable(messages)?.forEach {
            viewModel.addNoticeFromMessage(it)
            chatAdapter?.addData(it)
            if (isOrientationLandscape && !landscapeInput.isPanelShowing) viewModel.isPraiseEnabled.update(true)
        }

        scrollToBottom()
    }


    /**
     * Kept in step with onlineCountLive by that LiveData's observer.
     */
    private var onlineCount = 0

    /**
     * With needExitConfirm set, the dialog decides, and confirming runs the normal back. Otherwise
     * the chat room is left before the activity closes.
     */
    override fun onBackPressed() {
        if (viewModel.needExitConfirm) {
            exitDialog.show(this) { super.onBackPressed() }
        } else {
            exitChatRoom()
            super.onBackPressed()
        }
    }

    /**
     * Undoes what initBundle registered: the pending hide task, the keyboard popup, RxBus, the
     * login listener and the orientation watcher. It also records a "leave" action.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(hideBarsTask)
        viewModel.recordUserRoomAction("leave")
        keyboardHelper.cancelAndDismiss()
        RxBus.unregister(this)
        NimLoginManager.instance.removeLoginListener(loginListener)
        orientationHelper?.disable()
    }

    /**
     * While paused, remote audio and video are muted. onResume unmutes the video and restores
     * audio from isSoundOn.
     */
    override fun onPause() {
        super.onPause()
        viewModel.setRemoteAudioEnabled(false)
        viewModel.trtcCloud?.muteAllRemoteAudio(true)
        viewModel.trtcCloud?.muteAllRemoteVideoStreams(true)
    }

    override fun onResume() {
        super.onResume()
        scrollToBottom()
        viewModel.setRemoteAudioEnabled(true)
        viewModel.trtcCloud?.muteAllRemoteAudio(!viewModel.isSoundOn)
        viewModel.trtcCloud?.muteAllRemoteVideoStreams(false)
        // Landscape gets a see-through navigation bar over the lesson, and portrait gets black, as
        // in initContentView.
        window.apply {
            if (isOrientationLandscape) {
                navigationBarColor = colorOf(R.color.transparent_black)
            } else {
                navigationBarColor = colorOf(R.color.black)
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-applies immersive mode each time the window regains focus in landscape.
        if (hasFocus && isOrientationLandscape) hideSystemUi()
    }

    private fun scrollToBottom() {
        // Example: with 5 items it scrolls to position 4; an empty or missing adapter does
        // nothing.
        if ((chatAdapter?.data?.size ?: 0) > 0) {
            binding.recyclerView.scrollToPosition((chatAdapter?.data?.size ?: 0) - 1)
        }
    }


    /**
     * Wraps the int type in a DefaultCustomAttachment for the current room id and sends it.
     */
    private fun sendCustomAttachmentMessage(type: Int) {
        sendMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(viewModel.roomId.value, DefaultCustomAttachment(type)))
    }

    /**
     * 发送消息
     */
    private fun sendMessage(message: ChatRoomMessage) {
        // On success the message goes to the view model's notice handling, and a notice message is
        // also added straight to the adapter. A type-10 message is recorded as "public_flower".
        // Failures and exceptions are only logged.
        NIMClient.getService(ChatRoomService::class.java).sendMessage(message, true)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    viewModel.addNoticeFromMessage(message)
                    if (viewModel.isNoticeMessage(message)) {
                        chatAdapter?.addData(message)
                        scrollToBottom()
                    }
                    if ((message.attachment as? DefaultCustomAttachment)?.type == 10) {
                        viewModel.recordUserRoomAction("public_flower")
                    }
                }

                override fun onFailed(code: Int) {
                    logD("聊天室 发送消息 失败 ： $code")
                }

                override fun onException(exception: Throwable) {
                    logD("聊天室 发送消息 异常 : " + exception.message)
                }
            })
    }

    /**
     * 发送文本消息
     */
    private fun sendFilteredText(text: String?) {
        // Null, empty and whitespace-only text is refused with a toast.
        if (text == null || text.isEmpty() || text.trim().isEmpty()) {
            "发送内容不可为空".toast()
            return
        }

        // Filtering runs in two passes: NIM's local anti-spam check with "**" as its replacement,
        // then sensitiveWordRegex, for example "You are Stupid" becomes "You are **". Operators 0
        // and 1 send the result, and 3 sends it flagged isClientAntiSpam. Any other operator
        // builds nothing, so nothing is sent and the input keeps its text.
        val result = NIMClient.getService(MsgService::class.java).checkLocalAntiSpam(text, "**")
        val pattern = Pattern.compile(sensitiveWordRegex)
        val content = result?.content ?: ""
        val filterContent = pattern.matcher(content).replaceAll("**")

        val msg: ChatRoomMessage? = when (result.operator) {
            0, 1 -> ChatRoomMessageBuilder.createChatRoomTextMessage(viewModel.roomId.value, filterContent)
            3 -> ChatRoomMessageBuilder.createChatRoomTextMessage(viewModel.roomId.value, filterContent).apply {
                this.isClientAntiSpam = true
            }
            else -> null
        }
        if (msg != null) {
            sendMessage(msg)
            // The input is cleared as soon as sending starts, before the result is known.
            if (isOrientationLandscape) landscapeInput.setLastText(null) else openLessonInput.setLastText(null)
        }
    }

    companion object {
        /**
         * Case-insensitive and without word boundaries, so these fragments are replaced even
         * inside longer words.
         */
        const val sensitiveWordRegex = "(?i)sb|rubbish|bitch|dead|asshole|bullshit|" +
                "kill|stupid|fuck|sb|shit|fuck"
    }


    private fun exitChatRoom() {
        NIMClient.getService(ChatRoomService::class.java).exitChatRoom(viewModel.roomId.value)
    }

    /**
     * 进入聊天室
     */
    private fun enterChatRoom() {
        // Runs only with a non-empty room id and a logged-in client; callers also require a null
        // class status. The nickname comes from formatDisplayName on the child's names, which are
        // empty without child info. The current orientation's flower view learns that nickname, or
        // "-1" if it is null.
        if (!viewModel.roomId.value.isNullOrEmpty() && NIMClient.getStatus() == StatusCode.LOGINED) {

            val data = EnterChatRoomData(viewModel.roomId.value).apply {
                nick = viewModel.formatDisplayName(
                    viewModel.childInfo?.name ?: ""
                    , viewModel.childInfo?.name_en ?: ""
                )
            }
            if (!isOrientationLandscape) {
                flowerView.setMyselfNickName(data.nick ?: "-1")
            } else {
                landscapeFlowerView.setMyselfNickName(data.nick ?: "-1")
            }
            NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(data, 3)
                .setCallback(object : RequestCallback<EnterChatRoomResultData> {
                    override fun onSuccess(result: EnterChatRoomResultData?) {
                        // Seeds the online count, records the entry and loads history. Room-wide
                        // mute comes from the "mute" extension (false if absent), and the personal
                        // lock comes from the member's temporary mute.
                        viewModel.onlineCountLive.update(result?.roomInfo?.onlineUserCount ?: 0)
                        viewModel.recordRoomEntry()
                        viewModel.fetchMessageHistory()
                        val muteAll = result?.roomInfo?.extension?.get("mute") as? Boolean ?: false
                        viewModel.isMuted.postUpdate(muteAll)
                        val muteMySelf = result?.member?.isTempMuted
                        viewModel.isRoomLocked.postUpdate(muteMySelf)
                        logD(
                            "聊天室 进入成功： roomId " + result?.roomId
                                    + " , account " + result?.account
                                    + " , status " + result?.status
                                    + " muteAllMember " + muteAll
                                    + "  muteMyself " + muteMySelf + " "
                        )
                    }

                    override fun onFailed(code: Int) {
                        logD("聊天室 进入失败： $code")
                        // Code 1000 starts a fresh login; once it succeeds, loginListener calls
                        // enterChatRoom again.
                        if (code == 1000) {
                            NimLoginManager.instance.login(NimLoginManager.loginInfo)
                        }
                    }

                    override fun onException(exception: Throwable?) {
                        logD("聊天室 进入抛异常 $exception")
                    }
                })
        }
    }


    /**
     * Hides the status and navigation bars in sticky immersive mode. The layout flags keep content
     * sized as if the bars were gone, so it does not shift when they reappear.
     */
    private fun hideSystemUi() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }


    /**
     * A view can have only one parent, so these views are removed before addScreenView. Null views
     * and views without a parent are skipped.
     */
    private fun detachViewsFromParent(vararg views: View?) {
        views.forEach {
            if (it?.parent != null) (it.parent as ViewGroup).removeView(it)
        }
    }

    /**
     * Removing first means repeated calls restart the 3 s countdown instead of queuing several
     * hides.
     */
    private fun scheduleHideBars() {
        handler.removeCallbacks(hideBarsTask)
        handler.postDelayed(hideBarsTask, delayMillis)
    }
}
