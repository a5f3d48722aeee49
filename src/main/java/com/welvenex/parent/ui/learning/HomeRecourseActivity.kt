/*
 * Hosts a web page of home learning resources in a full-screen WebView and exposes this activity
 * to the page as the JavaScript object "android". The page calls the bridge methods to get the
 * account identity, report load results, open images, videos and audio, check which resources are
 * stored locally and start or cancel downloads. Bridge calls arrive off the UI thread, so the
 * shared resource list is guarded by synchronized blocks, and anything that touches views is
 * posted to the UI thread. Download progress, completions and failures are kept in id lists and a
 * progress map, then pushed back to the page through setDownloadStatus. Local paths and viewed
 * flags are saved through the home resource DAO and sent to the page through setViewDownloadList.
 */
package com.welvenex.parent.ui.learning

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import app.shared.core.account.AccountHelper
import app.shared.core.media.VideoRecordHelper
import app.shared.core.network.ApiClient
import auth.SaveStudyPlanTopMutation
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.HomeRecourse
import com.welvenex.parent.ui.ImagePreviewActivity
import com.welvenex.parent.ui.RiseVideoPlayer
import com.welvenex.parent.widget.RiseWebView
import com.welvenex.parent.widget.isSameOrigin
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.media2.StorageDirs
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import kotlinx.android.synthetic.main.activity_h5_portal.*
import app.rxbus.EventBus
import app.permission.PermissionManager
import app.permission.PermissionState
import app.time.printLog
import app.time.printLogWithTag
import app.lifecycle.ToastUtils
import org.json.JSONException
import org.json.JSONObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.File
import java.io.IOException
import java.util.concurrent.FutureTask

class HomeRecourseActivity : RiseActivity() {
  /**
   * Registers with the event bus and reads the child id and learning id first, because getIdentity
   * and the download and view methods read them. A missing learningId becomes "-1". The page load
   * listener drives the overlay: retry reloads the page and close finishes the activity.
   */
  override fun initBundle(bundle: Bundle?) {
    EventBus.instance.register(this)
    childId = AccountHelper.getChildId()

    learningId = intent.getStringExtra("learningId") ?: "-1"

    webView.addJavascriptInterface(this, "android")

    val url = intent.getStringExtra("url")
    webView.loadUrl(url)
    SensorsDataAutoTrackHelper.loadUrl2(webView, url)

    pageLoadView.loadColor(Color.parseColor("#CC000000"))
    webView.setOnPageLoadingListener(object : RiseWebView.OnPageLoadingListener {
      override fun onError() {
        pageLoadView.showError(onRetryAction = {
          webView.reload()
        }, onCloseAction = {
          finish()
        })
      }

      override fun onSuccess() {
        pageLoadView.hide()
      }

      override fun onNetError() {
        pageLoadView.showNetError(onRetryAction = {
          webView.reload()
        }, onCloseAction = {
          finish()
        })
      }

      override fun onStart() {
        pageLoadView.showLoading()
      }
    })
  }

  override fun initLayout() {
    // The fullscreen flag is added before setContentView inflates the portal layout.
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    setContentView(R.layout.activity_h5_portal)
  }

  override fun onDestroy() {
    // Cancels any running download tasks before the WebView is released, so their callbacks do not
    // run against a released view. The taskEnd callback also returns early once the activity is
    // destroyed.
    super.onDestroy()
    tasks?.let { DownloadTask.cancel(it) }
    webView.release()
    EventBus.instance.unregister(this)
  }

  override fun onPause() {
    super.onPause()
    // Pauses page media first, so audio or video in the page stops while the activity is in the
    // background.
    webView.pauseMedia()
    webView.onPause()
  }

  override fun onResume() {
    super.onResume()
    webView.onResume()
  }

  @JavascriptInterface
  fun getIdentity(message: Any?): String {
    // Bridge calls arrive off the UI thread, where the page url must be read; only a page with the
    // scheme, host and port of the started url gets the identity.
    val pageUrl = FutureTask { webView.url }.also { runOnUiThread(it) }.get()
    // A page from a different origin, or a null url, receives an empty JSON object instead of the
    // token.
    if (!isPageOrigin(pageUrl)) return "{}"
    // Builds a flat JSON string with the token, child id, app and system versions, device model
    // and learning id. The page parses it on its side.
    return JsonObject().run {
      addProperty("token", AccountHelper.getToken())
      addProperty("id", childId)
      addProperty("appVersion", AccountHelper.getAppVersion())
      addProperty("appName", "PARENT")
      addProperty("sysVersion", "Android ${Build.VERSION.RELEASE}")
      addProperty("sysModel", Build.MODEL)
      addProperty("deviceType", "mobile")
      addProperty("learningId", learningId)
      addProperty("extraData", AccountHelper.getExtraData())
      toString()
    }
  }

  private fun isPageOrigin(url: String?) = isSameOrigin(intent.getStringExtra("url"), url)

  @JavascriptInterface
  @SuppressLint("CheckResult")
  fun downloadHomeResource(data: String) {
    printLog("downloadHomeResource  $data")
    // The permission request must start on the UI thread, so the raw JSON is handed to a runnable
    // that is run there.
    runOnUiThread(DownloadPermissionRunnable(data))
  }

  inner class DownloadPermissionRunnable(private val data: String) : Runnable {
    override fun run() {
      PermissionManager
        .request(this@HomeRecourseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .onResult(
          PermissionResultHandler()
        )
    }

    /**
     * 权限处理
     */
    inner class PermissionResultHandler : (PermissionState) -> Unit {
      /**
       * When permission is granted, the downloads start. When it is refused, a toast is shown and
       * the page's cancelDownload() is called so it can reset its download state.
       */
      override fun invoke(result: PermissionState) {
        if (result.granted) {
          startDownloads(data)
        } else {
          ToastUtils.show("没有文件存储权限，请检查权限设置")
          webView.evaluateJavascript("cancelDownload()", PermissionDeniedCallback)
        }
      }
    }
  }

  /**
   * 请求权限失败
   */
  object PermissionDeniedCallback : ValueCallback<String> {
    /**
     * The JavaScript result is ignored.
     */
    override fun onReceiveValue(value: String?) {
    }

  }

  /**
   * Holds the tasks of the current batch. Both cancelDownload and onDestroy cancel them, and
   * startDownloads replaces the array.
   */
  private var tasks: Array<DownloadTask>? = null
  /**
   * Expects {"downloadData":[{"id","type","path"}]}. Each entry becomes one task tagged with its
   * id, so the listener can map callbacks back to ids. An entry fails at once if its type is not
   * video, image or audio, its storage directory is missing, its path is not an http(s) url, or
   * its file name would resolve outside the directory.
   */
  private fun startDownloads(data: String) {
    // The id lists and the progress map describe only the current batch, so they are reset before
    // new ids are added.
    allIds.clear()
    failedIds.clear()
    completedIds.clear()

    // 清除上次的下载进度
    downloadProgress.clear()
    tasks = null
    try {
      val jsonObject = JSONObject(data)
      val details = jsonObject.getJSONArray("downloadData")
      var taskSet = mutableListOf<DownloadTask>()
      for (index in 0 until details.length()) {
        val detail = details.getJSONObject(index)
        val id = detail.getString("id")
        val type = detail.getString("type")
        val path = detail.getString("path")

        allIds += id

        var dir: File? = null
        var filename: String? = null

        when (type) {
          "video" -> {
            val directory = StorageDirs.videoDir()
            if (directory != null) {
              dir = File(directory)
              // The extension is taken from the url, with a default when there is no dot. For
              // example, ".../lesson.mov" becomes "<id>.mov", and a path with no dot becomes
              // "<id>.mp4".
              filename = "${id}.${path.substringAfterLast(".", "mp4")}"
            } else {
              printLog("无法创建视频文件存放目录")
              failedIds += id
              continue
            }
          }

          "image" -> {
            val directory = StorageDirs.imageDir()
            if (directory != null) {
              dir = File(directory)
              filename = "${id}.${path.substringAfterLast(".", "jpg")}"
            } else {
              printLog("无法创建图片文件存放目录")
              failedIds += id
              continue
            }
          }

          "audio" -> {
            val directory = StorageDirs.audioDir()
            if (directory != null) {
              dir = File(directory)
              filename = "${id}.${path.substringAfterLast(".", "mp3")}"
            } else {
              printLog("无法创建音频文件存放目录")
              failedIds += id
              continue
            }
          }
        }

        if (dir != null && filename != null && path.toHttpUrlOrNull() != null && isInsideDir(dir, filename)) {
          // The callback interval limits progress updates to one every 500 ms per task. The
          // pass-if-completed flag lets a file that is already fully downloaded finish as
          // completed without being fetched again.
          taskSet += DownloadTask.Builder(path, dir)
            .setFilename(filename)
            .setMinIntervalMillisCallbackProcess(500)
            .setPassIfAlreadyCompleted(true)
            .build()
            .apply {
              tag = id
            }
        } else {
          // dir 或者 filename为null的时候说明获取文件地址失败，path不是有效的网址也算失败
          failedIds += id
        }
      }
      // 开启下载任务
      if (taskSet.isNotEmpty()) {
        // The batch is queued after a 200 ms delay through the WebView's handler. All tasks report
        // to the shared downloadListener.
        tasks = taskSet.toTypedArray()
        webView.postDelayed({
          DownloadTask.enqueue(tasks, downloadListener)
        }, 200
        )
      } else {
        /**
         * 所有id都失败时通知下载状态，没有下载数据时回调JS取消下载
         */
        if (failedIds.size > 0 && failedIds.size == allIds.size) {
          webView.postDelayed({
            publishDownloadStatus()
          }, 200)
        } else if (details.length() == 0) {
          webView.postDelayed({
            webView.evaluateJavascript("cancelDownload()", ValueCallback<String> { })
          }, 200)
        }
      }
    } catch (e: JSONException) {
      // Malformed JSON or a missing field ends the whole batch, and the page is told to cancel.
      e.printStackTrace()
      webView.postDelayed({
        webView.evaluateJavascript("cancelDownload()", ValueCallback<String> { })
      }, 200)
    }
  }

  private fun isInsideDir(dir: File, filename: String): Boolean {
    // Compares canonical paths, so ".." segments and symbolic links are resolved first. For
    // example, the filename "../x.mp4" resolves to the parent directory and returns false. An I/O
    // error while resolving also counts as outside.
    return try {
      val base = dir.canonicalFile
      val target = File(base, filename).canonicalFile
      target.path.startsWith(base.path + File.separator)
    } catch (e: IOException) {
      false
    }
  }

  object ViewListCallback : ValueCallback<String> {
    /**
     * The JavaScript result is ignored.
     */
    override fun onReceiveValue(value: String?) {
    }

  }

  /**
   * 取消下载
   */
  @JavascriptInterface
  fun cancelDownload(message: Any?) {
    printLog("取消文件下载")
    // Cancels only the tasks of the latest batch. The id lists and progress are left unchanged.
    DownloadTask.cancel(tasks)
  }

  /**
   * In-memory copy of the resource rows the page asked about. It is read and written from both
   * bridge threads and the UI thread, so each access is synchronized on this list.
   */
  private val recourses = mutableListOf<HomeRecourse>()

  private val completedIds = arrayListOf<String>()
  private val failedIds = arrayListOf<String>()
  private val allIds = arrayListOf<String>()
  /**
   * Percent complete (0 to 100) per resource id. It is summed to get the overall progress.
   */
  private val downloadProgress = hashMapOf<String, Long>()

  @JavascriptInterface
  @Throws(JSONException::class)
  fun checkLocalHomeResource(recourse: String) {
    // Expects {"ids":[...]}. The database is queried on the bridge thread. Ids that have no stored
    // row get an unsaved placeholder with no path and no viewers.
    synchronized(recourses) { recourses.clear() }
    val body = JSONObject(recourse)
    val ids = body.getJSONArray("ids")

    for (i in 0 until ids.length()) {
      val id = ids.getString(i)
      val dbObject = homeResourceDao.findById(id) ?: HomeRecourse(id, null, null)
      synchronized(recourses) { recourses += dbObject }
    }

    // The status JSON is built under the lock on the UI thread and then passed to the page's
    // setViewDownloadList.
    runOnUiThread {
      val json = synchronized(recourses) { toRecourseStatusJson(recourses) }
      webView.evaluateJavascript("setViewDownloadList($json)", ViewListCallback)
    }
  }


  @JavascriptInterface
  fun clickImage(resource: String) {
    try {
      val url = JSONObject(resource).getString("src")
      // The id is used to find the downloaded copy among the resources last loaded by
      // checkLocalHomeResource or saved since.
      val resourceId = JSONObject(resource).getString("resourceId")

      val dbObject = synchronized(recourses) { recourses.firstOrNull { it.id == resourceId } }

      runOnUiThread {
        val localFile = dbObject?.localPath

        // 存在本地文件直接使用本地文件
        if (localFile != null && File(localFile).exists()) {
          printLog("打开本地图片")
          ImagePreviewActivity.start(this, localFile)
        } else {
          ImagePreviewActivity.start(this, url)
        }
      }
      // Marking the resource viewed does not wait for the preview to open, because the preview
      // launch was only posted to the UI thread.
      markViewed(resourceId)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  @JavascriptInterface
  fun finishLoading(type: String) {
    printLogWithTag("finishLoading $type", "javascript_log")

    runOnUiThread {
      try {
        val jsonObject = JSONObject(type)
        // {"success":true} hides the overlay. On failure, a "type" of "net" shows the network
        // error view and any other type shows the generic error. Unparseable input also shows the
        // generic error.
        if (jsonObject.getBoolean("success")) {
          webView.pageLoadingListener?.onSuccess()
        } else {
          if (jsonObject.getString("type") == "net") {
            webView.pageLoadingListener?.onNetError()
          } else {
            webView.pageLoadingListener?.onError()
          }
        }
      } catch (err: JSONException) {
        err.printStackTrace()
        webView.pageLoadingListener?.onError()
      }
    }
  }

  @JavascriptInterface
  fun playVideo(video: String) {
    try {

      val jsonObject = JSONObject(video)
      val videoPath = jsonObject.getString("path")
      // The title is optional and defaults to empty. The path, cover_url and resourceId fields are
      // required, and a missing one ends the call through the JSONException handler.
      val videoTitle = if (jsonObject.has("title")) jsonObject.getString("title") else ""
      val videoCover = jsonObject.getString("cover_url")
      val resourceId = jsonObject.getString("resourceId")

      markViewed(resourceId)

      printLog(" videoPath = $videoPath   resourceId = $resourceId")

      val dbObject = synchronized(recourses) { recourses.firstOrNull { it.id == resourceId } }

      // Records the play against the learning id and resource id. The study-plan mutation is sent
      // only when a child id is present, because the id must be parsed as an integer.
      VideoRecordHelper.getInstance().record(videoPath, learningId, resourceId)
      if (AccountHelper.getChildId().isNotEmpty()) {
        ApiClient.mutate(SaveStudyPlanTopMutation.builder().child_id(java.lang.Integer.parseInt(AccountHelper.getChildId())).category_id(learningId).build(), saveMutationCallback)
      }

      runOnUiThread {
        // 存在本地文件就播放本地视频，否则播放在线视频

        val localFile = dbObject?.localPath

        // A downloaded copy that still exists is played from disk. Otherwise the remote path is
        // streamed in online mode.
        if (localFile != null && File(localFile).exists()) {
          RiseVideoPlayer.builder().apply {
            setLocalPath(localFile)
            setCover(videoCover)
            setTitle(videoTitle)
            start(
              this@HomeRecourseActivity
            )
          }
        } else {
          RiseVideoPlayer.builder().apply {
            setUrl(videoPath)
            setTitle(videoTitle)
            setCover(videoCover)
            setOnline(true)
            start(this@HomeRecourseActivity)
          }
        }
      }

    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  @JavascriptInterface
  fun viewAudio(audio: String) {
    try {
      val jsonObject = JSONObject(audio)
      val resourceId = jsonObject.getString("resourceId")
      markViewed(resourceId)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  /**
   * Created on first use, which is the first database lookup or save.
   */
  private val homeResourceDao by lazy {
    RiseDatabase.getInstance(this).getHomeResourceDao()
  }

  private object saveMutationCallback : (SaveStudyPlanTopMutation.Data) -> Unit {
    override fun invoke(t: SaveStudyPlanTopMutation.Data) {
      printLog("埋点后通知后端")
    }

  }

  /**
   * Produces {"ids":[{"id","download","view"}]}. "download" is true only when the stored file
   * still exists. "view" is true when the current child id is in viewIds. A stored path whose file
   * is gone is cleared on the in-memory object only; nothing is saved to the database here.
   */
  fun toRecourseStatusJson(list: List<HomeRecourse>?): JsonObject {
    return JsonArray().also { array ->
      list?.forEach { recourse ->
        array.add(
          JsonObject().apply {
            val exists = recourse.localPath?.let {
              if (File(recourse.localPath).exists()) {
                true
              } else {
                // 文件找不到重置本地存储
                printLog("文件不存在了，删除保存的资源")
                recourse.localPath = null
                false
              }
            } ?: false

            addProperty("id", recourse.id)
            addProperty("download", exists)
            addProperty("view", recourse.viewIds?.contains(childId) ?: false)
          })
      }
    }.let { JsonObject().apply { add("ids", it) } }
  }

  /**
   * 下载状态的总和
   * Status 下载中 / 下载完成 / 下载失败
   */
  fun publishDownloadStatus() {
    //全部下载完成
    val status = if (completedIds.size + failedIds.size == allIds.size) {
      if (failedIds.isEmpty()) {
        "succeed"
      } else {
        "failed"
      }
    } else {
      "downloading"
    }


    // 计算下载进度

    val totalProgress = downloadProgress.values.sumOf { it }

    val jsonObject = JsonObject().apply {
      addProperty("status", status)
      // This is the average percent across all ids. For example, 3 ids at 100, 50 and 0 give a sum
      // of 150, and 150*100/300 = 50.
      addProperty("progress", totalProgress * 100 / (allIds.size * 100))
      add("completed", JsonArray().also { completedIds.forEach { id -> it.add(id) } })
      add("failed", JsonArray().also { failedIds.forEach { id -> it.add(id) } })
    }
    webView.evaluateJavascript("setDownloadStatus($jsonObject)", StatusCallback)
  }

  object StatusCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {

    }

  }

  /**
   * Writes to the database only when the path actually changed. A resource that is not in the list
   * yet is added, so later image or video clicks find the downloaded file.
   */
  fun saveLocalPath(id: String, dir: String?) {
    synchronized(recourses) {
      val recourse = recourses.find { it.id == id } ?: HomeRecourse(id, null, null)

      if (recourse.localPath != dir) {
        recourse.localPath = dir
        homeResourceDao.save(recourse)
      }

      if (recourses.contains(recourse).not()) {
        recourses += recourse
      }
    }

    runOnUiThread {
      val json = synchronized(recourses) { toRecourseStatusJson(recourses) }
      webView.evaluateJavascript("setViewDownloadList($json)", ResultCallback)
    }
  }

  /**
   * Appends the current child id to viewIds once. The row is saved only when the id was not
   * already there, so repeated views do not write again.
   */
  fun markViewed(id: String) {
    synchronized(recourses) {
      val recourse = recourses.find { it.id == id } ?: HomeRecourse(id, null, null)

      // The condition is true when viewIds is null or empty, or when it does not contain childId.
      if (recourse.viewIds.isNullOrEmpty() or (recourse.viewIds?.contains(childId)?.not() ?: false)) {
        recourse.viewIds = (recourse.viewIds ?: listOf()) + childId

        homeResourceDao.save(recourse)
      }

      if (recourses.contains(recourse).not()) {
        recourses += recourse
      }
    }

    runOnUiThread {
      val json = synchronized(recourses) { toRecourseStatusJson(recourses) }
      webView.evaluateJavascript("setViewDownloadList($json)", ResultCallback)
    }
  }

  @JavascriptInterface
  fun back(message: Any?) {
    runOnUiThread {
      // Goes through the normal back handling on the UI thread, as if the user had pressed back.
      onBackPressed()
    }
  }

  @JavascriptInterface
  fun logout(message: Any?) {
    // Posts the integer 403 to the event bus. Whatever subscribes to it handles the logout.
    EventBus.instance.post(403)
  }

  object ResultCallback : ValueCallback<String> {
    /**
     * The JavaScript result is ignored.
     */
    override fun onReceiveValue(value: String?) {

    }

  }

  private val downloadListener = object : DownloadListener1() {
    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {

    }

    // Every task ends here exactly once, as either completed or failed. A failed task's partial
    // file is deleted. A completed task's path is saved so the page shows it as downloaded. Each
    // end publishes the batch status again.
    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
      if (isDestroyed) return
      val id = task.tag as String
      if (cause == EndCause.COMPLETED) {
        completedIds += id
        printLog("任务结束 下载完成 $id")
        saveLocalPath(id, task.file?.absolutePath)
      } else {
        failedIds += id
        printLog("任务结束 下载失败 $id")
        task.file?.delete()
      }
      publishDownloadStatus()
    }

    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {

    }


    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
      // The tag was set to the resource id when the task was built.
      val id = task.tag as String
      // 计算进度 把进度格式化到100为单位
      downloadProgress[id] = currentOffset * 100 / totalLength
      publishDownloadStatus()
    }

    override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
    }
  }

  /**
   * Set in initBundle. Every bridge method that reads it depends on that having run first.
   */
  private lateinit var childId: String
  private lateinit var learningId: String

}
