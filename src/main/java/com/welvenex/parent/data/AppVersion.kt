package com.welvenex.parent.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs

/**
 * The newest app version the server named (VersionQuery), and whether it is newer than this build.
 * Written from its callers (settings, about, home version checks).
 */
object AppVersion {
    private val latest = MutableLiveData<String?>()

    fun latestVersionLiveData(): LiveData<String?> = latest

    fun updateVersion(version: String?) {
        latest.postValue(version)
        latestVersion = version
    }

    /** True when the named version is higher than the installed one, compared part by part. */
    fun needUpdate(): Boolean {
        val newest = latestVersion?.split('.')?.map { it.toIntOrNull() ?: 0 } ?: return false
        val current = UserPrefs.getVersionName().split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(newest.size, current.size)) {
            val diff = newest.getOrElse(i) { 0 } - current.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }

    @Volatile
    private var latestVersion: String? = null
}
