/*
 * Keeps the locally stored app-setting row in step with the server. doWork first seeds the Room
 * table with hard-coded defaults when it is empty. Then, only when a login token exists, it sends
 * an authenticated GraphQL AppSettingQuery and overwrites the row with the server's values. Any
 * field the server leaves null gets the same default used for seeding. The outcome maps to
 * WorkManager results: failure when not logged in, retry on GraphQL errors or any thrown
 * exception, and success otherwise.
 */
package com.welvenex.parent.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.common.UserPrefs
import app.graphql.await
import app.graphql.buildAuthCall
import app.time.LogUtils
import auth.AppSettingQuery
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.AppSetting

/**
 * 加载App配置信息
 */
class UpdateSettingWorker (context: Context, workerParams: WorkerParameters)
    : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val appSettingDao = RiseDatabase.getDatabase(applicationContext).appSettingDao()
        val appSetting = appSettingDao.getAppSetting()
        // The defaults are written before the token check, so even a logged-out run leaves a row.
        // It is marked update = false so it can be told apart from server data.
        if(appSetting == null){
            LogUtils.e("系统设置参数为空,将默认系统设置参数", "worker_log")
            appSettingDao.saveAppSetting(
                AppSetting(
                version = UserPrefs.getVersionCode(),
                update = false,
                cdn_url = "https://cdn.learnhub.example/",
                library_cdn_url = "https://cdn01.learnhub.example/",
                web_domain = "https://web.learnhub.example/",
                ucloud_bucket = "media-bucket",
                library_web_domain = "https://library.learnhub.example/",
                grammar_web_domain = "https://grammar.learnhub.example/",
                jphonics_web_domain = "https://jphonics.studyhall.example/index.php/",
                rtunes_web_domain = "https://rtunes.studyhall.example/index.php/",
                micro_api_url = "https://micro.learnhub.example/",
                spelling_star_url = "https://web.learnhub.example:3000/spelling/",
                home_recourse_url = "https://web.learnhub.example:3000/home-resource/",
                eaas_report_url = "https://eaas.studyhall.example/api/report/exam-info/",
                lesson_tips_url = "https://web.learnhub.example/",
                sign_up_url = "https://cdn.learnhub.example/assets/page/advertising/apply.html",
                about_us_url = "https://web.learnhub.example/h5/about5/",
                open_user_guide = true,
                swimming_config = null,
                refund_url = "https://h5.learnhub.example/minipay/pages/refund/refund"
            )
            )
        }

        // Failure rather than retry, so WorkManager does not reschedule this run by itself. The
        // settings stay at whatever is stored until the work is enqueued again with a token
        // present.
        if(UserPrefs.token.isNullOrEmpty()){
            LogUtils.e("用户未登陆,放弃执行更新系统设置任务", "worker_log")
            return Result.failure()
        }

        try {
            val appSettingQuery = AppSettingQuery.builder().build()
            // await suspends until the authenticated call finishes; a network or parse exception
            // thrown here lands in the catch below.
            val response = await(buildAuthCall(appSettingQuery))
            // A response carrying GraphQL errors leaves the stored row untouched, whether that row
            // holds defaults or earlier server values, and asks WorkManager to run again later.
            if(response.hasErrors()){
                LogUtils.e("更新系统设置任务失败 ${response.errors()}", "worker_log")
                return Result.retry()
            }

            // If data or appsetting is null, nothing is saved, yet the run still reaches
            // Result.success() below.
            response.data()?.appsetting()?.let{
                val newSetting = AppSetting(
                    version = UserPrefs.getVersionCode(),
                    update = true,
                    cdn_url = it.cdn_url() ?: "https://cdn.learnhub.example/",
                    library_cdn_url = it.library_cdn_url() ?: "https://cdn01.learnhub.example/",
                    web_domain = it.web_domain() ?: "https://web.learnhub.example/",
                    ucloud_bucket = it.ucloud_bucket() ?: "media-bucket",
                    library_web_domain = it.library_web_domain() ?: "https://library.learnhub.example/",
                    grammar_web_domain = it.grammar_web_domain() ?: "https://grammar.learnhub.example/",
                    jphonics_web_domain = it.jphonics_web_domain() ?: "https://jphonics.studyhall.example/index.php/",
                    rtunes_web_domain = it.rtunes_web_domain() ?: "https://rtunes.studyhall.example/index.php/",
                    micro_api_url = it.micro_api_url() ?: "https://micro.learnhub.example/",
                    spelling_star_url = it.spelling_star_url() ?: "https://web.learnhub.example:3000/spelling/",
                    home_recourse_url = it.home_resource_url() ?: "https://web.learnhub.example:3000/home-resource/",
                    eaas_report_url = it.eaas_report_url() ?: "https://eaas.studyhall.example/api/report/exam-info/",
                    lesson_tips_url = it.lesson_tips_url() ?: "https://web.learnhub.example/",
                    sign_up_url = it.signup_url() ?: "https://cdn.learnhub.example/assets/page/advertising/apply.html",
                    about_us_url = it.about_us_url_new() ?: "https://web.learnhub.example/h5/about5/",
                    open_user_guide = it.open_user_guide() ?: true,
                    swimming_config = it.swimming_config(),
                    refund_url = it.refund_url() ?: "https://h5.learnhub.example/minipay/pages/refund/refund",
                    is_index_black = it.is_index_black() ?: false
                )

                // The same save call that seeded the defaults now writes a row marked update =
                // true, which marks it as server data.
                appSettingDao.saveAppSetting(newSetting)
                LogUtils.e("更新系统设置成功: $newSetting ", "worker_log")
            }

            return Result.success()
        }
        catch (ex: java.lang.Exception){
            //如果抛出异常,则稍后尝试执行
            LogUtils.e("更新系统设置任务失败 ${ex.message}", "worker_log")
            return Result.retry()
        }
    }
}
