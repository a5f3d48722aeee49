package com.welvenex.parent.ui.public_class

import android.os.Looper
import app.classroom.live.LessonListViewModel
import app.common.UserPrefs
import app.config.ServerHost
import com.netease.nimlib.sdk.LocalIm
import com.google.gson.Gson
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/** Logs the seeded parent in against a fresh stand-in server, as the class tests start (IM logged out, as on a fresh start). */
internal fun startAndLogIn(server: StubServer) {
    LocalIm.logout()
    System.setProperty(ServerHost.PROPERTY, server.start(0))
    val login = server.execute("graphql/noauth/", "mutation { createUserToken(username: \"13800000000\", password: \"123456\") { id token { token } } }", null, null)
    val user = (login["data"] as Map<*, *>)["createUserToken"] as Map<*, *>
    UserPrefs.setLoginId(user["id"].toString())
    UserPrefs.setToken((user["token"] as Map<*, *>)["token"].toString())
    UserPrefs.setChildId("2")
}

internal fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** The lesson's "data" extra as the class list hands it on: its detail, fetched as a row tap does. */
internal fun lessonJson(id: String, status: String): String {
    val list = LessonListViewModel()
    list.loadLessonDetail(0, id, status)
    waitFor { list.playbackResult.value != null }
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
