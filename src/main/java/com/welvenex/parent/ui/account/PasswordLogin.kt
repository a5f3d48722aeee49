/*
 * Runs the phone-and-password login screen. It shares a view model with the host activity and
 * wires inputs, buttons and keyboard-driven layout animation to it. Each keystroke clears both
 * error messages and writes the field's text into the view model's live data. Observers of that
 * data echo the text back into the inputs and enable the login button when the phone is 11
 * characters and the password is non-empty. Emissions from statusLiveData pick between two
 * animators. Each animator snapshots the current layout into shared fields when it starts, then
 * blends those values toward fixed targets for the header, inputs, login button and text colors.
 */
package com.welvenex.parent.ui.account

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginStart
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.welvenex.parent.R
import app.account.PhoneLoginViewModel
import app.im.NimLoginManager
import app.common.BaseFragment
import com.welvenex.parent.module.main.MainActivity
import app.statistics.BehaviorTracker
import app.statistics.SensorsTracker
import app.verifycode.hideKeyboard
import com.welvenex.parent.widget.AccountButton
import com.welvenex.parent.widget.AccountInputView1
import app.keyboard.KeyboardHelper
import app.time.dpToPxInt
import app.time.newIntent
import app.time.postOrSet
import app.lifecycle.ToastUtils
import app.time.updateIfChanged

class PasswordLogin : BaseFragment() {
    /**
     * 键盘高度加上额外间距，作为登录按钮的底部边距
     */
    private var keyboardOffset = 0

    /**
     * Alpha of the top animation view, captured when either animator starts. Both update listeners
     * scale from it, so a reversal partway through continues from the current alpha instead of
     * jumping.
     */
    private var topViewAlpha = 1f
    /**
     * Start-of-animation values keyed by view id: title [topMargin, marginStart], phone
     * [topMargin], bottom view [topMargin], login button [bottomMargin], register link [default
     * text color]. Margins are in px; the register entry holds a color int. Both animators refill
     * the arrays in onAnimationStart, and the update listeners read them with !!.
     */
    private val savedMargins = SparseArray<Array<Int?>>()
    /**
     * Both animators run from 0 to 1 and their fraction is used as the progress. The open animator
     * collapses the header for the keyboard; the close animator restores it.
     */
    private val keyboardOpenAnimator = ValueAnimator.ofFloat(0f, 1f)
    private val keyboardCloseAnimator = ValueAnimator.ofFloat(0f, 1f)
    /**
     * Store and factory come from the activity, so every fragment of the same activity that asks
     * for this class through those providers gets the same instance.
     */
    private val viewModel by createViewModelLazy(
        PhoneLoginViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this)
    )

    override fun onCreateContentView(
        inflater: LayoutInflater?, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater?.inflate(R.layout.fragment_password_login, parent, false)

    override fun initListener() {
        // Each field gets a new watcher whose method reference runs on every text change and feeds
        // the view model.
        requireView().findViewById<AccountInputView1>(R.id.input_phone)
            .setTextChangedCallback(PhoneInputWatcher()::onPhoneChanged)
        requireView().findViewById<AccountInputView1>(R.id.input_password)
            .setTextChangedCallback(PasswordInputWatcher()::onPasswordChanged)
        requireView().findViewById<AccountButton>(R.id.btn_login).setOnClickListener {
            // While isActive() reports true, the tap is ignored. The register and forgot-password
            // links use the same check.
            if (requireView().findViewById<AccountButton>(R.id.btn_login).isActive()) {
                return@setOnClickListener
            }

            // The keyboard is hidden before the agreement check, so even a rejected tap closes it.
            hideKeyboard(it)

            // The cast requires the host to be AccountActivity; any other host throws
            // ClassCastException here.
            val accountActivity = activity as AccountActivity
            if (!accountActivity.isAgreementChecked()) {
                ToastUtils.showLong("请先勾选并同意《Nova+用户协议》和《Nova+隐私协议》")
                return@setOnClickListener
            }

            // Loading is shown before login() is observed; each emitted result hides it again
            // before branching.
            requireView().findViewById<AccountButton>(R.id.btn_login).showLoading()

            // 监听登录事件
            viewModel.login().observe(viewLifecycleOwner, Observer { success ->
                requireView().findViewById<AccountButton>(R.id.btn_login).hideLoading()

                // On success, both trackers record the event and the IM login is started,
                // whichever branch follows.
                if (success) {   //登录成功

                    SensorsTracker.onLoginSuccess()
                    BehaviorTracker.getInstance().logBehavior(
                        "login",
                        module = "password",
                        action = "succ_submit"
                    )

                    NimLoginManager.getInstance().login()

                    // When isPolicyAccepted is true, the ticket is returned to the calling
                    // activity as its result. When it is false, the main screen is started with a
                    // toast. The activity finishes in both cases.
                    if (viewModel.isPolicyAccepted) {
                        //返回登录结果给调用方
                        val intent = Intent()
                        intent.putExtra("resultData", viewModel.ticket)
                        activity?.setResult(Activity.RESULT_OK, intent)
                    } else {
                        //跳转到主页
                        startActivity(newIntent(activity, MainActivity::class.java), null)

                        ToastUtils.showLong("登录成功")
                    }
                    activity?.finish()

                } else {  //登录失败

                    // Failure only records the behavior event; this observer shows no message and
                    // does no navigation.
                    BehaviorTracker.getInstance().logBehavior(
                        "login",
                        module = "password",
                        action = "fail_submit"
                    )
                }

            })
        }

        // status.first chooses opening (true) or closing; on opening, status.second plus 10dp
        // becomes keyboardOffset. Example: second = 800 at density 3 gives 800 + 30 = 830.
        viewModel.statusLiveData.observe(viewLifecycleOwner, { status ->
            if (status.first) {
                keyboardOffset = status.second + 10.dpToPxInt()

                // The opposite animator is canceled first so the two update listeners never write
                // the same layout params together. The new animator then snapshots the half-moved
                // layout at its start.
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
        })
    }

    /**
     * The keyboard is hidden on entry. configureAnimators sets the durations and listeners that
     * statusLiveData relies on when it starts the animators.
     */
    override fun initData(savedInstanceState: Bundle?) {
        KeyboardHelper.hide(activity)
        configureAnimators()
        // Both links clear focus and hide the keyboard before navigating, and neither navigates
        // while the login button reports isActive().
        requireView().findViewById<TextView>(R.id.btn_register).setOnClickListener {
            view?.clearFocus()
            hideKeyboard(it)
            if (!requireView().findViewById<AccountButton>(R.id.btn_login).isActive()) {

                //跳转手机号注册
                findNavController().navigate(R.id.action_password_to_register)
            }
        }

        requireView().findViewById<TextView>(R.id.btn_forget).setOnClickListener {
            view?.clearFocus()
            hideKeyboard(it)

            if (!requireView().findViewById<AccountButton>(R.id.btn_login).isActive()) {
                //跳转忘记密码
                findNavController().navigate(R.id.action_password_to_forget)
            }
        }

        // Writes the view model's phone back into the input, then recomputes enablement. The
        // button is enabled only for a phone of exactly 11 characters and a non-empty password; a
        // null value disables it. Example: "1380013800" (10 chars) leaves it disabled.
        viewModel.phoneLiveData.observe(
            viewLifecycleOwner,
            { phone ->
                requireView().findViewById<AccountInputView1>(R.id.input_phone).setText(phone)
                requireView().findViewById<AccountButton>(R.id.btn_login).isEnabled =
                    viewModel.phoneLiveData.value?.length == 11 &&
                            viewModel.passwordLiveData.value?.isNotEmpty() == true
            }
        )

        // Same enablement rule as the phone observer, re-evaluated when the password changes.
        viewModel.passwordLiveData.observe(viewLifecycleOwner, { password ->
            requireView().findViewById<AccountInputView1>(R.id.input_password).setText(password)
            requireView().findViewById<AccountButton>(R.id.btn_login).isEnabled =
                viewModel.phoneLiveData.value?.length == 11 &&
                        viewModel.passwordLiveData.value?.isNotEmpty() == true

        })

        // A null or empty message hides the error text and clears the input's error state; any
        // other text shows both.
        viewModel.usernameError.observe(viewLifecycleOwner, {
            requireView().findViewById<TextView>(R.id.text_phone_error).text = it
            if (it.isNullOrEmpty()) {
                requireView().findViewById<AccountInputView1>(R.id.input_phone).clearErrorState()
                requireView().findViewById<TextView>(R.id.text_phone_error).visibility = View.GONE
            } else {
                requireView().findViewById<AccountInputView1>(R.id.input_phone).showErrorState()
                requireView().findViewById<TextView>(R.id.text_phone_error).visibility = View.VISIBLE
            }
        })

        viewModel.passwordError.observe(viewLifecycleOwner, {
            requireView().findViewById<TextView>(R.id.text_password_error).text = it
            if (it.isNullOrEmpty()) {
                requireView().findViewById<AccountInputView1>(R.id.input_password).clearErrorState()
                requireView().findViewById<TextView>(R.id.text_password_error).visibility = View.GONE
            } else {
                requireView().findViewById<AccountInputView1>(R.id.input_password).showErrorState()
                requireView().findViewById<TextView>(R.id.text_password_error).visibility =
                    View.VISIBLE
            }
        })

    }

    /**
     * Both animators are canceled with the view because their listeners call requireView(), which
     * throws once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        keyboardOpenAnimator.cancel()
        keyboardCloseAnimator.cancel()
    }

    /**
     * Both animations last 200 ms and the close one is delayed by 100 ms. isStarted is already
     * true during that delay, so an opening status still cancels a pending close.
     */
    private fun configureAnimators() {
        keyboardOpenAnimator.duration = 200
        keyboardCloseAnimator.duration = 200
        keyboardCloseAnimator.startDelay = 100

        keyboardOpenAnimator.addListener(object : Animator.AnimatorListener {
            // Shows the keyboard and sets positionLiveData to 1 (the close animator sets 0). It
            // then snapshots the current layout so the interpolation starts from wherever the
            // views are now.
            override fun onAnimationStart(animation: Animator) {
                KeyboardHelper.show(activity)
                updateIfChanged(viewModel.positionLiveData, 1)

                //需要保存原始参数
                topViewAlpha = requireView().findViewById<LottieAnimationView>(R.id.view_top).alpha

                savedMargins[requireView().findViewById<TextView>(R.id.text_title).id] = arrayOf(
                    (requireView().findViewById<TextView>(R.id.text_title).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    requireView().findViewById<TextView>(R.id.text_title).marginStart
                )
                savedMargins[requireView().findViewById<AccountInputView1>(R.id.input_phone).id] =
                    arrayOf(
                        (requireView().findViewById<AccountInputView1>(R.id.input_phone).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                    )
                savedMargins[requireView().findViewById<View>(R.id.view_bottom).id] = arrayOf(
                    (requireView().findViewById<View>(R.id.view_bottom).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                )
                savedMargins[requireView().findViewById<AccountButton>(R.id.btn_login).id] =
                    arrayOf(
                        (requireView().findViewById<AccountButton>(R.id.btn_login).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                    )
                // The register link's default text color is stored as the starting color for both
                // the title and the link.
                savedMargins[requireView().findViewById<TextView>(R.id.btn_register).id] =
                    arrayOf(
                        (requireView().findViewById<TextView>(R.id.btn_register).textColors.defaultColor),
                    )
            }

            // Nothing happens at end or cancel; the views keep whatever the last update wrote.
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        keyboardCloseAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                KeyboardHelper.hide(activity)
                updateIfChanged(viewModel.positionLiveData, 0)

                //需要保存原始参数
                topViewAlpha = requireView().findViewById<LottieAnimationView>(R.id.view_top).alpha

                savedMargins[requireView().findViewById<TextView>(R.id.text_title).id] = arrayOf(
                    (requireView().findViewById<TextView>(R.id.text_title).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    requireView().findViewById<TextView>(R.id.text_title).marginStart
                )
                savedMargins[requireView().findViewById<AccountInputView1>(R.id.input_phone).id] =
                    arrayOf(
                        (requireView().findViewById<AccountInputView1>(R.id.input_phone).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                    )
                savedMargins[requireView().findViewById<View>(R.id.view_bottom).id] = arrayOf(
                    (requireView().findViewById<View>(R.id.view_bottom).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                )
                savedMargins[requireView().findViewById<AccountButton>(R.id.btn_login).id] =
                    arrayOf(
                        (requireView().findViewById<AccountButton>(R.id.btn_login).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                    )
                savedMargins[requireView().findViewById<TextView>(R.id.btn_register).id] =
                    arrayOf(
                        (requireView().findViewById<TextView>(R.id.btn_register).textColors.defaultColor),
                    )
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        keyboardOpenAnimator.addUpdateListener {
            // A zero fraction is skipped, so the update only applies interpolated values once
            // progress is above zero.
            if (it.animatedFraction <= 0) {
                return@addUpdateListener
            }
            val progress = it.animatedFraction

            //开始上升动画
            requireView().findViewById<LottieAnimationView>(R.id.view_top).alpha =
                topViewAlpha * (1 - progress)
            (requireView().findViewById<TextView>(R.id.text_title).layoutParams as ConstraintLayout.LayoutParams).apply {
                // Each value blends linearly from its snapshot to its target: saved*(1-p) +
                // target*p. Example at density 3: a saved 270 px moving toward 80dp = 240 px gives
                // 255 px at p = 0.5.
                topMargin = (savedMargins[requireView().findViewById<TextView>(R.id.text_title).id]?.get(0)!! * (1 - progress) +
                        80.dpToPxInt() * progress).toInt()
                marginStart = (savedMargins[requireView().findViewById<TextView>(R.id.text_title).id]?.get(1)!! * (1 - progress) +
                        40.dpToPxInt() * progress).toInt()
                requireView().findViewById<TextView>(R.id.text_title).layoutParams = this
            }

            (requireView().findViewById<AccountInputView1>(R.id.input_phone).layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = (savedMargins[requireView().findViewById<AccountInputView1>(R.id.input_phone).id]?.get(0)!! * (1 - progress) +
                        25.dpToPxInt() * progress).toInt()
                requireView().findViewById<AccountInputView1>(R.id.input_phone).layoutParams = this
            }

            (requireView().findViewById<View>(R.id.view_bottom).layoutParams as ConstraintLayout.LayoutParams).apply {
                // The bottom view's top margin has no target term, so it shrinks to 0 at the end
                // of opening.
                topMargin = (savedMargins[requireView().findViewById<View>(R.id.view_bottom).id]?.get(0)!! * (1 - progress)).toInt()
                requireView().findViewById<View>(R.id.view_bottom).layoutParams = this
            }

            (requireView().findViewById<AccountButton>(R.id.btn_login).layoutParams as ConstraintLayout.LayoutParams).apply {
                // The login button's bottom margin moves toward keyboardOffset, which places it
                // above the keyboard plus 10dp.
                bottomMargin = (savedMargins[requireView().findViewById<AccountButton>(R.id.btn_login).id]?.get(0)!! * (1 - progress) +
                        keyboardOffset * progress).toInt()
                requireView().findViewById<AccountButton>(R.id.btn_login).layoutParams = this
            }

            // The color blends from the register link's saved color to black. The title gets the
            // same color because its own color is never saved.
            val evaluator = ArgbEvaluatorCompat.getInstance()
            val color = evaluator.evaluate(
                progress,
                savedMargins[requireView().findViewById<TextView>(R.id.btn_register).id]?.get(0),
                Color.BLACK
            )
            requireView().findViewById<TextView>(R.id.text_title).setTextColor(color)
            requireView().findViewById<TextView>(R.id.btn_register).setTextColor(color)
        }

        keyboardCloseAnimator.addUpdateListener {
            if (it.animatedFraction <= 0) {
                return@addUpdateListener
            }

            val progress = it.animatedFraction

            //开始下降动画
            requireView().findViewById<LottieAnimationView>(R.id.view_top).alpha =
                topViewAlpha * (1 - progress) + progress
            (requireView().findViewById<TextView>(R.id.text_title).layoutParams as ConstraintLayout.LayoutParams).apply {
                // Closing blends toward fixed targets (90dp, 18dp, 113dp, 187dp, 175dp), not
                // toward the values captured before opening.
                topMargin = (savedMargins[requireView().findViewById<TextView>(R.id.text_title).id]?.get(0)!! * (1 - progress) +
                        90.dpToPxInt() * progress).toInt()
                marginStart = (savedMargins[requireView().findViewById<TextView>(R.id.text_title).id]?.get(1)!! * (1 - progress) +
                        18.dpToPxInt() * progress).toInt()
                requireView().findViewById<TextView>(R.id.text_title).layoutParams = this
            }

            (requireView().findViewById<AccountInputView1>(R.id.input_phone).layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = (savedMargins[requireView().findViewById<AccountInputView1>(R.id.input_phone).id]?.get(0)!! * (1 - progress) +
                        113.dpToPxInt() * progress).toInt()
                requireView().findViewById<AccountInputView1>(R.id.input_phone).layoutParams = this
            }

            (requireView().findViewById<View>(R.id.view_bottom).layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = (savedMargins[requireView().findViewById<View>(R.id.view_bottom).id]?.get(0)!! * (1 - progress) +
                        187.dpToPxInt() * progress).toInt()
                requireView().findViewById<View>(R.id.view_bottom).layoutParams = this
            }

            (requireView().findViewById<AccountButton>(R.id.btn_login).layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = (savedMargins[requireView().findViewById<AccountButton>(R.id.btn_login).id]?.get(0)!! * (1 - progress) +
                        175.dpToPxInt() * progress).toInt()
                requireView().findViewById<AccountButton>(R.id.btn_login).layoutParams = this
            }

            // The color blends toward white for both the title and the register link.
            val evaluator = ArgbEvaluatorCompat.getInstance()
            val color = evaluator.evaluate(
                progress,
                savedMargins[requireView().findViewById<TextView>(R.id.btn_register).id]?.get(0),
                Color.WHITE
            )
            requireView().findViewById<TextView>(R.id.text_title).setTextColor(color)
            requireView().findViewById<TextView>(R.id.btn_register).setTextColor(color)
        }
    }

    private inner class PhoneInputWatcher {
        fun onPhoneChanged(text: CharSequence?) {
            // Both error messages are cleared on every change in either field. A null text reaches
            // the view model as the string "null", because Kotlin's toString() on null returns it.
            postOrSet(viewModel.usernameError, null)
            postOrSet(viewModel.passwordError, null)
            updateIfChanged(viewModel.phoneLiveData, text.toString())
        }
    }

    private inner class PasswordInputWatcher {
        fun onPasswordChanged(text: CharSequence?) {
            postOrSet(viewModel.usernameError, null)
            postOrSet(viewModel.passwordError, null)
            updateIfChanged(viewModel.passwordLiveData, text.toString())
        }
    }

    /**
     * Resolved lazily at the first viewModel access. requireActivity() throws if the fragment is
     * not attached at that moment.
     */
    private class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }

    /**
     * Uses the activity's default factory, which matches the activity-scoped store above.
     */
    private class ViewModelFactoryProvider(
        private val fragment: Fragment,
    ) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
