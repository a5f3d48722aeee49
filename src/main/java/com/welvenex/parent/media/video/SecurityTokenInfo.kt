/*
 * Turns a JSON response with a top-level RequestId and a Credentials object into a
 * SecurityTokenInfo. It returns null when the input is empty or when anything during parsing
 * throws. Gson fills the fields from Credentials, the request id is copied in afterwards, and
 * callers read the values through the lower-case getters.
 */
package com.welvenex.parent.media.video

import android.util.Log
import app.time.logError
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Property names must match the Credentials JSON keys exactly, because Gson binds by field name;
 * RequestID is var so that parsing can set it after Gson builds the object.
 */
data class SecurityTokenInfo(
    var RequestID : String,
    val AccessKeySecret: String,
    val SecurityToken: String,
    val Expiration: String,
    val AccessKeyId: String
){
    // Lower-case forms the callers read (player, uploader, token checker).
    val requestID @JvmName("requestID") get() = RequestID
    val accessKeyId @JvmName("accessKeyId") get() = AccessKeyId
    val accessKeySecret @JvmName("accessKeySecret") get() = AccessKeySecret
    val securityToken @JvmName("securityToken") get() = SecurityToken
    val expiration @JvmName("expiration") get() = Expiration

    companion object{
        fun parse(security: String?) = parseSecurityToken(security)

        fun  parseSecurityToken(security : String?) : SecurityTokenInfo?{
            if(security.isNullOrEmpty()){
                return null
            }

            var securityTokenModel: SecurityTokenInfo? = null
            try {
                val jsonparser = JsonParser()
                val root = jsonparser.parse(security) as JsonObject
                // This throws if RequestId is missing, and the catch below turns that into a null
                // result.
                val requestId = root["RequestId"].asString
                securityTokenModel =
                    Gson().fromJson(root["Credentials"],
                        SecurityTokenInfo::class.java)
                securityTokenModel.RequestID = requestId
                Log.d("AliYunLog", "RequestID=${securityTokenModel.RequestID}, Expiration=${securityTokenModel.Expiration}")
            } catch (e: java.lang.Exception) {
                logError("getSecurity failed")
            }

            return securityTokenModel

        }
    }

}
