/*
 * A rounded text field for account entry, built by inflating a layout and configuring it from XML
 * attributes. The `type` attribute picks input filters, keyboard class and which side button (eye
 * toggle or captcha) appears. A focus listener and a text watcher both feed `setFocusText`, which
 * reports "focused or non-empty" to `focusCallback` only when that state flips. Text changes also
 * drive the delete button and the captcha button's enabled state. Data binding reaches the text
 * through `bindTextWatcher` and `setText`, where `setText` skips writes whose content equals the
 * current text.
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
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.InverseBindingListener

import app.time.dpToPxInt
import app.verifycode.VerifyCodeCountdown

import com.welvenex.parent.widget.MaterialButton
import com.welvenex.parent.R

class AccountInputView : FrameLayout {

    /**
     * One drawable is shared as the edit field's background, so `setBackgroundAlpha` and the
     * `bg_alpha` attribute both act on it after inflation.
     */
    private val backgroundDrawable = GradientDrawable()

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(context, R.layout.email_account_input_view, this)
        backgroundDrawable.alpha = 51

        val radius = dpToPxInt(20)
        backgroundDrawable.cornerRadius = radius.toFloat()
        backgroundDrawable.setColor(Color.parseColor("#FF8B55DA"))
        findViewById<AppCompatEditText>(R.id.edit_content).background = backgroundDrawable

        val array =
            context.obtainStyledAttributes(attrs, R.styleable.AccountInputView)
        if (array != null) {
            findViewById<AppCompatEditText>(R.id.edit_content).imeOptions =
                array.getInt(R.styleable.AccountInputView_android_imeOptions, EditorInfo.IME_NULL)
            findViewById<AppCompatEditText>(R.id.edit_content).nextFocusForwardId =
                array.getResourceId(R.styleable.AccountInputView_android_nextFocusForward, View.NO_ID)
            findViewById<AppCompatEditText>(R.id.edit_content).setText(array.getString(R.styleable.AccountInputView_android_text))
            // Alpha is taken from a 0..1 float; for example, 0.5 gives (255 × 0.5).toInt() = 127.
            backgroundDrawable.alpha =
                (255 * array.getFloat(R.styleable.AccountInputView_bg_alpha, 0.2f)).toInt()
            val isShowCaptcha =
                array.getBoolean(R.styleable.AccountInputView_showCaptcha, false)
            // When the attribute is absent, `TYPE_AUTO` applies, which falls to the `else` branch
            // with only a 20-character limit.
            val type = array.getInt(R.styleable.AccountInputView_type, TYPE_AUTO)
            val inputFilters = arrayListOf<InputFilter>()
            when (type) {
                TYPE_EMAIL -> {
                    // The char filter runs before the 15-character length filter, so a disallowed
                    // insertion is dropped whole before any length is counted.
                    inputFilters.add(AccountCharFilter())
                    inputFilters.add(InputFilter.LengthFilter(15))
                    // A text class with the visible-password variation, so the eye button can
                    // switch masking via `togglePasswordVisibility`.
                    findViewById<AppCompatEditText>(R.id.edit_content).inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    findViewById<View>(R.id.btn_eyes).visibility = VISIBLE
                    (findViewById<AppCompatEditText>(R.id.edit_content).layoutParams as RelativeLayout.LayoutParams).addRule(
                        RelativeLayout.START_OF,
                        R.id.btn_eyes
                    )
                }

                TYPE_PHONE -> {
                    inputFilters.add(InputFilter.LengthFilter(11))
                    findViewById<AppCompatEditText>(R.id.edit_content).inputType =
                        InputType.TYPE_CLASS_NUMBER
                }

                TYPE_CAPTCHA -> {
                    inputFilters.add(InputFilter.LengthFilter(20))
                    findViewById<AppCompatEditText>(R.id.edit_content).inputType =
                        InputType.TYPE_CLASS_NUMBER
                }

                else -> {
                    inputFilters.add(InputFilter.LengthFilter(20))
                }
            }

            // Filters replace any set earlier on the field, so the field's limits come only from
            // the branch chosen above.
            findViewById<AppCompatEditText>(R.id.edit_content).filters = inputFilters.toTypedArray()
            // The captcha button is never shown for the email type, whose field is already
            // anchored to the eye button.
            if (isShowCaptcha && type != TYPE_EMAIL) {
                findViewById<MaterialButton>(R.id.btn_captcha).visibility = VISIBLE
                (findViewById<AppCompatEditText>(R.id.edit_content).layoutParams as RelativeLayout.LayoutParams).addRule(
                    RelativeLayout.START_OF,
                    R.id.btn_captcha
                )
            }
            array.recycle()
        }

        findViewById<AppCompatEditText>(R.id.edit_content).onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (findViewById<AppCompatEditText>(R.id.edit_content).text?.isNotEmpty() == true) {
                        findViewById<View>(R.id.btn_delete).visibility = VISIBLE
                    } else {
                        findViewById<View>(R.id.btn_delete).visibility = INVISIBLE
                    }
                } else {
                    findViewById<View>(R.id.btn_delete).visibility = INVISIBLE
                }
                // The reported state is true while focused, and stays true after focus leaves if
                // text remains.
                setFocusText(
                    hasFocus || findViewById<AppCompatEditText>(R.id.edit_content).text?.isNotEmpty() == true
                )
            }

        findViewById<AppCompatEditText>(R.id.edit_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The user callback receives the raw sequence before the focus state and buttons
                // are updated.
                textChangedCallback?.invoke(s)
                setFocusText(findViewById<AppCompatEditText>(R.id.edit_content).hasFocus() || s?.isNotEmpty() == true)
                // Empty text always hides the delete button. Non-empty text shows it only while
                // focused, and otherwise leaves it as the focus listener set it.
                if (s == null || s.isEmpty()) {
                    findViewById<View>(R.id.btn_delete).visibility = INVISIBLE
                } else if (findViewById<AppCompatEditText>(R.id.edit_content).hasFocus()) {
                    findViewById<View>(R.id.btn_delete).visibility = VISIBLE
                }
                // Enabled only at exactly 11 characters, and only when the countdown state is
                // absent or reports success. A failed state keeps the button disabled.
                findViewById<MaterialButton>(R.id.btn_captcha).isEnabled =
                    s?.length == 11 && (VerifyCodeCountdown.observeVerifyState().value?.isSucceed() != false)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        findViewById<ImageView>(R.id.btn_eyes).setOnClickListener {
            togglePasswordVisibility()
        }

        findViewById<ImageView>(R.id.btn_delete).setOnClickListener {
            findViewById<AppCompatEditText>(R.id.edit_content).text?.clear()
        }

        findViewById<MaterialButton>(R.id.btn_captcha).setOnClickListener {
            captchaCallback?.invoke()
        }
    }

    private var focusText: Boolean = false

    /**
     * Deduplicates notifications: `focusCallback` fires only on a change. For example, typing a
     * second character while focused sends nothing.
     */
    private fun setFocusText(it: Boolean) {
        if (focusText != it) {
            focusText = it
            focusCallback?.invoke(it)
        }
    }

    private var focusCallback: ((Boolean) -> Unit)? = null
    private var textChangedCallback: ((CharSequence?) -> Unit)? = null

    fun setFocusCallback(callback: (Boolean) -> Unit) {
        this.focusCallback = callback
    }

    fun setTextChangedCallback(callback: (CharSequence?) -> Unit) {
        this.textChangedCallback = callback
    }

    /**
     * Returns an empty string rather than null when the editable is absent, since `toString()` is
     * called on the nullable text.
     */
    fun getText(): String {
        return findViewById<AppCompatEditText>(R.id.edit_content).text.toString()
    }

    /** The field's text as a property, the form account_old/AccountActivity uses. */
    var text: String
        /**
         * The getter is renamed on the JVM because its default name would clash with the
         * `getText()` method above. The setter is renamed the same way.
         */
        @JvmName("textValue") get() = getText()
        @JvmName("putTextValue") set(value) = setText(value)

    private var captchaCallback: (() -> Unit)? = null

    fun setCaptchaCallback(function: () -> Unit) {
        captchaCallback = function
    }

    fun setEyeVisible(visiable: Boolean) {
        findViewById<ImageView>(R.id.btn_eyes).visibility = if (visiable) VISIBLE else INVISIBLE
    }

    fun togglePasswordVisibility() {
        // Checks by identity against the shared masking instance. Any other transformation,
        // including none, counts as visible, so the next toggle masks the text.
        if (findViewById<AppCompatEditText>(R.id.edit_content).transformationMethod == PasswordTransformationMethod.getInstance()) {
            findViewById<AppCompatEditText>(R.id.edit_content).transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            // Moves the cursor to the end of the text after each switch; an absent text gives
            // position 0.
            findViewById<AppCompatEditText>(R.id.edit_content).setSelection(
                findViewById<AppCompatEditText>(R.id.edit_content).getText()?.length ?: 0
            )
            findViewById<ImageView>(R.id.btn_eyes).setImageResource(R.drawable.icon_eyes_open)
        } else {
            findViewById<AppCompatEditText>(R.id.edit_content).transformationMethod =
                PasswordTransformationMethod.getInstance()
            findViewById<AppCompatEditText>(R.id.edit_content).setSelection(findViewById<AppCompatEditText>(R.id.edit_content).text?.length ?: 0)
            findViewById<ImageView>(R.id.btn_eyes).setImageResource(R.drawable.icon_eyes_close)
        }

    }

    fun setBackgroundAlpha(alpha: Float) {
        // Takes a 0..1 fraction like the `bg_alpha` attribute; for example, 1.0 gives 255.
        backgroundDrawable.alpha = (255 * alpha).toInt()
    }

    fun setCursorVisible(visible: Boolean) {
        findViewById<AppCompatEditText>(R.id.edit_content).isCursorVisible = visible
    }

    /**
     * Accepts an insertion only if every character in it is an ASCII letter, a digit, '_', '!' or
     * '@'. Otherwise it returns "", which rejects the whole chunk. A paste of "ab#c" inserts
     * nothing.
     */
    class AccountCharFilter: InputFilter {
        private val pattern: Regex = Regex("^[A-Za-z0-9_!@]*$")
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            if (!pattern.matches(source)) return ""
            return source
        }

    }

    companion object {

        /**
         * Static entry point that attaches a watcher calling the binding listener on every text
         * change. The watcher is added alongside the one installed in the constructor, not in
         * place of it.
         */
        @JvmStatic fun bindTextWatcher(view: AccountInputView, listener: InverseBindingListener) {
            // 添加TextWatcher
            view.attachTextListener(listener)
        }

        /**
         * Each call adds another watcher, so calling it twice makes each change notify the
         * listener twice.
         */
        fun AccountInputView.attachTextListener(listener: InverseBindingListener) {
            val edit = findViewById<AppCompatEditText>(R.id.edit_content)
            edit.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        listener.onChange()
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                }
            )
        }

        private const val TYPE_AUTO = -1
        private const val TYPE_PHONE = 0
        private const val TYPE_EMAIL = 1
        private const val TYPE_CAPTCHA = 2
    }

    /**
     * Writing the field fires the text watchers, including the binding listener, so this guard
     * avoids notifying for unchanged content.
     */
    fun setText(content: CharSequence?) {
        val text = findViewById<AppCompatEditText>(R.id.edit_content).text
        // Only replace the text when it actually differs from the current content
        if (text != content && (content.isNullOrEmpty().not() || text.isNullOrEmpty().not())) {
            // Catches equal content held in different types. For example, the current text is
            // "abc" and `content` is the String "abc": they pass the check above but match here,
            // so nothing is written.
            if (text.toString() == content?.toString()) {
                return
            }
            findViewById<AppCompatEditText>(R.id.edit_content).setText(
                content, TextView.BufferType.NORMAL
            )
        }

    }

}
