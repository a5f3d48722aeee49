/*
 * Downloads one file, from a source passed in the start intent, into a private directory. Only
 * when the download completes does it record that source in user preferences; it then stops
 * itself. Creating the service empties the directory, onStartCommand stores the source in resPath
 * and enqueues the task, and the listener reads resPath again when the task ends.
 */
package com.welvenex.parent.module

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.welvenex.parent.app.RiseApp
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import app.common.UserPrefs
import java.io.File

class DownAdvertService : Service() {
    /**
     * The directory sits beside filesDir under the app's data directory, so the saved file is
     * advertDir/advertRes.
     */
    private val advertDir = File(RiseApp.context.filesDir.parent, "/RiseAdvert/")
    private var resPath: String? = null
    private var downloadTask: DownloadTask? = null

    override fun onCreate() {
        super.onCreate()
        // Each new instance removes files left by an earlier run, so only the latest download
        // remains.
        clearAdvertDir()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        resPath = intent?.getStringExtra("resPath").toString()
        // A blank source ends the call without starting a download; START_NOT_STICKY stops the
        // system from restarting the service after it is killed.
        if (resPath.isNullOrBlank()) {
            return START_NOT_STICKY
        }
        resPath?.run {
            startDownload(this)
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private val downloadListener = object : DownloadListener1() {
        override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
        }

        override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
        }

        override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
        }

        // This runs for every end cause. Only success saves resPath under advertResPath, and the
        // saved value is the download source, not the local file. Every outcome stops the service.
        override fun taskEnd(
            task: DownloadTask,
            cause: EndCause,
            realCause: Exception?,
            model: Listener1Assist.Listener1Model
        ) {
            if (cause == EndCause.COMPLETED) {
                with(UserPrefs.getPrefs().edit()) {
                    putString("advertResPath", resPath)
                    apply()
                }
            }
            stopSelf()
        }

        override fun connected(task: DownloadTask, index: Int, currentOffset: Long, totalLength: Long) {
        }
    }

    private fun startDownload(resPath: String) {
        val builder = DownloadTask.Builder(resPath, advertDir)
        builder.setFilename("advertRes")//文件名
        // Forces a fresh download even when okdownload already holds a completed file for this
        // task.
        builder.setPassIfAlreadyCompleted(false)

        downloadTask = builder.build()
        downloadTask?.enqueue(downloadListener)
    }

    private fun clearAdvertDir() {
        if (!advertDir.exists()) {
            advertDir.mkdirs()
        } else if (advertDir.isDirectory) {
            advertDir.listFiles()?.forEach { file: File -> file.delete() }
        }
    }
}
