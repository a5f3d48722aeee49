/*
 * A chat input bar for an open lesson that switches between four panels: a default bar with flower
 * and special-emoji buttons, a send bar, an emoticon grid and a special-emoji picker. Each show
 * method sets currentState first, then calls animateTranslation, then applyPanelVisibility, then
 * sets the navigation bar color, so the translation step reads the new state. The private muted
 * flag is set only inside applyPanelVisibility, and every click handler checks it before acting.
 * Outside code receives sends, flowers, special emojis, text changes and vertical offsets through
 * the nullable listeners set by the setter methods.
 */
package com.welvenex.parent.widget

import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.common.UserPrefs
import app.ext.setIntervalClickListener
import app.navigation.ActivityStack
import app.time.dpToPxInt
import app.time.getScreenWidth
import app.verifycode.hideKeyboard
import app.verifycode.showKeyboard
import com.netease.nim.uikit.business.session.emoji.EmoticonView
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.welvenex.parent.R
import com.welvenex.parent.ui.public_class.SpecialEmojiView

class OpenLessonInputView(context: Context) : FrameLayout(context), IEmoticonSelectedListener {
    /**
     * The state values follow from defaultState: default 0, emoticon 1, send 2 and special emoji
     * 3, so all four are distinct only while defaultState stays 0 when the others are computed.
     */
    var defaultState = 0
    var sendState = defaultState + 2
    var emoticonState = defaultState + 1
    var specialEmojiState = emoticonState + 2
    private var muted = false
    /**
     * The animator runs from half to full opacity over 100 ms, and its update listener added in
     * init drives the alpha of view_emoticon. It is started each time the emoticon layout is
     * applied.
     */
    var alphaAnimator = ValueAnimator.ofFloat(.5f, 1f).apply { duration = 100L }
    private var sendListener: ((data: String) -> Unit)? = null
    private var flowerListener: ((data: Int) -> Unit)? = null
    private var specialEmojiListener: ((type: Int) -> Unit)? = null
    private var translationListener: ((data: Pair<Float, Float>) -> Unit)? = null
    private var textChangedListener: ((text: Editable) -> Unit)? = null
    /**
     * currentState decides which offset animateTranslation reports, and whether typed text reaches
     * textChangedListener.
     */
    var currentState = defaultState

    init {
        View.inflate(context, R.layout.layout_input_open_lesson, this)
        findViewById<ConstraintLayout>(R.id.constraint_input).apply {
            val lp = layoutParams
            // The outer input row is fixed at 50dp regardless of the layout file.
            lp.height = 50.dpToPxInt()
            layoutParams = lp
        }
        // Passing this as the listener routes each emoji tap and each delete tap to
        // onEmojiSelected.
        val emoticonView = EmoticonView(
            context,
            this,
            findViewById(R.id.pager_emoji),
            findViewById(R.id.lin_emoji)
        )
        emoticonView.showEmojis()
        // showDefaultPanel runs before the TextWatcher is attached, so its setText call notifies
        // no one during construction.
        showDefaultPanel()
        findViewById<EditText>(R.id.edit_input).apply {
            this.addTextChangedListener(object : TextWatcher {
                // These fields hold the range of the latest change reported by onTextChanged, so
                // afterTextChanged can convert emoticon text in only that range. For example,
                // inserting a 6-character emoji code at offset 4 gives start 4 and count 6.
                var start = 0
                var count = 0
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    this.start = start
                    this.count = count
                }

                override fun afterTextChanged(s: Editable?) {
                    MoonUtil.replaceEmoticons(context, s, start, count)
                    // Text changes are forwarded in every state except send, so the clearInput
                    // call inside applySendPanel does not reach textChangedListener.
                    if (currentState != sendState) {
                        textChangedListener?.invoke(findViewById<EditText>(R.id.edit_input).text)
                    }
                }
            })
            setOnEditorActionListener { v, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEND -> {
                        // After the IME send action the text is handed to sendListener, the
                        // default panel is restored and the field is emptied. Returning false
                        // leaves the action unconsumed, so the editor's own handling still runs.
                        sendListener?.invoke(v.text.toString())
                        showDefaultPanel()
                        clearInput()
                    }
                }
                false
            }
        }
        findViewById<ImageView>(R.id.img_send_emoji).setIntervalClickListener {
            if (!muted) {
                sendListener?.invoke(findViewById<EditText>(R.id.edit_input).text.toString())
                showDefaultPanel()
                // showDefaultPanel first restores lastText, and clearInput then empties the field,
                // so the sent text does not remain.
                clearInput()
            }
        }
        findViewById<ImageView>(R.id.img_flower).setIntervalClickListener(3000) {
            if (!muted) {
                // Each flower tap reports the fixed value 10 to flowerListener.
                flowerListener?.invoke(10)
            }
        }
        findViewById<SpecialEmojiView>(R.id.specialEmojiView).setDialogClickListener {
            if (!muted) {
                specialEmojiListener?.invoke(it)
                showDefaultPanel()
            }
        }
        findViewById<ImageView>(R.id.img_emoji).setIntervalClickListener(500) {
            if (!muted) {
                showEmoticonPanel()
                hideKeyboard(findViewById(R.id.edit_input))
            }
        }
        findViewById<ImageView>(R.id.img_software).setIntervalClickListener {
            if (!muted) {
                showDefaultPanel()
                showKeyboard(findViewById(R.id.edit_input))
            }
        }
        findViewById<ImageView>(R.id.img_special_emoji).setIntervalClickListener {
            if (!muted) {
                showSpecialEmojiPanel()
                hideKeyboard(findViewById(R.id.edit_input))
            }
        }
        alphaAnimator.addUpdateListener {
            findViewById<FrameLayout>(R.id.view_emoticon).alpha = it.animatedValue as Float
        }
    }

    fun setFlowerListener(listener: ((data: Int) -> Unit)?) {
        flowerListener = listener
    }

    fun setSpecialEmojiListener(listener: ((type: Int) -> Unit)?) {
        specialEmojiListener = listener
    }

    var lastText: Editable? = null
        set(value) {
            field = value
            if (!muted) {
                findViewById<EditText>(R.id.edit_input).apply {
                    setText(field)
                    setSelection(value?.length ?: 0)
                }
            }
        }

    fun setSendListener(listener: ((data: String) -> Unit)?) {
        sendListener = listener
    }

    fun setTextChangedListener(listener: ((text: Editable) -> Unit)?) {
        textChangedListener = listener
    }

    fun setTranslationYListener(listener: ((data: Pair<Float, Float>) -> Unit)?) {
        translationListener = listener
    }

    /**
     * specialEmojiHeight is used both as the picker's layout height and as the negative offset
     * reported while that picker is shown.
     */
    var specialEmojiHeight = 203.dpToPxInt()

    /**
     * The three flags are applied independently: the panel layout first, then the mute styling,
     * then the visibility of the special-emoji picker. A final all-false check forces the default
     * visibilities again.
     */
    private fun applyPanelVisibility(isEmoticon: Boolean, isMute: Boolean, isEmojiShow: Boolean) {
        if (isEmoticon) {
            findViewById<Group>(R.id.group_flower_heart).visibility = View.GONE
            findViewById<Group>(R.id.group_send_emoji).visibility = View.VISIBLE
            alphaAnimator.start()
            findViewById<FrameLayout>(R.id.view_emoticon).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.constraint_edit).apply {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                // The edit area width is the screen width minus fixed dp margins: 151dp for the
                // emoticon layout and 172dp otherwise. On a 360dp-wide screen that gives 209dp and
                // 188dp.
                lp.width = getScreenWidth() - 143.dpToPxInt() - 8.dpToPxInt()
                layoutParams = lp
            }
        } else {
            findViewById<Group>(R.id.group_flower_heart).visibility = View.VISIBLE
            findViewById<Group>(R.id.group_send_emoji).visibility = View.GONE
            findViewById<FrameLayout>(R.id.view_emoticon).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.constraint_edit).apply {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.width = getScreenWidth() - 164.dpToPxInt() - 8.dpToPxInt()
                layoutParams = lp
            }
        }

        if (isMute) {
            setEmojiButtonsClickable(false)
            setEmojiButtonsAlpha(true)
            findViewById<ImageView>(R.id.img_mute_input).visibility = View.VISIBLE
            findViewById<EditText>(R.id.edit_input).apply {
                // All three focus and click flags are cleared so the field can neither take focus
                // nor open the keyboard while muted. Its start margin grows to 36dp while
                // img_mute_input is shown.
                isFocusable = false
                isClickable = false
                isFocusableInTouchMode = false
                hint = "禁止聊天送礼"
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = 36.dpToPxInt()
                }
            }
            // muted is written only here and below, so it reflects the last isMute value passed to
            // applyPanelVisibility.
            muted = true
        } else {
            setEmojiButtonsClickable(true)
            setEmojiButtonsAlpha(false)
            findViewById<ImageView>(R.id.img_mute_input).visibility = View.GONE
            findViewById<EditText>(R.id.edit_input).apply {
                isFocusable = true
                isClickable = true
                isFocusableInTouchMode = true
                hint = "我要发言..."
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = 8.dpToPxInt()
                }
            }
            muted = false
        }

        if (isEmojiShow) {
            findViewById<SpecialEmojiView>(R.id.specialEmojiView).visibility = View.VISIBLE
        } else {
            findViewById<SpecialEmojiView>(R.id.specialEmojiView).visibility = View.GONE
        }
        if (!isEmoticon && !isMute && !isEmojiShow) {
            findViewById<Group>(R.id.group_flower_heart).visibility = View.VISIBLE
            findViewById<SpecialEmojiView>(R.id.specialEmojiView).visibility = View.GONE
            findViewById<Group>(R.id.group_send_emoji).visibility = View.GONE
            findViewById<FrameLayout>(R.id.view_emoticon).visibility = View.GONE
        }
    }

    /**
     * emoticonHeight is reported as a negative offset while the emoticon panel is shown.
     */
    var emoticonHeight = 188.dpToPxInt()

    /**
     * This toggles clickability of all five panel buttons together, and setEmojiButtonsAlpha dims
     * the same five buttons to 0.5 or restores them to 1.
     */
    fun setEmojiButtonsClickable(isClickable: Boolean) {
        findViewById<ImageView>(R.id.img_emoji).isClickable = isClickable
        findViewById<ImageView>(R.id.img_flower).isClickable = isClickable
        findViewById<ImageView>(R.id.img_special_emoji).isClickable = isClickable
        findViewById<ImageView>(R.id.img_software).isClickable = isClickable
        findViewById<ImageView>(R.id.img_send_emoji).isClickable = isClickable
    }

    fun setEmojiButtonsAlpha(isMuted: Boolean) {
        if (isMuted) {
            findViewById<ImageView>(R.id.img_emoji).alpha = 0.5f
            findViewById<ImageView>(R.id.img_flower).alpha = 0.5f
            findViewById<ImageView>(R.id.img_special_emoji).alpha = 0.5f
            findViewById<ImageView>(R.id.img_software).alpha = 0.5f
            findViewById<ImageView>(R.id.img_send_emoji).alpha = 0.5f
        } else {
            findViewById<ImageView>(R.id.img_emoji).alpha = 1f
            findViewById<ImageView>(R.id.img_flower).alpha = 1f
            findViewById<ImageView>(R.id.img_special_emoji).alpha = 1f
            findViewById<ImageView>(R.id.img_software).alpha = 1f
            findViewById<ImageView>(R.id.img_send_emoji).alpha = 1f
        }
    }

    fun clearInput() {
        findViewById<EditText>(R.id.edit_input).apply {
            setText("")
        }
    }

    /** Moves the input and the list by height while the keyboard is up (isEmojiShow true). */
    fun updateTranslation(isMute: Boolean, isEmojiShow: Boolean, height: Float) = animateTranslation(isMute, isEmojiShow, height)

    /**
     * The listener gets a pair of offsets chosen from the flags and currentState. When both flags
     * are true, height is reported twice. Callers in this class always pass false, false and 0f,
     * so they reach the last branch. For example, in the emoticon state (1) with 188dp at density
     * 2, that branch reports (0, -376).
     */
    private fun animateTranslation(isMute: Boolean, isEmojiShow: Boolean, height: Float) {
        when {
            isMute && isEmojiShow -> {
                translationListener?.invoke(Pair(height, height))
            }

            isMute && !isEmojiShow -> {
                if (currentState == defaultState || currentState == sendState) {
                    translationListener?.invoke(Pair(0f, 0f))
                } else if (currentState == emoticonState) {
                    translationListener?.invoke(Pair(0f, -emoticonHeight.toFloat()))
                    // In the muted branch this view's own translation is also reset to 0 whenever
                    // a panel height is reported.
                    translationY = 0f
                } else if (currentState == specialEmojiState) {
                    findViewById<SpecialEmojiView>(R.id.specialEmojiView).apply {
                        val lp = layoutParams as LinearLayout.LayoutParams
                        // The picker height is set before the offset is reported, so its size
                        // matches the distance the content moves.
                        lp.height = specialEmojiHeight
                        layoutParams = lp
                    }
                    translationListener?.invoke(Pair(0f, -specialEmojiHeight.toFloat()))
                    translationY = 0f
                }
            }

            else -> {
                if (currentState == emoticonState) {
                    translationListener?.invoke(Pair(0f, -emoticonHeight.toFloat()))
                } else if (currentState == specialEmojiState) {
                    findViewById<SpecialEmojiView>(R.id.specialEmojiView).apply {
                        val lp = layoutParams as LinearLayout.LayoutParams
                        lp.height = specialEmojiHeight
                        layoutParams = lp
                    }
                    translationListener?.invoke(Pair(0f, -specialEmojiHeight.toFloat()))
                } else {
                    translationListener?.invoke(Pair(0f, 0f))
                }
            }
        }
    }

    override fun onStickerSelected(category: String?, sticker: String?) = Unit

    override fun onEmojiSelected(data: String?) {
        // The emoticon grid reports deletion as the /DEL token, which is turned into a delete
        // key-down event on the input so it removes the character before the cursor.
        if (data == "/DEL") {
            findViewById<EditText>(R.id.edit_input).dispatchKeyEvent(
                KeyEvent(
                    KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL
                )
            )
        } else {
            findViewById<EditText>(R.id.edit_input).apply {
                var start = selectionStart
                val end = selectionEnd
                // selectionStart is negative when the field has no selection, so it is clamped to
                // 0 before the emoji text replaces the selected range. The TextWatcher then
                // converts the inserted text.
                if (start < 0) {
                    start = 0
                }
                text?.replace(start, end, data)
            }
        }
    }

    fun showEmoticonPanel() {
        currentState = emoticonState
        animateTranslation(false, false, 0f)
        applyPanelVisibility(true, false, false)
        ActivityStack.ActivityUtils.currentActivity()?.let {
            // The emoticon and special-emoji panels use the color_ffffff resource for the
            // navigation bar, while the default and send panels use color_323232.
            it.window?.setNavigationBarColor(
                UserPrefs.getColor(
                    R.color.color_ffffff
                )
            )
        }
    }

    fun setKeyboardVisible(isShown: Boolean) {
        if (isShown) {
            hideKeyboard(findViewById(R.id.edit_input))
            // The keyboard is hidden first and the send panel is applied 400 ms later through the
            // view's message queue. A showDefaultPanel call made in between is overridden when the
            // delayed call runs.
            postDelayed(
                {
                    applySendPanel()
                }, 400
            )
        } else {
            showDefaultPanel()
        }
    }

    private fun applySendPanel() {
        currentState = sendState
        clearInput()
        animateTranslation(false, false, 0f)
        // Passing true for isMute here means the send panel applies the same styling as muting and
        // sets muted to true.
        applyPanelVisibility(false, true, false)
        ActivityStack.ActivityUtils.currentActivity()?.let {
            it.window?.setNavigationBarColor(
                UserPrefs.getColor(
                    R.color.color_323232
                )
            )
        }
    }

    fun showDefaultPanel() {
        // lastText is restored before currentState changes, so if the previous state was send,
        // this setText does not reach textChangedListener.
        findViewById<EditText>(R.id.edit_input).setText(lastText)
        currentState = defaultState
        animateTranslation(false, false, 0f)
        applyPanelVisibility(false, false, false)
        ActivityStack.ActivityUtils.currentActivity()?.let {
            it.window?.setNavigationBarColor(
                UserPrefs.getColor(
                    R.color.color_323232
                )
            )
        }
    }

    fun reopenInput() {
        showDefaultPanel()
        // The input returns to the default panel and the keyboard is hidden, which differs from
        // resetPanel, which leaves the keyboard as it is.
        hideKeyboard(findViewById(R.id.edit_input))
    }

    fun resetPanel() {
        showDefaultPanel()
    }

    fun showSpecialEmojiPanel() {
        // This mirrors showEmoticonPanel, but shows the special-emoji picker, hides the keyboard
        // through the caller and uses the library's color resource for the navigation bar.
        currentState = specialEmojiState
        animateTranslation(false, false, 0f)
        applyPanelVisibility(false, false, true)
        ActivityStack.ActivityUtils.currentActivity()?.let {
            it.window?.setNavigationBarColor(
                UserPrefs.getColor(
                    com.netease.nim.uikit.R.color.color_ffffff
                )
            )
        }
    }
}
