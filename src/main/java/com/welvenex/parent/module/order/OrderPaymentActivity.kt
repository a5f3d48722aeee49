/*
 * Shows a payment screen for one order and lets the user pay it through one of three radio-button
 * channels, each of which can map to a direct or a "chinaums" payment route. initView fills the
 * title, amount and optional countdown, either from plain intent extras (experience mode) or from
 * a Gson-encoded order, and fills payTypeMap from the order's allowed pay types. Pressing pay logs
 * a tracking event and sends CreatePayMsgMutation. Code "10" hands the returned payload to
 * startPayment, which launches the matching SDK, mini program or web page. Outcomes come back
 * through onResult (this activity is the PayManager callback), onActivityResult or onResume. Those
 * paths either open OrderPaymentResultActivity or re-send the mutation in queryPayResult to learn
 * the final state.
 */
package com.welvenex.parent.module.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.SparseArray
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.common.UserPrefs
import app.databinding.ActivityOrderPaymentNewBinding
import app.graphql.requestOrder
import app.order.list.LoadingDialog
import app.order.list.TipDialogFragment
import app.statistics.SensorsTracker
import app.verifycode.PayManager
import app.verifycode.ResultCallback
import auth.OrderInfoQuery
import app.time.LogUtils
import app.time.dpToPxInt
import app.ext.setIntervalClickListener
import app.time.getStatusBarHeight
import app.lifecycle.ToastUtils
import app.time.newIntent
import app.time.parseTimeMillis
import app.rxbus.EventBus
import app.time.spToPx
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.ui.order.H5PayActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unionpay.UPPayAssistEx
import j.h.a.a.UnifyPayPlugin
import app.graphql.mutation.CreatePayMsgMutation
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements ResultCallback so that PayManager, the queryPayResult path and onActivityResult can
 * all report into the same onResult handler.
 */
class OrderPaymentActivity : RiseActivity(), ResultCallback {
    private lateinit var binding: ActivityOrderPaymentNewBinding
    private lateinit var payPlugin: UnifyPayPlugin

    /**
     * Taken from the "id" extra and sent as the mutation id; orderId.toString() turns a missing id
     * into the text "null" rather than failing.
     */
    private var orderId: String? = null

    /** 体验课支付 */
    private var experienceMode = false

    /**
     * Set to false only after a failed pay message, so the radio listener can no longer re-enable
     * the pay button.
     */
    private var payEnabled = true

    /** 待刷新 */
    private var pendingRefresh = false
    /**
     * Filled only outside experience mode; every later read is null-safe, so in experience mode
     * titles and prices read from it come out null.
     */
    private var orderInfo: OrderInfoQuery.Orderinfo? = null
    /**
     * Used for the shown and tracked price of every non-"activate" order; "activate" orders use
     * orderInfo.amount() instead.
     */
    private var computedPrice: OrderInfoQuery.Computed_price? = null

    /**
     * Runs the 500 ms countdown ticker on the main thread; onDestroy clears it.
     */
    private val handler = Handler()

    /**
     * One dialog instance is reused for every message on this screen.
     */
    private val messageDialog = TipDialogFragment()
    private val loadingDialog = LoadingDialog()

    override fun initContentView() {
        binding = ActivityOrderPaymentNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Must run before initListener, because the pay button logic reads payTypeMap, which is filled
     * here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        j.n.a.a.p(this, null)
        val layoutParams = binding.btnBack.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the back button below the status bar, since the layout draws under it.
        layoutParams.topMargin = getStatusBarHeight()
        binding.btnBack.layoutParams = layoutParams

        payPlugin = UnifyPayPlugin.getInstance(this)

        orderId = intent.getStringExtra("id")
        experienceMode = intent.getBooleanExtra("experience", false)
        // Experience mode reads title, child name and price straight from extras and always hides
        // the countdown; it never parses an order.
        if (experienceMode) {
            binding.textTime.visibility = View.GONE
            binding.textChildName.text = intent.getStringExtra("childName")
            binding.textOrderTitle.text = intent.getStringExtra("orderTitle")
            binding.textAmount.text = buildAmountSpan("¥" + intent.getStringExtra("orderPrice"), 11)
        } else {
            intent.getIntExtra("index", 0)
            val orderInfoStr = intent.getStringExtra("orderInfo")
            // A missing or empty order JSON closes the screen before anything else is set up, so
            // payTypeMap stays empty.
            if (orderInfoStr.isNullOrEmpty()) {
                ToastUtils.showLong("未查询到订单信息")
                finish()
                return
            }
            orderInfo = Gson().fromJson(orderInfoStr, OrderInfoQuery.Orderinfo::class.java)
            // Only "activate" orders show the expiry countdown; the first text is set at once so
            // it is not blank before the first tick.
            if (orderInfo?.orderType() == "activate") {
                binding.textTime.visibility = View.VISIBLE
                binding.textTime.text = formatCountdown()
                handler.postDelayed(CountdownTicker(), 500L)
            } else {
                binding.textTime.visibility = View.GONE
            }

            // 展示支付金额
            val orderPrice = StringBuilder("¥")
            // Example: an "activate" order with amount "99.00" shows "¥99.00", while other orders
            // show "¥" plus the payableAmt from the separate "orderComputedPrice" extra.
            if (orderInfo?.orderType() == "activate") {
                val orderPriceStr = orderInfo?.amount()
                orderPrice.append(orderPriceStr)
            } else {
                val orderComputedPrice = intent.getStringExtra("orderComputedPrice")
                computedPrice = Gson().fromJson(orderComputedPrice, OrderInfoQuery.Computed_price::class.java)
                orderPrice.append(computedPrice?.payableAmt())
            }
            binding.textAmount.text = buildAmountSpan(orderPrice, 11)

            binding.textChildName.text = orderInfo?.child_name()
            val detail = orderInfo?.detail()
            var orderTitle = ""
            // Joins every detail's plan title with " + ", leaving out a separator after the last
            // one. Example: titles A and B give "A + B". A null title adds the text "null".
            detail?.forEachIndexed { i, lateinfo ->
                if (i == detail.size - 1) {
                    orderTitle = orderTitle.plus(lateinfo.planDetail()?.order_title())
                } else {
                    orderTitle = orderTitle.plus(lateinfo.planDetail()?.order_title() + " + ")
                }
            }
            binding.textOrderTitle.text = orderTitle
        }

        // 设置图标的大小 28
        for (i in 0..2) {
            val drawable = when (i) {
                0 -> ContextCompat.getDrawable(this, R.drawable.icon_wechat)
                1 -> ContextCompat.getDrawable(this, R.drawable.icon_alipay)
                2 -> ContextCompat.getDrawable(this, R.drawable.icon_unionpay)
                else -> null
            }
            val arrowDrawable = ContextCompat.getDrawable(this, R.drawable.order_select_bg)

            drawable?.setBounds(0, 0, 28.dpToPxInt(), 28.dpToPxInt())
            arrowDrawable?.setBounds(0, 0, 20.dpToPxInt(), 20.dpToPxInt())
            (binding.groupPay.getChildAt(i) as? RadioButton)?.setCompoundDrawables(
                drawable, null, arrowDrawable, null
            )
        }

        // key 单选按钮 id, value 支付类型 to 名称
        if (experienceMode) {
            // In experience mode all three buttons route through chinaums and keep their layout
            // visibility; nothing is hidden.
            payTypeMap.append(R.id.radio_wechat, "chinaums_weixin" to "微信")
            payTypeMap.append(R.id.radio_alipay, "chinaums_alipay" to "支付宝")
            payTypeMap.append(R.id.radio_unionpay, "chinaums_unionpay" to "银联支付")
        } else {
            try {
                // Allowed pay types come from the last detail's plan, as a JSON object of name to
                // boolean.
                val paytypelist =
                    orderInfo?.detail()?.lastOrNull()?.planDetail()?.paytypelist()
                val jsonObject = JSONObject(paytypelist)
                if (jsonObject.has("weixin") && jsonObject.getBoolean("weixin")) {
                    payTypeMap.append(R.id.radio_wechat, "weixin" to "微信")
                }
                // SparseArray.append with an existing key replaces the value, so when both the
                // direct and the chinaums flag are true, the chinaums route wins for that button.
                if (jsonObject.has("chinaums_weixin") && jsonObject.getBoolean("chinaums_weixin")) {
                    payTypeMap.append(
                        R.id.radio_wechat,
                        "chinaums_weixin" to "微信"
                    )
                }
                if (jsonObject.has("alipay") && jsonObject.getBoolean("alipay")) {
                    payTypeMap.append(R.id.radio_alipay, "alipay" to "支付宝")
                }
                if (jsonObject.has("chinaums_alipay") && jsonObject.getBoolean("chinaums_alipay")) {
                    payTypeMap.append(
                        R.id.radio_alipay,
                        "chinaums_alipay" to "支付宝"
                    )
                }
                if (jsonObject.has("unionpay") && jsonObject.getBoolean("unionpay")) {
                    payTypeMap.append(R.id.radio_unionpay, "unionpay" to "银联支付")
                }
                if (jsonObject.has("chinaums_unionpay") && jsonObject.getBoolean("chinaums_unionpay")) {
                    payTypeMap.append(
                        R.id.radio_unionpay,
                        "chinaums_unionpay" to "银联支付"
                    )
                }
                // A button is shown only if some route was mapped for its id, so a checked button
                // always has an entry for getSelectedPayType.
                binding.radioWechat.visibility =
                    if (payTypeMap.indexOfKey(R.id.radio_wechat) >= 0) View.VISIBLE else View.GONE
                binding.radioAlipay.visibility =
                    if (payTypeMap.indexOfKey(R.id.radio_alipay) >= 0) View.VISIBLE else View.GONE
                binding.radioUnionpay.visibility =
                    if (payTypeMap.indexOfKey(R.id.radio_unionpay) >= 0) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
                // Any parse failure, such as a null or malformed list, hides all three buttons,
                // which leaves the order unpayable from this screen.
                binding.radioWechat.visibility = View.GONE
                binding.radioAlipay.visibility = View.GONE
                binding.radioUnionpay.visibility = View.GONE
            }
        }
    }

    /**
     * Registers this activity as the global PayManager callback, so results from the SDK payment
     * paths arrive in onResult.
     */
    override fun initListener() {
        PayManager.getInstance().setResultCallback(this)
        binding.btnBack.setIntervalClickListener {
            onBackPressed()
        }
        // The button needs both a checked radio and no earlier hard failure.
        binding.groupPay.setOnCheckedChangeListener { group, checkedId ->
            binding.btnPay.isEnabled = payEnabled && binding.groupPay.checkedRadioButtonId != -1
        }

        binding.btnPay.setIntervalClickListener {
            // The loading dialog is dismissed in both the success and the error callback of
            // requestOrder.
            showLoading("请稍后...")
            // 选中银联微信支付时 client 传 app_wx
            val client =
                if (binding.groupPay.checkedRadioButtonId == R.id.radio_wechat && payTypeMap[R.id.radio_wechat]!!.first == "chinaums_weixin") {
                    "app_wx"
                } else {
                    "android"
                }
            // The event name and fields differ by mode; the payment field is the button label with
            // a trailing "支付" removed, so "银联支付" becomes "银联".
            if (experienceMode) {
                // 体验课支付
                val jsonObject = JSONObject()
                jsonObject.put("product_name", intent.getStringExtra("product_name"))
                jsonObject.put("demolesson_name", intent.getStringExtra("orderTitle"))
                jsonObject.put("demolesson_price", intent.getStringExtra("orderPrice"))
                jsonObject.put(
                    "payment", getSelectedPayType(false).removeSuffix("支付")
                )
                SensorsTracker.trackEvent("view_demolesson_order_page", jsonObject)
            } else {
                val jsonObject = JSONObject()
                val categoryDes = orderInfo?.detail()?.firstOrNull()?.planDetail()?.category_des()
                val orderTitle = orderInfo?.detail()?.firstOrNull()?.planDetail()?.order_title()
                jsonObject.put("product_name", categoryDes)
                jsonObject.put("lesson_name", orderTitle)
                val price = if (orderInfo?.orderType() == "activate") {
                    orderInfo?.amount()
                } else {
                    computedPrice?.payableAmt()
                }
                jsonObject.put("lesson_price", price)
                jsonObject.put(
                    "payment", getSelectedPayType(false).removeSuffix("支付")
                )
                SensorsTracker.trackEvent("confirm_payment", jsonObject)
            }
            // The same mutation is reused by queryPayResult to read the state after paying.
            requestOrder(
                CreatePayMsgMutation.builder().id(orderId.toString())
                    .paytype(getSelectedPayType()).client(client).versionCode(UserPrefs.versionCode).build(),
                {
                    dismissLoading()
                    val code = it?.CreatePayMsgMutation()?.code()
                    var message = it?.CreatePayMsgMutation()?.message() ?: "订单暂时无法支付,请联系客服"
                    // "10" means a pay payload was issued. Any other code shows the message with
                    // "code=" appended, and the action runs when the dialog closes.
                    if (code == "10") {
                        startPayment(it!!.CreatePayMsgMutation()!!)
                    } else {
                        message += "code=${code}"
                        messageDialog.showMessage(this, message) {
                            // Codes "20" and "50" go to the success result screen with the same
                            // events as a successful onResult; any other code disables paying for
                            // good.
                            if (code == "20" || code == "50") {
                                EventBus.instance.post(701)
                                EventBus.instance.post(702, 1)
                                if (experienceMode) {
                                    EventBus.instance.post(703)
                                }
                                val orderTitle =
                                    orderInfo?.detail()?.firstOrNull()?.planDetail()?.order_title()
                                newIntent(
                                    OrderPaymentResultActivity::class.java,
                                    "orderId" to orderId,
                                    "orderTitle" to orderTitle,
                                    "experience" to experienceMode,
                                    "type" to 12
                                ).let(::startActivity)
                            } else {
                                // 支付失败
                                payEnabled = false
                                binding.btnPay.isEnabled = false
                                EventBus.instance.post(701)
                            }
                        }
                    }
                }
            ) {
                dismissLoading()
                false
            }
        }
    }

    /**
     * Dispatches on the selected route key. Every branch expects orderpay() or the appid/wxOid
     * fields to be present for its route, and orderpay()!! throws if it is null.
     */
    private fun startPayment(createPayMsg: CreatePayMsgMutation.CreatePayMsg1) {
        LogUtils.info("支付方式 ${getSelectedPayType()}")
        when (getSelectedPayType()) {
            "weixin" -> {
                // 微信支付
                val api = WXAPIFactory.createWXAPI(this, createPayMsg.appid())
                // A missing WeChat app stops here; the dialog callbacks are empty, so nothing else
                // happens after it is dismissed.
                if (!api.isWXAppInstalled) {
                    messageDialog.showMessage(
                        this, "微信客户端未安装", WeixinMissingCallback
                    )
                    return
                }
                PayManager.getInstance().payByWeixin(this, createPayMsg.orderpay()!!)
            }
            "alipay" -> {
                // 支付宝支付
                PayManager.getInstance().payByAlipay(this, createPayMsg.orderpay()!!)
            }
            "unionpay" -> {
                // 银联网页支付
                H5PayActivity.start(this, createPayMsg.orderpay()!!)
            }

            "chinaums_weixin" -> {
                // 银联微信支付
                try {
                    val api = WXAPIFactory.createWXAPI(this, createPayMsg.appid())
                    if (!api.isWXAppInstalled) {
                        messageDialog.showMessage(
                            this, "微信客户端未安装", ChinaumsWeixinMissingCallback
                        )
                        return
                    }
                    // Opens the WeChat mini program named by wxOid and passes the order id and
                    // user token in the page path; the result is later learned by querying.
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = createPayMsg.wxOid()
                    if ("environment_online" == "environment_online") {
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    } else {
                        req.miniprogramType =
                            WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW  // 预发
                    }
                    req.path = "/pages/index/main?oid=${orderId}&token=${UserPrefs.token}" //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    api.sendReq(req)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showLong("支付参数异常")
                }

            }

            "chinaums_alipay" -> {
                // 银联支付宝支付
                if (!j.h.a.a.d.b(this)) {
                    messageDialog.showMessage(
                        this, "支付宝客户端未安装", AlipayMissingCallback
                    )
                    return
                }
                // Flagged before launching, because this route reports back only by the user
                // returning to the activity, which onResume then handles.
                pendingRefresh = true
                val request = j.h.a.a.c().apply {
                    b = "02"
                    a = createPayMsg.orderpay()
                }
                payPlugin.f(request)
            }
            "chinaums_unionpay" -> {
                // 银联支付
                var tn = ""
                try {
                    // If orderpay is not JSON or has no "tn", the parse error is only logged, and
                    // startPay is still called with an empty tn.
                    tn = JSONObject(createPayMsg.orderpay()).getString("tn")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                UPPayAssistEx.startPay(this, null, null, tn, "00")
            }
        }
    }

    /**
     * Shared end point for every payment path. The requestCode only feeds the log line through
     * getStatusName.
     */
    override fun onResult(requestCode: Int, payResult: String) {
        LogUtils.info("支付结果: " + "${PayManager.getInstance().getStatusName(requestCode)}" + "  " + payResult)
        when (payResult) {
            "success" -> {
                EventBus.instance.post(701)
                EventBus.instance.post(702, 1)
                val orderTitle = orderInfo?.detail()?.firstOrNull()?.planDetail()?.order_title()
                newIntent(
                    OrderPaymentResultActivity::class.java,
                    "orderId" to orderId,
                    "orderTitle" to orderTitle,
                    "experience" to experienceMode,
                    "type" to 12
                ).let(::startActivity)
                if (experienceMode) {
                    EventBus.instance.post(703)
                }
            }
            "fail" -> {
                val orderTitle = orderInfo?.detail()?.firstOrNull()?.planDetail()?.order_title()
                newIntent(
                    OrderPaymentResultActivity::class.java,
                    "orderId" to orderId,
                    "orderTitle" to orderTitle,
                    "type" to 11
                ).let(::startActivity)
            }
            "cancel" -> {
                ToastUtils.showLong("交易取消")
            }
            else -> {
                // Any unknown status, including the "other" sent by queryPayResult, is treated as
                // pending, not as failed.
                messageDialog.showMessage(this, "支付结果待确认\n请稍后刷新订单查看")
            }
        }
    }

    /**
     * Throws if no radio is checked or the checked id has no entry; callers run only after the pay
     * button, which needs a checked radio, has been pressed.
     */
    private fun getSelectedPayType(returnKey: Boolean = true): String {
        payTypeMap[binding.groupPay.checkedRadioButtonId]!!.let {
            return if (returnKey) it.first else it.second
        }
    }

    /**
     * Re-sends the pay mutation to learn the order state. Codes "20" and "50" are reported as
     * "success" and anything else as "other", through the registered callback rather than by
     * calling onResult directly.
     */
    private fun queryPayResult(requestCode: Int) {
        // 选中银联微信支付时 client 传 app_wx
        val client =
            if (binding.groupPay.checkedRadioButtonId == R.id.radio_wechat && payTypeMap[R.id.radio_wechat]!!.first == "chinaums_weixin") {
                "app_wx"
            } else {
                "android"
            }
        showLoading("正中查询交易结果")
        requestOrder(
            CreatePayMsgMutation.builder().id(orderId.toString()).paytype(getSelectedPayType())
                .client(client).versionCode(UserPrefs.versionCode).build(),
            {
                dismissLoading()
                if (it?.CreatePayMsgMutation()?.code() == "20" || it?.CreatePayMsgMutation()?.code() == "50") {
                    PayManager.getInstance().resultCallback?.onResult(requestCode, "success")
                } else {
                    PayManager.getInstance().resultCallback?.onResult(requestCode, "other")
                }
            }
        ) {
            // Unlike the pay button's error handler, this one returns true.
            dismissLoading()
            true
        }
    }

    /**
     * Builds the remaining time down from the largest unit present. Example: 90,061,000 ms left
     * gives 90061 s, 1501 min and 25 h, so 1 day, then 1 hour, 1 minute and 1 second: "1天1时1分1秒".
     * 5,000 ms gives only "5秒". Under one second, only the label is left. A negative gap shows
     * "已超时".
     */
    private fun formatCountdown(): String {
        // 倒计时
        var left: String = "剩余支付时间："
        val parseDate: Long = orderInfo?.expired_date().parseTimeMillis()
        val nowDate = System.currentTimeMillis()
        val count: Long = parseDate - nowDate
        if (count < 0) {
            left += "已超时"
        } else {
            val seconds: Long = count / 1000
            val minutes: Long = seconds / 60
            val hours: Long = minutes / 60
            val days: Long = hours / 24
            val lH: Long = hours % 24
            val lM: Long = minutes % 60
            val lS: Long = seconds % 60
            if (days > 0) {
                left += "" + days + "天"
            }
            if (lH > 0 || days > 0) {
                left += lH.toString() + "时"
            }
            if (lM > 0 || lH > 0 || days > 0) {
                left += lM.toString() + "分"
            }
            if (lS > 0 || lM > 0 || lH > 0 || days > 0) {
                left += lS.toString() + "秒"
            }
        }
        return left
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the self-reposting countdown so it does not keep updating the binding after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        LogUtils.info("回调" + "onResume  刷新订单 $pendingRefresh")
        // Cleared before querying, so a second resume does not query again.
        if (pendingRefresh) {
            pendingRefresh = false
            queryPayResult(2)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 10 forwards the "pay_result" extra as is, so values outside
        // success/fail/cancel land in the pending branch. Request code 2112 queries the server
        // whatever the result code is.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            val pay_result = data?.extras?.getString("pay_result") ?: ""
            PayManager.getInstance().resultCallback?.onResult(3, pay_result)
        }
        if (requestCode == 2112) {
            queryPayResult(1)
        }
        if (requestCode == 2019 && resultCode == 2020) {
            queryPayResult(3)
        }
    }

    /**
     * Reposts itself every 500 ms with no end of its own; only onDestroy stops it, so the text
     * keeps showing "已超时" after expiry.
     */
    private inner class CountdownTicker : Runnable {
        override fun run() {
            binding.textTime.text = formatCountdown()
            handler.postDelayed(this, 500L)
        }
    }

    private fun dismissLoading() {
        loadingDialog.selfDismiss()
    }

    private fun showLoading(msg: String) {
        loadingDialog.setMessage(msg)
        loadingDialog.selfShow(this)
    }

    // ¥ 与 - 符号使用单独的字号
    private fun buildAmountSpan(sequence: CharSequence?, textSize: Int): SpannableString {
        val string = SpannableString(sequence)
        if (sequence != null && sequence.contains("¥")) {
            val index = sequence.indexOf("¥")
            string.setSpan(
                AbsoluteSizeSpan(textSize.spToPx()), index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (sequence != null && sequence.contains("-")) {
            val index = sequence.indexOf("-")
            string.setSpan(
                AbsoluteSizeSpan(textSize.spToPx()), index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return string
    }

    /**
     * 客户端未安装提示的空回调
     */
    private object WeixinMissingCallback : () -> Unit {
        override fun invoke() {
        }
    }

    private object ChinaumsWeixinMissingCallback : () -> Unit {
        override fun invoke() {
        }
    }

    private object AlipayMissingCallback : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * Maps a radio button id to a pair of route key and label, for example R.id.radio_wechat to
     * "chinaums_weixin" and "微信". It is filled once in initView and read by both the pay and the
     * query requests.
     */
    private val payTypeMap: SparseArray<Pair<String, String>> = SparseArray()

}
