/*
 * Uploads one local file to a storage bucket in two requests on an AsyncTask. onPreExecute loads
 * the app setting naming the bucket and builds the HTTP client; doInBackground asks the GraphQL
 * endpoint for an upload token for the generated key, then PUTs the file with it; onPostExecute
 * routes the resulting pair to the callback. Subclasses choose the key through buildKeyName and
 * may swap the file through toFile.
 */
package app.upload.media

import android.os.AsyncTask
import app.common.UserPrefs
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.AppSetting
import app.config.ServerHost
import okhttp3.OkHttpClient
import okhttp3.Request
import app.time.LogUtils
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

abstract class UploadTask(val callback: UploadCallback) : AsyncTask<String, Long, Pair<Int, String>>() {

    private var appSetting: AppSetting? = null
    /**
     * Set in onPreExecute, which AsyncTask runs before doInBackground, so the background code
     * finds it initialized.
     */
    private lateinit var okHttpClient: OkHttpClient

    override fun onPreExecute() {
        appSetting = RiseDatabase.getInstance(RiseApp.instance).appSettingDao().getDefault()
        okHttpClient = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build()
    }

    /**
     * Returns a code and text: 0 with the key name on success, otherwise the HTTP code with the
     * error body or message, or -1 with an exception message.
     */
    override fun doInBackground(vararg params: String?): Pair<Int, String> {
        if (params.isEmpty())
            throw IllegalArgumentException("参数错误，请传入文件地址")

        val file = toFile(params[0]!!)
        val keyName = buildKeyName(file.name)
        LogUtils.info("keyName is $keyName")
        val request = Request.Builder()
                .url(ServerHost.rewrite("https://api.example/graphql?query=" + String.format("mutation{ createUfileToken(bucket:\"%s\",key:\"%s\") }", appSetting?.ucloud_bucket, keyName)))
                .get()
                .header("Accept-Language", "en")
                .header("Authorization", "bearer " + UserPrefs.getToken())
                .build()

        try {
            val response = okHttpClient.newCall(request).execute()
            if (response.isSuccessful) {
                val resultString = response.body?.string()
                if (resultString != null) {
                    val json = JSONObject(resultString)
                    // A GraphQL error sent with HTTP 200 gives (200, body), which onPostExecute
                    // treats as a failure because the code is not 0.
                    if (json.has("errors")) { // 请求出错
                        return Pair(response.code, resultString)
                    }
                    // 正常返回
                    val token = json.getJSONObject("data").getString("createUfileToken")
                    return uploadFile(file, token, keyName)
                }
            }
            response.close()
            return Pair(response.code, response.message)
        } catch (e: IOException) {
            return Pair(-1, e.message ?: e.localizedMessage)
        } catch (e: JSONException) {
            return Pair(-1, e.message ?: e.localizedMessage)
        }
    }

    override fun onPostExecute(result: Pair<Int, String>) {
        super.onPostExecute(result)
        // 0 marks success because neither an HTTP status nor the -1 used for exceptions is ever 0.
        if (result.first == 0) {
            callback.onSuccess(result.second)
        } else {
            LogUtils.error("upload fail :${result.first}  ${result.second}")
            callback.onFailure(result.first, result.second)
        }
    }

    override fun onProgressUpdate(vararg values: Long?) {
        // The values come from publishProgress in uploadFile as the pair current and total bytes.
        callback.onProgress(values[0]!!, values[1]!!)
    }

    abstract fun buildKeyName(fileName: String): String

    /**
     * Runs on the background thread: the token from the first request becomes the Authorization
     * header of a PUT to the bucket host at the key path, and publishProgress hands each report to
     * the main thread.
     */
    private fun uploadFile(file: File, token: String, keyName: String): Pair<Int, String> {
        val url = ServerHost.rewrite("https://${appSetting?.ucloud_bucket}.cn-bj.ufileos.com/${keyName}")

        val body = ProgressRequestBody(null, file) { current, total ->
            publishProgress(current, total)
        }

        val request = Request.Builder()
                .url(url)
                .header("UserAgent", "UFile Request In Android")
                .header("Content-Type", "")
                .header("Content-MD5", "")
                .header("Authorization", token)
                .put(body)
                .build()
        val response = okHttpClient.newCall(request).execute()
        if (response.isSuccessful){
            response.close()
            // Returns the key, not a URL; PicUploadQueue stores it in urlOriginal.
            return Pair(0, keyName)
        } else {
            LogUtils.error("upload error ${response.code} ${response.body?.string()}")
            return Pair(response.code, "上传失败")
        }
    }

    /**
     * Runs in doInBackground, so overrides may block; ImageUploadTask compresses here.
     */
    protected open fun toFile(path: String): File {
        return File(path)
    }
}
