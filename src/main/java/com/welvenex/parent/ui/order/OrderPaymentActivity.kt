/*
 * Shows one order's summary and payment choices, asks the server to start payment, and sends the
 * user to the chosen payment channel. initBundle reads the order from Intent extras: a
 * Gson-serialized course record, an installment index and an experience flag. It fills payTypeMap,
 * which maps each radio button id to a channel code and a display name. requestPay, checkPayResult
 * and startPay all read the selected channel back from that map. The same OrderPayMutation is sent
 * to start a payment and sent again to confirm it after returning from another app; confirmation
 * and SDK results reach onResult through the ResultCallback registered with PayManager in
 * afterCreate.
 */
package com.welvenex.parent.ui.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import app.time.LogUtils
import app.time.dpToPxInt
import app.time.getStatusBarHeight
import app.lifecycle.ToastUtils
import app.time.newIntent
import app.rxbus.EventBus
import auth.OrderDetailsQuery
import auth.OrderPayMutation
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unionpay.UPPayAssistEx
import kotlinx.android.synthetic.main.activity_order_payment.*
import org.json.JSONException
import org.json.JSONObject
import app.common.UserPrefs
import app.graphql.requestAuthSuccessFailure
import app.order.list.LoadingDialog
import app.order.list.TipDialogFragment
import app.statistics.BehaviorTracker
import app.verifycode.PayManager
import app.verifycode.ResultCallback

/**
 * Implements ResultCallback so PayManager and checkPayResult can hand back outcomes. This works
 * only after afterCreate has registered the instance.
 */
class OrderPaymentActivity : RiseActivity(), ResultCallback {

    private var orderId: String? = null
    private var courseInfo: OrderDetailsQuery.CourseHighInfo? = null
    /**
     * Index into courseInfo.computed_price() used for the displayed amount; it is forwarded
     * unchanged to the result page. When the extra is missing it defaults to 0, the first price
     * entry.
     */
    private var installmentNum = 0
    /**
     * Set to true only in the chinaums_alipay branch of startPay and cleared in onResume, so each
     * launch of that client triggers one order check.
     */
    private var refreshOnResume = false//是否监听生命周期 刷新订单正在备案状态  触发为通过第三方客户端支付  用户能返回当前页面的时候
    private lateinit var payPlugin: j.h.a.a.b
    private val loadingDialog = LoadingDialog()
    private val tipDialog = TipDialogFragment()
    /**
     * Filled once in initBundle. A missing key means that button's channel is unavailable, and
     * visibility is driven by indexOfKey lookups on this map.
     */
    private val payTypeMap = SparseArray<Pair<String, String>>()  //支付类型 key id value Pair<支付类型,支付类型名称>
    private var experience = false //是否是试听课
    /**
     * Cleared when the server refuses payment with a code other than 20 or 50. The radio group
     * listener ANDs it in, so choosing another method cannot re-enable the button.
     */
    private var payEnabled = true

    override fun initLayout() {
        setContentView(R.layout.activity_order_payment)
    }

    @SuppressLint("SetTextI18n")
    override fun initBundle(savedInstanceState: Bundle?) {
        j.n.a.a.h(this, Color.WHITE)
        j.n.a.a.j(this)
        text_title.paint.isFakeBoldText = true
        // Pushes the title bar below the status bar. The cast assumes rel_title sits in a
        // LinearLayout.
        rel_title.layoutParams = (rel_title.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = getStatusBarHeight()
        }
        payPlugin = j.h.a.a.b.b(this)
        orderId = intent.getStringExtra("id")
        experience = intent.getBooleanExtra("experience", false)
        installmentNum = intent.getIntExtra("installmentNum", 0)
        // Gson returns null for a null "info" extra, so every courseInfo?. chain below then yields
        // null.
        courseInfo = Gson().fromJson(intent.getStringExtra("info"), OrderDetailsQuery.CourseHighInfo::class.java)
        // Trial orders take the student, title and price from their own extras instead of
        // courseInfo, and never show the invoice row.
        if (experience) {
            rel_invoice.visibility = View.GONE
            text_student.text = intent.getStringExtra("childName")
            text_order_title.text = intent.getStringExtra("orderTitle")
            text_amount.text = "¥" + intent.getStringExtra("orderPrice")
        } else {
            // Brand "4" shows the fixed invoice notice and uses swimmingTitle(); every other brand
            // hides the row and uses order_title().
            if (courseInfo?.brand_id() == "4") {
                rel_invoice.visibility = View.VISIBLE
                text_invoice.text = "有发票需求的家长，请在回团后与带队老师联系"
                text_order_title.text = courseInfo?.swimmingTitle()
            } else {
                rel_invoice.visibility = View.GONE
                text_order_title.text = courseInfo?.order_title()
            }
            // Shows the payable amount of the installment chosen by installmentNum, prefixed with
            // the yuan sign.
            text_amount.text = "¥" + courseInfo?.computed_price()?.get(installmentNum)?.payableAmt()
            // Builds the student line. With child "A", serviceCenter "S" the result is "A-S", and
            // center and class are ignored. With an empty serviceCenter, centerName "C" and
            // className "K" it gives "A-C-K". Brand "4" shows the child name alone.
            val sb = StringBuilder()
            if (courseInfo?.brand_id() == "4") {
                sb.append(courseInfo?.child_name())
            } else {
                val serviceCenterTitle = courseInfo?.serviceCenter()
                if (serviceCenterTitle != null && serviceCenterTitle.isNotEmpty()) {
                    sb.append(courseInfo?.child_name())
                    sb.append("-")
                    sb.append(courseInfo?.serviceCenter())
                } else {
                    sb.append(courseInfo?.child_name())
                    val centerName = courseInfo?.centerName()
                    if (centerName != null && centerName.isNotEmpty()) {
                        sb.append("-")
                        sb.append(courseInfo?.centerName())
                    }
                    val className = courseInfo?.className()
                    if (className != null && className.isNotEmpty()) {
                        sb.append("-")
                        sb.append(courseInfo?.className())
                    }
                }
            }
            text_student.text = sb
        }

        // Visits children 0, 2 and 4 of group_pay. The as? cast skips any child that is not a
        // RadioButton. setCompoundDrawables uses the bounds as set, so each drawable is sized
        // first: icons to 28dp, the selection indicator to 38dp.
        for (i in 0..4 step 2) {
            val drawableStart = when (i) {
                0 -> ContextCompat.getDrawable(this, R.drawable.wechat_icon)
                2 -> ContextCompat.getDrawable(this, R.drawable.alipay_icon)
                4 -> ContextCompat.getDrawable(this, R.drawable.unionpay_icon)
                else -> null
            }
            val drawableEnd: Drawable? = ContextCompat.getDrawable(this, R.drawable.radio_payment_items)
            drawableStart?.setBounds(0, 0, dpToPxInt(28), dpToPxInt(28))
            drawableEnd?.setBounds(0, 0, dpToPxInt(38), dpToPxInt(38))
            //设置drawableStart、drawableTop、drawableEnd、drawableBottom
            (group_pay.getChildAt(i) as? RadioButton)?.setCompoundDrawables(drawableStart, null, drawableEnd, null)
        }
        // Trial orders always offer all three chinaums channels and leave radio and divider
        // visibility as laid out.
        if (experience) {
            payTypeMap.append(R.id.radio_wechat, Pair("chinaums_weixin", "微信"))
            payTypeMap.append(R.id.radio_alipay, Pair("chinaums_alipay", "支付宝"))
            payTypeMap.append(R.id.radio_unionpay, Pair("chinaums_unionpay", "银联支付"))
        } else {
            try {
                // paytypelist() is a JSON object of channel flags. A flag that is missing or false
                // adds nothing. A null or malformed string, or a non-boolean flag, throws, and the
                // catch below then hides every method.
                val payTypes = JSONObject(courseInfo?.paytypelist())
                if (payTypes.has("weixin") && payTypes.getBoolean("weixin")) {
                    payTypeMap.append(R.id.radio_wechat, Pair("weixin", "微信"))
                }
                // SparseArray.append replaces an existing key. If both "weixin" and
                // "chinaums_weixin" are true, the wechat button ends up mapped to chinaums_weixin.
                // The alipay and unionpay pairs resolve the same way.
                if (payTypes.has("chinaums_weixin") && payTypes.getBoolean("chinaums_weixin")) {
                    payTypeMap.append(R.id.radio_wechat, Pair("chinaums_weixin", "微信"))
                }
                if (payTypes.has("alipay") && payTypes.getBoolean("alipay")) {
                    payTypeMap.append(R.id.radio_alipay, Pair("alipay", "支付宝"))
                }
                if (payTypes.has("chinaums_alipay") && payTypes.getBoolean("chinaums_alipay")) {
                    payTypeMap.append(R.id.radio_alipay, Pair("chinaums_alipay", "支付宝"))
                }
                if (payTypes.has("unionpay") && payTypes.getBoolean("unionpay")) {
                    payTypeMap.append(R.id.radio_unionpay, Pair("unionpay", "银联支付"))
                }
                if (payTypes.has("chinaums_unionpay") && payTypes.getBoolean("chinaums_unionpay")) {
                    payTypeMap.append(R.id.radio_unionpay, Pair("chinaums_unionpay", "银联支付"))
                }
                radio_wechat.visibility = if (payTypeMap.indexOfKey(R.id.radio_wechat) >= 0) View.VISIBLE else View.GONE
                radio_alipay.visibility = if (payTypeMap.indexOfKey(R.id.radio_alipay) >= 0) View.VISIBLE else View.GONE
                radio_unionpay.visibility = if (payTypeMap.indexOfKey(R.id.radio_unionpay) >= 0) View.VISIBLE else View.GONE
                // The first divider shows only when wechat and alipay are both offered. The second
                // shows when unionpay plus either of the others is offered. With only alipay and
                // unionpay, line one is hidden and line two is shown.
                if (payTypeMap.indexOfKey(R.id.radio_wechat) >= 0 && payTypeMap.indexOfKey(R.id.radio_alipay) >= 0) {
                    line_pay_one.visibility = View.VISIBLE
                } else {
                    line_pay_one.visibility = View.GONE
                }
                if (payTypeMap.indexOfKey(R.id.radio_unionpay) >= 0
                        && (payTypeMap.indexOfKey(R.id.radio_wechat) >= 0 || payTypeMap.indexOfKey(R.id.radio_alipay) >= 0)) {
                    line_pay_two.visibility = View.VISIBLE
                } else {
                    line_pay_two.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
                radio_wechat.visibility = View.GONE
                radio_alipay.visibility = View.GONE
                radio_unionpay.visibility = View.GONE
                line_pay_one.visibility = View.GONE
                line_pay_two.visibility = View.GONE
            }
        }
    }

    override fun afterCreate() {
        // Registration must happen before any payment starts, because results are delivered to
        // PayManager's current resultCallback.
        PayManager.getInstance().register(this)
        btn_back.setOnClickListener {
            onBackPressed()
        }
        btn_help.setOnClickListener {
            if (courseInfo?.brand_id() == "4") {
                tipDialog.showTip(this)
            } else {
                tipDialog.showWarning(this)
            }
        }
        // checkedRadioButtonId is -1 while nothing is selected, so the pay button stays disabled
        // until a method is chosen.
        group_pay.setOnCheckedChangeListener { _, _ ->
            btn_pay.isEnabled = payEnabled && group_pay.checkedRadioButtonId != -1
        }
        btn_pay.setOnClickListener {
            requestPay()
        }
    }

    /**
     * Runs when the user comes back from the external Alipay client. The flag is reset before
     * querying so later resumes do not repeat the check.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.log("回调onResume  刷新订单 $refreshOnResume")
        if (refreshOnResume) {
            refreshOnResume = false
            checkPayResult(2)
        }
    }

    /**
     * requestCode is used only for the log line. Any result other than success, cancel or fail,
     * such as "other" from checkPayResult, falls through to the pending-confirmation message.
     */
    override fun onResult(requestCode: Int, result: String) {
        LogUtils.log("支付结果: ${PayManager.getInstance().describe(requestCode)}  $result")
        when (result) {
            "success" -> {
                if (courseInfo?.brand_id() == "4") {
                    BehaviorTracker.getInstance().trackTravelGoodsSuccess(courseInfo?._id())
                }
                // Posts the same bus events and opens the same type-13 result page as the code
                // 20/50 path in requestPay.
                EventBus.post(701)
                EventBus.post(702, 1)
                startActivity(this.newIntent(OrderPaymentResultActivity::class.java,
                        "type" to 13,
                        "info" to Gson().toJson(courseInfo),
                        "id" to orderId,
                        "installmentNum" to installmentNum), null
                )
                // Only orders opened from "recommend" are tracked, with brand "1" used when the
                // brand is null.
                when (intent.getStringExtra("from")) {
                    "recommend" -> {
                        BehaviorTracker.getInstance().trackRecommendCurriculumSubmit(courseInfo?.brand_id() ?: "1")
                    }
                }
                return
            }
            "cancel" -> {
                ToastUtils.showLong("交易取消")
                return
            }
            "fail" -> {
                if (courseInfo?.brand_id() == "4") {
                    BehaviorTracker.getInstance().trackTravelGoodsFail(courseInfo?._id())
                }
                // The failure page gets type 11 and, unlike the success page, no order id.
                startActivity(this.newIntent(OrderPaymentResultActivity::class.java,
                        "type" to 11,
                        "info" to Gson().toJson(courseInfo),
                        "installmentNum" to installmentNum), null
                )
                return
            }
        }
        tipDialog.showMessage(this, "支付结果待确认\n请稍后刷新订单查看")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The "pay_result" string is forwarded unchanged with request code 3, so success, fail and
        // cancel reach their branches in onResult, and an absent value becomes the pending
        // message.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            val result = data?.extras?.getString("pay_result") ?: ""
            PayManager.getInstance().resultCallback?.onResult(3, result)
        }
        // Request codes 2112 and 2019 (with result 2020) only trigger a server-side check, tagged
        // 1 or 3 so the onResult log shows which path fired.
        if (requestCode == 2112) {
            checkPayResult(1)
        }
        if (requestCode == 2019 && resultCode == 2020) {
            checkPayResult(3)
        }
    }

    /**
     * Asks the server to open payment for orderId with the selected channel, then either starts
     * the channel or explains why it cannot.
     */
    private fun requestPay() {
        showLoading("请稍后...")
        // "app_wx" is sent only when wechat is selected and mapped to chinaums_weixin; every other
        // choice sends "android".
        val client = if (group_pay.checkedRadioButtonId == R.id.radio_wechat) {
            val payInfo = payTypeMap[R.id.radio_wechat]
            if (payInfo.first == "chinaums_weixin") {
                "app_wx" //通过微信小程序支付
            } else {
                "android"
            }
        } else {
            "android"
        }
        val orderPayMutation = OrderPayMutation.builder()
                .id(orderId)
                .paytype(getPayType())
                .client(client)
                .versionCode(UserPrefs.getVersionCode())
                .build()
        // Code "10" proceeds to startPay. Any other code shows the server message with the code
        // appended; for a null message and code "30" the text is "订单暂时无法支付,请联系客服code=30". The
        // dialog's close action then decides between the success page and disabling payment.
        requestAuthSuccessFailure(orderPayMutation, success = { data ->
            dismissLoading()
            val code = data?.orderPay()?.code()
            val message = data?.orderPay()?.message()
            if (code != "10") {
                val msg = (message ?: "订单暂时无法支付,请联系客服") + "code=" + code
                tipDialog.showMessage(this, msg) {
                    if (code == "20" || code == "50") {
                        //20、50 视为支付成功，刷新订单并跳转结果页
                        EventBus.post(701)
                        EventBus.post(702, 1)
                        startActivity(this.newIntent(OrderPaymentResultActivity::class.java,
                                "type" to 13,
                                "info" to Gson().toJson(courseInfo),
                                "id" to orderId,
                                "installmentNum" to installmentNum), null
                        )
                    } else {
                        payEnabled = false
                        btn_pay.isEnabled = false
                        //刷新订单列表数据
                        EventBus.post(701)
                    }
                }
            } else {
                startPay(data.orderPay()!!)
            }
        }, error = {
            dismissLoading()
            false
        })
    }

    /**
     * Re-sends the pay mutation to learn the order's current state instead of trusting the
     * external app. Codes 20 and 50 become "success" and anything else becomes "other", both
     * passed with confirm as the request code. A network error only closes the loading dialog and
     * reports nothing.
     */
    private fun checkPayResult(confirm: Int) {
        val client = if (group_pay.checkedRadioButtonId == R.id.radio_wechat) {
            val payInfo = payTypeMap[R.id.radio_wechat]
            if (payInfo.first == "chinaums_weixin") {
                "app_wx" //通过微信小程序支付
            } else {
                "android"
            }
        } else {
            "android"
        }
        showLoading("正中查询交易结果")
        val orderPayMutation = OrderPayMutation.builder()
                .id(orderId)
                .paytype(getPayType())
                .client(client)
                .versionCode(UserPrefs.getVersionCode())
                .build()
        requestAuthSuccessFailure(orderPayMutation, success = { data ->
            dismissLoading()
            val code = data?.orderPay()?.code()
            if (code == "20" || code == "50") {
                //20、50 视为支付成功
                PayManager.getInstance().resultCallback?.onResult(confirm, "success")
            } else {
                PayManager.getInstance().resultCallback?.onResult(confirm, "other")
            }
        }, error = {
            dismissLoading()
            true
        })
    }

    /**
     * Dispatches on the selected channel code. The weixin, unionpay and alipay branches hand
     * orderpay() to PayManager or H5PayActivity. The chinaums_weixin branch launches a mini
     * program with the user's token. The chinaums_unionpay and chinaums_alipay branches start the
     * UnionPay assistant or the separate client.
     */
    private fun startPay(orderPay: OrderPayMutation.OrderPay) {
        LogUtils.log("支付方式 ${getPayType()}")
        when (getPayType()) {
            "weixin" -> { //微信原生支付
                val api = WXAPIFactory.createWXAPI(this, orderPay.wx_appid())
                // Without WeChat installed only a dialog is shown and no payment starts; the user
                // can pick again and press pay.
                if (!api.isWXAppInstalled) {
                    //微信客户端未安装，请安装
                    tipDialog.showMessage(this, "微信客户端未安装") {}
                } else {
                    PayManager.getInstance().payWithWeixin(this, orderPay.orderpay()!!)
                }
            }
            "chinaums_weixin" -> { //拉取微信小程序支付
                try {
                    val api = WXAPIFactory.createWXAPI(this, orderPay.wx_appid())
                    if (!api.isWXAppInstalled) {
                        //微信客户端未安装，请安装
                        tipDialog.showMessage(this, "微信客户端未安装") {}
                    } else {
                        val req = WXLaunchMiniProgram.Req().apply {
                            userName = orderPay.wx_oid() //拉起的原始小程序appid
                            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                            // The mini program receives the order id and the logged-in token in
                            // its query string.
                            path = "/pages/index/main?oid=" + orderId + "&token=" + UserPrefs.getToken()
                        }
                        api.sendReq(req)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showLong("支付参数异常")
                }
            }
            "unionpay" -> { //H5 页面银联支付
                H5PayActivity.start(this, orderPay.orderpay()!!)
            }
            "alipay" -> { //支付宝原生支付
                PayManager.getInstance().payWithAlipay(this, orderPay.orderpay()!!)
            }
            "chinaums_unionpay" -> { //chinaums 银联支付
                var tn = ""
                try {
                    // The UnionPay transaction number is read from the "tn" field of the
                    // orderpay() JSON.
                    tn = JSONObject(orderPay.orderpay()).getString("tn")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val mode = "00"//正式环境
                // The UnionPay result comes back through onActivityResult with request code 10.
                UPPayAssistEx.startPay(this, null, null, tn, mode)
            }
            "chinaums_alipay" -> { //chinaums 拉起支付宝客户端支付
                if (!j.h.a.a.d.b(this)) {
                    //支付宝客户端未安装，请安装
                    tipDialog.showMessage(this, "支付宝客户端未安装") {}
                } else {
                    // Set before launching so that returning to this screen queries the order
                    // result in onResume.
                    refreshOnResume = true
                    val payRequest = j.h.a.a.c()
                    payRequest.b = "02"
                    payRequest.a = orderPay.orderpay()
                    payPlugin.f(payRequest)
                }
            }
        }
    }

    /**
     * Looks up the entry for the checked button. By default it returns the channel code; passing
     * false returns the display name instead.
     */
    private fun getPayType(notName: Boolean = true): String {
        val payInfo = payTypeMap[group_pay.checkedRadioButtonId]
        return if (notName) {
            payInfo.first
        } else {
            payInfo.second//显示支付方式名称
        }
    }

    private fun showLoading(message: String) {
        loadingDialog.setMessage(message)
        loadingDialog.selfShow(this)
    }

    private fun dismissLoading() {
        loadingDialog.selfDismiss()
    }

}
