package com.welvenex.parent.ui.public_class

import app.classroom.live.LessonListViewModel
import app.common.UserPrefs
import com.netease.nimlib.sdk.LocalIm
import com.google.gson.Gson
import com.welvenex.parent.logIn
import com.welvenex.parent.until
import org.robolectric.android.controller.ActivityController

/** Logs the seeded parent in, as the class tests start (IM logged out, as on a fresh start). */
internal fun startAndLogIn() {
    LocalIm.logout()
    logIn()
    UserPrefs.setChildId("2")
}

/** The lesson's "data" extra as the class list hands it on: its detail, fetched as a row tap does. */
internal fun lessonJson(id: String, status: String): String {
    val list = LessonListViewModel()
    list.loadLessonDetail(0, id, status)
    until { list.playbackResult.value != null }
    return Gson().toJson(list.playbackResult.value!!.second)
}

private val built = ArrayList<ActivityController<*>>()

/** A screen the test builds, closed after it by [closeAll]. */
internal fun <T : ActivityController<*>> T.kept() = also { built += it }

/** Closes the test's screens (their observers, timers and players end with them). */
internal fun closeAll() {
    built.forEach { runCatching { it.pause().stop().destroy() } }
    built.clear()
}
