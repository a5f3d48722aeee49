/*
 * Hosts the phone-account screens (login, password login, WeChat-style login and child binding) in
 * one navigation host, choosing the first screen from the launch intent's "type" extra. It watches
 * the shared PhoneLoginViewModel's LiveData for login, token, skip and mobile-check results and
 * reacts by switching screens, showing an overlay, logging behavior or finishing. A layout
 * listener works out whether the soft keyboard is open from changes in the visible window height
 * and publishes that state to the view model. The companion functions build the launch intents,
 * which carry the extras that set isPolicyAccepted and the ticket read back at startup.
 */
package com.welvenex.parent.ui.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.module.main.MainActivity
import com.welvenex.parent.ui.WebViewActivity

import app.account.PhoneLoginViewModel
import app.statistics.BehaviorTracker
import app.statistics.SensorsTracker
import app.im.NimLoginManager
import app.verifycode.hideKeyboard
import app.time.newIntent
import app.time.postOrSet
import app.ext.setIntervalClickListener
import app.lifecycle.ToastUtils
import app.keyboard.KeyboardHelper

import kotlinx.android.synthetic.main.activity_account.*

class AccountActivity : RiseActivity() {
    // Shared with the hosted fragments; initBundle fills its isPolicyAccepted and ticket from the
    // intent before any observer runs.
    private val viewModel: PhoneLoginViewModel by viewModels()

    // Keyboard state kept between layout callbacks; it is published as a pair (visible, offset) on
    // statusLiveData.
    private var keyboardVisible = false
    private var keyboardOffset = 0

    // Called from the positionLiveData observer: position 0 gets this icon, any other position
    // gets the inactive one.
    fun setActiveBackIcon() {
        btn_back.setImageResource(R.drawable.btn_back_boy)
    }

    fun setInactiveBackIcon() {
        btn_back.setImageResource(R.drawable.btn_back_normal)
    }

    // Public so hosted fragments can check the agreement box before they submit.
    fun isAgreementChecked(): Boolean {
        return check_agreement.isChecked
    }

    override fun afterCreate() {
        btn_back.setOnClickListener {
            it.hideKeyboard()
            onBackPressed()
        }
        text_user_policy.setIntervalClickListener {
            startActivity(newIntent(this, WebViewActivity::class.java,
                    arrayOf<Pair<String, Any?>>("title" to "Rise+用户协议", "url" to viewModel.userPolicyUrl)), null)
        }
        text_privacy_policy.setIntervalClickListener {
            startActivity(newIntent(this, WebViewActivity::class.java,
                    arrayOf<Pair<String, Any?>>("title" to "Rise+隐私协议", "url" to viewModel.privacyPolicyUrl)), null)
        }
        text_skip.setIntervalClickListener {
            viewModel.skipResult.value = true
        }

        // Detects the soft keyboard from changes of the visible window height
        val content = window.findViewById<View>(android.R.id.content)
        // Local to this method but captured by the listener, so it holds the last seen visible
        // height across callbacks; 0 means no baseline yet.
        var currHeight = 0
        content.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rect = Rect()
                content.getWindowVisibleDisplayFrame(rect)
                val height = rect.height()
                // The first layout only records the baseline height and publishes nothing.
                if (currHeight == 0) {
                    currHeight = height
                } else if (currHeight - height > 300) {
                    keyboardVisible = true
                    keyboardOffset = currHeight - height
                    currHeight = height
                    viewModel.statusLiveData.postOrSet(keyboardVisible to keyboardOffset)
                } else if (height - currHeight > 300) {
                    keyboardVisible = false
                    keyboardOffset = 0
                    currHeight = height
                    viewModel.statusLiveData.postOrSet(keyboardVisible to keyboardOffset)
                } else {
                    // Small changes while the keyboard is open adjust the offset, e.g. 1200 to
                    // 1100 adds 100, giving 900; nothing is published while it is hidden or when
                    // the height is unchanged.
                    val offset = currHeight - height
                    currHeight = height
                    if (keyboardVisible && offset != 0) {
                        keyboardOffset += offset
                        viewModel.statusLiveData.postOrSet(keyboardVisible to keyboardOffset)
                    }
                }
            }
        })

        tvBah.setIntervalClickListener {
        }
    }

    override fun initBundle(savedInstanceState: Bundle?) {
        super.initBundle(savedInstanceState)

        KeyboardHelper.setup(this, null)

        // "result" is true only in the startForResult variants, so this flag marks a launch that
        // must hand the ticket back instead of opening MainActivity.
        viewModel.isPolicyAccepted = intent.getBooleanExtra("result", false)
        viewModel.ticket = intent.getStringExtra("resultData")

        val navController = findNavController(R.id.nav_host_fragment)
        val navGraph = navController.graph

        // Shown by default; only type 2 hides it, and INVISIBLE keeps its space in the layout.
        group_agreement.visibility = View.VISIBLE

        // A missing type counts as 1; a value outside 1 to 4 leaves the graph's own start
        // destination.
        when (intent.getIntExtra("type", 1)) {
            1 -> {
                // One-key login is skipped only when flagMap exists, its first value is not known
                // to be empty and its second is true; mobileResult stores that pair.
                if (RiseApp.flagMap != null) {
                    if (RiseApp.flagMap?.first?.isEmpty() == true) {
                        viewModel.startOneKeyLogin()
                    } else if (RiseApp.flagMap?.second == false) {
                        viewModel.startOneKeyLogin()
                    }
                } else {
                    viewModel.startOneKeyLogin()
                }
                navGraph.setStartDestination(R.id.fragment_code_login)
            }
            2 -> {
                navGraph.setStartDestination(R.id.fragment_pwd_login)
                group_agreement.visibility = View.INVISIBLE
            }
            3 -> {
                navGraph.setStartDestination(R.id.fragment_login_wx)
            }
            4 -> navGraph.setStartDestination(R.id.bindChild)
        }
        // Reassigning the graph makes the controller rebuild its back stack from the new start
        // destination.
        navController.graph = navGraph // must set the graph

        viewModel.positionLiveData.observe(this) {
            if (it == 0)
                setActiveBackIcon()
            else
                setInactiveBackIcon()
        }
        text_user_policy.paint.isFakeBoldText = true
        text_privacy_policy.paint.isFakeBoldText = true

        // On success the activity always finishes: with RESULT_OK and the ticket when
        // isPolicyAccepted is set, otherwise after opening MainActivity.
        viewModel.refreshResult.observe(this) { state ->
            if (state) {
                bg_one_key.visibility = View.VISIBLE
                SensorsTracker.login()
                BehaviorTracker.getInstance()
                        .logBehavior(page = "login", module = "password", action = "succ_submit")
                NimLoginManager.getInstance().login()
                if (viewModel.isPolicyAccepted) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("resultData", viewModel.ticket))
                } else {
                    startActivity(newIntent(this, MainActivity::class.java, arrayOf<Pair<String, Any?>>()), null)
                    ToastUtils.showLong("登录成功")
                }
                finish()
            } else {
                bg_one_key.visibility = View.GONE
                BehaviorTracker.getInstance()
                        .logBehavior(page = "login", module = "password", action = "fail_submit")
            }
        }
        // The overlay follows the first value of the token pair and shows only when it is true.
        viewModel.tokenResult.observe(this) {
            bg_one_key.visibility = when(it.first) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
        // Any emitted value counts as a skip; text_skip sets it to true.
        viewModel.skipResult.observe(this) {
            startActivity(newIntent(this, MainActivity::class.java, arrayOf<Pair<String, Any?>>()), null)
            BehaviorTracker.getInstance()
                    .logBehavior(page = "guide", module = "look", action = "click")
            finish()
        }
        // A true second value is saved app-wide so later type 1 launches skip one-key login, and
        // the start screen switches to the WeChat-style login.
        viewModel.mobileResult.observe(this) {
            if (it.second) {
                RiseApp.flagMap = it.first to it.second
                navGraph.setStartDestination(R.id.fragment_login_wx)
                navController.graph = navGraph // must set the graph
            }
        }
        // Skip is offered only on the code-login and WeChat-style login screens.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            text_skip.visibility = when (destination.id) {
                R.id.fragment_code_login,
                R.id.fragment_login_wx -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    override fun initLayout() {
        setContentView(R.layout.activity_account)
    }

    companion object {
        /**
         * Request code 666 marks a login that returns the ticket; the default ticket is null.
         */
        fun startForResult(context: Activity, ticket: String? = null) {
            context.startActivityForResult(newIntent(context, AccountActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                            "type" to 1,
                            "result" to true,
                            "resultData" to ticket
                    )), 666, null)
        }

        fun startForResultFromFragment(context: Fragment, ticket: String?) {
            context.startActivityForResult(newIntent(context.activity, AccountActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                            "type" to 1,
                            "result" to true,
                            "resultData" to ticket
                    )), 666, null)
        }

        /**
         * Password login whose result comes back with request code 616, the same code
         * startBindChild uses.
         */
        fun startWithTypeTwoForResult(context: Activity) {
            context.startActivityForResult(newIntent(context, AccountActivity::class.java,
                    arrayOf<Pair<String, Any?>>("type" to 2)), 616, null)
        }

        fun startWithTypeOne(context: Context) {
            context.startActivity(newIntent(context, AccountActivity::class.java,
                    arrayOf<Pair<String, Any?>>("type" to 1)), null)
        }

        /**
         * Passes a ticket but no "result" extra, so isPolicyAccepted stays false and a successful
         * login goes to MainActivity.
         */
        fun start(context: Context, ticket: String? = null) = context.startActivity(newIntent(context, AccountActivity::class.java,
                arrayOf<Pair<String, Any?>>("type" to 1, "resultData" to ticket)), null)

        fun launch(context: Context) = context.startActivity(newIntent(context, AccountActivity::class.java,
                arrayOf<Pair<String, Any?>>("type" to 2)), null)

        fun startLogin(context: Context) = launch(context)
        fun startRegister(context: Context) = startWithTypeOne(context)
        fun launchRegister(context: Context) = startWithTypeOne(context)

        /** Opens the bind-a-child screen; RESULT_OK comes back with request code 616. */
        fun startBindChild(context: Activity) = context.startActivityForResult(newIntent(context, AccountActivity::class.java,
                arrayOf<Pair<String, Any?>>("type" to 4)), 616, null)

        fun startWithTypeThree(context: Context) {
            context.startActivity(newIntent(context, AccountActivity::class.java,
                    arrayOf<Pair<String, Any?>>("type" to 3)), null)
        }
    }

    // The back button also comes here, so with isPolicyAccepted set, both open MainActivity
    // instead of the default back handling, which would close this screen.
    override fun onBackPressed() {
        if (viewModel.isPolicyAccepted) {
            startActivity(newIntent(this, MainActivity::class.java, arrayOf<Pair<String, Any?>>()), null)
        } else {
            super.onBackPressed()
        }
    }
}
