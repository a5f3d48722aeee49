/*
 * Runs the login, register and forgot-password pages as one screen that shares a single
 * ConstraintLayout root. A page switch applies a ConstraintSet inside a delayed AutoTransition,
 * while ValueAnimators tied to each transition blend the tab text and card background colours. The
 * view model's page LiveData records which page is showing; switchPage, the swipe handling in
 * dispatchTouchEvent and onBackPressed all read it before changing it. initLayout sets the content
 * view and binds the view model. initBundle and afterCreate find views by id, so they depend on
 * initLayout having run; initBundle builds the constraint sets, backgrounds, animators, observers
 * and the age and city pickers.
 */
package com.welvenex.parent.ui.account_old

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.welvenex.parent.BR
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import app.common.UserPrefs
import app.databinding.ActivityAccountLoginBinding
import com.welvenex.parent.room.entity.RiseDistrict
import app.im.NimLoginManager
import app.login.AccountPage
import app.login.LoginViewModel
import app.verifycode.VerifyCodeCountdown
import app.verifycode.hideKeyboard
import com.welvenex.parent.widget.AccountInputView
import com.welvenex.parent.widget.CaptchaEditText
import com.welvenex.parent.widget.MaterialButton
import app.time.dpToPxInt
import app.time.isNull
import app.time.postOrSet
import app.time.requireValue
import app.lifecycle.ToastUtils
import app.ext.setIntervalClickListener
import app.support.ActivityAssist
import kotlin.math.abs

class AccountActivity : RiseActivity() {

    /**
     * Assigned in initLayout; it is used only to give the layout the view model, this activity and
     * a lifecycle owner.
     */
    private lateinit var binding: ActivityAccountLoginBinding

    /**
     * Last value reached by loginToRegisterAnimator: 0 gives the login colours and 1 the register
     * colours. switchPage starts the next run from this value, so reversing midway (for example at
     * 0.4) runs 0.4 to 0 instead of jumping.
     */
    private var registerProgress: Float = 0.0f
    /**
     * Same role as registerProgress, but for loginToForgetAnimator and the forget card background.
     */
    private var forgetProgress: Float = 0.0f

    /**
     * Both pickers are built late in initBundle. The register previous and next buttons, wired in
     * afterCreate, read isShowing on both of them.
     */
    private lateinit var agePicker: OptionsPickerView<String>
    private lateinit var cityPicker: OptionsPickerView<RiseDistrict>

    /**
     * Position of the last ACTION_DOWN, compared with the ACTION_UP position to tell a swipe's
     * direction.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Set when a gesture starts inside a visible picker wheel, so that gesture's ACTION_UP skips
     * swipe detection; the same ACTION_UP clears it.
     */
    private var wheelTouchConsumed = false

    private val viewModel: LoginViewModel by viewModels()

    /**
     * The login set is cloned from the live root in initBundle, so it records the layout as first
     * inflated. The other two sets come from separate page layouts.
     */
    private val loginConstraintSet = ConstraintSet()
    private val registerConstraintSet = ConstraintSet()
    private val forgetConstraintSet = ConstraintSet()

    /**
     * Card backgrounds for the three pages. They stay attached to their views, and the animators
     * recolour them in place.
     */
    private val loginBackground = GradientDrawable()
    private val registerBackground = GradientDrawable()
    private val forgetBackground = GradientDrawable()

    /**
     * Used for switches between login and register; its listener drives loginToRegisterAnimator so
     * the colours move with the layout.
     */
    private val loginTransition = AutoTransition()

    /**
     * The 0 to 1 range is only a starting value; switchPage resets the float values before every
     * run.
     */
    private val loginToRegisterAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Used for switches between login and forget; its listener drives loginToForgetAnimator.
     */
    private val forgetTransition = AutoTransition()

    private val loginToForgetAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Created without values and with the default duration. The focus callbacks in afterCreate set
     * 0 to 1 or 1 to 0 before each start.
     */
    private val phoneFieldAnimator = ValueAnimator()

    private val passwordFieldAnimator = ValueAnimator()

    /**
     * Called from initBundle after the three backgrounds are configured, because the update
     * listeners recolour those same objects. It also restores the last used phone number.
     */
    private fun initAnimators() {
        // Both durations are set to 300 ms, matching the colour animators, so colour and layout
        // changes finish together.
        loginTransition.setOrdering(TransitionSet.ORDERING_TOGETHER)
        forgetTransition.setOrdering(TransitionSet.ORDERING_TOGETHER)
        loginTransition.setDuration(300L)
        loginToRegisterAnimator.duration = 300L
        forgetTransition.setDuration(300L)
        loginToForgetAnimator.duration = 300L

        // The transition drives the colour animator through its lifecycle
        loginTransition.addListener(object : Transition.TransitionListener {

            override fun onTransitionResume(transition: Transition) {
                loginToRegisterAnimator.resume()
            }

            override fun onTransitionStart(transition: Transition) {
                loginToRegisterAnimator.start()
            }

            override fun onTransitionPause(transition: Transition) {
                loginToRegisterAnimator.pause()
            }

            override fun onTransitionEnd(transition: Transition) {
                loginToRegisterAnimator.end()
            }

            override fun onTransitionCancel(transition: Transition) {
                loginToRegisterAnimator.cancel()
            }

        })
        forgetTransition.addListener(object : Transition.TransitionListener {

            override fun onTransitionResume(transition: Transition) {
                loginToForgetAnimator.resume()
            }

            override fun onTransitionStart(transition: Transition) {
                loginToForgetAnimator.start()
            }

            override fun onTransitionPause(transition: Transition) {
                loginToForgetAnimator.pause()
            }

            override fun onTransitionEnd(transition: Transition) {
                loginToForgetAnimator.end()
            }

            override fun onTransitionCancel(transition: Transition) {
                loginToForgetAnimator.cancel()
            }
        })
        // At progress p, the login tab text moves from white toward the accent colour and the
        // register tab does the reverse; at p = 0.5 both show the midpoint blend. The two card
        // backgrounds swap colours in the same way.
        loginToRegisterAnimator.addUpdateListener {
            registerProgress = it.animatedValue as Float
            val normalColor = ArgbEvaluatorCompat.getInstance().evaluate(registerProgress, Color.WHITE, Color.parseColor("#7A53B5")) as Int
            val selectedColor = ArgbEvaluatorCompat.getInstance().evaluate(registerProgress, Color.parseColor("#7A53B5"), Color.WHITE) as Int
            findViewById<TextView>(R.id.tab_login).setTextColor(normalColor)
            findViewById<TextView>(R.id.tab_register).setTextColor(selectedColor)
            loginBackground.setColor(ArgbEvaluatorCompat.getInstance().evaluate(registerProgress, Color.WHITE, Color.parseColor("#997A26B9")) as Int)
            registerBackground.setColor(ArgbEvaluatorCompat.getInstance().evaluate(registerProgress, Color.parseColor("#997A26B9"), Color.WHITE) as Int)
        }
        // The forget switch recolours only the login and forget card backgrounds; no tab text
        // changes here.
        loginToForgetAnimator.let {
            it.addUpdateListener {
                forgetProgress = it.animatedValue as Float
                loginBackground.setColor(ArgbEvaluatorCompat.getInstance().evaluate(forgetProgress, Color.WHITE, Color.parseColor("#997A26B9")) as Int)
                forgetBackground.setColor(ArgbEvaluatorCompat.getInstance().evaluate(forgetProgress, Color.parseColor("#997A26B9"), Color.WHITE) as Int)
            }
        }
        // Show the last used phone number with its hint already floated up
        UserPrefs.prefs.getString("LAST_PHONE", null)?.let {
            // These values match phoneFieldAnimator at progress 1: icon hidden, hint at 14sp and
            // shifted by -20dp and -35dp, background alpha 0.2. A restored number therefore
            // appears already floated without running the animation.
            findViewById<ImageView>(R.id.icon_phone_login).alpha = 0f
            findViewById<TextView>(R.id.hint_phone_login).textSize = 14f
            findViewById<AccountInputView>(R.id.input_phone_login).text = it
            // Also writes the number to the view model's phone, so the bound state agrees with the
            // field's text.
            postOrSet(viewModel.phone, it)
            findViewById<AccountInputView>(R.id.input_phone_login).setBackgroundAlpha(0.2f)
            findViewById<TextView>(R.id.hint_phone_login).translationX = -20.dpToPxInt().toFloat()
            findViewById<TextView>(R.id.hint_phone_login).translationY = -35.dpToPxInt().toFloat()
            findViewById<TextView>(R.id.hint_phone_login).setTextColor(UserPrefs.color(2131099869))
        }
        // For progress p, the hint size is 20 - 6p sp, so 20 at rest, 14 when floated and 17 at p
        // = 0.5. The offsets scale as -20dp·p and -35dp·p, the background alpha as 0.2p and the
        // icon alpha as 1 - p.
        phoneFieldAnimator.let {
            it.addUpdateListener {
                val progress = it.animatedValue as Float

                findViewById<AccountInputView>(R.id.input_phone_login).setBackgroundAlpha(0.2f * progress)

                val textColor = ArgbEvaluatorCompat.getInstance().evaluate(progress, UserPrefs.color(2131099813), UserPrefs.color(2131099869)) as Int
                findViewById<TextView>(R.id.hint_phone_login).apply {
                    textSize = 20 - (14 - 8) * progress
                    setTextColor(textColor)
                    translationX = -20.dpToPxInt() * progress
                    translationY = -35.dpToPxInt() * progress
                }

                findViewById<ImageView>(R.id.icon_phone_login).alpha = 1 - progress

                // animatedFraction reaches 1 at the end of every run, whether the values go 0 to 1
                // or 1 to 0. The cursor, hidden by the focus-in callback, is shown again only once
                // the motion has finished.
                if (it.animatedFraction == 1f) {
                    findViewById<AccountInputView>(R.id.input_phone_login).setCursorVisible(true)
                }
            }
        }
        // Mirrors the phone animator for the password field, using the same size, offset and alpha
        // formulas.
        passwordFieldAnimator.let {
            it.addUpdateListener {
                val progress = it.animatedValue as Float

                findViewById<AccountInputView>(R.id.input_password_login).setBackgroundAlpha(0.2f * progress)

                val textColor = ArgbEvaluatorCompat.getInstance().evaluate(progress, UserPrefs.color(2131099813), UserPrefs.color(2131099869)) as Int
                findViewById<TextView>(R.id.hint_password_login).apply {
                    textSize = 20 - (14 - 8) * progress
                    setTextColor(textColor)
                    translationX = -20.dpToPxInt() * progress
                    translationY = -35.dpToPxInt() * progress
                }

                findViewById<ImageView>(R.id.icon_password_login).alpha = 1 - progress

                if (it.animatedFraction == 1f) {
                    findViewById<AccountInputView>(R.id.input_password_login).setCursorVisible(true)
                }
            }
        }
    }

    /**
     * Only switches to or from login are animated. A request to go between register and forget
     * directly falls into an empty branch and changes nothing, and the page value is posted only
     * when a transition actually ran.
     */
    fun switchPage(page: AccountPage) {
        if (viewModel.page.requireValue == page) return
        // The keyboard is hidden at once and again 200 ms later through the root view's message
        // queue.
        hideKeyboard(findViewById(R.id.constraint_root))
        findViewById<ConstraintLayout>(R.id.constraint_root).postDelayed({
            hideKeyboard(findViewById(R.id.constraint_root))
        }, 200)
        when (page) {
            AccountPage.PAGE_REGISTER -> {
                when (viewModel.page.requireValue) {
                    AccountPage.PAGE_LOGIN -> {
                        // Starting from registerProgress lets an interrupted colour animation
                        // continue from where it is. beginDelayedTransition must come before
                        // applyTo so the transition captures the layout as it was before the
                        // change.
                        loginToRegisterAnimator.setFloatValues(registerProgress, 1f)
                        TransitionManager.beginDelayedTransition(findViewById(R.id.constraint_root), loginTransition)
                        registerConstraintSet.applyTo(findViewById(R.id.constraint_root))
                        postOrSet(viewModel.page, AccountPage.PAGE_REGISTER)
                    }

                    else -> {}
                }
            }
            AccountPage.PAGE_FORGET -> {
                when (viewModel.page.requireValue) {
                    AccountPage.PAGE_LOGIN -> {
                        loginToForgetAnimator.setFloatValues(forgetProgress, 1f)
                        TransitionManager.beginDelayedTransition(findViewById(R.id.constraint_root), forgetTransition)
                        forgetConstraintSet.applyTo(findViewById(R.id.constraint_root))
                        postOrSet(viewModel.page, AccountPage.PAGE_FORGET)
                    }

                    else -> {}
                }
            }
            AccountPage.PAGE_LOGIN -> {
                when (viewModel.page.requireValue) {
                    AccountPage.PAGE_REGISTER -> {
                        // Returning to login runs the same animator back toward 0 from its current
                        // value.
                        loginToRegisterAnimator.setFloatValues(registerProgress, 0f)
                        TransitionManager.beginDelayedTransition(findViewById(R.id.constraint_root), loginTransition)
                    }

                    AccountPage.PAGE_FORGET -> {
                        loginToForgetAnimator.setFloatValues(forgetProgress, 0f)
                        TransitionManager.beginDelayedTransition(findViewById(R.id.constraint_root), forgetTransition)
                    }

                    else -> {
                        return
                    }
                }
                // Both return branches share this step; the login constraint set restores the
                // layout cloned in initBundle.
                loginConstraintSet.applyTo(findViewById(R.id.constraint_root))
                postOrSet(viewModel.page, AccountPage.PAGE_LOGIN)
            }
        }
    }

    // Swipes switch pages; touches that start inside a visible picker wheel are left alone
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event matches neither case and goes straight to the superclass.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev!!.x
                touchDownY = ev.y

                // Only the register page hosts the picker wheels, so hit-testing against them is
                // limited to that page. The global visible rect is compared with the event's
                // coordinates.
                if (viewModel.page.value == AccountPage.PAGE_REGISTER) {
                    if (findViewById<FrameLayout>(R.id.wheel_age).isShown) {
                        val rect = Rect()
                        findViewById<FrameLayout>(R.id.wheel_age).getGlobalVisibleRect(rect)
                        if (rect.contains(ev.x.toInt(), ev.y.toInt())) {
                            wheelTouchConsumed = true
                            return super.dispatchTouchEvent(ev)
                        }
                    }

                    if (findViewById<FrameLayout>(R.id.wheel_city).isShown) {
                        val rect = Rect()
                        findViewById<FrameLayout>(R.id.wheel_city).getGlobalVisibleRect(rect)
                        if (rect.contains(ev.x.toInt(), ev.y.toInt())) {
                            wheelTouchConsumed = true
                            return super.dispatchTouchEvent(ev)
                        }
                    }
                }
            }

            // The swipe check never consumes the event; after a possible switchPage the UP event
            // still reaches super at the end.
            MotionEvent.ACTION_UP -> {
                if (wheelTouchConsumed) {
                    wheelTouchConsumed = false
                    return super.dispatchTouchEvent(ev)
                }

                // A positive x means the finger moved left, and a positive y means it moved up.
                // For example, a down at x=300 and an up at x=200 gives x=100, which switches
                // login to register.
                val x = touchDownX - ev!!.x
                val y = touchDownY - ev.y
                // A move must exceed 50 px along its larger axis. When both axes move the same
                // amount the swipe counts as horizontal, and a swipe that does not fit the current
                // page is ignored.
                if (abs(x) >= abs(y) && abs(x) > 50) {
                    if (x > 0 && viewModel.page.requireValue == AccountPage.PAGE_LOGIN) {
                        switchPage(AccountPage.PAGE_REGISTER)
                    } else if (x < 0 && viewModel.page.requireValue == AccountPage.PAGE_REGISTER) {
                        switchPage(AccountPage.PAGE_LOGIN)
                    }
                } else if (abs(x) < abs(y) && abs(y) > 50) {
                    // An upward swipe on login opens forget, and a downward swipe on forget
                    // returns to login.
                    if (y > 0 && viewModel.page.requireValue == AccountPage.PAGE_LOGIN) {
                        switchPage(AccountPage.PAGE_FORGET)
                    } else if (y < 0 && viewModel.page.requireValue == AccountPage.PAGE_FORGET) {
                        switchPage(AccountPage.PAGE_LOGIN)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Wires the input field callbacks and buttons. Every callback is a lambda on a view looked up
     * by id, so the content view must already be set.
     */
    override fun afterCreate() {
        // Focus in hides the cursor and floats the hint from 0 to 1, and focus out runs 1 to 0.
        // Each run restarts from a fixed endpoint, not from the animator's current value.
        findViewById<AccountInputView>(R.id.input_phone_login).setFocusCallback {
            if (it) {
                findViewById<AccountInputView>(R.id.input_phone_login).setCursorVisible(false)
                phoneFieldAnimator.setFloatValues(0f, 1f)
            } else {
                phoneFieldAnimator.setFloatValues(1f, 0f)
            }
            phoneFieldAnimator.start()
        }
        // Like the phone field, but the eye toggle is shown only while the password field has
        // focus.
        findViewById<AccountInputView>(R.id.input_password_login).setFocusCallback {
            if (it) {
                findViewById<AccountInputView>(R.id.input_password_login).setCursorVisible(false)
                findViewById<AccountInputView>(R.id.input_password_login).setEyeVisible(true)
                passwordFieldAnimator.setFloatValues(0f, 1f)
            } else {
                findViewById<AccountInputView>(R.id.input_password_login).setEyeVisible(false)
                passwordFieldAnimator.setFloatValues(1f, 0f)
            }
            passwordFieldAnimator.start()
        }
        // The first focus on the forget page's password field sets agreementChecked to true; its
        // observer in initBundle then grows the forget card to 385dp.
        findViewById<AccountInputView>(R.id.input_password_forget).setFocusCallback {
            if (!viewModel.agreementChecked.requireValue) {
                postOrSet(viewModel.agreementChecked, true)
            }
        }
        // Each text change resets the matching error LiveData to a pair of default hint text and
        // the normal colour, clearing any earlier error display.
        findViewById<AccountInputView>(R.id.input_phone_register).setTextChangedCallback {
            postOrSet(viewModel.registerMobileError, "手机号" to UserPrefs.color(2131099869))
        }
        findViewById<AccountInputView>(R.id.input_rise_id).setTextChangedCallback {
            postOrSet(viewModel.riseIdError, "请输入Rise ID" to UserPrefs.color(2131099869))
        }
        findViewById<AccountInputView>(R.id.input_password_register).setTextChangedCallback {
            postOrSet(viewModel.passwordError, "设置密码" to UserPrefs.color(2131099869))
        }
        // Editing the register captcha resets mobileError to its default pair.
        findViewById<CaptchaEditText>(R.id.edit_captcha_register).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                postOrSet(viewModel.mobileError, "验证码" to UserPrefs.color(2131099869))
            }

        })
        // The captcha button inside the register phone field requests a register code from the
        // view model.
        findViewById<AccountInputView>(R.id.input_phone_register).setCaptchaCallback {
            viewModel.sendRegisterCode()
        }
        // Editing the forget phone number posts countdown 0, which the countdown observer maps to
        // the captcha's normal display.
        findViewById<AccountInputView>(R.id.input_phone_forget).setTextChangedCallback {
            postOrSet(viewModel.countdown, 0)
            postOrSet(viewModel.resetMobileError, "手机号" to UserPrefs.color(2131099869))
        }
        findViewById<AccountInputView>(R.id.input_password_forget).setTextChangedCallback {
            postOrSet(viewModel.newPasswordError, "6-15位新密码" to UserPrefs.color(2131099869))
        }
        findViewById<AccountInputView>(R.id.input_phone_forget).setCaptchaCallback {
            viewModel.sendResetCode()
        }
        // The reset code is checked only when the forget phone field holds exactly 11 characters.
        findViewById<CaptchaEditText>(R.id.edit_captcha_forget).setOnInputCompleteListener {
             if (findViewById<AccountInputView>(R.id.input_phone_forget).text.length == 11) {
                 viewModel.checkResetCode()
             }
        }
        // Any edit to the forget captcha posts countdown 0, clearing a correct or error display.
        findViewById<CaptchaEditText>(R.id.edit_captcha_forget).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                postOrSet(viewModel.countdown, 0)
            }
        })
        findViewById<Button>(R.id.btn_skip_register).setIntervalClickListener {
            viewModel.goToSetPassword()
        }
        // Moving between register steps also closes any open picker and hides its wheel frame.
        // This keeps dispatchTouchEvent's isShown test from treating a stale wheel as present.
        findViewById<Button>(R.id.btn_register_previous).setIntervalClickListener {
            viewModel.goToVerify()
            if (agePicker.isShowing()) {
                findViewById<FrameLayout>(R.id.wheel_age).isVisible = false
                agePicker.dismiss()
            }
            if (cityPicker.isShowing()) {
                findViewById<FrameLayout>(R.id.wheel_city).isVisible = false
                cityPicker.dismiss()
            }
        }
        findViewById<Button>(R.id.btn_register_next).setIntervalClickListener {
            viewModel.enableChildMode()
            if (agePicker.isShowing()) {
                findViewById<FrameLayout>(R.id.wheel_age).isVisible = false
                agePicker.dismiss()
            }
            if (cityPicker.isShowing()) {
                findViewById<FrameLayout>(R.id.wheel_city).isVisible = false
                cityPicker.dismiss()
            }
        }
    }

    /**
     * Sets up the constraint sets, the card backgrounds, the animators and all view model
     * observers, then builds the two pickers. The pickers are created late, so their click
     * listeners and dismiss listeners are attached only after build.
     */
    override fun initBundle(bundle: Bundle?) {
        findViewById<TextView>(R.id.text_title).paint.isFakeBoldText = true
        findViewById<TextView>(R.id.tab_login).paint.isFakeBoldText = true
        findViewById<TextView>(R.id.tab_forget).paint.isFakeBoldText = true
        findViewById<TextView>(R.id.tab_register).paint.isFakeBoldText = true
        // Makes the root at least as tall as the scroll view. If the scroll view has not been laid
        // out yet, a one-shot layout listener applies the height and then removes itself.
        findViewById<NestedScrollView>(R.id.scroll_content).let {
            if (!ViewCompat.isLaidOut(it) || it.isLayoutRequested) {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v!!.removeOnLayoutChangeListener(this)
                        findViewById<ConstraintLayout>(R.id.constraint_root).minHeight = v.height
                    }

                })
            } else {
                findViewById<ConstraintLayout>(R.id.constraint_root).minHeight = it.height
            }
        }
        // The password eye starts hidden; the focus callback shows it.
        findViewById<AccountInputView>(R.id.input_password_login).setEyeVisible(false)
        // The clone is taken from the live root before any other set has been applied, so it
        // captures the login arrangement.
        loginConstraintSet.clone(findViewById<ConstraintLayout>(R.id.constraint_root))
        registerConstraintSet.clone(this, R.layout.account_page_register)
        forgetConstraintSet.clone(this, R.layout.account_page_forget)
        // Each corner radius is 20dp. Login starts white and the other two start at the unselected
        // colour, which is what the animators show at progress 0.
        loginBackground.apply {
            cornerRadius = 20.dpToPxInt().toFloat()
            setColor(Color.WHITE)
        }
        forgetBackground.apply {
            cornerRadius = 20.dpToPxInt().toFloat()
            setColor(Color.parseColor("#997A26B9"))
        }
        registerBackground.apply {
            cornerRadius = 20.dpToPxInt().toFloat()
            setColor(Color.parseColor("#997A26B9"))
        }
        findViewById<ConstraintLayout>(R.id.constraint_login).background = loginBackground
        findViewById<ConstraintLayout>(R.id.constraint_forget).background = forgetBackground
        findViewById<ConstraintLayout>(R.id.constraint_register).background = registerBackground
        // Must follow the background setup above, and must come before any switchPage call,
        // because that is where the transition listeners are attached.
        initAnimators()
        ActivityAssist.attach(this)
        // A true "verify" extra shows a one-button notice dialog as the screen opens.
        if (intent.getBooleanExtra("verify", false)) {
            AlertDialog.Builder(this).setMessage("身份验证失效，需要重新登陆!").setPositiveButton("确认", null).show()
        }
        // A true loading value shows the progress dialog; false or null dismisses it.
        viewModel.loading.observe(this) {
            if (it == true) {
                showDialog()
            } else {
                dismissDialog()
            }
        }
        // Both captcha buttons show the countdown text. A button is enabled only when the state is
        // non-null and successful and its own phone field holds exactly 11 characters.
        VerifyCodeCountdown.observeVerifyState().observe(this) {
            findViewById<AccountInputView>(R.id.input_phone_forget).findViewById<MaterialButton>(R.id.btn_captcha).text = it?.time
            findViewById<AccountInputView>(R.id.input_phone_register).findViewById<MaterialButton>(R.id.btn_captcha).text = it?.time
            findViewById<AccountInputView>(R.id.input_phone_forget).findViewById<MaterialButton>(R.id.btn_captcha).isEnabled = it != null && it.isSucceed && findViewById<AccountInputView>(R.id.input_phone_forget).text.length == 11
            findViewById<AccountInputView>(R.id.input_phone_register).findViewById<MaterialButton>(R.id.btn_captcha).isEnabled = it != null && it.isSucceed && findViewById<AccountInputView>(R.id.input_phone_register).text.length == 11
        }
        // Step 4 sets the register card to 198dp, step 3 requests location and lets the card wrap
        // its content, and any other step sets 238dp. The placeholder height in
        // registerConstraintSet is set to the same value, so a later applyTo in switchPage carries
        // it.
        viewModel.step.observe(this) {
            when (it) {
                4 -> {
                    findViewById<ConstraintLayout>(R.id.constraint_register).let {
                        it.layoutParams.height = 198.dpToPxInt()
                        it.requestLayout()
                    }
                    registerConstraintSet.constrainHeight(R.id.view_placeholder, 198.dpToPxInt())
                }

                3 -> {
                    viewModel.requestLocation(this@AccountActivity)
                    findViewById<ConstraintLayout>(R.id.constraint_register).let {
                        it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        it.requestLayout()
                    }
                    registerConstraintSet.constrainHeight(R.id.view_placeholder, ViewGroup.LayoutParams.WRAP_CONTENT)
                }

                else -> {
                    findViewById<ConstraintLayout>(R.id.constraint_register).let {
                        it.layoutParams.height = 238.dpToPxInt()
                        it.requestLayout()
                    }
                    registerConstraintSet.constrainHeight(R.id.view_placeholder, 238.dpToPxInt())
                }
            }
        }
        // The forget card and the iv_page height in forgetConstraintSet switch together: 385dp
        // when checked, 333dp otherwise.
        viewModel.agreementChecked.observe(this) {
            if (it) {
                findViewById<ConstraintLayout>(R.id.constraint_forget).let {
                    it.layoutParams.height = 385.dpToPxInt()
                    it.requestLayout()
                }
                forgetConstraintSet.constrainHeight(R.id.iv_page, 385.dpToPxInt())
            } else {
                findViewById<ConstraintLayout>(R.id.constraint_forget).let {
                    it.layoutParams.height = 333.dpToPxInt()
                    it.requestLayout()
                }
                forgetConstraintSet.constrainHeight(R.id.iv_page, 333.dpToPxInt())
            }
        }
        // Countdown 0 shows the normal captcha, 1 the correct state and 2 the error state, and
        // registerCodeError is updated to match. Any other value leaves the display unchanged.
        viewModel.countdown.observe(this) {
            when (it) {
                0 -> {
                    findViewById<CaptchaEditText>(R.id.edit_captcha_forget).showNormal()
                    postOrSet(viewModel.registerCodeError, "验证码" to UserPrefs.color(2131099869))
                }

                1 -> {
                    findViewById<CaptchaEditText>(R.id.edit_captcha_forget).showCorrect()
                    postOrSet(viewModel.registerCodeError, "验证码" to UserPrefs.color(2131099869))
                }

                2 -> {
                    findViewById<CaptchaEditText>(R.id.edit_captcha_forget).showError()
                    postOrSet(viewModel.registerCodeError, "验证码错误" to UserPrefs.color(R.color.q_delete_red))
                }
            }
        }
        // After a login success, a toast is shown and the NimLoginManager login is started before
        // the activity finishes.
        viewModel.loginSuccessEvent.observe(this) {
            ToastUtils.show("登录成功")
            NimLoginManager.instance.login()
            finish()
        }
        viewModel.registerSuccessEvent.observe(this) {
            finish()
        }
        // A successful password reset returns to the login page through the animated switch.
        viewModel.resetSuccessEvent.observe(this) {
            switchPage(AccountPage.PAGE_LOGIN)
        }
        // Both the confirm listener and the scroll-change listener post ages[options1], so the
        // child's age updates live while the wheel turns.
        val agePickerBuilder = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            postOrSet(viewModel.childAge, viewModel.ages[options1])
        }).apply {
            // The wheel is cyclic, shows three items and does not close on an outside tap. With
            // isDialog false and a decor view set, it is drawn inside the wheel_age frame.
            setCyclic(true, true, true)
            setOutSideCancelable(false)
            setLayoutRes(2131558921) {}
            setItemVisibleCount(3)
            setContentTextSize(20)
            isDialog(false)
            setTextColorCenter(Color.parseColor("#010101"))
            setTextColorOut(Color.parseColor("#717274"))
            setBgColor(UserPrefs.color(com.netease.nim.uikit.R.color.color_f3f3f3))
            setOptionsSelectChangeListener { options1, _, _ ->
                postOrSet(viewModel.childAge, viewModel.ages[options1])
            }
            setDecorView(findViewById(R.id.wheel_age))
        }
        agePicker = agePickerBuilder.build()
        // This is a two-level picker of districts and their city lists; confirming posts both the
        // parent district and the chosen city.
        val cityPickerBuilder = OptionsPickerBuilder(this@AccountActivity, OnOptionsSelectListener { option1, option2, _, _ ->
            postOrSet(viewModel.parentDistrict, viewModel.districts!![option1])
            postOrSet(viewModel.district, viewModel.districtCities!![option1]!![option2])
        }).apply {
            setCyclic(true, true, true)
            setOutSideCancelable(false)
            setLayoutRes(2131558921) {}
            setItemVisibleCount(3)
            setContentTextSize(20)
            isRestoreItem(true)
            isDialog(false)
            setTextColorCenter(Color.parseColor("#010101"))
            setTextColorOut(Color.parseColor("#717274"))
            setBgColor(UserPrefs.color(com.netease.nim.uikit.R.color.color_f3f3f3))
            // The scroll listener posts only when both indices fall inside districtCities.
            setOptionsSelectChangeListener { option1, option2, _ ->
                if (option1 < viewModel.districtCities!!.size && option2 < viewModel.districtCities!![option1]!!.size) {
                    postOrSet(viewModel.parentDistrict, viewModel.districts!![option1])
                    postOrSet(viewModel.district, viewModel.districtCities!![option1]!![option2])
                }
            }
            setDecorView(findViewById(R.id.wheel_city))
        }
        cityPicker = cityPickerBuilder.build()
        // The back key does not close either picker; they close only through the toggles and the
        // register buttons.
        agePicker.setKeyBackCancelable(false)
        agePicker.setPicker(viewModel.ages)
        cityPicker.setKeyBackCancelable(false)
        // The second list is indexed by the first, so districtCities[i] holds the cities shown for
        // districts[i].
        cityPicker.setPicker(viewModel.districts, viewModel.districtCities)
        // Tapping toggles the age picker. Opening it closes the city picker, hides the keyboard
        // and clears focus from the child name field.
        findViewById<TextView>(R.id.text_child_age).setOnClickListener {
            if (agePicker.isShowing()) {
                findViewById<FrameLayout>(R.id.wheel_age).isVisible = false
                agePicker.dismiss()
            } else {
                // returnData sends the wheel's current item to the select listener before showing,
                // so the view model holds a value even if the user never scrolls.
                agePicker.returnData()
                findViewById<FrameLayout>(R.id.wheel_age).isVisible = true
                agePicker.show(false)
                // The end drawable is swapped while the picker is open; the dismiss listener puts
                // the closed version back.
                findViewById<TextView>(R.id.text_child_age).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231464, 0)
            }
            if (cityPicker.isShowing()) {
                findViewById<FrameLayout>(R.id.wheel_city).isVisible = false
                cityPicker.dismiss()
            }
            hideKeyboard(findViewById(R.id.constraint_root))
            findViewById<AccountInputView>(R.id.input_child_name).clearFocus()
        }
        findViewById<TextView>(R.id.text_child_city).setOnClickListener {
            if (cityPicker.isShowing()) {
                findViewById<FrameLayout>(R.id.wheel_city).isVisible = false
                cityPicker.dismiss()
            } else {
                cityPicker.returnData()
                findViewById<FrameLayout>(R.id.wheel_city).isVisible = true
                cityPicker.show(false)
                findViewById<TextView>(R.id.text_child_city).setCompoundDrawablesWithIntrinsicBounds(2131231474, 0, 2131231464, 0)
            }
            if (agePicker.isShowing()) {
                findViewById<FrameLayout>(R.id.wheel_age).isVisible = false
                agePicker.dismiss()
            }
            hideKeyboard(findViewById(R.id.constraint_root))
            findViewById<AccountInputView>(R.id.input_child_name).clearFocus()
        }
        // Restores the closed-state drawables whenever a picker is dismissed, whichever path
        // closed it.
        agePicker.setOnDismissListener { _: Any? ->
            findViewById<TextView>(R.id.text_child_age).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231463, 0)
        }
        cityPicker.setOnDismissListener {
            findViewById<TextView>(R.id.text_child_city).setCompoundDrawablesWithIntrinsicBounds(2131231474, 0, 2131231463, 0)
        }
        // Preselect the city matching the located area code, unless one is already chosen
        viewModel.location.observe(this) {
            // Preselection runs only for a non-null location while no district has been chosen.
            // The search stops at the first city whose code equals the located area code.
            if (it != null && viewModel.district.isNull) {
                viewModel.districts?.forEachIndexed { parentIndex, district ->
                    district.cityList?.forEachIndexed { childIndex, item ->
                        if (item.code == it.adCode) {
                            postOrSet(viewModel.parentDistrict, district)
                            postOrSet(viewModel.district, item)
                            // Moves the wheel to the matched indices, so opening the picker shows
                            // the same city.
                            cityPicker.setSelectOptions(parentIndex, childIndex)
                            return@observe
                        }
                    }
                }
            }
        }
        // The city text reads as the parent name, a space, then the city name. It is cleared when
        // the parent district has no name.
        viewModel.district.observe(this) {
            findViewById<TextView>(R.id.text_child_city).text = if (viewModel.parentDistrict.value?.name != null) "${viewModel.parentDistrict.value!!.name} ${it.name}" else null
        }
    }

    /**
     * The fullscreen flag is set before the content view.
     */
    override fun initLayout() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_login)
        // A lifecycle owner lets LiveData used in layout expressions update the bound views.
        binding.lifecycleOwner = this
        // The layout receives both the view model and this activity as binding variables.
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.activity, this)
    }

    /**
     * Only the login page leaves the screen; back on register or forget returns to login with the
     * usual animation.
     */
    override fun onBackPressed() {
        when (viewModel.page.requireValue) {
            AccountPage.PAGE_LOGIN -> super.onBackPressed()
            AccountPage.PAGE_REGISTER -> switchPage(AccountPage.PAGE_LOGIN)
            AccountPage.PAGE_FORGET -> switchPage(AccountPage.PAGE_LOGIN)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
