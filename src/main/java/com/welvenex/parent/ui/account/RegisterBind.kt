/*
 * A registration step where the user enters an id and a name to bind a child, then either
 * continues to password setup or skips to phone login. Each edit writes into an activity-scoped
 * view model and enables the next button only when both values are non-blank. Pressing next calls
 * checkChild and navigates on success, or shows the returned message on failure. Keyboard status
 * from the view model starts one of two 200 ms animators that move the id input and the next
 * button between fixed margins.
 */
package com.welvenex.parent.ui.account

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.keyboard.KeyboardHelper
import app.common.BaseFragment
import app.account.PhoneLoginViewModel
import app.account.RegisterBindToRegisterPasswordDirections as RegisterBindDirections
import app.verifycode.hideKeyboard
import com.welvenex.parent.R
import kotlinx.android.synthetic.main.layout_account_bind.*
import app.time.dpToPxInt
import app.time.updateIfChanged

class RegisterBind : BaseFragment() {

    /**
     * Keyboard height plus a 10dp gap, set from statusLiveData and used as the next button's
     * target bottom margin while the keyboard is open.
     */
    private var keyboardHeight = 0

    /**
     * Both animators run from 0 to 1, but only animatedFraction is read, to blend the captured
     * start margins toward their targets.
     */
    private val keyboardOpenAnimator = ValueAnimator.ofFloat(0f, 1f)
    private val keyboardCloseAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Scoped to the activity, so the entered id and name outlive this fragment's view.
     */
    private val viewModel: PhoneLoginViewModel by activityViewModels()

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater?.inflate(R.layout.layout_account_bind, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        KeyboardHelper.attach(activity)
        viewModel.currentStep.updateIfChanged(1)
        // The animator listeners must be in place before keyboard status changes start the
        // animators.
        initAnimators()
        input_rise_id.setTextChangedCallback {
            input_rise_id.clearError()
            text_tips.visibility = View.GONE
            viewModel.setRiseId(it.toString())
            // takeUnless yields null when either value is blank, and the elvis turns that into
            // false; for example, id "abc" with a blank name disables the button.
            btn_next.isEnabled = true.takeUnless {
                viewModel.riseId.isNullOrBlank() || viewModel.userName.isNullOrBlank()
            } ?: false
        }
        input_rise_name.setTextChangedCallback {
            // Editing the name also clears the id field's error, because a failed check marks only
            // the id input.
            input_rise_id.clearError()
            text_tips.visibility = View.GONE
            viewModel.setUserName(it.toString())
            btn_next.isEnabled = true.takeUnless {
                viewModel.riseId.isNullOrBlank() || viewModel.userName.isNullOrBlank()
            } ?: false
        }
        // Restores values kept in the view model after the text callbacks are installed.
        input_rise_id.text = viewModel.riseId.orEmpty()
        input_rise_name.text = viewModel.userName.orEmpty()
    }

    override fun initListener() {
        btn_next.setOnClickListener {
            view?.clearFocus()
            it.hideKeyboard()
            // Clicks are ignored while btn_next is active, which prevents a second check from
            // starting.
            if (btn_next.isActive) {
                return@setOnClickListener
            }
            btn_next.showLoading()
            // Each click observes a new LiveData from checkChild, tied to the view lifecycle;
            // result.first means the check passed and result.second is an optional message.
            viewModel.checkChild().observe(viewLifecycleOwner) { result ->
                btn_next.hideLoading()
                if (result.first) {
                    findNavController().navigate(
                        RegisterBindDirections.actionRegisterBindToRegisterPassword(
                            RegisterType.BIND_CHILD
                        )
                    )
                } else {
                    // If the failure carries no message, the screen only hides the loading state.
                    if (!result.second.isNullOrEmpty()) {
                        text_tips.run {
                            visibility = View.VISIBLE
                            text = result.second
                        }
                        input_rise_id.showError()
                    }
                }
            }
        }
        btn_skip_register.setOnClickListener {
            view?.clearFocus()
            it.hideKeyboard()
            // Skipping is also blocked while the next button is active, so navigation can't race a
            // pending check.
            if (btn_next.isActive) {
                return@setOnClickListener
            }
            findNavController().navigate(R.id.action_register_bind_to_phone_login)
        }
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            if (it.first) {
                keyboardHeight = it.second + 10.dpToPxInt()
                // Cancelling the opposite animator keeps both animators from writing the same
                // margins at once; the new animator then starts from wherever the cancelled one
                // stopped.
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

    override fun onDestroy() {
        super.onDestroy()
        // The values are cleared only when the fragment itself is destroyed, so they survive
        // destruction of its view.
        viewModel.setRiseId(null)
        viewModel.setUserName(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled so the update listeners stop touching the layout's views once the view is
        // gone.
        keyboardOpenAnimator.cancel()
        keyboardCloseAnimator.cancel()
    }

    private fun initAnimators() {
        // The animators outlive the view, so old listeners are removed first to keep repeated
        // initData calls from stacking duplicates.
        keyboardOpenAnimator.removeAllListeners()
        keyboardOpenAnimator.removeAllUpdateListeners()
        keyboardCloseAnimator.removeAllListeners()
        keyboardCloseAnimator.removeAllUpdateListeners()
        keyboardOpenAnimator.duration = 200
        keyboardCloseAnimator.duration = 200
        // Margins at the start of each animation, interpolated towards the target values
        var inputTopMargin = 0
        var buttonBottomMargin = 0
        keyboardOpenAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                // Falls back to 0 if the params are not margin params, although the update
                // listeners cast to ConstraintLayout params directly.
                inputTopMargin = (input_rise_id.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                buttonBottomMargin = (btn_next.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            }
        })
        keyboardCloseAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                inputTopMargin = (input_rise_id.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                buttonBottomMargin = (btn_next.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            }
        })
        keyboardOpenAnimator.addUpdateListener {
            val fraction = it.animatedFraction
            input_rise_id.layoutParams = (input_rise_id.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Opening from a 105dp top margin gives about 69dp at fraction 0.5, halfway to
                // 33dp.
                topMargin = (inputTopMargin * (1 - fraction) + 33.dpToPxInt() * fraction).toInt()
            }
            btn_next.layoutParams = (btn_next.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = (buttonBottomMargin * (1 - fraction) + keyboardHeight * fraction).toInt()
            }
        }
        keyboardCloseAnimator.addUpdateListener {
            val fraction = it.animatedFraction
            input_rise_id.layoutParams = (input_rise_id.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Closing returns the input to a 105dp top margin and the button to a 175dp bottom
                // margin.
                topMargin = (inputTopMargin * (1 - fraction) + 105.dpToPxInt() * fraction).toInt()
            }
            btn_next.layoutParams = (btn_next.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = (buttonBottomMargin * (1 - fraction) + 175.dpToPxInt() * fraction).toInt()
            }
        }
    }
}
