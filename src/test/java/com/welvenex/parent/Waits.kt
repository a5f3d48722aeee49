package com.welvenex.parent

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.account.PhoneLoginViewModel
import app.common.UserPrefs
import app.config.ServerHost
import app.databinding.HomeBinding
import app.home.HomeFragment
import app.home.WebFragment
import org.junit.Assert.assertTrue
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.URL
import java.time.Duration
import kotlin.math.abs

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

/** Serves [server] as the app's server during each test (logged in first when [loggedIn], [child] picked), then stops it and puts the setting back. */
fun serving(server: StubServer, loggedIn: Boolean = true, child: String? = null) = TestRule { test, _ ->
    object : Statement() {
        override fun evaluate() {
            System.setProperty(ServerHost.PROPERTY, server.start(0))
            try {
                if (loggedIn) logIn()
                if (child != null) UserPrefs.setChildId(child)
                test.evaluate()
            } finally {
                ServerHost.reset()
                server.stop()
            }
        }
    }
}

/** Pauses frame callbacks during each test, for screens whose animation repeats forever: unpaused, each frame advances the clock and posts the next, so idling never ends. */
fun pausedFrames() = TestRule { test, _ ->
    object : Statement() {
        override fun evaluate() {
            ShadowChoreographer.setPaused(true)
            try {
                test.evaluate()
            } finally {
                ShadowChoreographer.setPaused(false)
            }
        }
    }
}

/** The SMS code the stand-in server last sent to [phone], if it sent one. */
@Suppress("UNCHECKED_CAST")
fun StubServer.smsCode(phone: String = "13800000000") =
    (store().javaClass.getDeclaredField("smsCodes").apply { isAccessible = true }.get(store()) as Map<String, String>)[phone]

/** The latest toast's text: ToastUtils shows it in a TextView of its own toast view. */
fun toastText() = ((ShadowToast.getLatestToast()?.view as? ViewGroup)?.getChildAt(0) as? TextView)?.text?.toString()

/** The first view at or below this one that is a TextView showing [text]. */
fun View.withText(text: String): View? =
    if (this is TextView && this.text.toString() == text) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

/** Whether this view is shown and lies whole within the window's height. */
fun View?.inWindow() = this != null && isShown && IntArray(2).also { getLocationInWindow(it) }[1].let { it >= 0 && it + height <= rootView.height }

/** Taps [view] on its own, not within the previous tap's interval. */
fun tap(view: View) {
    clearTapThrottle()
    view.performClick()
}

/** Touches [v] where it shows, at its middle or at ([x], [y]) within it, as a finger does: whatever lies on top there gets the touch; then half a second passes. */
fun touch(v: View, x: Float = v.width / 2f, y: Float = v.height / 2f) {
    clearTapThrottle()
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val t = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + x, at[1] + y, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}

/** A finger pulls [layout] down by [distance] pixels from near its top and lets go. */
fun pull(layout: View, distance: Float = 740f) {
    val t = SystemClock.uptimeMillis()
    for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f,
            MotionEvent.ACTION_MOVE to 60f + distance, MotionEvent.ACTION_UP to 60f + distance))
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
}

/** A finger on the window at [v], [from] pixels below its top (its middle unless given), moves [distance] pixels down (up if negative), [held] while it holds, then lets go; whatever lies on top there gets it. */
fun drag(v: View, distance: Float, from: Float = v.height / 2f, held: () -> Unit = {}) {
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val t = SystemClock.uptimeMillis()
    fun send(action: Int, dy: Float) = v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + v.width / 2f, at[1] + from + dy, 0))
    send(MotionEvent.ACTION_DOWN, 0f)
    send(MotionEvent.ACTION_MOVE, distance / 10) // past the touch slop first
    send(MotionEvent.ACTION_MOVE, distance)
    held()
    send(MotionEvent.ACTION_UP, distance)
}

/** Touches the home tab's [tag] (课程表, 作业) and gives the page its web view loads once that page is [child]'s (its title names the child). */
fun HomeFragment.tagPage(tag: String, child: String): String {
    val binding = HomeFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(this) as HomeBinding
    touch(until { binding.magicIndicator.withText(tag) }) // a finger on the tag
    return until { childFragmentManager.fragments.firstOrNull { it is WebFragment && it.isResumed }?.view?.let { shadowOf(it as WebView).lastLoadedUrl }
        ?.let { URL(it).readText() }?.takeIf { it.contains("<h1>${child}的$tag</h1>") } }
}

/** The views of [type] at or below [v]. */
fun <V : View> find(v: View, type: Class<V>): List<V> = if (type.isInstance(v)) listOf(type.cast(v))
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), type) } } ?: emptyList()

private val built = ArrayList<ActivityController<*>>()

/** A screen the test builds, closed after it by [closeAll]. */
fun <T : ActivityController<*>> T.kept() = also { built += it }

/** Closes the test's screens (their observers, timers and players end with them). */
fun closeAll() = try {
    built.forEach { it.pause().stop().destroy() }
} finally {
    built.clear()
}

/** What [view] draws: its texts, where and in which colour, and its round rects with their colour. */
class Drawn(view: View) : Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
    val texts = ArrayList<Triple<String, PointF, Int>>()
    val rounds = ArrayList<Pair<RectF, Int>>()

    init { view.draw(this) }

    override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += Triple(text, PointF(x, y), paint.color) }

    override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) { rounds += RectF(rect) to paint.color }

    /** The colours [text] is drawn in. */
    fun colours(text: String) = texts.filter { it.first == text }.map { it.third }.toSet()

    /** The colours of the round rects under [text]. */
    fun under(text: String) = texts.filter { it.first == text }.flatMap { (_, at) -> rounds.filter { it.first.contains(at.x, at.y - 1) }.map { it.second } }.toSet()

    /** The texts with a dot (at most [size] across) right under them. */
    fun marked(size: Float) = rounds.filter { it.first.width() in 1f..size }.mapNotNull { (dot) ->
        texts.filter { abs(it.second.x - dot.centerX()) < 1 && it.second.y < dot.top && it.second.y > dot.top - 4 * size }.maxByOrNull { it.second.y }?.first }.toSet()
}

/** The window of [views] drawn once (native graphics: as on a device): for each view the colour at its middle and at its top-left corner, where its ground shows. */
fun drawnMiddles(vararg views: View): List<Pair<Int, Int>> {
    val shot = drawnWindow(views[0])
    return views.map { v -> IntArray(2).also(v::getLocationInWindow).let { (x, y) -> shot.getPixel(x + v.width / 2, y + v.height / 2) to shot.getPixel(x, y) } }
}

/** The window of [view] drawn once into a bitmap (with native graphics: as on a device). */
fun drawnWindow(view: View): Bitmap = view.rootView.let { root -> Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) } }
