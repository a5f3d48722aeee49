/*
 * Hosts four panels (account menu, phone change, password change, report) in one activity and
 * switches among them by observing pageState, whose first value can come from a "type" intent
 * extra. All four input fields feed one onTextChanged, which enables the submit and captcha
 * buttons according to the current page. The phone panel requests an SMS code through a no-auth
 * mutation while a shared countdown drives the captcha button's label and enabled state.
 * Submitting a new phone runs an authenticated mutation and then writes the number into the local
 * parent record. A global layout listener detects the soft keyboard from height changes and lifts
 * both submit buttons above it.
 */
package com.welvenex.parent.ui.mine

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.MutableLiveData

import auth.ChangePhoneMutation
import auth.UpdateUserPasswordMutation

import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ParentUser
import com.welvenex.parent.widget.MaterialButton

import app.graphql.requestAuthSuccessFailure
import app.graphql.requestNoAuthSuccessFailure
import app.keyboard.KeyboardHelper
import app.lifecycle.ToastUtils
import app.time.createLiveDataWith
import app.time.dpToPxInt
import app.time.postOrSet
import app.time.requireValue
import app.verifycode.VerifyCodeCountdown

import noauth.CaptchaMutation
import noauth.type.SendMobileCodeTypesEnum

/**
 * Registers itself as the TextWatcher for the phone, captcha and both password fields, so one
 * onTextChanged handles them all; beforeTextChanged and afterTextChanged do nothing.
 */
class AccountSafeActivity : RiseActivity(), TextWatcher {

    /**
     * Each value matches one panel, and the observer in initBundle shows that panel and hides the
     * other three. Values are also parsed by name from the intent extra, so renaming one changes
     * what callers must pass.
     */
    enum class PageType {
        ACCOUNT_SAFE, UPDATE_PHONE, UPDATE_PASSWORD,REPORT
    }

    /**
     * Holds a value from creation, which onTextChanged relies on when it calls requireValue.
     */
    val pageState: MutableLiveData<PageType> = createLiveDataWith(PageType.ACCOUNT_SAFE)

    override fun initLayout() {
        setContentView(R.layout.activity_account_safe)
    }

    override fun initBundle(bundle: Bundle?) {
        KeyboardHelper.applyTitleBarPadding(this, findViewById<RelativeLayout>(R.id.rel_title))
        KeyboardHelper.applyFullScreen(this)
        // Loaded once here. onTextChanged compares the typed phone with this user's mobile; while
        // the user is null, no number counts as a repeat.
        user = RiseDatabase.getInstance(this).parentDao().getParentByLoginId()
        findViewById<TextView>(R.id.text_title).apply {
            paint.isFakeBoldText = true
        }

        // A missing extra throws at !! and an unknown name throws in valueOf; runCatching swallows
        // both and leaves the page on ACCOUNT_SAFE. For example, "UPDATE_PASSWORD" opens straight
        // on the password panel, because the value is set before the observer below is attached.
        kotlin.runCatching {
            val type = intent.getStringExtra("type")!!
            pageState.value = PageType.valueOf(type)
        }

        pageState.observe(this) {
            when (it) {
                PageType.ACCOUNT_SAFE -> {
                    findViewById<TextView>(R.id.text_title).text = "账号安全"
                    findViewById<LinearLayout>(R.id.lin_account_safe).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.lin_update_phone).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lin_update_password).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llReport).visibility = View.GONE
                }
                PageType.UPDATE_PHONE -> {
                    findViewById<TextView>(R.id.text_title).text = "修改手机号"
                    findViewById<LinearLayout>(R.id.lin_account_safe).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lin_update_password).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lin_update_phone).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.llReport).visibility = View.GONE
                }
                PageType.UPDATE_PASSWORD -> {
                    findViewById<TextView>(R.id.text_title).text = "修改密码"
                    findViewById<LinearLayout>(R.id.lin_account_safe).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lin_update_phone).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lin_update_password).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.llReport).visibility = View.GONE
                }
                PageType.REPORT -> {
                    findViewById<TextView>(R.id.text_title).text = "投诉/举报"
                    findViewById<LinearLayout>(R.id.lin_account_safe).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lin_update_phone).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lin_update_password).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llReport).visibility = View.VISIBLE
                }
            }
        }

        // The shared countdown state supplies the button text. The button is enabled only when the
        // state exists, reports success and the phone field holds exactly 11 characters, so a null
        // state disables it.
        VerifyCodeCountdown.observeVerifyState().observe(this) {
            findViewById<MaterialButton>(R.id.btn_captcha).apply {
                text = it?.time
                isEnabled =
                    it != null && it.isSucceed && this@AccountSafeActivity.findViewById<EditText>(R.id.edit_phone).text?.length == 11
            }
        }
    }

    override fun initListener() {
        findViewById<EditText>(R.id.edit_phone).addTextChangedListener(this)
        findViewById<EditText>(R.id.edit_captcha).addTextChangedListener(this)
        findViewById<AppCompatEditText>(R.id.edit_password_old).addTextChangedListener(this)
        findViewById<AppCompatEditText>(R.id.edit_password_new).addTextChangedListener(this)

        findViewById<LinearLayout>(R.id.lin_phone).setOnClickListener {
            pageState.postOrSet(PageType.UPDATE_PHONE)
        }
        findViewById<LinearLayout>(R.id.lin_password).setOnClickListener {
            pageState.postOrSet(PageType.UPDATE_PASSWORD)
        }

        // The countdown starts before the request is sent, which locks the button at once, and a
        // failed request resets it. The phone text is sent exactly as typed.
        findViewById<MaterialButton>(R.id.btn_captcha).setOnClickListener {
            VerifyCodeCountdown.startCountdown()
            requestNoAuthSuccessFailure(CaptchaMutation.builder().mobile(
                findViewById<EditText>(R.id.edit_phone).text.toString()).type(
                SendMobileCodeTypesEnum.CHANGEMOBILE).build(), success = {
            }, failure = {
                // 开启失败重新初始化状态
                VerifyCodeCountdown.reset()
                false
            })
        }

        findViewById<AppCompatImageButton>(R.id.btn_see_old).setOnClickListener {
            togglePasswordVisibility(findViewById(R.id.edit_password_old), findViewById(R.id.btn_see_old))
        }

        findViewById<AppCompatImageButton>(R.id.btn_see_new).setOnClickListener {
            togglePasswordVisibility(findViewById(R.id.edit_password_new), findViewById(R.id.btn_see_new))
        }

        findViewById<MaterialButton>(R.id.btn_update_phone).setOnClickListener {
            showDialog()
            // The phone and code are read at click time. On success the phone field is read again
            // to update the stored mobile, and then the activity closes.
            requestAuthSuccessFailure(ChangePhoneMutation.builder().phone(findViewById<EditText>(R.id.edit_phone).text.toString())
                .code(findViewById<EditText>(R.id.edit_captcha).text.toString()).build(), success = {
                dismissDialog()
                ToastUtils.showLong("手机号修改成功")
                RiseDatabase.getInstance(this).parentDao().updateMobile(findViewById<EditText>(R.id.edit_phone).text.toString())
                onBackPressed()
            }, failure = {
                dismissDialog()
                false
            })
        }

        findViewById<MaterialButton>(R.id.btn_update_password).setOnClickListener {
            // Accepts 8 to 15 characters, each a letter, digit, '_', '!' or '@', mixing at least
            // two of lowercase, uppercase, digits and symbols. Anything else stops here with a
            // toast and no request is sent.
            val passwordRegex = Regex("^(?![a-z]+$)(?![A-Z]+$)(?![0-9]+$)(?![_!@]+$)[A-Za-z0-9_!@]{8,15}$")
            // Only the new password is checked against the regex; the old one is sent as typed.
            if (!passwordRegex.matches(findViewById<AppCompatEditText>(R.id.edit_password_new).text.toString())) {
                ToastUtils.showLong("密码设置应为8~15位的大小写字母、数字、和三个符号“!@_ ”的两种及以上组合")
                return@setOnClickListener
            }
            showDialog()
            requestAuthSuccessFailure(UpdateUserPasswordMutation.builder()
                .oldPwd(findViewById<AppCompatEditText>(R.id.edit_password_old).text.toString())
                .newPwd(findViewById<AppCompatEditText>(R.id.edit_password_new).text.toString()).build(), success = {
                dismissDialog()
                ToastUtils.showLong("密码修改成功")
                onBackPressed()
            }, failure = {
                dismissDialog()
                false
            })
        }

        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }

        // The listener captures previousHeight and keeps it across layouts. Zero means no height
        // has been recorded yet, so the first layout only sets a baseline.
        var previousHeight = 0
        val contentView = window.findViewById<View>(android.R.id.content)

        contentView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val rect = Rect()
                    contentView.getWindowVisibleDisplayFrame(rect)
                    val currentHeight = rect.height()

                    // A change counts only if the visible height moves by more than 200 pixels,
                    // which filters out small layout shifts. Example: with a baseline of 2000, the
                    // keyboard opens and the height drops to 1200, so diff is 800 and both buttons
                    // get an 800 pixel bottom margin.
                    if (previousHeight == 0) {
                        previousHeight = currentHeight
                    } else if (previousHeight - currentHeight > 200) {
                        // 键盘弹出
                        val diff = previousHeight - currentHeight
                        // Resetting the baseline here means the later rise when the keyboard
                        // closes is measured from the keyboard-open height.
                        previousHeight = currentHeight

                        // 设置按钮的 marginBottom，使底部留出空白
                        val button = contentView.findViewById<MaterialButton>(R.id.btn_update_phone)
                        // The cast requires the button's parent to supply margin layout params.
                        val layoutParams = button.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.bottomMargin = diff
                        button.layoutParams = layoutParams

                        // Both buttons are adjusted whichever panel is visible.
                        val buttonUpdate = contentView.findViewById<MaterialButton>(R.id.btn_update_password)
                        val layoutParamsUpdate = buttonUpdate.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParamsUpdate.bottomMargin = diff
                        buttonUpdate.layoutParams = layoutParamsUpdate

                    } else if (currentHeight - previousHeight > 200) {
                        // 键盘收起
                        previousHeight = currentHeight

                        // 重置 marginBottom
                        val button = contentView.findViewById<MaterialButton>(R.id.btn_update_phone)
                        val layoutParams = button.layoutParams as ViewGroup.MarginLayoutParams
                        // When the keyboard closes, margins go to a fixed 40 dp, not to whatever
                        // margin they had before the keyboard opened.
                        layoutParams.bottomMargin = dpToPxInt(40)
                        button.layoutParams = layoutParams

                        val buttonUpdate = contentView.findViewById<MaterialButton>(R.id.btn_update_password)
                        val layoutParamsUpdate = buttonUpdate.layoutParams as ViewGroup.MarginLayoutParams
                        // Both buttons go back to 40 dp.
                        layoutParamsUpdate.bottomMargin = dpToPxInt(40)
                        buttonUpdate.layoutParams = layoutParamsUpdate
                    }
                }
            }
        )

    }

    private var user: ParentUser? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only the phone and password pages react, so typing while another page is shown changes
        // nothing.
        when (pageState.requireValue()) {
            PageType.UPDATE_PHONE -> {
                // Submit needs an 11-character phone, a code of at least 4 characters and a number
                // that differs from the stored mobile. The repeat tip below appears when the
                // number equals it.
                findViewById<MaterialButton>(R.id.btn_update_phone).isEnabled = findViewById<EditText>(R.id.edit_phone).text.length == 11 && findViewById<EditText>(R.id.edit_captcha).text.length >= 4 && findViewById<EditText>(R.id.edit_phone).text.toString() != user?.mobile
                if (findViewById<EditText>(R.id.edit_phone).text.toString() == user?.mobile) {
                    findViewById<TextView>(R.id.repeat_tip).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.repeat_tip).visibility = View.GONE
                }
                findViewById<MaterialButton>(R.id.btn_captcha).apply {
                    // Unlike the countdown observer, this treats a null countdown state as ready,
                    // so before any countdown has run the button enables on phone length alone.
                    isEnabled = this@AccountSafeActivity.findViewById<EditText>(R.id.edit_phone).text?.length == 11 && (VerifyCodeCountdown.observeVerifyState().value?.isSucceed ?: true)
                }
            }
            // The old password needs at least 6 characters and the new one at least 8. The upper
            // limit and the character rules are checked only on click.
            PageType.UPDATE_PASSWORD -> findViewById<MaterialButton>(R.id.btn_update_password).isEnabled = findViewById<AppCompatEditText>(R.id.edit_password_old).length() > 5 && findViewById<AppCompatEditText>(R.id.edit_password_new).length() > 7
            else -> {

            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    /**
     * A field that currently shows plain text is masked again, and a masked one is revealed; the
     * icon follows the new state, and is skipped when imageButton is null. Setting the selection
     * keeps the cursor after the last character once the transformation changes.
     */
    private fun togglePasswordVisibility(editText: EditText, imageButton: ImageButton?) {
        if (editText.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            editText.setSelection(editText.text.length)
            imageButton?.setImageResource(R.drawable.vector_password_see)
        } else {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            editText.setSelection(editText.text.length)
            imageButton?.setImageResource(R.drawable.vector_password_see_open)
        }
    }

}
