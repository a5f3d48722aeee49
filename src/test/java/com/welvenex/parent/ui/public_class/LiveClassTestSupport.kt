package com.welvenex.parent.ui.public_class

import app.classroom.live.LessonListViewModel
import app.common.UserPrefs
import com.netease.nimlib.sdk.LocalIm
import com.google.gson.Gson
import com.welvenex.parent.logIn
import com.welvenex.parent.until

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
