package app.classroom.live

import android.os.Handler
import android.os.Looper
import android.text.Editable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.UserPrefs
import app.common.imAccount
import app.graphql.BaseViewModel2
import app.graphql.requestOpenLessonAuthSuccess
import app.statistics.BehaviorTracker
import app.time.AppContext
import app.time.SingleLiveEvent
import app.time.createLiveData
import app.time.createLiveDataWith
import app.time.parseTimeMillis
import app.time.postOrSet
import com.google.gson.Gson
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.welvenex.parent.data.TeacherInfo
import com.welvenex.parent.room.entity.ChildInfo
import open_lesson.LiveNoticesQuery
import open_lesson.PublicLessonQuery
import open_lesson.UserSigQuery

/**
 * The live classroom of one public lesson (the intent's "data" JSON): the TIC room (board, teacher
 * video and class signals) through TicClassroomManager, and the NIM chat room's messages, notices
 * and mute states.
 */
class LiveClassroomViewModel(data: String) : BaseViewModel2() {
    class LiveClassroomViewModelFactory(private val data: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LiveClassroomViewModel(data) as T
    }

    val lessonData: PublicLessonQuery.Data? = Gson().fromJson(data, PublicLessonQuery.Data::class.java)
    private val lesson = lessonData?.PublicLesson()
    val lessonTitle: String? = lesson?.title()
    val roomId = createLiveDataWith(lesson?.lesson()?.room() ?: "")
    @get:JvmName("teacherList")
    val teachers = ArrayList<TeacherInfo>().apply {
        lesson?.master_teachers()?.forEach { add(TeacherInfo(it?.id(), it?.avatar(), it?.name_en(), it?.name(), it?.profile()?.fragments()?.teacherProfile()?.acc()?.accid(), true)) }
        lesson?.assistant_teacher()?.forEach { add(TeacherInfo(it?.id(), it?.avatar(), it?.name_en(), it?.name(), it?.profile()?.fragments()?.teacherProfile()?.acc()?.accid(), false)) }
    }
    fun getTeachers(): ArrayList<TeacherInfo> = teachers

    private val tic = TicClassroomManager()
    private val handler = Handler(Looper.getMainLooper())
    val isBusy = tic.loading
    val isMicOn = tic.initSuccess
    val boardController get() = tic.getBoard()
    val trtcCloud get() = tic.getTrtcCloud()
    val isRtcMode = createLiveDataWith(true)
    val interactionMode = createLiveData<Int>()
    val remoteTeacher = createLiveData<Pair<Boolean, String>>()
    val micTeacher = createLiveData<Pair<Boolean, String?>>()
    val teacherVideoState = createLiveData<Pair<Boolean, Int>>()
    val teacherWaiting = createLiveData<Pair<Boolean, Int>>()
    val roomParamError = createLiveData<Boolean>()
    val isClassEnded = createLiveData<Boolean>()
    val classEndTime = SingleLiveEvent<Long>()
    /** Fires when the room closes, which opens the lesson-ended page. */
    val classStartEvent = SingleLiveEvent<Boolean>()
    val classTime = createLiveData<String>()
    val flowerCount = createLiveDataWith(lesson?.lesson()?.flowers() ?: 0)
    val isFirstEntry = createLiveDataWith(true)
    val liveNotices = createLiveData<List<LiveNoticesQuery.LiveNotice>>()
    val chatMessages = createLiveData<List<ChatRoomMessage>>()
    val isMuted = createLiveDataWith(false)
    val isRoomLocked = createLiveDataWith(false)
    val onlineCountLive = createLiveData<Int>()
    val isMessageVisible = createLiveDataWith(false)
    val isPraiseEnabled = createLiveDataWith(false)

    var childInfo: ChildInfo? = null
        private set
    var classStatus: Int? = null
        private set
    var myNick: String? = null
    var lastMessage: Editable? = null
    var isChatHidden = false
        private set
    val isChatVisible get() = !isChatHidden
    var isAnnouncementOpen = true
        private set
    var isSoundOn = true
    private var isChatEnabled = true
    private var remoteAudioEnabled = true
    val isPlaying get() = isMicOn.value == true
    /** Leaving asks first while the class is on. */
    val needExitConfirm get() = isMicOn.value == true && isClassEnded.value != true
    /** The user's own name as the chat room shows it. */
    val lastText get() = childInfo?.let { formatDisplayName(it.name ?: "", it.name_en ?: "") }
    private val messages = ArrayList<ChatRoomMessage>()
    private val seenUuids = HashSet<String>()
    private var lastShownTime = 0L
    private var lastReceived: ChatRoomMessage? = null

    private val teacherObserver = Observer<HashSet<String>> { ids ->
        val id = ids.firstOrNull()
        remoteTeacher.postOrSet((id != null) to (id ?: ""))
        interactionMode.postOrSet(if (id != null) 1 else 0)
        teacherWaiting.postOrSet((id == null) to (if (hasTeacherCome) 1 else 0))
        if (id != null) hasTeacherCome = true
    }
    private var hasTeacherCome = false
    private val videoObserver = Observer<Pair<Boolean, String>> { teacherVideoState.postOrSet(!it.first to if (it.first) 0 else 1) }
    private val audioObserver = Observer<Pair<Boolean, String>> { p ->
        micTeacher.postOrSet(p.first to teachers.firstOrNull { it.id.toString() == p.second }?.name)
    }
    private val signalObserver = Observer<com.tencent.imsdk.TIMCustomElem> {
        when (String(it.data)) {
            "classBegin" -> isClassEnded.postOrSet(false)
            "classEnd" -> classEndTime.postOrSet(System.currentTimeMillis())
        }
    }
    private val clock = object : Runnable {
        override fun run() {
            val start = lesson?.lesson()?.started_at().parseTimeMillis()
            if (start > 0) {
                val s = (System.currentTimeMillis() - start).coerceAtLeast(0) / 1000
                classTime.postOrSet(String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60))
            }
            handler.postDelayed(this, 1000)
        }
    }

    init {
        val tencent = lesson?.lesson()?.tencent()
        if (tencent?.room_id() == null || tencent.group_id().isNullOrEmpty()) {
            roomParamError.postOrSet(true)
        } else {
            tic.setMasterTeachers(lesson?.master_teachers())
            tic.init(AppContext.application, SDK_APP_ID, tencent.room_id()!!, tencent.group_id()!!)
            tic.remoteUserIdsLive.observeForever(teacherObserver)
            tic.videoAvailable.observeForever(videoObserver)
            tic.audioAvailable.observeForever(audioObserver)
            tic.customElem.observeForever(signalObserver)
            teacherWaiting.postOrSet(true to 0)
            retryInitBoard()
        }
        handler.post(clock)
    }

    /** Joins the TIC room as the current child, with the lesson's user sig or one asked of the server. */
    fun retryInitBoard() {
        val tencent = lesson?.lesson()?.tencent() ?: return
        val userId = UserPrefs.childId
        val sig = lesson?.lesson()?.user_sig()
        if (!sig.isNullOrEmpty()) return tic.joinRoom(userId, sig, tencent.room_id() ?: 0, tencent.group_id() ?: "")
        requestOpenLessonAuthSuccess(UserSigQuery.builder().user_id(userId.toIntOrNull() ?: 0).build()) {
            tic.joinRoom(userId, it?.UserSig() ?: "", tencent.room_id() ?: 0, tencent.group_id() ?: "")
        }
    }

    fun joinChatRoom() = retryInitBoard()

    fun fetchLiveNotices() {
        requestOpenLessonAuthSuccess(LiveNoticesQuery.builder().lessonid(lesson?.id()).build()) {
            liveNotices.postOrSet(it?.LiveNotices().orEmpty().filterNotNull())
        }
    }

    fun fetchMessageHistory() = chatMessages.postOrSet(ArrayList(messages))

    fun recordRoomEntry() = recordUserRoomAction("enter")

    fun recordUserRoomAction(action: String) =
        BehaviorTracker.getInstance().logBehavior("public_class", lesson?.id(), roomId.value, action)

    fun setChildInfo(info: ChildInfo?) {
        childInfo = info
    }

    fun formatDisplayName(name: String, nameEn: String) = if (name.isEmpty() || nameEn.isEmpty()) name + nameEn else "$name $nameEn"

    fun getSenderDisplayName(msg: ChatRoomMessage?): String {
        val teacher = teachers.firstOrNull { it.accid == msg?.fromAccount }
        return when {
            teacher != null -> formatDisplayName(teacher.name ?: "", teacher.name_en ?: "")
            msg?.fromAccount == imAccount() -> lastText ?: ""
            else -> msg?.fromAccount ?: ""
        }
    }

    /** The user's own messages: they are highlighted, and a sent one is added to the list. */
    fun isNoticeMessage(msg: ChatRoomMessage?) = msg != null && msg.fromAccount == imAccount()

    fun filterDisplayable(list: List<ChatRoomMessage?>?) =
        list?.filterNotNull()?.filter { it.msgType == MsgTypeEnum.text || it.msgType == MsgTypeEnum.custom }

    /** Keeps the message for the history; a time label shows above it after 5 minutes of silence. */
    fun addNoticeFromMessage(msg: ChatRoomMessage) {
        messages.add(msg)
        if (msg.time - lastShownTime > 5 * 60 * 1000) {
            seenUuids.add(msg.uuid)
            lastShownTime = msg.time
        }
    }

    fun getSeenMessageUuids(): Set<String> = seenUuids

    fun addMemberInNotice(name: String) {
        myNick = "$name 进入了教室"
    }

    fun scheduleMessageHide() {
        handler.postDelayed({ isMessageVisible.postOrSet(false) }, 3000)
    }

    fun shouldTrackMessage(msg: ChatRoomMessage?) = msg?.msgType == MsgTypeEnum.text && msg.fromAccount != imAccount()

    fun trackLastMessage(msg: ChatRoomMessage?) {
        lastReceived = msg
    }

    fun scheduleFlowerReset() = flowerCount.postOrSet((flowerCount.value ?: 0) + 1)

    fun setInputText(text: Editable?) {
        lastMessage = text
    }

    fun setChatHidden(hidden: Boolean) {
        isChatHidden = hidden
    }

    fun setIsChatEnabled(enabled: Boolean) {
        isChatEnabled = enabled
    }

    fun setClassStatus(status: Int) {
        classStatus = status
    }

    fun setAnnouncementOpen(open: Boolean) {
        isAnnouncementOpen = open
    }

    fun setRemoteAudioEnabled(enabled: Boolean) {
        remoteAudioEnabled = enabled
    }

    /** The teacher ended the class: the room closes 5 minutes later. */
    fun endClass() {
        isClassEnded.postOrSet(true)
        handler.postDelayed({ classStartEvent.postOrSet(true) }, 5 * 60 * 1000L)
    }

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacksAndMessages(null)
        tic.remoteUserIdsLive.removeObserver(teacherObserver)
        tic.videoAvailable.removeObserver(videoObserver)
        tic.audioAvailable.removeObserver(audioObserver)
        tic.customElem.removeObserver(signalObserver)
        tic.release()
    }

    companion object {
        /** The app's id in the (stand-in) Tencent cloud. */
        const val SDK_APP_ID = 1400000001
    }
}
