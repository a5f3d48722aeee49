package app.verifycode

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.welvenex.parent.app.RiseApp

/**
 * Looked up once from the application context on first use, then shared.
 */
val inputMethodManager: InputMethodManager by lazy {
    RiseApp.instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

fun hideKeyboard(view: View) {
    // Uses the view's window token, which is null until the view is attached.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showKeyboard(view: View) {
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** The extension form (view.hideKeyboard()) that the account screens call. */
@JvmName("hideKeyboardOf")
fun View.hideKeyboard() = hideKeyboard(this)

/** The extension form (view.showKeyboard()) that the emoticon inputs call. */
@JvmName("showKeyboardOf")
fun View.showKeyboard() = showKeyboard(this)
