/*
 * Keeps the stored RiseURLConfig row in step with the server, following the same seed-then-fetch
 * pattern as the settings worker. The query is built with buildNoAuthCall, so no login check comes
 * before it. After a successful fetch it also writes the invite banner values to shared
 * preferences and saves the new row. It then posts a ConfigChanged event on EventBus under code
 * 8888, telling whether is_index_black changed.
 */
package com.welvenex.parent.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.common.UserPrefs
import app.graphql.await
import app.graphql.buildNoAuthCall
import app.rxbus.EventBus
import app.config.ConfigChanged
import app.time.LogUtils
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.RiseURLConfig
import noauth.RiseUrlConfigQuery

/**
 * 加载App配置信息
 */
class UpdateUrlConfigWorker (context: Context, workerParams: WorkerParameters)
    : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val appSettingDao = RiseDatabase.getDatabase(applicationContext).appSettingDao()
        val urlConfig = appSettingDao.getUrlConfig()
        // Seeding runs before any network step, so every run leaves a row, even one that later
        // fails or retries.
        if(urlConfig == null){
            LogUtils.e("RiseUrlConfig为空,将默认系统参数", "worker_log")
            appSettingDao.saveUrlConfig(
                RiseURLConfig(
                    version = UserPrefs.getVersionCode(),
                    update = false,
                    user_policy_url = "https://web.learnhub.example/assets/page/user-policy.html",
                    privacy_policy_url = "https://web.learnhub.example/assets/page/privacy-policy.html",
                    about_rise_url = "https://web.learnhub.example/h5/assets/page/knowingUs/index.html",
                    recommend_course_url = "https://web.learnhub.example/h5/marketing/recommend/list"
                )
            )
        }

        try {
            val urlConfigQuery = RiseUrlConfigQuery.builder().build()
            val response = await(buildNoAuthCall(urlConfigQuery))
            // On GraphQL errors no row, preference or event is written, and the work is retried.
            if(response.hasErrors()){
                LogUtils.e("更新RiseUrlConfig任务失败 ${response.errors()}", "worker_log")
                return Result.retry()
            }

            // Read before saveUrlConfig overwrites the row, so the old value can be compared with
            // the server's. isDubit compares it with the server value, a null counting as false
            // just as it does for isIndexBlack.
            val isInBlack = appSettingDao.getUrlConfig()?.is_index_black

            // A null data or appSetting skips saving, the preference writes and the event, yet
            // still returns success. Inside the block, for example, stored false and server true
            // post isDubit = true and isIndexBlack = true. When both are false, isDubit is false.
            response.data()?.appSetting()?.let{
                // Server nulls fall back to the seeding URLs, and a null is_index_black is stored
                // as false.
                val newConfig = RiseURLConfig(
                    version = UserPrefs.getVersionCode(),
                    update = true,
                    user_policy_url = it.user_policy_url() ?: "https://web.learnhub.example/assets/page/user-policy.html",
                    privacy_policy_url = it.privacy_policy_url() ?: "https://web.learnhub.example/assets/page/privacy-policy.html",
                    about_rise_url = it.about_rise_url() ?: "https://web.learnhub.example/h5/assets/page/knowingUs/index.html",
                    recommend_course_url = it.recommend_course_url() ?: "https://web.learnhub.example/h5/marketing/recommend/list",
                    is_index_black = it.is_index_black() ?: false
                )

                // The invite banner values are kept in shared preferences, not in RiseURLConfig. A
                // null from the server is stored as an empty string, so the key is always present
                // after a successful fetch.
                val sharedPreference = UserPrefs.prefs
                // The inner apply is Kotlin's scope function that groups the puts. The trailing
                // .apply() is the Editor's, which commits the edit asynchronously.
                sharedPreference.edit().apply{
                    putString("invite_banner_url", it.invite_banner_url() ?: "")
                    putString("invite_banner_path",it.invite_banner_path() ?: "")
                }.apply()

                // The row is saved before the event is posted, so a subscriber that reads the
                // table after receiving ConfigChanged finds the new values.
                appSettingDao.saveUrlConfig(newConfig)
                LogUtils.e("更新RiseUrlConfig成功: $newConfig ", "worker_log")

                //广播配置变更事件
                EventBus.post(
                    8888, ConfigChanged(
                    isDubit = (isInBlack != (it.is_index_black() ?: false)),
                    isIndexBlack = it.is_index_black() ?: false
                )
                )
            }

            return Result.success()
        }
        catch (ex: java.lang.Exception){
            //如果抛出异常,则稍后尝试执行
            LogUtils.e("更新RiseUrlConfig任务失败 ${ex.message}", "worker_log")
            return Result.retry()
        }
    }
}
