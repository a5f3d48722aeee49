/*
 * Receives STS credentials as a fastjson object from StsManager.fetchToken.
 */
package app.statistics

import com.alibaba.fastjson.JSONObject

interface TokenCallback {
    fun onTokenReady(json: JSONObject)
}
