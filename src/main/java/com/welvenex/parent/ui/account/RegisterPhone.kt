/*
 * Runs the phone-number registration screen: it asks the shared view model to send a registration
 * captcha and, on success, moves to the SMS captcha screen. Keyboard show and hide events from the
 * view model's status LiveData start one of two 200 ms animators. These animators move margins,
 * fade the top view and recolor text between a keyboard-up layout and a resting layout. Each
 * animator snapshots the current values into originalMargins when it starts, so an interrupted
 * animation resumes from wherever the views are. The animators outlive the view, so onDestroyView
 * cancels them and removes the listeners that setupAnimators adds on each initData.
 */
package com.welvenex.parent.ui.account

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.welvenex.parent.R
import kotlinx.android.synthetic.main.fragment_phone_register.*
import app.common.BaseFragment
import app.account.PhoneLoginViewModel
import app.account.RegisterPhoneToSmsCaptchaDirections
import app.time.dpToPxInt
import app.time.updateIfChanged
import app.verifycode.VerifyCodeCountdown
import app.verifycode.hideKeyboard
import app.keyboard.KeyboardHelper

/**
 * 依据手机号注册
 */
class RegisterPhone : BaseFragment() {
    /**
     * 键盘弹出高度
     */
    private var keyboardHeight = 0

    /**
     * 验证码是否发送成功
     */
    private var captchaSent = false

    /**
     * Alpha of view_top, captured when either animator starts; the open animation fades from it to
     * 0, and the close animation fades from it back to 1.
     */
    private var topAlpha = 1.0f

    /**
     * Values captured when an animation starts, keyed by view id:
     * margins, and the login button's text color
     */
    private val originalMargins = SparseArray<Array<Int>>()

    /**
     * 开启键盘动画
     */
    private val keyboardOpenAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * 关闭键盘动画
     */
    private val keyboardCloseAnimator = ValueAnimator.ofFloat(0f, 1f)
    /**
     * Scoped to the activity, so the phone number, keyboard status and position LiveData are kept
     * across this fragment's view recreation and navigation within the same activity.
     */
    private val viewModel by activityViewModels<PhoneLoginViewModel>()

    /**
     * Inflates without attaching to container; returns null when no inflater is passed.
     */
    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.fragment_phone_register, container, false)
    }

    override fun initListener() {
        super.initListener()
        btn_login.setOnClickListener {
            // Clears focus before hiding the keyboard so the input does not keep focus while the
            // screen switches to phone login.
            view?.clearFocus()
            hideKeyboard(input_phone)
            findNavController().navigate(R.id.action_register_phone_to_phone_login2)
        }
        // Goes straight to the captcha screen with the same argument 2 as after a successful send.
        // It is only visible once captchaSent is true, which lets the user return without
        // requesting again.
        text_captcha.setOnClickListener {
            findNavController().navigate(
                RegisterPhoneToSmsCaptchaDirections.actionRegisterPhoneToSmsCaptcha(2)
            )
        }
        btn_captcha.setOnClickListener {
            hideKeyboard(input_phone)
            val text = input_phone.getText()
            // Each click starts a new observation of the LiveData returned for this request. The
            // Pair's first value is success, and the second value is the error message shown on
            // failure.
            viewModel.sendRegisterCaptcha(text).observe(viewLifecycleOwner) {
                if (it.first) {
                    captchaSent = true
                    text_captcha.isGone = !captchaSent
                    // Stores the number only if it differs, so the phoneLiveData observer in
                    // initData does not rewrite the input with an identical value.
                    viewModel.phoneLiveData.updateIfChanged(text)
                    findNavController().navigate(
                        RegisterPhoneToSmsCaptchaDirections.actionRegisterPhoneToSmsCaptcha(2)
                    )
                } else {
                    input_phone.showError()
                    text_tips.isVisible = true
                    text_tips.text = it.second
                }
            }
        }
        // The Pair holds whether the keyboard is shown and its height; 10 dp is added so the
        // captcha button clears the keyboard. The opposite animator is cancelled first so two
        // update listeners never write the same margins in one frame. The new animator then
        // snapshots the positions the cancelled one left behind.
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            if (it.first) {
                keyboardHeight = it.second + 10.dpToPxInt()
                if (keyboardCloseAnimator.isStarted) {
                    keyboardCloseAnimator.cancel()
                }
                keyboardOpenAnimator.start()
            } else {
                if (keyboardOpenAnimator.isStarted) {
                    keyboardOpenAnimator.cancel()
                }
                keyboardCloseAnimator.start()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // setupAnimators must run before any keyboard status arrives, because started animators
        // without listeners would change nothing on screen.
        KeyboardHelper.addKeyboardStatusListener(activity)
        setupAnimators()
        // Refills the input from the shared view model, for example when the view is recreated
        // after coming back from the captcha screen.
        viewModel.phoneLiveData.observe(viewLifecycleOwner) {
            input_phone.setText(it)
        }
        // Any edit hides the tip and error. The button is enabled only for exactly 11 characters,
        // and only when the countdown state is absent or succeeded; the "!= false" check treats a
        // null state as allowed.
        input_phone.setTextChangedCallback {
            text_tips.isGone = true
            input_phone.clearError()
            btn_captcha.isEnabled =
                VerifyCodeCountdown.observeVerifyState().value?.isSucceed() != false
                        && it?.length == 11
        }
        // Unlike the text callback, this requires a non-failed state. The button label shows the
        // countdown's time text, which is what keeps it in step with the countdown.
        VerifyCodeCountdown.observeVerifyState().observe(viewLifecycleOwner) {
            btn_captcha.isEnabled =
                it.isSucceed() && input_phone.getText().length == 11
            btn_captcha.text = it.getTime()
        }
        // captchaSent survives view recreation as a field, so the link's visibility is restored
        // from it here.
        text_captcha.isVisible = captchaSent
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animators are fields of the fragment, not the view, and their listeners reference
        // this view's widgets. Cancelling and clearing prevents frames landing on a destroyed
        // view, and stops listeners piling up when initData runs again for a new view.
        keyboardOpenAnimator.cancel()
        keyboardCloseAnimator.cancel()
        keyboardOpenAnimator.removeAllListeners()
        keyboardOpenAnimator.removeAllUpdateListeners()
        keyboardCloseAnimator.removeAllListeners()
        keyboardCloseAnimator.removeAllUpdateListeners()
    }

    /**
     * 设置动画监听
     */
    private fun setupAnimators() {
        // Animates toward the keyboard-up layout. Every target except the captcha button's is
        // fixed in dp, and the captcha button follows keyboardHeight.
        keyboardOpenAnimator.apply {
            duration = 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    KeyboardHelper.otherViewPop(activity)
                    // Position 1 marks the keyboard-up layout, and the close animator sets 0.
                    viewModel.positionLiveData.updateIfChanged(1)
                    topAlpha = view_top.alpha
                    // Snapshot of start values: text_title stores top and start margins at indexes
                    // 0 and 1, and the others store one margin. Non-margin params fall back to 0,
                    // although the update listener later casts to ConstraintLayout.LayoutParams
                    // regardless.
                    originalMargins.put(
                        text_title.id,
                        arrayOf(
                            text_title.layoutParams.let {
                                if (it is ViewGroup.MarginLayoutParams) {
                                    it.topMargin
                                } else {
                                    0
                                }
                            },
                            text_title.layoutParams.let {
                                if (it is ViewGroup.MarginLayoutParams) {
                                    MarginLayoutParamsCompat.getMarginStart(it)
                                } else {
                                    0
                                }
                            },
                        )
                    )
                    originalMargins.put(
                        input_phone.id,
                        arrayOf(
                            input_phone.layoutParams.let {
                                if (it is ViewGroup.MarginLayoutParams) {
                                    it.topMargin
                                } else {
                                    0
                                }
                            }
                        )
                    )
                    originalMargins.put(
                        view_bottom.id,
                        arrayOf(
                            view_bottom.layoutParams.let {
                                if (it is ViewGroup.MarginLayoutParams) {
                                    it.topMargin
                                } else {
                                    0
                                }
                            }
                        )
                    )
                    originalMargins.put(
                        btn_captcha.id,
                        arrayOf(
                            btn_captcha.layoutParams.let {
                                if (it is ViewGroup.MarginLayoutParams) {
                                    it.bottomMargin
                                } else {
                                    0
                                }
                            }
                        )
                    )
                    // Only btn_login's color is captured, yet the update recolors text_title too,
                    // so the title's color starts from the button's color.
                    originalMargins.put(
                        btn_login.id,
                        arrayOf(btn_login.textColors.defaultColor)
                    )
                }

                override fun onAnimationEnd(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            addUpdateListener {
                // Frames with fraction 0 would only reapply the snapshot, so they are skipped.
                it.animatedFraction
                    .takeIf { it > 0 } ?: return@addUpdateListener
                val fraction = it.animatedFraction
                // Each value is target * fraction + start * (1 - fraction). For example, a start
                // topMargin of 300 px, a 200 px target and a fraction of 0.25 give 50 + 225 = 275
                // px.
                view_top.alpha =
                    topAlpha * (1 - fraction)
                (text_title.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.topMargin = (80.dpToPxInt() * fraction +
                            originalMargins[text_title.id][0] * (1 - fraction)).toInt()
                    params.marginStart = (40.dpToPxInt() * fraction +
                            originalMargins[text_title.id][1] * (1 - fraction)).toInt()
                    text_title.layoutParams = params
                }
                (input_phone.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.topMargin = (25.dpToPxInt() * fraction +
                            originalMargins[input_phone.id][0] * (1 - fraction)).toInt()
                    input_phone.layoutParams = params
                }
                (view_bottom.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.topMargin =
                        (originalMargins[view_bottom.id][0] * (1 - fraction)).toInt()
                    view_bottom.layoutParams = params
                }
                (btn_captcha.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.bottomMargin =
                        (keyboardHeight * fraction + originalMargins[btn_captcha.id][0] * (1 - fraction)).toInt()
                    btn_captcha.layoutParams = params
                }
                // Blends from the captured button color to black, applying one color to both the
                // title and the login button.
                val color = ArgbEvaluatorCompat.getInstance().evaluate(
                    fraction,
                    originalMargins[btn_login.id][0],
                    Color.BLACK
                )
                text_title.setTextColor(color)
                btn_login.setTextColor(color)
            }
        }
        // Returns to the resting layout using fixed dp targets rather than the values the open
        // animation started from. The 100 ms start delay means a keyboard that reopens within that
        // time cancels this animator before any frame is drawn.
        keyboardCloseAnimator.apply {
            duration = 200
            startDelay = 100
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    KeyboardHelper.addKeyboardStatusListener(activity)
                    // Position 0 marks the resting layout.
                    viewModel.positionLiveData.updateIfChanged(0)
                    // Snapshot is taken the same way as in the open animator, so a close that
                    // interrupts an open starts from the partly moved views.
                    topAlpha = view_top.alpha
                    originalMargins.put(
                        text_title.id,
                        arrayOf(
                            text_title.layoutParams.let {
                                if (it is ViewGroup.MarginLayoutParams) {
                                    it.topMargin
                                } else {
                                    0
                                }
                            },
                            text_title.layoutParams.let {
                                if (it is ViewGroup.MarginLayoutParams) {
                                    MarginLayoutParamsCompat.getMarginStart(it)
                                } else {
                                    0
                                }
                            },
                        )
                    )
                    originalMargins.put(
                        input_phone.id,
                        arrayOf(
                            input_phone.layoutParams.let {
                                if (it is ViewGroup.MarginLayoutParams) {
                                    it.topMargin
                                } else {
                                    0
                                }
                            }
                        )
                    )
                    originalMargins.put(
                        view_bottom.id,
                        arrayOf(
                            view_bottom.layoutParams.let {
                                if (it is ViewGroup.MarginLayoutParams) {
                                    it.topMargin
                                } else {
                                    0
                                }
                            }
                        )
                    )
                    originalMargins.put(
                        btn_captcha.id,
                        arrayOf(
                            btn_captcha.layoutParams.let {
                                if (it is ViewGroup.MarginLayoutParams) {
                                    it.bottomMargin
                                } else {
                                    0
                                }
                            }
                        )
                    )
                    originalMargins.put(
                        btn_login.id,
                        arrayOf(btn_login.textColors.defaultColor)
                    )
                }

                override fun onAnimationEnd(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            addUpdateListener {
                it.animatedFraction
                    .takeIf { it > 0 } ?: return@addUpdateListener
                val fraction = it.animatedFraction
                // Fades toward full opacity: topAlpha * (1 - f) + f. With topAlpha 0.4 and f 0.5,
                // this gives 0.2 + 0.5 = 0.7.
                view_top.alpha =
                    topAlpha * (1 - fraction) + fraction
                (text_title.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.topMargin = (90.dpToPxInt() * fraction +
                            originalMargins[text_title.id][0] * (1 - fraction)).toInt()
                    params.marginStart = (18.dpToPxInt() * fraction +
                            originalMargins[text_title.id][1] * (1 - fraction)).toInt()
                    text_title.layoutParams = params
                }
                (input_phone.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.topMargin = (113.dpToPxInt() * fraction +
                            originalMargins[input_phone.id][0] * (1 - fraction)).toInt()
                    input_phone.layoutParams = params
                }
                (view_bottom.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.topMargin = (187.dpToPxInt() * fraction +
                            originalMargins[view_bottom.id][0] * (1 - fraction)).toInt()
                    view_bottom.layoutParams = params
                }
                (btn_captcha.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.bottomMargin = (175.dpToPxInt() * fraction +
                            originalMargins[btn_captcha.id][0] * (1 - fraction)).toInt()
                    btn_captcha.layoutParams = params
                }
                // Blends from the captured button color back to white for both the title and the
                // login button.
                val color = ArgbEvaluatorCompat.getInstance().evaluate(
                    fraction,
                    originalMargins[btn_login.id][0],
                    Color.WHITE
                )
                text_title.setTextColor(color)
                btn_login.setTextColor(color)
            }
        }
    }
}
