package com.welvenex.parent.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.common.BaseFragment
import app.lifecycle.ToastUtils
import com.welvenex.parent.R
import com.welvenex.parent.signin.WxLogin as WxSignIn

/**
 * The fragment_login_wx destination of the account graph (no class held it): WeChat sign-in, or
 * on to password login.
 */
class WxLogin : BaseFragment() {
    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater?.inflate(R.layout.fragment_login_wx, container, false)

    override fun initListener() {
        requireView().findViewById<View>(R.id.btn_wx_login).setOnClickListener {
            if (!(activity as AccountActivity).isAgreementChecked()) {
                ToastUtils.showLong("请先勾选并同意《Nova+用户协议》和《Nova+隐私协议》")
                return@setOnClickListener
            }
            WxSignIn.login { _, message -> ToastUtils.showLong(message) }
        }
        requireView().findViewById<View>(R.id.btn_pwd_login).setOnClickListener {
            findNavController().navigate(R.id.action_register_phone_to_phone_login2)
        }
    }
}
