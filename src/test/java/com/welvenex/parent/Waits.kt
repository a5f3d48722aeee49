package com.welvenex.parent

import android.os.Looper
import app.account.PhoneLoginViewModel
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Moves the main looper's clock on 50 ms at a time until [get] gives a value (not null, not false); fails after 10 s. */
fun <T> until(get: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    var v = get()
    while ((v == null || v == false) && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
        v = get()
    }
    assertTrue("timed out", v != null && v != false)
    return v!!
}

/** Logs in as the stand-in server's parent (13800000000 / 123456) through the account screens' view model. */
fun logIn() {
    val login = PhoneLoginViewModel().apply {
        phoneLiveData.value = "13800000000"
        passwordLiveData.value = "123456"
    }.login()
    until { login.value == true }
}
