/*
 * Tracks whether the soft keyboard is shown and how tall it is. It does this with a zero-width,
 * full-height transparent popup that resizes with the input method, whose visible display frame it
 * watches. showDelayed stores the callback and shows the popup 100 ms later, while
 * cancelAndDismiss drops that pending show and closes it. On each global layout the frame height
 * is compared with the last one seen, and changes go to the callback through notifyHeightChange.
 */
package app.verifycode

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

class KeyboardHeightPopup(private val context: Context) : PopupWindow(context) {

    private val handler = Handler(Looper.getMainLooper())
    private var heightListener: ((Boolean, Int) -> Unit)? = null

    init {
        val view = View(context)
        contentView = view
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Adjust-resize with INPUT_METHOD_NEEDED makes this window shrink when the keyboard opens,
        // which is the change the layout listener measures.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT

        // Must follow the contentView assignment, since applyImmersiveFlags writes to contentView.
        applyImmersiveFlags()

        // Locals captured by the listener keep state between layouts; a lastScreenHeight of 0
        // means no frame is recorded yet, so the first layout only sets the baseline.
        var lastScreenHeight = 0
        var keyboardIsShowing = false
        var keyboardHeight = 0

        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
                val currentScreenHeight = r.height()

                if (lastScreenHeight == 0) {
                    lastScreenHeight = currentScreenHeight
                } else {
                    when {
                        // A drop of more than 200 px counts as opening; e.g. 2000 to 1200 reports
                        // shown with height 800.
                        lastScreenHeight - currentScreenHeight > 200 -> {
                            // 键盘弹出
                            keyboardIsShowing = true
                            keyboardHeight = lastScreenHeight - currentScreenHeight
                            lastScreenHeight = currentScreenHeight
                            notifyHeightChange(true, keyboardHeight)
                        }
                        // A rise of more than 200 px counts as closing and reports height 0.
                        currentScreenHeight - lastScreenHeight > 200 -> {
                            // 键盘收起
                            keyboardIsShowing = false
                            keyboardHeight = 0
                            lastScreenHeight = currentScreenHeight
                            notifyHeightChange(false, keyboardHeight)
                        }
                        else -> {
                            // Smaller changes adjust the height only while shown, e.g. 1200 to
                            // 1150 adds 50 for 850; while hidden they only move the baseline.
                            val currentKeyboardHeight = lastScreenHeight - currentScreenHeight
                            lastScreenHeight = currentScreenHeight
                            if (keyboardIsShowing) {
                                if (currentKeyboardHeight != 0) {
                                    keyboardHeight += currentKeyboardHeight
                                    notifyHeightChange(keyboardIsShowing, keyboardHeight)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    fun applyImmersiveFlags() {
        contentView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun notifyHeightChange(shown: Boolean, height: Int) {
        heightListener?.invoke(shown, height)
    }

    // 带延迟的显示方法
    fun showDelayed(
        parent: View,
        heightProvider: (Boolean, Int) -> Unit
    ) {
        heightListener = heightProvider
        handler.postDelayed({
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        }, 100)
    }

    // 取消任务并关闭Popup
    fun cancelAndDismiss() {
        // Removes every callback on this handler, so a show still pending from showDelayed never
        // runs afterwards.
        handler.removeCallbacksAndMessages(null)
        dismiss()
    }

    /** The names WebViewActivity and PublicClassActivity use. */
    fun observe(parent: View, heightProvider: (Boolean, Int) -> Unit) = showDelayed(parent, heightProvider)
    fun close() = cancelAndDismiss()
}
