/*
 * Three boolean flags named for chinaums weixin, alipay and unionpay, each false by default.
 */
package com.welvenex.parent.module.order

import androidx.annotation.Keep

@Keep
data class PayData(val chinaums_weixin: Boolean = false, val chinaums_alipay: Boolean = false, val chinaums_unionpay: Boolean = false)
