/*
 * Builds a 48dp-high landscape chat bar in code and switches it among four states held in
 * currentState. The two text-mode states show the input field with emoji, gift and keyboard icons,
 * and the two panel-mode states show only the left icon. chatEnabled picks which state of each
 * pair is used. Clicks, setChatEnabled and applyChatMode first change currentState and then call
 * updateUi, which applies visibility, alpha, focus and text for that state. Host code gets events
 * through the nullable lambdas set by the setOn methods, and animateInputBar stretches the input
 * container with one shared ValueAnimator.
 */
package com.welvenex.parent.widget

import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import app.common.UserPrefs
import app.ext.setIntervalClickListener
import app.time.dpToPxInt
import app.time.getScreenHeight
import app.time.getScreenWidth
import app.verifycode.hideKeyboard
import com.welvenex.parent.R

class OpenLessonLandscapeInputView(context: Context) : ConstraintLayout(context) {

    private var sendTextListener: ((String) -> Unit)? = null
    private var quickCountListener: ((Int) -> Unit)? = null
    private var inputVisibleListener: ((Boolean) -> Unit)? = null
    private var textChangedListener: ((Editable?) -> Unit)? = null
    private var switchListener: ((Boolean) -> Unit)? = null
    private var animationListener: ((Boolean) -> Unit)? = null
    /**
     * The four state codes must stay distinct, because updateUi's when branches and every state
     * test compare against them.
     */
    private var stateNormal = 0
    private var stateForbidden = 1
    private var stateInput = 2
    private var stateGift = 3
    /**
     * Starts in stateForbidden, and init ends with updateUi, so a new bar shows the dimmed,
     * unfocusable input row.
     */
    private var currentState = stateForbidden
    /**
     * Picks the state used for each mode: true maps text mode to stateForbidden and panel mode to
     * stateGift, and false maps them to stateNormal and stateInput.
     */
    private var chatEnabled = true
    /**
     * Text put back into the field whenever updateUi enters stateNormal; set by setLastText and
     * kept even while the field does not show it.
     */
    private var lastText: Editable? = null
    private val rootHeight = 48.dpToPxInt()
    private val iconSize = 48.dpToPxInt()
    private val dotSize = 8.dpToPxInt()
    private val iconPadding = 5.dpToPxInt()
    private val giftPadding = 10.dpToPxInt()
    private val inputHeight = 34.dpToPxInt()
    /**
     * Collapsed width of the input container and the start value of widthAnimator; with a 12dp
     * start margin the container ends at 134dp, where the emoji icon begins.
     */
    private val inputWidth = 122.dpToPxInt()
    /**
     * Larger of the two screen dimensions, which is the landscape width; it is read once, because
     * widthAnimator takes it as its end value in init.
     */
    private var targetWidth = getScreenWidth().coerceAtLeast(getScreenHeight())
    private var widthAnimator: ValueAnimator?
    private var leftIcon: ImageView? = null
    private var dotView: ImageView? = null
    private var inputContainer: ConstraintLayout? = null
    private var inputField: EditText? = null
    private var emojiIcon: ImageView? = null
    private var giftIcon: ImageView? = null
    private var moreIcon: ImageView? = null

    init {

        // Built once with fixed endpoints, so start() grows the container from 122dp to
        // targetWidth and reverse() plays the same 300 ms back.
        widthAnimator = ValueAnimator.ofInt(inputWidth, targetWidth).apply {
            duration = 300L
        }

        // Wraps its width and fixes the height at 48dp; a parent that sets its own params replaces
        // these.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, rootHeight)
        setBackgroundResource(R.color.c_open_lesson_landscape_bg)

        val leftImage = ImageView(context).apply {
            setImageResource(R.drawable.icon_message)
            setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        }
        leftIcon = leftImage
        // The left icon and the input container share the same 12dp start, so they overlap;
        // setControlsVisible always shows exactly one of them.
        addView(leftImage, LayoutParams(iconSize, iconSize).apply {
            marginStart = 12.dpToPxInt()
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })


        val dotImage = ImageView(context).apply {
            setImageResource(R.drawable.icon_gift_normal)
            visibility = View.GONE
        }
        dotView = dotImage
        // An 8dp dot at 40dp start and 9dp top sits over the top-right part of the left icon,
        // which spans 12dp to 60dp.
        addView(dotImage,
                LayoutParams(dotSize,
                        dotSize).apply { startToStart = LayoutParams.PARENT_ID;topToTop = LayoutParams.PARENT_ID; marginStart =
                        40.dpToPxInt(); topMargin = 9.dpToPxInt() })


        val container = ConstraintLayout(context).apply {
            setBackgroundResource(R.drawable.shape_open_lesson_input_bg)
            minWidth = 122.dpToPxInt()
        }
        inputContainer = container


        val inputEdit = EditText(context).apply {
            setSingleLine()
            textSize = 14f
            setHintTextColor(UserPrefs.getColor(R.color.c_ffffff_66))
            setTextColor(UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff))
            background = null
            imeOptions = EditorInfo.IME_ACTION_SEND
            setPadding(12.dpToPxInt(), 0.dpToPxInt(), 12.dpToPxInt(), 0.dpToPxInt())
        }
        inputField = inputEdit
        container.addView(inputEdit,
                LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT).apply {
                    startToStart = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                })

        addView(container, LayoutParams(inputWidth, inputHeight).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            marginStart = 12.dpToPxInt()
        })

        val emojiIconView = ImageView(context).apply {
            setImageResource(R.drawable.ic_chat_quick_emoji)
        }
        emojiIcon = emojiIconView
        // Icons are placed by fixed start margins, not chained constraints: emoji at 134dp, gift
        // at 182dp and keyboard at 230dp, each 48dp wide, so they line up right after the
        // collapsed 122dp container.
        addView(emojiIconView,
                LayoutParams(iconSize,
                        iconSize).apply { startToStart = LayoutParams.PARENT_ID;topToTop = LayoutParams.PARENT_ID;bottomToBottom = LayoutParams.PARENT_ID; marginStart =
                        134.dpToPxInt() })

        val giftIconView = ImageView(context).apply {
            setImageResource(R.drawable.ic_chat_quick_gift)
        }
        giftIcon = giftIconView
        addView(giftIconView,
                LayoutParams(iconSize,
                        iconSize).apply { startToStart = LayoutParams.PARENT_ID;topToTop = LayoutParams.PARENT_ID;bottomToBottom = LayoutParams.PARENT_ID; marginStart =
                        182.dpToPxInt() })

        val moreIconView = ImageView(context).apply {
            setImageResource(R.drawable.icon_keyboard)
            setPadding(giftPadding, giftPadding, giftPadding, giftPadding)
        }
        moreIcon = moreIconView
        addView(moreIconView,
                LayoutParams(iconSize,
                        iconSize).apply { startToStart = LayoutParams.PARENT_ID;topToTop = LayoutParams.PARENT_ID;bottomToBottom = LayoutParams.PARENT_ID; marginStart =
                        230.dpToPxInt() })

        inputField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }

            // Forwards edits only outside stateForbidden; every caller sets currentState before
            // updateUi clears the field, so that clearing is not forwarded.
            override fun afterTextChanged(editable: Editable?) {
                if (currentState != stateForbidden) {
                    textChangedListener?.invoke(editable)
                }
            }
        })

        // On the send action the text goes to sendTextListener and the field is emptied, which
        // outside stateForbidden also reaches textChangedListener as an empty edit; returning
        // false leaves the action unconsumed.
        inputField?.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendTextListener?.invoke(view.text.toString())
                inputField?.setText("")
            }
            false
        }

        // Switches to text mode and hides the dot, then reports true through switchListener after
        // the UI is updated.
        leftIcon?.setIntervalClickListener {
            dotView?.visibility = View.GONE
            currentState = if (chatEnabled) stateForbidden else stateNormal
            updateUi()
            switchListener?.invoke(true)
        }

        // The emoji and gift taps act only while chatEnabled is false; otherwise they do nothing.
        emojiIcon?.setIntervalClickListener {
            if (!chatEnabled) {
                inputVisibleListener?.invoke(false)
            }
        }

        // Reports a quick count of 10, with 3000 ms passed as the click interval.
        giftIcon?.setIntervalClickListener(duration = 3000L) {
            if (!chatEnabled) {
                quickCountListener?.invoke(10)
            }
        }

        // Switches to panel mode and reports false, the opposite value to the left icon.
        moreIcon?.setIntervalClickListener {
            currentState = if (chatEnabled) stateGift else stateInput
            updateUi()
            switchListener?.invoke(false)
        }

        // Stretches the input container between its collapsed and full width
        widthAnimator?.addUpdateListener { animator ->
            inputContainer?.let {
                // Writes the animated width into the container's params on each frame; assigning
                // layoutParams back is what triggers the new layout.
                val params = it.layoutParams as LayoutParams
                params.width = animator.animatedValue as Int
                it.layoutParams = params
            }
        }
        updateUi()
    }

    /**
     * Moves the current state to its partner in the other pair, so text mode stays text mode and
     * panel mode stays panel mode. Enabling also hides the keyboard and always reports true to
     * inputVisibleListener, while disabling reports nothing.
     */
    fun setChatEnabled(enabled: Boolean) {
        chatEnabled = enabled
        if (enabled) {
            hideKeyboard(inputField as View)
            if (currentState == stateInput) {
                currentState = stateGift
                updateUi()
            }
            if (currentState == stateNormal) {
                currentState = stateForbidden
                // The redraw waits 300 ms and then applies whatever currentState holds at that
                // moment, which may no longer be stateForbidden.
                postDelayed({ updateUi() }, 300L)
            }
            inputVisibleListener?.invoke(true)
        }
        else {
            if (currentState == stateGift) {
                currentState = stateInput
                updateUi()
            }
            if (currentState == stateForbidden) {
                currentState = stateNormal
                updateUi()
            }
        }
    }

    fun setOnTextChangedListener(listener: ((Editable?) -> Unit)?) {
        textChangedListener = listener
    }

    fun setOnSendTextListener(listener: ((String) -> Unit)?) {
        sendTextListener = listener
    }

    fun setOnSwitchListener(listener: ((Boolean) -> Unit)?) {
        switchListener = listener
    }

    fun setOnQuickCountListener(listener: ((Int) -> Unit)?) {
        quickCountListener = listener
    }

    fun setOnInputVisibleListener(listener: ((Boolean) -> Unit)?) {
        inputVisibleListener = listener
    }

    fun setOnAnimationListener(listener: ((Boolean) -> Unit)?) {
        animationListener = listener
    }

    /**
     * True in the two text-mode states, where the input row is visible; false in stateInput and
     * stateGift.
     */
    fun isPanelShowing(): Boolean {
        return currentState != stateGift && currentState != stateInput
    }

    /**
     * Uses the same state mapping as the icon clicks but does not call switchListener.
     */
    fun applyChatMode(isText: Boolean) {
        currentState = if (isText) {
            if (chatEnabled) stateForbidden else stateNormal
        }
        else {
            if (chatEnabled) stateGift else stateInput
        }
        updateUi()
    }

    /**
     * Works in reverse for the two groups: true shows only the left icon and hides the input
     * container and the three side icons, and false does the opposite.
     */
    fun setControlsVisible(visible: Boolean) {
        leftIcon?.isGone = !visible
        inputContainer?.isGone = visible
        emojiIcon?.isGone = visible
        giftIcon?.isGone = visible
        moreIcon?.isGone = visible
    }

    /**
     * Notifies animationListener before changing anything. Expanding hides the three side icons,
     * sets translationY to offsetPx plus 8dp (for example 200px at density 2 gives 216px) and
     * widens the container; collapsing resets translationY and plays the animator backwards.
     */
    fun animateInputBar(expand: Boolean, offsetPx: Int) {
        animationListener?.invoke(expand)
        giftIcon?.isGone = expand
        emojiIcon?.isGone = expand
        moreIcon?.isGone = expand
        if (expand) {
            translationY = offsetPx.toFloat() + 8.dpToPxInt()
            widthAnimator?.start()
        }
        else {
            translationY = 0f
            widthAnimator?.reverse()
        }
    }

    /**
     * A left icon click hides the dot again, whatever was set here.
     */
    fun setDotVisible(visible: Boolean) {
        dotView?.isGone = !visible
    }

    /**
     * Applies currentState to the child views; the two panel-mode branches only call
     * setControlsVisible and swap the left icon image, leaving field text, focus and alpha as the
     * last text-mode branch set them.
     */
    fun updateUi() {
        when (currentState) {
            stateNormal -> {
                setControlsVisible(false)
                emojiIcon?.alpha = 1f
                giftIcon?.alpha = 1f
                inputField?.hint = "我要发言..."
                inputField?.isClickable = true
                inputField?.isFocusable = true
                inputField?.isFocusableInTouchMode = true
                // Focus is requested before the text is restored, and the cursor goes after the
                // last character of lastText, or to 0 when it is null.
                inputField?.requestFocus()
                inputField?.setText(lastText)
                inputField?.setSelection(lastText?.toString()?.length ?: 0)
            }
            stateForbidden -> {
                setControlsVisible(false)
                // Half alpha on emoji and gift matches their click handlers, which do nothing
                // while chatEnabled is true.
                emojiIcon?.alpha = 0.5f
                giftIcon?.alpha = 0.5f
                inputField?.hint = "禁止聊天送礼"
                inputField?.isClickable = false
                inputField?.isFocusable = false
                inputField?.clearFocus()
                // Empties the field while lastText keeps its value for the next return to
                // stateNormal.
                inputField?.setText("")
            }
            stateInput -> {
                setControlsVisible(true)
                leftIcon?.setImageResource(R.drawable.icon_message)
            }
            stateGift -> {
                setControlsVisible(true)
                leftIcon?.setImageResource(R.drawable.icon_gift_1)
            }
        }
    }

    /**
     * Always stores the text but writes it into the field only outside stateForbidden; that write
     * fires afterTextChanged, so textChangedListener also receives it.
     */
    fun setLastText(editable: Editable?) {
        if (currentState != stateForbidden) {
            inputField?.setText(editable)
            inputField?.setSelection(editable?.length ?: 0)
        }
        lastText = editable
    }
}
