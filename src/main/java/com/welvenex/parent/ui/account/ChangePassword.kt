/*
 * Provides the screen where the user sets a new password for their phone-number account, using a
 * PhoneLoginViewModel shared with the hosting activity and the other fragments that use it. The
 * password field feeds the update button: typing resets the hint text and enables the button only
 * while the text is non-empty. Tapping the button sends the text to resetPassword and waits for a
 * success flag and message. On success the screen navigates to the login home; otherwise it shows
 * the error message in warn colour. A separate status stream moves the button's bottom margin.
 */
package com.welvenex.parent.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.account.PhoneLoginViewModel
import app.common.BaseFragment
import app.common.UserPrefs
import app.lifecycle.ToastUtils
import app.time.dpToPxInt
import app.time.updateIfChanged
import app.verifycode.hideKeyboard
import com.welvenex.parent.R
import com.welvenex.parent.widget.AccountButton
import com.welvenex.parent.widget.AccountInputView1
import app.keyboard.KeyboardHelper

class ChangePassword : BaseFragment() {

    /**
     * Scoped to the activity, so phone number, status and position values set by other fragments
     * arrive here.
     */
    private val viewModel: PhoneLoginViewModel by activityViewModels()

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun initListener() {
        val updateButton = requireView().findViewById<AccountButton>(R.id.btn_update)
        updateButton.setOnClickListener {
            view?.clearFocus()
            val contentInputView = requireView().findViewById<AccountInputView1>(R.id.input_password)
            contentInputView.hideKeyboard()
            // The request is sent only while isActive is false; the loading state stays until the
            // result arrives.
            if (!updateButton.isActive) {
                updateButton.showLoading()
                // The result pair's first value is the success flag and its second is the text
                // shown, either as a toast or as the inline tip.
                viewModel.resetPassword(contentInputView.getText()).observe(viewLifecycleOwner) {
                    updateButton.hideLoading()
                    if (it.first) {
                        ToastUtils.showLong(it.second)
                        findNavController().navigate(R.id.toLoginHome)
                    } else {
                        val textTips = requireView().findViewById<TextView>(R.id.text_tips)
                        textTips.text = it.second
                        textTips.setTextColor(UserPrefs.getColor(R.color.warn))
                    }
                }
            }
        }

        // When the first value is true the margin is 10dp plus the pixel value in the second; for
        // example, 30px for 10dp at 3x density plus 600 gives 630. Otherwise it is a fixed 175dp.
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            if (it.first) {
                requireView().findViewById<AccountButton>(R.id.btn_update).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomMargin = dpToPxInt(10) + it.second
                }
            } else {
                requireView().findViewById<AccountButton>(R.id.btn_update).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomMargin = dpToPxInt(175)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        KeyboardHelper.hideKeyboard(activity)
        viewModel.positionLiveData.updateIfChanged(1)
        viewModel.phoneLiveData.observe(viewLifecycleOwner) {
            val descriptionText = requireView().findViewById<TextView>(R.id.text_description)
            // Reads the current phone value from the view model rather than the emitted one and
            // inserts it into a fixed sentence.
            descriptionText.text =
                "\u4e3a\u624b\u673a${viewModel.phoneLiveData.value}\u8bbe\u7f6e\u4e00\u4e2a\u65b0\u5bc6\u7801"
        }
        requireView().findViewById<AccountInputView1>(R.id.input_password)
            .setTextChangedCallback {
                val textTips = requireView().findViewById<TextView>(R.id.text_tips)
                textTips.text =
                    "\u5bc6\u7801\u57288~15\u4f4d\uff0c\u53ef\u4ee5\u7531\u5927\u5c0f\u5199\u5b57\u6bcd\u3001\u6570\u5b57\u3001\r\n\u548c\u4e09\u4e2a\u7b26\u53f7\u201c!@_ \u201d\u7684\u4e24\u79cd\u53ca\u4ee5\u4e0a\u7ec4\u5408"
                textTips.setTextColor(UserPrefs.getColor(R.color.accent_text))
                val updateButton = requireView().findViewById<AccountButton>(R.id.btn_update)
                updateButton.isEnabled = !it.isNullOrEmpty()
            }
    }

    override fun onDestroyView() {
        // Only calls the base class; the observers above stop on their own because they are bound
        // to viewLifecycleOwner.
        super.onDestroyView()
    }
}
