package com.welvenex.parent.billing

/**
 * Stand-in for the pay apps and their clouds (WeChat Pay, Alipay, UnionPay, Chinaums UnifyPay)
 * that take an order's pay payload and answer. No pay app is here, so every answer is unpaid
 * ("cancel") unless a test sets [testAnswer] (e.g. "success").
 */
object PayApps {
    @JvmField
    var testAnswer: String? = null

    @JvmStatic
    fun answer(): String = testAnswer ?: "cancel"
}
