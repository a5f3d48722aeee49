/*
 * Shows the SMS code entry step and drives it through the activity-scoped PhoneLoginViewModel, so
 * the phone number and accepted code are shared with the other account screens. The button asks
 * the view model to send a reset (type 1) or register (type 2) code, and a shared countdown sets
 * its label and enabled state. Once every digit is entered, the code is checked, and success
 * stores it and navigates by type. The stored code is put back into the input whenever the view is
 * rebuilt and cleared only when the fragment itself is destroyed.
 */
package com.welvenex.parent.ui.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.keyboard.KeyboardHelper
import app.common.BaseFragment
import app.common.UserPrefs
import app.account.PhoneLoginViewModel
import app.account.SmsCaptchaArgs
import app.account.SmsCaptchaToRegisterPasswordDirections
import app.verifycode.VerifyCodeCountdown
import app.verifycode.hideKeyboard
import app.verifycode.showKeyboard
import com.welvenex.parent.R
import com.welvenex.parent.widget.AccountButton
import com.welvenex.parent.widget.CaptchaInputView
import app.time.LogUtils
import app.time.dpToPxInt
import app.lifecycle.ToastUtils
import app.time.requireValue
import app.time.updateIfChanged
import noauth.CheckCaptchaMutation

/**
 * 短信验证码输入
 */
class SmsCaptcha : BaseFragment() {

    /**
     * Any type other than 1 or 2 makes both the send click and a successful check do nothing,
     * since neither when has an else branch.
     */
    private val navArgs by navArgs<SmsCaptchaArgs>()

    private val viewModel by activityViewModels<PhoneLoginViewModel>()

    override fun onCreateContentView(
        inflater: LayoutInflater?, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.layout_captcha_input, parent, false)
    }

    override fun initListener() {
        //发送验证码
        requireView().findViewById<AccountButton>(R.id.btn_captcha).setOnClickListener {
            //重置密码
            when {
                navArgs.type == 1 -> {
                    // Each click observes a new LiveData for the send result; only failures are
                    // shown, using the pair's second value as the message.
                    viewModel.sendResetCaptcha(viewModel.phoneLiveData.requireValue()).observe(
                        viewLifecycleOwner
                    ) {
                        if (!it.first) {
                            ToastUtils.showLong(it.second)
                        }
                    }
                }
                navArgs.type == 2 -> {
                    viewModel.sendRegisterCaptcha(viewModel.phoneLiveData.requireValue()).observe(
                        viewLifecycleOwner
                    ) {
                        if (!it.first) {
                            ToastUtils.showLong(it.second)
                        }
                    }
                }

            }
        }
        //监听验证码重发
        VerifyCodeCountdown.observeVerifyState().observe(viewLifecycleOwner) {
            val button = requireView().findViewById<AccountButton>(R.id.btn_captcha)
            // A succeeded state ends the countdown, so the button offers a resend and is enabled;
            // otherwise it shows the remaining time and stays disabled.
            if (it.isSucceed) {
                //倒数结束
                button.text = "重新获取"
            } else {
                //倒数中
                button.text = it.time
            }
            button.isEnabled = it.isSucceed
        }
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            val button = requireView().findViewById<AccountButton>(R.id.btn_captcha)
            // When first is true, second is added in pixels on top of a 10dp base, so with 10dp
            // giving 30px and second 800 the margin is 830px; otherwise a fixed 175dp is used.
            if (it.first) {
                val params = button.layoutParams as ConstraintLayout.LayoutParams
                params.bottomMargin = 10.dpToPxInt() + it.second
                button.layoutParams = params
            } else {
                val params = button.layoutParams as ConstraintLayout.LayoutParams
                params.bottomMargin = 175.dpToPxInt()
                button.layoutParams = params
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        //适配键盘
        KeyboardHelper.adjustForInput(activity)
        // Records this screen as position 1 in the shared view model.
        viewModel.positionLiveData.updateIfChanged(1)

        val captchaView = requireView().findViewById<CaptchaInputView>(R.id.captchaView)
        //恢复已保存的验证码
        captchaView.setText(viewModel.code)

        viewModel.phoneLiveData.observe(viewLifecycleOwner) {
            val description = requireView().findViewById<TextView>(R.id.text_description)
            description.text = "短信验证码已发送至${viewModel.phoneLiveData.value}"
        }

        captchaView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Any edit puts the tip back to its normal hint text and colour, clearing an earlier
            // error.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textView = requireView().findViewById<TextView>(R.id.text_tips)
                //恢复显示请输入短信验证码
                textView.text = "请输入短信验证码"
                textView.setTextColor(UserPrefs.getColor(R.color.hint_color))
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        captchaView.setOnCompleteListener { completeText ->
            //输入完成
            val captchaInputView = requireView().findViewById<CaptchaInputView>(R.id.captchaView)
            // Input stays disabled until the check result arrives, so a second check cannot start
            // while the first is running.
            captchaInputView.setEnabled(false)
            //收起键盘
            hideKeyboard(captchaInputView)
            //去校验
            LogUtils.logInfo("验证码输入完成")
            viewModel.checkCaptcha(completeText).observe(viewLifecycleOwner) {
                //验证结束
                requireView().findViewById<CaptchaInputView>(R.id.captchaView).setEnabled(true)
                val data = it.second
                if (it.first) {
                    //保存验证码
                    viewModel.code = completeText
                    //通过 跳转到对应页面
                    when {
                        navArgs.type == 1 -> {
                            //重置密码
                            findNavController().navigate(R.id.action_smsCaptcha_to_changePassword)
                        }
                        navArgs.type == 2 -> {
                            //新用户注册
                            val needBind = ((data as? CheckCaptchaMutation.Data)?.checkSMSCode()?.toBindChild() ?: false)
                            if (needBind) {
                                //触发绑定校验
                                findNavController().navigate(R.id.action_smsCaptcha_to_riseBind)
                            } else {
                                //第一步验证成功 去输入密码
                                findNavController().navigate(
                                    SmsCaptchaToRegisterPasswordDirections.actionSmsCaptchaToRegisterPassword(
                                        RegisterType.RISE_ACCOUNT
                                    )
                                )
                            }
                        }
                    }
                } else {
                    requireView().findViewById<CaptchaInputView>(R.id.captchaView).showError()
                    val textView = requireView().findViewById<TextView>(R.id.text_tips)
                    //错误提示
                    textView.text = (it.second as? String) ?: "请输入正确的验证码"
                    //错误样式
                    textView.setTextColor(UserPrefs.getColor(R.color.error_color))
                }
            }
        }
        // Waits 200ms before focusing and opening the keyboard, and returns early if the
        // fragment's view is gone by then.
        captchaView.postDelayed({
            val captchaInputView = view?.findViewById<CaptchaInputView>(R.id.captchaView) ?: return@postDelayed
            captchaInputView.requestFocus(View.FOCUS_UP)
            showKeyboard(captchaInputView)
        }, 200)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when the fragment is destroyed, so the next new entry starts empty.
        viewModel.code = null
    }

}
