/*
 * Supplies STS credentials to a TokenCallback as a fastjson object with four fields. A token
 * cached in UserPrefs under STS_SECURITY is handed back at once if the checker accepts it.
 * Otherwise an STSSecurityQuery is sent, and a reply that parses replaces the cached string. When
 * the request fails, the reply is empty or it does not parse, the callback receives the old cached
 * token, which may be null. Every callback runs through the current activity's runOnUiThread, so
 * with no current activity the callback is not invoked.
 */
package app.statistics

import auth.STSSecurityQuery
import app.common.UserPrefs
import app.graphql.requestAuthSuccessFailure
import app.time.LogUtils
import com.alibaba.fastjson.JSONObject
import com.welvenex.parent.media.video.SecurityTokenInfo
import video.upload.SecurityTokenChecker

object StsManager {
    private fun toJson(tokenInfo: SecurityTokenInfo?): JSONObject {
        // A null token still yields an object with all four keys, each holding null.
        val js = JSONObject()
        js.put("AccessKeyId", tokenInfo?.AccessKeyId)
        js.put("AccessKeySecret", tokenInfo?.AccessKeySecret)
        js.put("Expiration", tokenInfo?.Expiration)
        js.put("SecurityToken", tokenInfo?.SecurityToken)
        return js
    }

    fun fetchToken(callBack: app.statistics.TokenCallback) {
        val sts = SecurityTokenInfo.parseSecurityToken(
            UserPrefs.getPrefs().getString("STS_SECURITY", "")
        )
        when {
            SecurityTokenChecker.isTokenValidWithGrace(sts) -> {
                app.navigation.ActivityStack.currentActivity()?.runOnUiThread {
                    callBack.onTokenReady(toJson(sts))
                }
                // This log is written right away, while the callback waits for the UI thread.
                LogUtils.log("RiseWebPath_当前STS有效")
            }

            else -> {
                LogUtils.log("RiseWebPath_当前STS无效")
                val stsQuery: STSSecurityQuery = STSSecurityQuery.builder().build()
                stsQuery.requestAuthSuccessFailure({ data ->
                    //region  请求成功回调
                    app.navigation.ActivityStack.currentActivity()?.runOnUiThread {
                        if (data?.sts().isNullOrEmpty()) {
                            LogUtils.log("RiseWebPath_获取STS Token失败")
                            callBack.onTokenReady(toJson(sts))
                            return@runOnUiThread
                        }
                        val newSts: SecurityTokenInfo? =
                            SecurityTokenInfo.parseSecurityToken(data?.sts())
                        if (null == newSts) {
                            LogUtils.log("RiseWebPath_解析STS Token失败")
                            callBack.onTokenReady(toJson(sts))
                            return@runOnUiThread
                        }
                        // The raw reply string is persisted rather than the parsed object, so the
                        // next call parses it again from prefs.
                        val prefs = UserPrefs.getPrefs().edit()
                        prefs.putString("STS_SECURITY", data?.sts())
                        prefs.apply()
                        callBack.onTokenReady(toJson(newSts))
                    }
                    //endregion
                }, { error ->
                    //region  请求失败回调
                    app.navigation.ActivityStack.currentActivity()?.runOnUiThread {
                        callBack.onTokenReady(toJson(sts))
                    }
                    LogUtils.log("RiseWebPath_$error")
                    // The error handler returns true, and requestAuthSuccessFailure decides what
                    // that flag means.
                    true
                    //endregion
                })
            }
        }
    }

    fun getToken(callBack: app.statistics.TokenCallback) = fetchToken(callBack)
}
