/*
 * An EditText that lets a listener take over the back key before the input method handles it, so a
 * back press can be caught while the soft keyboard is open.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * @Description 物理键盘返回拦截
 */
class BackEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private var onBackPressedListener: (() -> Boolean)? = null

    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        // Only the back key-down goes to the listener, whose result decides whether the event is
        // consumed; with no listener, the default handling runs.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            return onBackPressedListener?.invoke() ?: super.dispatchKeyEventPreIme(event)
        }
        return super.dispatchKeyEventPreIme(event)
    }

    fun setOnBackPressed(listener: () -> Boolean) {
        this.onBackPressedListener = listener
    }
}
