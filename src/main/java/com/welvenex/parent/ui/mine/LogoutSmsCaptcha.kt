/*
 * Runs the parent account deletion screen: it requests an SMS code for the stored mobile number,
 * submits the typed code as a logout mutation, and on success clears local account data and opens
 * the home screen. initBundle fills mobile and hooks the shared countdown to the send button, so
 * it must run before afterCreate wires the clicks that read mobile. The send button's label and
 * enabled state come only from the countdown observer. captchaView's enabled flag marks a request
 * in flight and also gates the back button, and a global layout listener keeps the send button
 * above the soft keyboard.
 */
package com.welvenex.parent.ui.mine

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import app.graphql.ResponseCallback
import app.graphql.requestAuth
import app.graphql.requestNoAuthSuccessFailure
import app.common.getResColor
import app.common.UserPrefs
import app.account.AccountManager
import app.verifycode.VerifyCodeCountdown
import app.verifycode.hideKeyboard
import app.verifycode.showKeyboard
import auth.LogoutParentMutation
import cn.jpush.android.api.JPushInterface
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.ui.home.RiseHomeActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_logout_sms_captcha.*
import noauth.CaptchaMutation
import noauth.type.SendMobileCodeTypesEnum
import app.time.LogUtils
import app.rxbus.EventBus
import app.time.dpToPxInt
import app.time.getStatusBarHeight
import app.time.newIntent
import app.lifecycle.ToastUtils
import app.ext.setIntervalClickListener

class LogoutSmsCaptcha : RiseActivity() {
    /**
     * Read from the parent DAO in initBundle, falling back to an empty string when no mobile is
     * stored; the send click reads it, so it must be set before that click can fire.
     */
    private lateinit var mobile: String
    /**
     * Stays true until the first code request succeeds; once the countdown is idle, the observer
     * uses it to choose the first-send label or the resend label.
     */
    private var sendPending = true

    override fun initLayout() {
        setContentView(R.layout.activity_logout_sms_captcha)
    }

    @SuppressLint("SetTextI18n")
    override fun initBundle(bundle: Bundle?) {
        j.n.a.a.p(this, null)
        j.n.a.a.j(this)

        btn_back.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Pushes the back button below the status bar, with a 14dp gap.
            topMargin = getStatusBarHeight() + dpToPxInt(14)
        }

        mobile = RiseDatabase.getDatabase(this).parentDao().getParentMobile() ?: ""
        text_description.text = "验证码将短信发送至\n该账号的注册手机: $mobile"

        // While a countdown runs, isSucceed is false, so the button is disabled and shows the
        // remaining time; when the countdown ends or is reset, the button is enabled again with a
        // label chosen by sendPending.
        VerifyCodeCountdown.observeVerifyState().observe(this, Observer {
            btn_captcha.isEnabled = it.isSucceed
            btn_captcha.text = if (it.isSucceed) {
                if (sendPending) "发送验证码" else "重新获取"
            } else {
                it.time
            }
        })
    }

    override fun afterCreate() {
        btn_back.setOnClickListener { onBackPressed() }
        btn_captcha.setIntervalClickListener {
            // The countdown starts before the request, so repeated taps are blocked at once; on
            // failure it is reset so the button becomes usable immediately.
            VerifyCodeCountdown.startCountdown()
            val captcha = CaptchaMutation.builder()
                .mobile(mobile)
                .type(SendMobileCodeTypesEnum.PARENTLOGOUT)
                .build()
            requestNoAuthSuccessFailure(captcha,
                doOnSuccess = {
                    sendPending = false
                    captchaView.requestFocus()
                    showKeyboard(captchaView)
                },
                doOnFailure = {
                    VerifyCodeCountdown.reset()
                    false
                })
        }

        captchaView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any edit turns an earlier red error back into the neutral hint.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                text_tips.text = "请输入短信验证码"
                text_tips.setTextColor(getResColor(R.color.blackTextDisable))
            }
        })
        captchaView.setOnInputCompleteListener { code ->
            captchaView.isEnabled = false
            captchaView.hideKeyboard()

            LogUtils.info("验证码输入完成")

            val logoutParent = LogoutParentMutation
                .builder()
                .code(code)
                .build()

            requestAuth(logoutParent, object : ResponseCallback<LogoutParentMutation.Data>() {
                override fun onResponse(data: LogoutParentMutation.Data?) {
                    captchaView.isEnabled = true

                    val status = data?.logout()?.status()
                    // A null data, logout or status counts as failure, the same as false.
                    if (status == true) {
                        logoutUser()
                        ToastUtils.showLong("账号注销成功")
                    } else {
                        ToastUtils.showLong("账号注销失败")
                    }
                }

                override fun onServerError(code: Int, description: String): Boolean {
                    captchaView.isEnabled = true
                    text_tips.text = description
                    text_tips.setTextColor(getResColor(R.color.red))
                    // Returns true after showing the server's description in red under the input.
                    return true
                }

                override fun onValidationErrors(validation: List<Pair<String, String>>): Boolean {
                    captchaView.isEnabled = true
                    // Shows only the message of the first validation pair; an empty list leaves
                    // the tip text null.
                    text_tips.text = validation.firstOrNull()?.second
                    text_tips.setTextColor(getResColor(R.color.red))
                    return true
                }

                override fun onErrorMessage(message: String): Boolean {
                    captchaView.isEnabled = true
                    return false
                }
            })

        }

        // 键盘弹出或收起时调整按钮的底部边距
        val content = window.findViewById<View>(android.R.id.content)
        content.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            var keyboardShown: Boolean = false
            private var keyboardOffset: Int = 0
            private var lastHeight: Int = 0
            override fun onGlobalLayout() {
                val rect = Rect()
                content.getWindowVisibleDisplayFrame(rect)
                val height = rect.height()

                // The first layout only records a baseline height. A change of more than 200
                // pixels in the visible height is read as the keyboard opening or closing, and a
                // smaller change as a resize of an open keyboard.
                if (lastHeight == 0) {
                    lastHeight = height
                } else if (lastHeight - height > 200) { // 键盘拉起
                    keyboardShown = true
                    // For example, a baseline of 1800 and a new height of 1000 gives 800, so the
                    // button sits 10dp plus 800px above the bottom.
                    val keyboardHeight = lastHeight - height
                    keyboardOffset = keyboardHeight
                    lastHeight = height

                    btn_captcha.layoutParams = btn_captcha.layoutParams.apply {
                        (this as ConstraintLayout.LayoutParams).bottomMargin = dpToPxInt(10) + keyboardHeight
                    }
                } else if (height - lastHeight > 200) { // 键盘隐藏
                    keyboardShown = false
                    keyboardOffset = 0
                    lastHeight = height

                    // Closing restores the fixed 175dp margin, whatever the earlier offset was.
                    btn_captcha.layoutParams = btn_captcha.layoutParams.apply {
                        (this as ConstraintLayout.LayoutParams).bottomMargin = dpToPxInt(175)
                    }
                } else {
                    // For example, with the keyboard open, a height drop from 1000 to 900 adds 100
                    // to keyboardOffset, making it 900; a rise in height gives a negative offset
                    // and lowers the button.
                    val offset = lastHeight - height
                    lastHeight = height

                    if (keyboardShown && offset != 0) {
                        keyboardOffset += offset

                        btn_captcha.layoutParams = btn_captcha.layoutParams.apply {
                            (this as ConstraintLayout.LayoutParams).bottomMargin = dpToPxInt(10) + keyboardOffset
                        }
                    }
                }
            }
        })
    }

    override fun onBackPressed() {
        if (captchaView.isEnabled) {
            super.onBackPressed()
        }
    }

    /**
     * Called only after the server confirms the logout. It signs the profile out of analytics,
     * removes the push alias and deletes the stored children for the current login id before
     * AccountManager.clearLoginData runs. It then logs out of the NIM service, posts an event and
     * opens RiseHomeActivity.
     */
    private fun logoutUser() {
        MobclickAgent.onProfileSignOff()
        JPushInterface.deleteAlias(this, 0)

        RiseDatabase.getDatabase(this).parentDao().clearChildren(UserPrefs.getLoginId())
        AccountManager.clearLoginData(this)
        NIMClient.getService(AuthService::class.java).logout()

        EventBus.post(1701)
        startActivity(newIntent(this, RiseHomeActivity::class.java), null)
    }
}
