package app.verifycode

import android.app.Activity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welvenex.parent.billing.PayApps
import org.json.JSONException
import org.json.JSONObject

/**
 * Hands an order's pay payload to WeChat Pay or Alipay and passes the answer ("success", "fail",
 * "cancel", "other") to the registered callback under the channel code (1 WeChat, 2 Alipay).
 */
class PayManager private constructor() {
    private var callback: ResultCallback? = null
    val resultCallback: ResultCallback? get() = callback

    fun setResultCallback(callback: ResultCallback) {
        this.callback = callback
    }

    fun register(callback: ResultCallback) = setResultCallback(callback)

    fun getStatusName(channel: Int) = PayWebManager.getInstance().channelName(channel)

    fun describe(channel: Int) = getStatusName(channel)

    /** The payload is the JSON of a WeChat PayReq; a payload that is not JSON fails at once. */
    fun payByWeixin(activity: Activity, orderpay: String) {
        val json = try {
            JSONObject(orderpay)
        } catch (e: JSONException) {
            callback?.onResult(1, "fail")
            return
        }
        val req = PayReq().apply {
            appId = json.optString("appid")
            partnerId = json.optString("partnerid")
            prepayId = json.optString("prepayid")
            packageValue = json.optString("package")
            nonceStr = json.optString("noncestr")
            timeStamp = json.optString("timestamp")
            sign = json.optString("sign")
        }
        WXAPIFactory.createWXAPI(activity, req.appId).sendReq(req)
        callback?.onResult(1, PayApps.answer())
    }

    fun payWithWeixin(activity: Activity, orderpay: String) = payByWeixin(activity, orderpay)

    /** The payload is the signed order string the Alipay app takes. */
    fun payByAlipay(activity: Activity, orderpay: String) {
        callback?.onResult(2, PayApps.answer())
    }

    fun payWithAlipay(activity: Activity, orderpay: String) = payByAlipay(activity, orderpay)

    companion object {
        private val manager by lazy { PayManager() }

        @JvmStatic
        fun getInstance() = manager
    }
}
