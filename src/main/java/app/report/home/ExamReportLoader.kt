/*
 * Fetches a child's exam report over HTTP and hands it to a callback as (success, message,
 * report), then stores a copy in the local database. fetchExamReport builds the request, cancels
 * any call still held in the shared currentCall field, and enqueues the new one.
 * ExamReportCallback clears currentCall when its own call finishes and parses the JSON envelope
 * into a ChildExamReport. OkHttp runs the callback on its own background thread, so the callback
 * and the database insert both run off the main thread.
 */
package app.report.home

import app.config.ApiUrls
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ChildExamReport
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

object ExamReportLoader {
    /**
     * Built on first use. Connect, read and write timeouts are each 10 s, and every request passes
     * through the server host interceptor.
     */
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(app.config.ServerHost.interceptor)
            .build()
    }
    /**
     * Read on every access, so each request uses the base URL that ApiUrls returns at that moment.
     */
    val baseUrl get() = ApiUrls.get().eaasReportUrl
    private val gson = Gson()
    /**
     * Only one request is tracked, so a new fetch replaces the previous one.
     */
    private var currentCall: Call? = null

    fun fetchExamReport(childId: String, callback: (Boolean, String?, ChildExamReport?) -> Unit) {
        // For example, childId "42" gives "<baseUrl>/42/1".
        val request: Request = Request.Builder()
            .url("$baseUrl/$childId/1")
            .build()
        // An enqueued call counts as executed, so a call still tracked here is cancelled. Its
        // onFailure then sees isCanceled and stays silent.
        if (currentCall != null && currentCall!!.isExecuted()) {
            currentCall!!.cancel()
        }
        currentCall = client.newCall(request)
        currentCall?.enqueue(ExamReportCallback(childId, callback))
    }

    private class ExamReportCallback(
        private val childId: String,
        private val callback: (Boolean, String?, ChildExamReport?) -> Unit
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // The identity check stops a late-finishing older call from clearing the slot that now
            // holds a newer call.
            if (currentCall === call) currentCall = null
            if (!call.isCanceled()) {
                callback(false, e.message, null)
            }
        }

        override fun onResponse(call: Call, response: Response) {
            if (currentCall === call) currentCall = null
            if (response.isSuccessful) {
                try {
                    val json = JSONObject(response.body?.string())
                    if (json.getBoolean("success")) {
                        val data = json.getJSONObject("data")
                        // "lastExam" and "list" are both optional. When a key is absent, the
                        // matching field of the report stays null.
                        val lastExam = if (data.has("lastExam")) {
                            gson.fromJson(
                                data.getJSONObject("lastExam").toString(), ChildExamReport.ExamReport::class.java
                            )
                        } else null
                        val lastExamList = if (data.has("list")) {
                            gson.fromJson<List<ChildExamReport.ExamReport>>(data.getJSONArray("list").toString(),
                                object : TypeToken<List<ChildExamReport.ExamReport>>() {}.type)
                        } else null
                        // The timestamp records when the report was fetched, not when the exam
                        // took place.
                        val report = ChildExamReport(childId, System.currentTimeMillis(), lastExam, lastExamList)
                        callback(true, "查询成功", report)
                        // The insert runs after the caller has been notified, on the same
                        // background thread.
                        RiseDatabase.getInstance(RiseApp.instance).childExamReportDao().insert(report)
                    } else {
                        // A well-formed response that reports failure passes the server's "msg" to
                        // the callback.
                        callback(false, json.getString("msg"), null)
                    }
                } catch (e: JSONException) { callback(false, e.message, null) }
            } else { response.close(); callback(false, response.message, null) }
        }
    }
}
