package app.account

import android.Manifest
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.BaseViewModel2
import app.graphql.ResponseCallback
import app.graphql.life
import app.graphql.request
import app.graphql.requestAuth
import app.lifecycle.ToastUtils
import app.permission.PermissionManager
import app.storage.DistrictRepository
import app.verifycode.VerifyCodeCountdown
import auth.BindChildMutation
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.RiseDistrict
import com.welvenex.parent.signin.OneKeyLogin
import com.welvenex.parent.ui.account.RegisterType
import noauth.CaptchaMutation
import noauth.CheckCaptchaMutation
import noauth.CheckChildMutation
import noauth.LoginMutation
import noauth.RegisterLoginMutation
import noauth.ResetPwdMutation
import noauth.type.Child
import noauth.type.SendMobileCodeTypesEnum

/**
 * State and requests of the account screens (ui.account), shared by AccountActivity and its
 * fragments: password login, register by SMS code, reset password, bind a child.
 */
class PhoneLoginViewModel : BaseViewModel2() {
    val phoneLiveData = MutableLiveData<String>()
    val passwordLiveData = MutableLiveData<String>()
    val usernameError = MutableLiveData<String?>()
    val passwordError = MutableLiveData<String?>()

    /** (keyboard shown, keyboard height in px), posted by AccountActivity. */
    val statusLiveData = MutableLiveData<Pair<Boolean, Int>>()

    /** 0 on the first screen of the flow, 1 further in (picks the back icon). */
    val positionLiveData = MutableLiveData<Int>()
    val currentStep = MutableLiveData<Int>()

    val refreshResult = MutableLiveData<Boolean>()
    val tokenResult = MutableLiveData<Pair<Boolean, String>>()
    val skipResult = MutableLiveData<Boolean>()
    val mobileResult = MutableLiveData<Pair<String, Boolean>>()

    val districtLiveData = MutableLiveData<Pair<RiseDistrict, RiseDistrict>?>()
    val locationLiveData = MutableLiveData<AMapLocation>()

    var isPolicyAccepted = false
    var ticket: String? = null
    var code: String? = null
    var childName: String? = null
    var age: String? = null

    @set:JvmName("riseId")
    var riseId: String? = null

    @set:JvmName("userName")
    var userName: String? = null

    fun setRiseId(value: String?) {
        riseId = value
    }

    fun setUserName(value: String?) {
        userName = value
    }

    val districts: List<RiseDistrict>? by lazy { DistrictRepository.loadDistricts() }
    val cityLists: List<List<RiseDistrict>>? by lazy { districts?.map { it.cityList ?: emptyList() } }

    val userPolicyUrl: String?
        get() = RiseDatabase.getDatabase(RiseApp.getInstance()).urlConfigDao().getUrlConfig()?.user_policy_url
    val privacyPolicyUrl: String?
        get() = RiseDatabase.getDatabase(RiseApp.getInstance()).urlConfigDao().getUrlConfig()?.privacy_policy_url

    /** Asks the one-key login service for the SIM's number; its answer goes to tokenResult. */
    fun startOneKeyLogin() {
        OneKeyLogin.getLoginToken { ok, message ->
            tokenResult.value = ok to message
            if (!ok) ToastUtils.showLong(message)
        }
    }

    /** Password login. True once the parent and token are stored. */
    fun login(): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val phone = phoneLiveData.value.orEmpty()
        val password = passwordLiveData.value.orEmpty()
        if (!phone.matches(Regex("1\\d{10}"))) {
            usernameError.value = "请输入正确的手机号"
            result.value = false
            return result
        }
        if (password.isEmpty()) {
            passwordError.value = "请输入密码"
            result.value = false
            return result
        }
        LoginMutation.builder().username(phone).password(password).build()
            .request(object : ResponseCallback<LoginMutation.Data>() {
                override fun onResponse(data: LoginMutation.Data?) {
                    AccountManager.saveParentLogin(data?.createUserToken()?.fragments()?.parent())
                    result.value = true
                }

                override fun onValidationErrors(validation: List<Pair<String, String>>): Boolean {
                    validation.forEach {
                        if (it.first == "password") passwordError.value = it.second else usernameError.value = it.second
                    }
                    result.value = false
                    return true
                }

                override fun onErrorMessage(message: String): Boolean {
                    passwordError.value = message
                    result.value = false
                    return true
                }
            }).life(this)
        return result
    }

    fun sendRegisterCaptcha(phone: String?) = sendCaptcha(phone, SendMobileCodeTypesEnum.PARENTREGISTER)

    fun sendResetCaptcha(phone: String?) = sendCaptcha(phone, SendMobileCodeTypesEnum.RESETPASSWORD)

    private fun sendCaptcha(phone: String?, type: SendMobileCodeTypesEnum): LiveData<Pair<Boolean, String>> {
        val result = MutableLiveData<Pair<Boolean, String>>()
        if (phone.isNullOrEmpty() || !phone.matches(Regex("1\\d{10}"))) {
            result.value = false to "请输入正确的手机号"
            return result
        }
        VerifyCodeCountdown.startCountdown()
        CaptchaMutation.builder().mobile(phone).type(type).build()
            .request(callback(result, { "验证码发送成功" }, { VerifyCodeCountdown.reset() }))
            .life(this)
        return result
    }

    /** Checks the SMS code sent to phoneLiveData; success carries the answer (toBindChild). */
    fun checkCaptcha(code: String?): LiveData<Pair<Boolean, Any?>> {
        val result = MutableLiveData<Pair<Boolean, Any?>>()
        CheckCaptchaMutation.builder().mobile(phoneLiveData.value.orEmpty()).code(code.orEmpty()).build()
            .request(callback(result, { it }))
            .life(this)
        return result
    }

    fun resetPassword(password: String?): LiveData<Pair<Boolean, String>> {
        val result = MutableLiveData<Pair<Boolean, String>>()
        ResetPwdMutation.builder().mobile(phoneLiveData.value.orEmpty()).code(code.orEmpty())
            .password(password.orEmpty()).build()
            .request(callback(result, { "新密码设置成功，请重新登录" }))
            .life(this)
        return result
    }

    fun checkChild(): LiveData<Pair<Boolean, String?>> {
        val result = MutableLiveData<Pair<Boolean, String?>>()
        CheckChildMutation.builder().rise_id(riseId.orEmpty()).user_name(userName.orEmpty()).build()
            .request(callback(result, { null }))
            .life(this)
        return result
    }

    /** Binds a child to the logged-in parent (auth endpoint) and refreshes the local children. */
    fun bindChild(): LiveData<Pair<Boolean, String?>> {
        val result = MutableLiveData<Pair<Boolean, String?>>()
        BindChildMutation.builder().rise_id(riseId.orEmpty()).user_name(userName.orEmpty()).build()
            .requestAuth(callback(result, {
                AccountManager.syncParentAsync(it?.bindChildRiseId()?.fragments()?.parent())
                null
            }))
            .life(this)
        return result
    }

    /** Sets the password and logs in with the checked SMS code; the child part follows [type]. */
    fun register(type: RegisterType, password: String?): LiveData<Pair<Boolean, String>> {
        val result = MutableLiveData<Pair<Boolean, String>>()
        val builder = RegisterLoginMutation.builder().mobile(phoneLiveData.value.orEmpty())
            .password(password.orEmpty()).code(code.orEmpty())
        when (type) {
            RegisterType.BIND_CHILD -> builder.rise_id(riseId).user_name(userName)
            RegisterType.NEW_CREATE -> {
                val city = districtLiveData.value?.second
                builder.child(Child.builder().age(age?.toIntOrNull()).name(childName)
                    .position(city?.code?.takeUnless { it.isBlank() } ?: city?.id?.toString()).build())
            }
            RegisterType.RISE_ACCOUNT -> Unit
        }
        builder.build().request(callback(result, {
            AccountManager.saveParentLogin(it?.changePasswordAndLogin()?.fragments()?.parent())
            "注册成功"
        })).life(this)
        return result
    }

    /** One AMap fix after the location permission; the result goes to locationLiveData. */
    fun requestLocation(activity: Activity) {
        PermissionManager.of(activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request {
                if (it.granted) {
                    val client = AMapLocationClient(activity.applicationContext)
                    client.setLocationOption(AMapLocationClientOption().apply { isOnceLocation = true })
                    client.setLocationListener { location ->
                        if (location.errorCode == 0) locationLiveData.postValue(location)
                        client.stopLocation()
                        client.onDestroy()
                    }
                    client.startLocation()
                }
            }
    }

    /** A callback that answers (true, onData(data)) or (false, the server's message). */
    private fun <D, R> callback(
        result: MutableLiveData<Pair<Boolean, R>>,
        onData: (D?) -> R,
        onFail: () -> Unit = {}
    ) = object : ResponseCallback<D>() {
        override fun onResponse(data: D?) {
            result.value = true to onData(data)
        }

        override fun onValidationErrors(validation: List<Pair<String, String>>): Boolean {
            onFail()
            @Suppress("UNCHECKED_CAST")
            result.value = false to (validation.firstOrNull()?.second as R)
            return true
        }

        override fun onErrorMessage(message: String): Boolean {
            onFail()
            @Suppress("UNCHECKED_CAST")
            result.value = false to (message as R)
            return true
        }
    }
}
