/*
 * Holds the state of one public lesson replay. parseLessonData decodes a JSON
 * PublicLessonQuery.Data with Gson and checks the required fields. It then fills lessonId, title,
 * room, start time, record URL and teachers, or only sets errorState when a field is missing.
 * loadChatRoomEvents queries by lessonId, so it should run after a successful parse. Otherwise it
 * sends the empty default id.
 */
package app.classroom.live

import app.time.createLiveData
import app.time.createLiveDataWith
import app.time.parseTimeMillis
import app.time.updateIfChanged
import app.graphql.BaseViewModel2
import app.graphql.requestOpenLessonAuthSuccess
import app.statistics.BehaviorTracker
import com.google.gson.Gson
import com.welvenex.parent.data.TeacherInfo
import open_lesson.ChatRoomEventQuery
import open_lesson.PublicLessonQuery
import open_lesson.type.RoomEventTypeEnum

class PublicClassViewModel : BaseViewModel2() {
    var lessonId = ""

    val unreadCount = createLiveData<Int>()
    val errorState = createLiveDataWith<Boolean>(false)

    var lessonTitle: String? = null
    var roomId: String? = null
    /**
     * Stays 0 until a lesson is parsed, then holds parseTimeMillis of started_at.
     */
    var startTime: Long? = 0L
    var recordUrl: String? = null
    var teachers: ArrayList<TeacherInfo>? = null

    /**
     * Keeps only the newest chat request, so a repeated load cancels the older call before
     * starting another.
     */
    private var pendingRequest: com.apollographql.apollo.ApolloCall<*>? = null
    var chatEvents: List<ChatRoomEventQuery.ChatRoomEvent> = listOf()

    // Cancels any running request and loads the text events of the current lesson's chat room
    fun loadChatRoomEvents() {
        pendingRequest?.cancel()
        val query = ChatRoomEventQuery.builder().msg_type(listOf(RoomEventTypeEnum.TEXT)).lesson_id(lessonId).build()
        pendingRequest = requestOpenLessonAuthSuccess(query) {
            // The result replaces chatEvents whole instead of appending.
            chatEvents = it?.ChatRoomEvents() as List<ChatRoomEventQuery.ChatRoomEvent>
        }
    }

    fun parseLessonData(json: String?) {
        val data = Gson().fromJson(json, PublicLessonQuery.Data::class.java)
        val publicLesson = data?.PublicLesson()
        val id = publicLesson?.id()
        val title = publicLesson?.title()
        val roomId = publicLesson?.lesson()?.tencent()?.room_id()
        val startedAt = publicLesson?.lesson()?.started_at()
        val mixUrl = publicLesson?.lesson()?.tencent()?.record()?.mix_url()

        // roomId only has to be non-null here, so an empty room id passes. The other fields must
        // also be non-empty.
        if (id.isNullOrEmpty() || title.isNullOrEmpty() || roomId == null || startedAt.isNullOrEmpty() || mixUrl.isNullOrEmpty()) {
            // On failure none of the fields below change, so values from an earlier successful
            // parse stay.
            errorState.updateIfChanged(true)
            return
        }
        lessonId = id
        lessonTitle = title
        // The stored room comes from lesson().room(), with "" when that is absent.
        this.roomId = publicLesson?.lesson()?.room() ?: ""
        startTime = parseTimeMillis(startedAt)
        recordUrl = mixUrl
        teachers = buildTeacherList(data)
        BehaviorTracker.getInstance().trackLessonRecord(lessonId)
    }

    /**
     * Lists master teachers first, flagged true, then assistants, flagged false. For example, 1
     * master and 2 assistants give 3 entries with flags true, false, false. A null entry still
     * adds a TeacherInfo whose fields are all null.
     */
    private fun buildTeacherList(data: PublicLessonQuery.Data?): ArrayList<TeacherInfo> {
        val teachers: ArrayList<TeacherInfo> = arrayListOf()
        val publicLesson = data?.PublicLesson()
        publicLesson?.master_teachers()?.forEach {
            val teacherProfile = it?.profile()?.fragments()?.teacherProfile()
            teachers.add(TeacherInfo(it?.id(), it?.avatar(), it?.name_en(), it?.name(), teacherProfile?.acc()?.accid(), true))
        }
        publicLesson?.assistant_teacher()?.forEach {
            val teacherProfile = it?.profile()?.fragments()?.teacherProfile()
            teachers.add(TeacherInfo(it?.id(), it?.avatar(), it?.name_en(), it?.name(), teacherProfile?.acc()?.accid(), false))
        }

        return teachers
    }


}
