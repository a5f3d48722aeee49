/*
 * Lets the user enter a phone number, request a reset captcha, and then open the captcha screen.
 * The phone number and keyboard state are shared with the activity through PhoneLoginViewModel.
 * The send button is enabled only when the countdown allows it and the input has 11 characters.
 * When the keyboard opens or closes, two 200 ms animators blend the input's top margin and the
 * button's bottom margin. They move views only once setupAnimators has attached their listeners.
 */
package com.welvenex.parent.ui.account

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.common.BaseFragment
import app.account.PasswordPhoneToSmsCaptchaDirections
import app.account.PhoneLoginViewModel
import app.verifycode.VerifyCodeCountdown
import app.verifycode.hideKeyboard
import app.keyboard.KeyboardHelper
import com.welvenex.parent.R
import kotlinx.android.synthetic.main.password_phone.*
import app.time.dpToPxInt
import app.time.updateIfChanged

class PasswordPhone : BaseFragment() {

    /**
     * Target bottom margin for the button while the keyboard is open; the status observer sets it
     * before starting the open animator, and that animator's update listener reads it.
     */
    private var keyboardOffset = 0
    /**
     * Held by the fragment rather than the view, so initData can reapply it to text_captcha after
     * the view is recreated.
     */
    private var captchaVisible=false
    /**
     * Both animators run from 0 to 1, but only animatedFraction is read, as the weight between the
     * captured start margin and the target.
     */
    private val keyBoardOpenAnimator = ValueAnimator.ofFloat(0f, 1f)
    private val keyBoardCloseAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Scoped to the activity, so other fragments of the same activity get this instance and the
     * phone number stored here.
     */
    private val viewModel by activityViewModels<PhoneLoginViewModel>()
    override fun initListener(){
        super.initListener()
        text_captcha.setOnClickListener {
            findNavController().navigate(PasswordPhoneToSmsCaptchaDirections.askCaptcha(1))
        }
        btn_captcha.setOnClickListener {
            input_phone.hideKeyboard()
            // Captured before the request, so the number stored after success is the one that was
            // sent.
            val phoneNumber = input_phone.text
            viewModel.sendResetCaptcha(phoneNumber).observe(viewLifecycleOwner, Observer { (sent, message) ->
                if(sent){
                    //success
                    captchaVisible=true
                    text_captcha.visibility=if(captchaVisible) View.VISIBLE else View.GONE
                    viewModel.phoneLiveData.updateIfChanged(phoneNumber)
                    findNavController().navigate(PasswordPhoneToSmsCaptchaDirections.askCaptcha(1))
                }else{
                    //failed
                    text_tips.visibility= View.VISIBLE
                    text_tips.text=message
                }
            })
        }
        // Each direction cancels the other before starting, so both never write margins in the
        // same frame. With a 800 px keyboard and 10 dp = 30 px, keyboardOffset is 830 px.
        viewModel.statusLiveData.observe(viewLifecycleOwner, Observer { (isKeyboardShowing, height) ->
            if (isKeyboardShowing) {
                keyboardOffset = height + 10.dpToPxInt()
                if (keyBoardCloseAnimator.isStarted) {
                    keyBoardCloseAnimator.cancel()
                }
                keyBoardOpenAnimator.start()
            } else {
                if (keyBoardOpenAnimator.isStarted) {
                    keyBoardOpenAnimator.cancel()
                }
                keyBoardCloseAnimator.start()
            }
        })

    }

    override fun initData(savedInstanceState: Bundle?) {
        KeyboardHelper.hideKeyboard(activity)
        viewModel.positionLiveData.updateIfChanged(1)
        setupAnimators()

        viewModel.phoneLiveData.observe(viewLifecycleOwner, Observer {
            input_phone.text=it
        })
        input_phone.setTextChangedCallback {
            text_tips.visibility=View.GONE
            // With no countdown state yet, the elvis defaults to true, so only the length check
            // applies; a 10-character input keeps the button disabled.
            btn_captcha.isEnabled=(VerifyCodeCountdown.observeVerifyState().value?.isSucceed ?: true)
                    && it?.length==11
        }
        // Runs on each countdown tick, re-checking the current input length and showing the
        // remaining time as the button text.
        VerifyCodeCountdown.observeVerifyState().observe(viewLifecycleOwner, Observer {
            btn_captcha.isEnabled=it.isSucceed && input_phone.text.length==11
            btn_captcha.text=it.time
        })
        text_captcha.visibility = if (captchaVisible) View.VISIBLE else View.GONE
    }

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater?.inflate(R.layout.password_phone, container, false)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The animators outlive the view, so cancelling here stops update listeners from resizing
        // views after the view is destroyed.
        keyBoardOpenAnimator.cancel()
        keyBoardCloseAnimator.cancel()

    }
    /**
     * Removes earlier listeners first, because the animator fields survive view recreation and
     * each call would otherwise add another set.
     */
    fun setupAnimators() {
        keyBoardOpenAnimator.removeAllListeners()
        keyBoardOpenAnimator.removeAllUpdateListeners()
        keyBoardCloseAnimator.removeAllListeners()
        keyBoardCloseAnimator.removeAllUpdateListeners()
        keyBoardOpenAnimator.duration = 200
        keyBoardCloseAnimator.duration = 200
        // margins captured when an animation starts, used as the interpolation origin
        var topMarginInput = 0
        var bottomMarginButton = 0
        keyBoardOpenAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Reads the margins as they are now, so an animation that interrupts the other
                // starts where the views stopped instead of jumping.
                topMarginInput = (input_phone.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                bottomMarginButton = (btn_captcha.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            }
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        })
        keyBoardCloseAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                topMarginInput = (input_phone.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                bottomMarginButton = (btn_captcha.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            }
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        })

        keyBoardOpenAnimator.addUpdateListener { animation ->
            val fraction = animation.animatedFraction
            input_phone.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Example at density 1: from 120 dp, fraction 0.5 gives 120*0.5 + 47*0.5 = 83.5,
                // truncated to 83.
                topMargin = (topMarginInput * (1 - fraction) + 47.dpToPxInt() * fraction).toInt()
            }
            btn_captcha.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = (bottomMarginButton * (1 - fraction) + keyboardOffset * fraction).toInt()
            }
        }

        keyBoardCloseAnimator.addUpdateListener { animation ->
            val fraction = animation.animatedFraction
            input_phone.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Closing restores a 120 dp top margin and a 175 dp bottom margin, whatever
                // margins the views had when it started.
                topMargin = (topMarginInput * (1 - fraction) + 120.dpToPxInt() * fraction).toInt()
            }
            btn_captcha.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = (bottomMarginButton * (1 - fraction) + 175.dpToPxInt() * fraction).toInt()
            }
        }
    }

}
