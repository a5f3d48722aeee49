package app.keyboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.time.statusBarHeight
import java.util.WeakHashMap

/**
 * Status bar and soft keyboard helper, under the many names its callers use. The names fall into
 * a few jobs: transparent status bar with the title bar pushed below it, light or dark status bar
 * icons, status bar colour, full screen, and showing, hiding or resizing for the keyboard.
 */
object KeyboardHelper {

    /** Title bars that already got the status bar height added to their top padding. */
    private val padded = WeakHashMap<View, Boolean>()

    /** Draws the content under a transparent status bar and moves titleBar below it. */
    @JvmStatic @JvmOverloads
    fun setTransparent(activity: Activity?, titleBar: View? = null) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (titleBar != null && padded.put(titleBar, true) == null) {
            titleBar.setPadding(titleBar.paddingLeft, titleBar.paddingTop + statusBarHeight,
                titleBar.paddingRight, titleBar.paddingBottom)
        }
    }

    @JvmStatic @JvmOverloads fun setup(activity: Activity?, titleBar: View? = null) = setTransparent(activity, titleBar)
    @JvmStatic @JvmOverloads fun attach(activity: Activity?, titleBar: View? = null) = setTransparent(activity, titleBar)
    @JvmStatic fun setTitleBar(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun fitTitleBar(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun setTitleBarPadding(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun applyTitleBarPadding(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun adjustTitleBar(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun adjustLayout(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun adjustView(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun adjustInsets(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun attachView(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun attachTo(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun setTransparentForView(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun setTransparentStatusBar(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun setTranslucentStatusBar(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun setTranslucent(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun applyTransparentBar(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun assistActivity(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun applyStatusBar(activity: Activity?) = setTransparent(activity)
    @JvmStatic fun applyStatusBarStyle(activity: Activity?) = setTransparent(activity)
    @JvmStatic fun fitStatusBar(activity: Activity?, titleBar: View?) = setTransparent(activity, titleBar)
    @JvmStatic fun setupStatusBar(activity: Activity?) = setTransparent(activity)
    @JvmStatic fun setStatusBarStyle(activity: Activity?) = setTransparent(activity)
    @JvmStatic fun setStatusBar(activity: Activity?) = setTransparent(activity)

    /** Dark status bar icons, for light backgrounds. */
    @JvmStatic
    fun setLightMode(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic fun setLightStatusBar(activity: Activity?) = setLightMode(activity)
    @JvmStatic fun applyLightBar(activity: Activity?) = setLightMode(activity)
    @JvmStatic fun setStatusBarLight(activity: Activity?) = setLightMode(activity)

    /** Light status bar icons, for dark backgrounds. */
    @JvmStatic
    fun setDarkMode(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    @JvmStatic fun applyDarkBar(activity: Activity?) = setDarkMode(activity)
    @JvmStatic fun setStatusBarDark(activity: Activity?) = setDarkMode(activity)

    /** Status bar colour; alpha (0..255) darkens it as a black overlay would. */
    @JvmStatic @JvmOverloads
    fun setStatusBarColor(activity: Activity?, color: Int, alpha: Int = 0) {
        val window = activity?.window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val keep = 1 - alpha.coerceIn(0, 255) / 255f
        window.statusBarColor = Color.argb(Color.alpha(color), (Color.red(color) * keep).toInt(),
            (Color.green(color) * keep).toInt(), (Color.blue(color) * keep).toInt())
    }

    @JvmStatic @JvmOverloads fun setColor(activity: Activity?, color: Int, alpha: Int = 0) = setStatusBarColor(activity, color, alpha)

    @JvmStatic
    fun setFullScreen(activity: Activity?) {
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @JvmStatic fun applyFullScreen(activity: Activity?) = setFullScreen(activity)

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        val window = activity?.window ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow((activity.currentFocus ?: window.decorView).windowToken, 0)
    }

    @JvmStatic fun hide(activity: Activity?) = hideKeyboard(activity)
    @JvmStatic fun hideSoftInput(activity: Activity?) = hideKeyboard(activity)
    @JvmStatic fun otherViewPop(activity: Activity?) = hideKeyboard(activity)

    @JvmStatic
    fun show(activity: Activity?) {
        val focus = activity?.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT)
    }

    /** A touch on the content that no child consumes hides the keyboard. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun hideOnTouch(activity: Activity?) {
        val content = activity?.findViewById<View>(android.R.id.content) ?: return
        content.setOnTouchListener { _, _ ->
            hideKeyboard(activity)
            false
        }
    }

    @JvmStatic fun dismissOnTouch(activity: Activity?) = hideOnTouch(activity)

    /** The window resizes above the keyboard, so inputs stay visible. */
    @JvmStatic
    fun adjustForInput(activity: Activity?) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    @JvmStatic fun adjustForKeyboard(activity: Activity?) = adjustForInput(activity)
    @JvmStatic fun setupKeyboard(activity: Activity?) = adjustForInput(activity)
    @JvmStatic fun fixAndroidBug(activity: Activity?) = adjustForInput(activity)
    @JvmStatic fun register(activity: Activity?) = adjustForInput(activity)
    @JvmStatic fun adjust(activity: Activity?) = adjustForInput(activity)
    @JvmStatic fun addKeyboardStatusListener(activity: Activity?) = adjustForInput(activity)
    @JvmStatic fun reset(activity: Activity?) = adjustForInput(activity)
}

fun Activity.setup(titleBar: View?) = KeyboardHelper.setTransparent(this, titleBar)

fun Activity.hideOnTouch() = KeyboardHelper.hideOnTouch(this)
