/*
 * Text entry panel with an emoji picker, attached on demand to the activity's content view.
 * showInput adds the panel and opens the keyboard. hideEmoticonPanel removes it, and a touch above
 * or below lin_root also removes it. The keyboard and the emoji panel (view_emoticon) take turns:
 * btn_type hides the keyboard and sets emoticonPending, and onGlobalLayout makes the panel visible
 * once the visible window frame shows the keyboard gone. onGlobalLayout also moves the view up by
 * the keyboard height. Sends, empty sends and text changes are reported to an
 * EmoticonInputListener.
 */
package com.welvenex.parent.widget

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.ext.setIntervalClickListener
import app.time.getScreenWidth
import app.verifycode.hideKeyboard
import app.verifycode.showKeyboard
import com.netease.nim.uikit.business.session.emoji.EmoticonView
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.welvenex.parent.R

class EmoticonInputView(context: Context) : FrameLayout(context), IEmoticonSelectedListener,
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Resolved on first use. It is null when the context is not an Activity, and then adding and
     * removing the view are skipped.
     */
    private val viewRootHolder = lazy {
        val activity = context as? Activity
        activity?.window?.findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)
    }

    private val viewRoot: ViewGroup? by viewRootHolder

    /**
     * Visible frame bottom from the last layout where the keyboard was judged hidden, used as the
     * baseline for offsets. It starts at 0, so the first layout gives a positive offset and
     * records the real bottom.
     */
    private var lastWindowBottom = 0
    /**
     * Top of lin_root's content (after its background padding), shifted by the keyboard offset and
     * updated on every global layout.
     */
    var topLine = 0
    @JvmName("topLineOf") fun getTopLine() = topLine
    private var rootPaddingTop = 0

    private var listener: EmoticonInputListener? = null
    private var keyboardVisible = false
    /**
     * True while this view is attached to viewRoot.
     */
    private var panelShown = false
    /**
     * Set when the emoji panel has been asked for but must wait until the keyboard has closed.
     */
    private var emoticonPending = false

    init {
        View.inflate(context, R.layout.input_emoticon, this)
        val rect = Rect()
        findViewById<LinearLayout>(R.id.lin_root)
            .background
            .getPadding(rect)
        // Padding of the background drawable, added into topLine.
        rootPaddingTop = rect.top
        setMaxLength(500)
        val emoticonView = EmoticonView(
            context,
            this,
            findViewById<ViewPager>(R.id.pager_emoji),
            findViewById<LinearLayout>(R.id.lin_emoji)
        )
        emoticonView.showEmojis()

        findViewById<BackEditText>(R.id.edit_content).addTextChangedListener(
            object : TextWatcher {
                // Range of the latest edit, kept so afterTextChanged passes only that range to
                // MoonUtil.
                private var start = 0
                private var count = 0
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    this.start = start
                    this.count = count
                    listener?.onTextChanged(s)
                }

                override fun afterTextChanged(s: Editable?) {
                    MoonUtil.replaceEmoticons(this@EmoticonInputView.context, s, start, count)
                }
            })

        findViewById<ImageView>(R.id.btn_type).setIntervalClickListener {
            // isShown is false if the panel or any of its ancestors is not visible.
            if (findViewById<FrameLayout>(R.id.view_emoticon).isShown) {
                findViewById<FrameLayout>(R.id.view_emoticon).visibility = View.GONE
                emoticonPending = false
                findViewById<BackEditText>(R.id.edit_content).showKeyboard()
                findViewById<ImageView>(R.id.btn_type).setImageResource(R.drawable.ic_emoticon)
            } else {
                findViewById<BackEditText>(R.id.edit_content).hideKeyboard()
                emoticonPending = true
                // Slides the panel in from the left over 200ms. Frames only make it visible while
                // the keyboard is gone; otherwise onGlobalLayout shows it through emoticonPending.
                findViewById<FrameLayout>(R.id.view_emoticon).translationX =
                    -getScreenWidth().toFloat()
                findViewById<FrameLayout>(R.id.view_emoticon).animate().translationX(0f)
                    .setDuration(200).setUpdateListener {
                        if (!keyboardVisible) {
                            findViewById<FrameLayout>(R.id.view_emoticon).visibility = View.VISIBLE
                        }
                    }.start()
                findViewById<ImageView>(R.id.btn_type).setImageResource(R.drawable.ic_key)
            }
        }

        findViewById<BackEditText>(R.id.edit_content).setOnClickListener {
            findViewById<FrameLayout>(R.id.view_emoticon).visibility = View.GONE
            emoticonPending = false
            findViewById<ImageView>(R.id.btn_type).setImageResource(R.drawable.ic_emoticon)
        }

        // The back key is consumed only while the panel is attached; otherwise normal back
        // handling goes on.
        findViewById<BackEditText>(R.id.edit_content).setOnBackPressed {
            if (panelShown) {
                findViewById<BackEditText>(R.id.edit_content).hideKeyboard()
                hideEmoticonPanel()
                return@setOnBackPressed true
            }
            return@setOnBackPressed false
        }

        findViewById<ImageView>(R.id.btn_send).setOnClickListener {
            // Null or whitespace-only text counts as empty, because the comparison is true for
            // null too.
            if (findViewById<BackEditText>(R.id.edit_content).text?.trim()?.isEmpty() != false)
                listener?.onEmptySend()
            else {
                hideEmoticonPanel()
                listener?.onSend(findViewById<BackEditText>(R.id.edit_content).text.toString())
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Any press above lin_root's y or below its bottom closes the keyboard and the panel, then
        // the event is dispatched as usual.
        if (event.action == MotionEvent.ACTION_DOWN && (
                    event.y < findViewById<LinearLayout>(R.id.lin_root).y
                            || event.y > findViewById<LinearLayout>(R.id.lin_root).bottom)
        ) {
            findViewById<BackEditText>(R.id.edit_content).hideKeyboard()
            hideEmoticonPanel()
        }

        return super.dispatchTouchEvent(event)
    }

    fun hideEmoticonPanel() {
        findViewById<BackEditText>(R.id.edit_content).hideKeyboard()
        // Repeated calls only hide the keyboard, because the flag guards removal.
        if (panelShown) {
            viewRoot?.removeView(this)
            panelShown = false
            emoticonPending = false
            findViewById<FrameLayout>(R.id.view_emoticon).visibility = View.GONE
            findViewById<ImageView>(R.id.btn_type).setImageResource(R.drawable.ic_emoticon)
        }
    }

    fun showInput(hint: String?, content: String?, listener: EmoticonInputListener) {
        this.listener = listener
        // A call while already shown only swaps the listener, hint and text.
        if (!panelShown) {
            viewRoot?.addView(this)
            findViewById<BackEditText>(R.id.edit_content).requestFocus()
            findViewById<BackEditText>(R.id.edit_content).showKeyboard()
            panelShown = true
        }

        findViewById<EditText>(R.id.edit_content).hint = hint
        findViewById<BackEditText>(R.id.edit_content).setText(content)
        // Puts the caret after the preset text.
        findViewById<EditText>(R.id.edit_content)
            .setSelection(findViewById<BackEditText>(R.id.edit_content).text?.length ?: 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Keyboard tracking runs only while attached, and is removed on detach.
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onEmojiSelected(emoji: String?) {
        // The picker's delete key is turned into a backspace key-down on the field.
        if (emoji == "/DEL") {
            findViewById<BackEditText>(R.id.edit_content).dispatchKeyEvent(
                KeyEvent(
                    KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL
                )
            )
        } else {
            var index = findViewById<EditText>(R.id.edit_content).selectionStart
            val selectionEnd = findViewById<EditText>(R.id.edit_content).selectionEnd
            var endIndex = 0

            // Replaces the current selection with the emoji, or inserts it at the caret. The start
            // is clamped to 0 when there is no selection.
            if (index < 0) {
                index = 0
            }
            if (index >= 0) {
                endIndex = selectionEnd
            }
            findViewById<BackEditText>(R.id.edit_content).text?.replace(index, endIndex, emoji)
        }
    }

    override fun onStickerSelected(categoryName: String?, stickerName: String?) {}

    fun setMaxLength(maxLength: Int) {
        // Replaces every existing input filter. init sets the limit to 500.
        findViewById<EditText>(R.id.edit_content).filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    override fun onGlobalLayout() {
        val visibleFrame = Rect()
        getWindowVisibleDisplayFrame(visibleFrame)
        // A visible frame shrinking by more than 100px means the soft keyboard is open
        val offset = visibleFrame.bottom - lastWindowBottom
        // Example: the baseline is 1920 and the keyboard opens so the bottom becomes 1100. The
        // offset is -820, so the keyboard counts as visible and translationY becomes -820, lifting
        // the panel above the keyboard. Closing the keyboard restores 1920, which resets the
        // baseline and shows any pending emoji panel.
        keyboardVisible = offset < -100
        if (!keyboardVisible) {
            lastWindowBottom = visibleFrame.bottom
            if (emoticonPending) {
                emoticonPending = false
                findViewById<FrameLayout>(R.id.view_emoticon).visibility = View.VISIBLE
            }
        }
        translationY = (visibleFrame.bottom - lastWindowBottom).toFloat()
        // Uses the same shift as translationY, so topLine follows the panel when it is lifted.
        topLine =
            findViewById<LinearLayout>(R.id.lin_root).top + visibleFrame.bottom - lastWindowBottom + rootPaddingTop
    }

    /**
     * Callbacks from the panel: onSend receives non-blank text, and onTextChanged fires on every
     * edit.
     */
    interface EmoticonInputListener {
        fun onSend(text: String)

        fun onTextChanged(text: CharSequence?)

        fun onEmptySend()
    }
}
