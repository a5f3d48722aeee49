/*
 * Holds the form state and server calls behind the login, parent registration and password-reset
 * screens. Each input is a MutableLiveData written by a form binding. buttonState watches those
 * inputs plus page and step, and re-runs updateUiState on every change to recompute the title,
 * button label, enabled flag and visibility flags for the current page and register step. onNext
 * routes the main button to loginByPassword, checkRegisterCode, checkChild, registerAndLogin or
 * resetPassword by page and step. Their callbacks advance step, fill the error pairs or fire the
 * one-shot success events. Registration runs through steps 1 to 4, and the server decides whether
 * step 1 leads to 2 or 4.
 */
package app.login

import android.Manifest
import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.account.AccountManager
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.ResponseCallback
import app.graphql.bindToLifecycle
import app.graphql.requestNoAuth
import app.graphql.requestNoAuthSuccessFailure
import app.lifecycle.ToastUtils
import app.permission.PermissionManager
import app.storage.DistrictRepository
import app.time.LogUtils
import app.time.SingleLiveEvent
import app.time.createLiveData
import app.time.createLiveDataWith
import app.time.isNull
import app.time.postOrSet
import app.time.requireValue
import app.time.setAndReturn
import app.time.spToPx
import app.verifycode.VerifyCodeCountdown
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.welvenex.parent.R
import com.welvenex.parent.room.entity.RiseDistrict
import com.welvenex.parent.ui.account_old.AccountActivity
import noauth.CaptchaMutation
import noauth.CheckCaptchaMutation
import noauth.CheckChildMutation
import noauth.LoginMutation
import noauth.RegisterLoginMutation
import noauth.ResetPwdMutation
import auth.fragment.Parent
import noauth.type.Child
import noauth.type.SendMobileCodeTypesEnum

class LoginViewModel : BaseViewModel2() {

    /**
     * Set to true only by enableChildMode. It chooses the child branch in registerAndLogin and is
     * passed on in registerSuccessEvent.
     */
    var childMode = false

    // 登录

    val phone = MutableLiveData<String>()

    val password = MutableLiveData<String>()

    // 家长注册

    val registerMobile = MutableLiveData<String>()

    val registerPassword = MutableLiveData<String>()

    val registerCode = MutableLiveData<String>()

    val riseId = MutableLiveData<String>()

    val childName = MutableLiveData<String>()

    val childAge = MutableLiveData<String>()

    // 重置密码

    val resetMobile = MutableLiveData<String>()

    val resetCode = MutableLiveData<String>()

    val newPassword = MutableLiveData<String>()

    // 错误信息

    val mobileError = createLiveDataWith(("手机号" to UserPrefs.getColor(R.color.text_color_hint)))

    val passwordError = createLiveDataWith(("设置密码" to UserPrefs.getColor(R.color.text_color_hint)))

    val riseIdError = createLiveDataWith(("请输入Rise ID" to UserPrefs.getColor(R.color.text_color_hint)))

    val codeError = createLiveDataWith(("验证码" to UserPrefs.getColor(R.color.text_color_hint)))

    val resetMobileError = createLiveDataWith(("手机号" to UserPrefs.getColor(R.color.text_color_hint)))

    val resetCodeError = createLiveDataWith(("验证码" to UserPrefs.getColor(R.color.text_color_hint)))

    val newPasswordError = createLiveDataWith(("6-15位新密码" to UserPrefs.getColor(R.color.text_color_hint)))

    /**
     * Holds the last successful fix from requestLocation, or null after a failed attempt.
     */
    val location = createLiveData<AMapLocation>()

    /**
     * The district picked for the child; it is both a buttonState source and the source of the
     * position sent by registerAndLogin.
     */
    val district = createLiveData<RiseDistrict>()

    val cityDistrict = createLiveData<RiseDistrict>()

    // The names account_old/AccountActivity uses for the province and the register form's labels.
    val parentDistrict get() = cityDistrict
    /**
     * Each alias is a getter that returns the same LiveData instance, so a value posted under
     * either name reaches observers of both.
     */
    val registerMobileError get() = mobileError
    val registerCodeError get() = codeError

    // The names the form bindings AccountFormBindingImpl and AccountLoginBinding read, joined to the
    // fields above that hold the same value; the three with no such field are their own.
    val captcha get() = registerCode
    val captchaTip get() = codeError
    val captchaHint get() = resetCodeError
    val passwordTip get() = passwordError
    val resetTip get() = resetMobileError
    val statusTip get() = mobileError
    val formMode get() = step
    val optionsVisible get() = agreementChecked
    val mobileAccountCheckStatus get() = buttonEnabled
    val accountTip get() = mobileError
    val codeTip get() = resetCodeError
    val mobile get() = registerMobileError
    val user get() = riseIdError
    val confirmPassword = MutableLiveData<String>()
    val noticeText = MutableLiveData<String>()
    val hidePassword = MutableLiveData<Int>()

    /**
     * Filled lazily by getDistricts and kept for the life of the view model.
     */
    private var districts: List<RiseDistrict>? = null

    /**
     * Built from districts by getDistrictCities. Index i holds the cities of districts[i].
     */
    private var districtCities: List<List<RiseDistrict>>? = null

    /**
     * Asks for both location permissions and, only if they are granted, starts a single AMap fix.
     * Nothing is posted when permission is refused.
     */
    @SuppressLint("CheckResult")
    fun requestLocation(activity: AccountActivity) {
        PermissionManager.of(activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request {
                if (it.granted) {
                    val locationClient = AMapLocationClient(activity.applicationContext)
                    val clientOption = AMapLocationClientOption()
                    clientOption.isOnceLocation = true
                    clientOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
                    clientOption.isOnceLocationLatest = true
                    locationClient.setLocationOption(clientOption)
                    locationClient.setLocationListener(object : AMapLocationListener {
                        override fun onLocationChanged(result: AMapLocation) {
                            // An error code of 0 means success. Either way the client is stopped
                            // and destroyed after the first callback, so each call to
                            // requestLocation yields at most one result.
                            if (result.errorCode == 0) {
                                location postOrSet result
                                LogUtils.log("定位成功 ${result.province} ${result.city} ${result.district}  ${result.cityCode} ${result.adCode}")
                                locationClient.stopLocation()
                                locationClient.onDestroy()
                            } else {
                                location postOrSet null
                                LogUtils.log("定位失败 ${result.errorCode} ${result.errorInfo}")
                                locationClient.stopLocation()
                                locationClient.onDestroy()
                            }
                        }
                    })
                    locationClient.startLocation()
                }
            }
    }


    val agreementChecked = createLiveDataWith(false)

    /**
     * Shows the state of the reset-code check: 0 at start, 1 after the server accepts the code, 2
     * after it rejects it.
     */
    val countdown = createLiveDataWith(0)

    /**
     * A pair of title text and its text size in pixels; updateUiState changes the size per step,
     * for example 32sp on login and 25sp on register step 1.
     */
    val titleState = createLiveDataWith(UserPrefs.getStringById(R.string.riselink_join_to_learn) to 32.spToPx())

    /**
     * Loads on the first call and caches the result. If loading yields null, nothing is cached, so
     * the next call tries again.
     */
    fun getDistricts(): List<RiseDistrict>? {
        if (districts == null) {
            districts = DistrictRepository.loadDistricts()
        }
        return districts
    }

    /**
     * Maps each district to its city list, using an empty list where cityList is null so indexes
     * stay aligned. For example, districts [A with cities a1 and a2, B with null] give [[a1, a2],
     * []].
     */
    fun getDistrictCities(): List<List<RiseDistrict>>? {
        if (districtCities == null) {
            districtCities = getDistricts()?.map { it.cityList ?: emptyList() }
        }
        return districtCities
    }

    /**
     * The age picker values are the strings "3" through "15", 13 entries, so registerAndLogin can
     * parse the chosen one with toInt.
     */
    val ages = (3..15).map { it.toString() }

    /**
     * The register step. Step 1 is mobile and code, 2 is the child check, 3 is child info and 4 is
     * the password.
     */
    val step = createLiveDataWith(1)

    val page = createLiveDataWith(AccountPage.PAGE_LOGIN)

    /**
     * A pair of enabled flag and button label. It starts disabled with the login label.
     */
    val buttonState = MediatorLiveData<Pair<Boolean, String>>().also { it.setAndReturn(false to "进入") }

    /**
     * MediatorLiveData only observes its sources while it has an active observer. So these
     * callbacks first run after construction, once the fields declared below this block already
     * exist.
     */
    init {
        buttonState.addSource(phone) { updateUiState() }
        buttonState.addSource(password) { updateUiState() }
        buttonState.addSource(registerMobile) { updateUiState() }
        buttonState.addSource(registerCode) { updateUiState() }
        buttonState.addSource(riseId) { updateUiState() }
        buttonState.addSource(childName) { updateUiState() }
        buttonState.addSource(registerPassword) { updateUiState() }
        buttonState.addSource(resetMobile) { updateUiState() }
        buttonState.addSource(resetCode) { updateUiState() }
        buttonState.addSource(newPassword) { updateUiState() }
        buttonState.addSource(childAge) { updateUiState() }
        buttonState.addSource(district) { updateUiState() }
        buttonState.addSource(page) { updateUiState() }
        buttonState.addSource(step) { updateUiState() }
    }

    /**
     * First is true only on register step 3. Second is true there when name, age and district are
     * all set.
     */
    val checkState = createLiveDataWith(false to false)

    /**
     * Set to false only on register step 3.
     */
    val buttonEnabled = createLiveDataWith(true)

    /**
     * Set to true only on register register step 2; every other page or step that updates it sets
     * it to false.
     */
    val passwordVisible = createLiveDataWith(false)

    /**
     * Register step 3 has no branch here, so the main button does nothing on that step.
     */
    fun onNext() {
        when (page.requireValue()) {
            AccountPage.PAGE_LOGIN -> loginByPassword()
            AccountPage.PAGE_REGISTER -> {
                when (step.requireValue()) {
                    1 -> {
                        checkRegisterCode()
                    }
                    2 -> {
                        checkChild()
                    }
                    4 -> {
                        registerAndLogin()
                    }
                }
            }
            AccountPage.PAGE_FORGET -> resetPassword()
        }
    }

    /**
     * Switches registration to the child-info path and jumps straight to the password step.
     */
    fun enableChildMode() {
        childMode = true
        step postOrSet 4
    }

    fun goToVerify() {
        step postOrSet 2
    }

    /**
     * The countdown starts before the request and is reset on a validation or error reply, so the
     * user can request again at once after a failure.
     */
    fun sendRegisterCode() {
        VerifyCodeCountdown.startCountdown()
        val mutation = CaptchaMutation.builder()
            .mobile(registerMobile.requireValue())
            .type(SendMobileCodeTypesEnum.PARENTREGISTER)
            .build()
        requestNoAuth(mutation, object : ResponseCallback<CaptchaMutation.Data>() {
            override fun onResponse(data: CaptchaMutation.Data?) {
                ToastUtils.showLong("验证码发送成功")
            }

            // The field name in each pair is ignored here, and every message goes to the mobile
            // error.
            override fun onValidationErrors(validation: List<Pair<String, String>>): Boolean {
                validation.forEach { e ->
                    mobileError postOrSet (e.second to UserPrefs.getColor(R.color.text_color_delete))
                }
                VerifyCodeCountdown.reset()
                return true
            }

            override fun onErrorMessage(message: String): Boolean {
                VerifyCodeCountdown.reset()
                return super.onErrorMessage(message)
            }
        })
    }

    /**
     * Checks the mobile and code from step 1, and the reply decides the next step.
     */
    fun checkRegisterCode() {
        loading postOrSet true
        val mutation = CheckCaptchaMutation.builder()
            .mobile(registerMobile.requireValue())
            .code(registerCode.requireValue())
            .build()
        requestNoAuth(mutation, object : ResponseCallback<CheckCaptchaMutation.Data>() {
            override fun onResponse(data: CheckCaptchaMutation.Data?) {
                // Only an explicit true goes to step 2. A null data or flag goes to step 4, the
                // same as false.
                val bindChild = data?.checkSMSCode()?.toBindChild()
                if (bindChild == true) {
                    step postOrSet 2
                } else {
                    step postOrSet 4
                }
                loading postOrSet false
            }

            // A message for "mobile" goes to the mobile error, and a message for any other field
            // goes to the code error.
            override fun onValidationErrors(validation: List<Pair<String, String>>): Boolean {
                validation.forEach { e ->
                    if (e.first == "mobile") {
                        mobileError postOrSet (e.second to UserPrefs.getColor(R.color.text_color_delete))
                    } else {
                        codeError postOrSet (e.second to UserPrefs.getColor(R.color.text_color_delete))
                    }
                }
                loading postOrSet false
                return true
            }

            override fun onErrorMessage(message: String): Boolean {
                loading postOrSet false
                return super.onErrorMessage(message)
            }
        })
    }

    /**
     * Sends the mobile, code and new password from the forget page as one mutation.
     */
    fun resetPassword() {
        loading postOrSet true
        val mutation = ResetPwdMutation.builder()
            .mobile(resetMobile.requireValue())
            .code(resetCode.requireValue())
            .password(newPassword.requireValue())
            .build()
        requestNoAuth(mutation, object : ResponseCallback<ResetPwdMutation.Data>() {
            override fun onResponse(data: ResetPwdMutation.Data?) {
                loading postOrSet false
                // Copies the reset mobile into the login phone field so the login form is filled
                // in after resetSuccessEvent.
                phone postOrSet resetMobile.value
                resetSuccessEvent.call()
                ToastUtils.showLong("新密码设置成功,请重新登陆")
            }

            override fun onValidationErrors(validation: List<Pair<String, String>>): Boolean {
                validation.forEach { e ->
                    when (e.first) {
                        "password" -> {
                            newPasswordError postOrSet (e.second to UserPrefs.getColor(R.color.text_color_delete))
                        }
                        "code" -> {
                            // A rejected code is shown through countdown state 2, the same as in
                            // checkResetCode, and no text message is used. Field names other than
                            // the three listed are ignored.
                            countdown postOrSet 2
                        }
                        "mobile" -> {
                            resetMobileError postOrSet (e.second to UserPrefs.getColor(R.color.text_color_delete))
                        }
                    }
                }
                loading postOrSet false
                return true
            }

            override fun onErrorMessage(message: String): Boolean {
                loading postOrSet false
                return super.onErrorMessage(message)
            }
        })
    }

    /**
     * Logs in with phone and password, and saves the login only when the parent profile has at
     * least one child.
     */
    fun loginByPassword() {
        // Only the length is checked, so a 10-character entry is refused here with no request and
        // no loading change.
        if (phone.requireValue().length != 11) {
            ToastUtils.showLong("手机号码必须是11位的数字")
            return
        }
        loading postOrSet true
        val mutation = LoginMutation.builder()
            .username(phone.requireValue())
            .password(password.requireValue())
            .build()
        // The children come from the profile only when it is a Parent.AsParentProfile. Any other
        // profile type, or missing data, counts as no children and shows a toast instead of
        // saving.
        requestNoAuthSuccessFailure(mutation, { data ->
            val children = (data?.createUserToken()?.fragments()?.parent()?.profile() as? Parent.AsParentProfile)?.children()
            if (children.isNullOrEmpty()) {
                ToastUtils.showLong("该账户无孩子信息")
                loading postOrSet false
            } else {
                AccountManager.saveLegacyParentLogin(data?.createUserToken()?.fragments()?.parent())
                loading postOrSet false
                loginSuccessEvent.call()
            }
        }, { message ->
            ToastUtils.showLong(message)
            loading postOrSet false
            true
        }).bindToLifecycle(this)
    }

    /**
     * Builds one mutation from step 1's mobile and code and step 4's password, and adds either the
     * child info or the existing child's riseId and name.
     */
    fun registerAndLogin() {
        loading postOrSet true
        val builder = RegisterLoginMutation.builder()
            .mobile(registerMobile.requireValue())
            .password(registerPassword.requireValue())
            .code(registerCode.requireValue())
        // The position is the district code. When the code is null or blank, the district id is
        // used instead; for example, code "" with id 12 gives "12".
        if (childMode) {
            // 没有地区编码时用地区 id 代替
            val code = district.value?.code?.takeUnless { it.isNullOrBlank() }
                ?: district.value?.id?.toString()
            val age = childAge.value
            builder.child(Child
                .builder()
                .age(age?.toInt())
                .name(childName.value)
                .position(code)
                .build())
        } else {
            // The existing-child path reuses the riseId and childName that checkChild verified on
            // step 2.
            builder.rise_id(riseId.value)
                .user_name(childName.value)
        }
        val mutation = builder.build()
        requestNoAuth(mutation, object : ResponseCallback<RegisterLoginMutation.Data>() {

            override fun onResponse(data: RegisterLoginMutation.Data?) {
                AccountManager.saveLegacyParentLogin(data?.changePasswordAndLogin()?.fragments()?.parent())
                loading postOrSet false
                // The event carries childMode so the observer can tell which registration path
                // finished.
                registerSuccessEvent postOrSet childMode
            }

            // Every validation message is shown on the password error, whatever field it names.
            override fun onValidationErrors(validation: List<Pair<String, String>>): Boolean {
                validation.forEach { e ->
                    passwordError postOrSet (e.second to UserPrefs.getColor(R.color.text_color_delete))
                }
                loading postOrSet false
                return true
            }

            override fun onErrorMessage(message: String): Boolean {
                loading postOrSet false
                return super.onErrorMessage(message)
            }

        })
    }

    /**
     * Verifies riseId and childName on step 2. On success it moves to the password step, and on
     * failure the message goes to the riseId error.
     */
    fun checkChild() {
        loading postOrSet true
        val mutation = CheckChildMutation.builder()
            .rise_id(riseId.requireValue())
            .user_name(childName.requireValue())
            .build()
        requestNoAuth(mutation, object : ResponseCallback<CheckChildMutation.Data>() {
            override fun onResponse(data: CheckChildMutation.Data?) {
                step postOrSet 4
                loading postOrSet false
            }

            override fun onValidationErrors(validation: List<Pair<String, String>>): Boolean {
                validation.forEach { e ->
                    riseIdError postOrSet (e.second to UserPrefs.getColor(R.color.text_color_delete))
                }
                loading postOrSet false
                return true
            }

            override fun onErrorMessage(message: String): Boolean {
                loading postOrSet false
                return super.onErrorMessage(message)
            }
        })
    }

    /**
     * Recomputes the view state for the current page and step. Button enabling here only checks
     * that the inputs are non-empty; the format is left to the server.
     */
    fun updateUiState() {
        when (page.value) {
            AccountPage.PAGE_LOGIN -> {
                titleState postOrSet (UserPrefs.getStringById(R.string.riselink_join_to_learn) to 32.spToPx())
                val enable = !phone.value.isNullOrEmpty() && !password.value.isNullOrEmpty()
                buttonState.value = enable to "进入"
                buttonEnabled postOrSet true
                passwordVisible postOrSet false
                checkState postOrSet (false to false)
            }
            AccountPage.PAGE_REGISTER -> {
                // These locals shadow the fields of the same name, which is why the field is
                // written through this.checkState below.
                val step = step.requireValue()
                when (step) {
                    1 -> {
                        titleState postOrSet (UserPrefs.getStringById(R.string.riselink_complete_account_info) to 25.spToPx())
                        val enable = !registerMobile.value.isNullOrEmpty() && !registerCode.value.isNullOrEmpty()
                        buttonState.value = enable to "下一步"
                        buttonEnabled postOrSet true
                        passwordVisible postOrSet false
                        checkState postOrSet (false to false)
                    }
                    2 -> {
                        titleState postOrSet (UserPrefs.getStringById(R.string.riselink_type_your_id_name) to 18.spToPx())
                        val enable = !riseId.value.isNullOrEmpty() && !childName.value.isNullOrEmpty()
                        buttonState.value = enable to "下一步"
                        buttonEnabled postOrSet true
                        passwordVisible postOrSet true
                        checkState postOrSet (false to false)
                    }
                    // Step 3 leaves buttonState as the previous step set it. Readiness is shown
                    // through checkState instead.
                    3 -> {
                        titleState postOrSet (UserPrefs.getStringById(R.string.riselink_kid_info) to 18.spToPx())
                        buttonEnabled postOrSet false
                        passwordVisible postOrSet false
                        val checkState = !childName.value.isNullOrEmpty() && !childAge.value.isNullOrEmpty() && !district.isNull
                        this.checkState postOrSet (true to checkState)
                    }
                    4 -> {
                        titleState postOrSet (UserPrefs.getStringById(R.string.riselink_set_password) to 32.spToPx())
                        val enable = !registerPassword.value.isNullOrEmpty()
                        buttonState.value = enable to "下一步"
                        buttonEnabled postOrSet true
                        passwordVisible postOrSet false
                        checkState postOrSet (false to false)
                    }
                }
            }
            // Only passwordVisible and buttonState are set here, so the title, buttonEnabled and
            // checkState keep the values the previous page left.
            AccountPage.PAGE_FORGET -> {
                passwordVisible postOrSet false
                val enable = !resetMobile.value.isNullOrEmpty() && !resetCode.value.isNullOrEmpty() && !newPassword.value.isNullOrEmpty()
                buttonState.value = enable to "确定重置"
            }
            null -> Unit
        }
    }

    /**
     * One-shot events, so a screen rebuilt after rotation does not act on the same success twice.
     */
    val loginSuccessEvent = SingleLiveEvent<Unit>()

    val resetSuccessEvent = SingleLiveEvent<Unit>()

    val registerSuccessEvent = SingleLiveEvent<Boolean>()

    /**
     * Set to true at the start of each submit request and back to false in each of its callbacks.
     * The send-code calls and checkResetCode never set it.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Moves registration to step 3; onNext has no action for that step.
     */
    fun goToSetPassword() {
        step postOrSet 3
    }

    /**
     * Works like sendRegisterCode, but for the reset type, and errors go to the reset mobile
     * error.
     */
    fun sendResetCode() {
        VerifyCodeCountdown.startCountdown()
        val mutation = CaptchaMutation.builder()
            .mobile(resetMobile.requireValue())
            .type(SendMobileCodeTypesEnum.RESETPASSWORD)
            .build()
        requestNoAuth(mutation, object : ResponseCallback<CaptchaMutation.Data>() {
            override fun onResponse(data: CaptchaMutation.Data?) {
                ToastUtils.showLong("验证码发送成功")
            }

            override fun onValidationErrors(validation: List<Pair<String, String>>): Boolean {
                validation.forEach { e ->
                    resetMobileError postOrSet (e.second to UserPrefs.getColor(R.color.text_color_delete))
                }
                VerifyCodeCountdown.reset()
                return true
            }

            override fun onErrorMessage(message: String): Boolean {
                VerifyCodeCountdown.reset()
                return super.onErrorMessage(message)
            }
        })
    }


    /**
     * The pending reset-code check, kept so a newer check can cancel it.
     */
    private var captchaRequest: com.apollographql.apollo.ApolloCall<CheckCaptchaMutation.Data>? = null

    /**
     * Returns early unless both the reset mobile and code are set. It cancels any earlier check so
     * only the latest reply sets countdown.
     */
    fun checkResetCode() {
        if (resetMobile.value.isNullOrEmpty()) return
        if (resetCode.value.isNullOrEmpty()) return
        // 取消上一次未完成的校验请求
        captchaRequest?.cancel()
        val mutation = CheckCaptchaMutation.builder()
            .mobile(resetMobile.requireValue())
            .code(resetCode.requireValue())
            .build()
        // This check's result is shown only through countdown and the reset mobile error; it never
        // touches loading.
        captchaRequest = requestNoAuth(mutation, object : ResponseCallback<CheckCaptchaMutation.Data>() {

            override fun onResponse(data: CheckCaptchaMutation.Data?) {
                countdown postOrSet 1
            }

            override fun onValidationErrors(validation: List<Pair<String, String>>): Boolean {
                validation.forEach { e ->
                    if (e.first == "mobile") {
                        resetMobileError postOrSet (e.second to UserPrefs.getColor(R.color.text_color_delete))
                    } else {
                        countdown postOrSet 2
                    }
                }
                return true
            }

            // Returns true without calling super, so a general error shows nothing and leaves
            // countdown unchanged.
            override fun onErrorMessage(message: String): Boolean {
                return true
            }
        })
    }

}
