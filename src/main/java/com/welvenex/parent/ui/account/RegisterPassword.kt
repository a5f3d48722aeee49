/*
 * Screen where the user sets a password to finish phone-number registration. It shares the
 * activity-scoped PhoneLoginViewModel with the other account screens, which supplies the phone
 * number, the register call and keyboard-related layout status. The user types a password, which
 * enables the button. A click checks the agreement box on AccountActivity, then calls register
 * with the registerType from the navigation args. On success it opens MainActivity with a
 * "register" extra and finishes the activity; on failure it shows the message in the tip text.
 */
package com.welvenex.parent.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.welvenex.parent.R
import com.welvenex.parent.module.main.MainActivity
import app.keyboard.KeyboardHelper
import app.common.BaseFragment
import app.common.getColor
import app.statistics.BehaviorTracker
import app.statistics.SensorsTracker
import app.account.PhoneLoginViewModel
import app.account.RegisterPasswordArgs
import app.im.NimLoginManager
import app.verifycode.hideKeyboard
import kotlinx.android.synthetic.main.account_fragment_register_password.*
import app.time.dpToPxInt
import app.time.newIntent
import app.lifecycle.showLong
import app.time.updateIfChanged

class RegisterPassword : BaseFragment() {

    private val navArgs by navArgs<RegisterPasswordArgs>()
    private val viewModel by activityViewModels<PhoneLoginViewModel>()

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater?.inflate(
            R.layout.account_fragment_register_password,
            container,
            false
        )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * While btn_register reports active, the back press is consumed, so the screen cannot be left
     * mid-request.
     */
    override fun onBackPressed(): Boolean {
        if (btn_register.isActive()) {
            return true
        }
        return super.onBackPressed()
    }

    override fun initData(savedInstanceState: Bundle?) {

        KeyboardHelper.hideSoftInput(activity)

        //设置位序
        viewModel.positionLiveData.updateIfChanged(1)
        // The text reads the LiveData's current value instead of the lambda parameter; both hold
        // the same phone number.
        viewModel.phoneLiveData.observe(viewLifecycleOwner) {
            text_description.text = "为手机${viewModel.phoneLiveData.value}设置一个密码"
        }

        input_password.setTextChangedCallback {

            // Any edit resets the tip to the grey rule text, clearing a red error left by a failed
            // attempt.
            text_tips.run {
                text = "密码在8~15位，可以由大小写字母、数字、\r\n和三个符号“!@_ ”的两种及以上组合"
                setTextColor(getColor(R.color.color_999999))
            }

            btn_register.isEnabled = !it.isNullOrEmpty()
        }
    }

    override fun initListener() {
        btn_register.setOnClickListener {

            // The keyboard is hidden before the active check, so even ignored repeat taps dismiss
            // it.
            input_password.hideKeyboard()
            if (btn_register.isActive()) {
                return@setOnClickListener
            }

            //检查是否同意协议
            if (!(activity as AccountActivity).isAgreementChecked()) {
                // The register request is never sent until the agreement is checked.
                showLong("请先勾选并同意《Nova+用户协议》和《Nova+隐私协议》")
                return@setOnClickListener
            }

            // The loading state set here is cleared on the first result the observer receives.
            btn_register.showLoading()

            // Each click that gets this far registers a new LiveData, with its own observer tied
            // to the view lifecycle.
            val password = input_password.text

            //监听注册结果
            viewModel.register(navArgs.registerType, password)
                .observe(viewLifecycleOwner) {
                    btn_register.hideLoading()
                    // it.first is the success flag, and it.second is the message shown in either
                    // branch.
                    if (it.first) {
                        SensorsTracker.login()
                        BehaviorTracker.getInstance().logBehavior(
                            page = "register",
                            action = "succ_submit"
                        )

                        showLong(it.second)
                        //跳转主页
                        this@RegisterPassword.startActivity(
                            newIntent(activity, MainActivity::class.java, "register" to true)
                        )

                        NimLoginManager.instance.login()

                        // Finishing the activity removes the account flow, so back from the main
                        // screen does not return here.
                        activity?.finish()

                    } else {
                        BehaviorTracker.getInstance().logBehavior(
                            page = "register",
                            action = "fail_submit"
                        )
                        text_tips.run {
                            text = it.second
                            setTextColor(getColor(R.color.color_red))
                        }
                    }
                }
        }

        // With it.first true, the bottom margin becomes 10dp plus it.second pixels, e.g. 10dp plus
        // 600. Otherwise it resets to 175dp.
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            if (it.first) {
                val layoutParams =
                    btn_register.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = dpToPxInt(10) + it.second
                // The params are reassigned so the view applies the new margin.
                btn_register.layoutParams = layoutParams

            } else {
                val layoutParams =
                    btn_register.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = dpToPxInt(175)
                btn_register.layoutParams = layoutParams
            }
        }
    }
}
