/*
 * Builds a rounded input row from view_account_input1 and, once in init, picks its icon, input
 * type, length limit and eye-button visibility from the aiv1_mode attribute. The chosen mode is
 * kept so that showError and clearError can swap the icon to and from its highlight variant. A
 * text watcher and a focus listener share the rule for showing the delete button. Both also feed
 * setFocusText, which reports a "focused or non-empty" state to focusChangedCallback only when
 * that state flips. Every edit runs clearError through afterTextChanged, so an error look set by
 * showError lasts only until the next text change.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.UserPrefs
import app.time.dpToPxInt
import com.welvenex.parent.R

class AccountInputView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Stores the combined state and calls focusChangedCallback only when it changes, so typing "a"
     * then "ab" in a focused field fires the callback at most once; the state starts as false.
     */
    private fun setFocusText(focused: Boolean) {
        if (this.focused != focused) {
            this.focused = focused
            focusChangedCallback?.invoke(focused)
        }
    }

    /**
     * Fill-only drawable used in the normal state; its corner radius is set in onMeasure.
     */
    val normalBackground: GradientDrawable = GradientDrawable().apply {
        setColor(Color.parseColor("#F9F9F9"))
    }

    /**
     * Stroke-only drawable of 1 dp that showError swaps in; like normalBackground, it gets its
     * corner radius in onMeasure.
     */
    val errorBackground: GradientDrawable = GradientDrawable().apply {
        setStroke(1.dpToPxInt, Color.parseColor("#FB6B6B"))
    }

    private var focused = false

    var focusChangedCallback: ((Boolean) -> Unit)? = null

    fun getText(): String = findViewById<EditText>(R.id.edit_content).text.toString()

    /**
     * Skips the write when the current string already equals value, which avoids running the text
     * watcher, and with it textChangedCallback and clearError, for an unchanged value.
     */
    fun setText(value: CharSequence?) {
        val et = findViewById<EditText>(R.id.edit_content)
        if (et.text.toString() != value) {
            findViewById<EditText>(R.id.edit_content).setText(value, TextView.BufferType.NORMAL)
        }
    }

    /**
     * Invoked from onTextChanged with the new text on every change, including changes made through
     * setText or the delete button.
     */
    private var textChangedCallback: ((CharSequence?) -> Unit)? = null

    /** The forms the account screens call: input.text, setTextChangedCallback, show/clearErrorState. */
    @get:JvmName("textValue") @set:JvmName("textValue")
    var text: String
        get() = getText()
        set(value) = setText(value)

    fun setTextChangedCallback(callback: (CharSequence?) -> Unit) = setOnTextChangedCallback(callback)
    fun showErrorState() = showError()
    fun clearErrorState() = clearError()

    fun setOnTextChangedCallback(callback: (CharSequence?) -> Unit) {
        textChangedCallback = callback
    }

    /**
     * True from showError until the next clearError, which lets clearError skip its work when no
     * error is shown.
     */
    private var isError = false

    /**
     * Holds the aiv1_mode value, -1 when the attribute is unset; showError and clearError read it
     * again to pick the icon.
     */
    private var mode = -1

    init {
        inflate(context, R.layout.view_account_input1, this)

        // Turns off the EditText's own state saving, so after recreation the field does not
        // restore its previous text by itself and gets text only through setText or the text
        // property.
        findViewById<EditText>(R.id.edit_content).isSaveEnabled = false
        findViewById<EditText>(R.id.edit_content).background = normalBackground

        val ta = context.obtainStyledAttributes(attrs, R.styleable.AccountInputView1)
        ta?.let {
            findViewById<EditText>(R.id.edit_content).hint = it.getString(R.styleable.AccountInputView1_aiv1_hint)
            findViewById<EditText>(R.id.edit_content).imeOptions = it.getInt(R.styleable.AccountInputView1_aiv1_imeOptions, 0)
            // An unset attribute leaves no forward focus target.
            findViewById<EditText>(R.id.edit_content).nextFocusForwardId = it.getResourceId(R.styleable.AccountInputView1_aiv1_nextFocusForward, View.NO_ID)

            mode = it.getInt(R.styleable.AccountInputView1_aiv1_mode, -1)

            // Filters are collected per mode and installed in one assignment below, which replaces
            // any filters set on the EditText before.
            val filters = mutableListOf<InputFilter>()

            when (mode) {
                0 -> { // phone
                    findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_account_phone)
                    // Caps input at 11 characters, with the number input class asking for digits.
                    filters.add(InputFilter.LengthFilter(11))
                    findViewById<EditText>(R.id.edit_content).inputType = InputType.TYPE_CLASS_NUMBER
                    findViewById<ImageView>(R.id.btn_eyes).visibility = View.GONE
                    findViewById<ImageView>(R.id.btn_delete).layoutParams = (findViewById<ImageView>(R.id.btn_delete).layoutParams as LayoutParams).apply {
                        marginEnd = 8.dpToPxInt
                    }
                }
                1 -> { // password
                    findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_account_password)
                    // AllowedCharsFilter runs before the length limit, so a rejected chunk never
                    // counts toward the 15 characters.
                    filters.add(AllowedCharsFilter())
                    filters.add(InputFilter.LengthFilter(15))
                    // The password variation makes the EditText mask its text with
                    // PasswordTransformationMethod, which is what toggle checks for on its first
                    // tap.
                    findViewById<EditText>(R.id.edit_content).inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    findViewById<ImageView>(R.id.btn_eyes).visibility = View.VISIBLE
                    // Uses a larger end margin than the other modes, because this mode shows the
                    // eye button.
                    findViewById<ImageView>(R.id.btn_delete).layoutParams = (findViewById<ImageView>(R.id.btn_delete).layoutParams as LayoutParams).apply {
                        marginEnd = 44.dpToPxInt
                    }
                }
                // Modes 2 and 3 differ only in icon and input class: mode 2 takes digits and mode
                // 3 any text, and both allow 20 characters.
                2 -> {
                    findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_account_verify)
                    filters.add(InputFilter.LengthFilter(20))
                    findViewById<EditText>(R.id.edit_content).inputType = InputType.TYPE_CLASS_NUMBER
                    findViewById<ImageView>(R.id.btn_eyes).visibility = View.GONE
                    findViewById<ImageView>(R.id.btn_delete).layoutParams = (findViewById<ImageView>(R.id.btn_delete).layoutParams as LayoutParams).apply {
                        marginEnd = 8.dpToPxInt
                    }
                }
                3 -> {
                    findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_account_code)
                    filters.add(InputFilter.LengthFilter(20))
                    findViewById<EditText>(R.id.edit_content).inputType = InputType.TYPE_CLASS_TEXT
                    findViewById<ImageView>(R.id.btn_eyes).visibility = View.GONE
                    findViewById<ImageView>(R.id.btn_delete).layoutParams = (findViewById<ImageView>(R.id.btn_delete).layoutParams as LayoutParams).apply {
                        marginEnd = 8.dpToPxInt
                    }
                }
                else -> {
                    // An unset or unknown mode gets only the 20-character limit; the icon, the
                    // input type and the buttons keep their layout defaults.
                    filters.add(InputFilter.LengthFilter(20))
                }
            }

            findViewById<EditText>(R.id.edit_content).filters = filters.toTypedArray()

            it.recycle()
        }

        findViewById<ImageView>(R.id.btn_eyes).setOnClickListener {
            toggle()
        }
        // Clearing goes through the text watcher, which hides this button, passes the empty text
        // to textChangedCallback and clears any error.
        findViewById<ImageView>(R.id.btn_delete).setOnClickListener {
            findViewById<EditText>(R.id.edit_content).text?.clear()
        }
        // The delete button shows only while the field has focus and holds text; INVISIBLE rather
        // than GONE keeps its space in the layout.
        findViewById<EditText>(R.id.edit_content).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (findViewById<EditText>(R.id.edit_content).text.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.btn_delete).visibility = View.INVISIBLE
                } else {
                    findViewById<ImageView>(R.id.btn_delete).visibility = View.VISIBLE
                }
            } else {
                findViewById<ImageView>(R.id.btn_delete).visibility = View.INVISIBLE
            }
            // The reported state stays true after focus is lost if text remains, for example
            // leaving a field that holds "abc".
            setFocusText(hasFocus || !findViewById<EditText>(R.id.edit_content).text.isNullOrEmpty())
        }
        findViewById<EditText>(R.id.edit_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textChangedCallback?.invoke(s)
                // Text set without focus, for example through setText, still counts as true when
                // it is non-empty.
                setFocusText(findViewById<EditText>(R.id.edit_content).hasFocus() || !s.isNullOrEmpty())
                if (s.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.btn_delete).visibility = View.INVISIBLE
                } else if (findViewById<EditText>(R.id.edit_content).hasFocus()) {
                    findViewById<ImageView>(R.id.btn_delete).visibility = View.VISIBLE
                }
            }

            // Runs after every change, so any edit, including setText or the delete button, drops
            // the error look.
            override fun afterTextChanged(s: Editable?) {
                clearError()
            }
        })
    }

    private fun toggle() {
        // Identity check against the shared singleton: masked text means this tap should reveal
        // it.
        val isEyesOpen = findViewById<EditText>(R.id.edit_content).transformationMethod == PasswordTransformationMethod.getInstance()

        if (isEyesOpen) {
            // HideReturnsTransformationMethod shows the characters unmasked; the cursor is then
            // put back at the end of the text.
            findViewById<EditText>(R.id.edit_content).transformationMethod = HideReturnsTransformationMethod.getInstance()
            findViewById<EditText>(R.id.edit_content).setSelection(findViewById<EditText>(R.id.edit_content).text?.length ?: 0)
            findViewById<ImageView>(R.id.btn_eyes).setImageResource(R.drawable.ic_eyes_open)
        } else {
            findViewById<EditText>(R.id.edit_content).transformationMethod = PasswordTransformationMethod.getInstance()
            findViewById<EditText>(R.id.edit_content).setSelection(findViewById<EditText>(R.id.edit_content).text?.length ?: 0)
            findViewById<ImageView>(R.id.btn_eyes).setImageResource(R.drawable.ic_account_eyes)
        }
    }

    /**
     * A radius of half the measured height gives pill-shaped ends; for example, a 96 px tall view
     * gets a 48 px radius on both drawables.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        normalBackground.cornerRadius = measuredHeight / 2f
        errorBackground.cornerRadius = measuredHeight / 2f
    }

    /**
     * Applies the stroke background and the highlight text colour; mode 3 and unset modes keep
     * their current icon. Call it after any setText, because the text watcher clears the error on
     * every change.
     */
    fun showError() {
        isError = true
        findViewById<EditText>(R.id.edit_content).background = errorBackground
        findViewById<EditText>(R.id.edit_content).setTextColor(UserPrefs.getColor(R.color.colorHighlight))

        when (mode) {
            0 -> { // phone
                findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_account_phone_highlight)
            }
            1 -> { // password
                findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_account_password_highlight)
            }
            2 -> {
                findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_account_verify_highlight)
            }
        }
    }

    /**
     * Does nothing unless showError has run since the last clear; otherwise restores black text,
     * the fill background and the normal icon for modes 0 to 2.
     */
    fun clearError() {
        if (isError) {
            isError = false
            findViewById<EditText>(R.id.edit_content).setTextColor(Color.BLACK)
            findViewById<EditText>(R.id.edit_content).background = normalBackground

            when (mode) {
                0 -> { // phone
                    findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_account_phone)
                }
                1 -> { // password
                    findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_account_password)
                }
                2 -> {
                    findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_account_verify)
                }
            }
        }
    }

    /**
     * Accepts an inserted chunk only if every character is an ASCII letter, a digit, an
     * underscore, "!" or "@"; otherwise the whole chunk is dropped, so pasting "ab#1" inserts
     * nothing.
     */
    class AllowedCharsFilter : InputFilter {
        private val pattern = Regex("^[A-Za-z0-9_!@]*$")

        override fun filter(
            source: CharSequence, start: Int, end: Int,
            dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence? {
            // An empty result rejects the insertion; an empty source matches the pattern, so
            // deletions always pass.
            return if (source.matches(pattern)) source else ""
        }
    }
}
