/*
 * Logs the outcome of one behavior upload: it puts a success or failure label in front of the
 * summary that sendBehavior built, then appends the server's reply or the error.
 */
package app.statistics

import app.time.LogUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class BehaviorCallback(private val builder: StringBuilder) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        builder.insert(0, "统计行为失败  ")
        builder.append("message: ${e.message}")
        LogUtils.log(builder)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            builder.insert(0, "统计行为成功  ")
            // string() reads the whole body and closes it, so only the failure branch has to close
            // the response itself.
            builder.append("data: ${response.body?.string()}")
        } else {
            builder.insert(0, "统计行为失败  ")
            builder.append("message: ${response.code} ${response.message}")
            response.close()
        }
        LogUtils.log(builder)
    }
}
