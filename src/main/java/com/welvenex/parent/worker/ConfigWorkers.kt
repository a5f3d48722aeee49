package com.welvenex.parent.worker

import android.content.Context
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * Starts the two config workers: the url config (no login needed; its result is posted as event
 * 8888 to the main screen) and the app settings (needs the login token). Both fill Room rows that
 * ApiUrls and the screens read.
 */
object ConfigWorkers {
    @JvmStatic
    fun enqueue(context: Context) {
        val workManager = try {
            WorkManager.getInstance(context)
        } catch (e: IllegalStateException) {
            // No library manifest is merged into this build, so WorkManager's own start-up
            // initializer never ran: start it with the default configuration on first use.
            WorkManager.initialize(context.applicationContext, Configuration.Builder().build())
            WorkManager.getInstance(context)
        }
        workManager.enqueueUniqueWork(
            "UpdateUrlConfigWorker", ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.from(UpdateUrlConfigWorker::class.java)
        )
        workManager.enqueueUniqueWork(
            "UpdateSettingWorker", ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.from(UpdateSettingWorker::class.java)
        )
    }
}
