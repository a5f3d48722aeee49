/*
 * Stores the unpaid order count in preferences, keyed per login, and mirrors it into LiveData that
 * observers watch.
 */
package com.welvenex.parent.data

import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.common.UserPrefs

/**
 * 未支付订单数
 * */
object PendingOrder {
    private const val KEY = "PENDING_ORDER"
    private val pendingCount = MutableLiveData<Int>()
    val orderNotification = MutableLiveData<String>()
    fun pendingCount(): LiveData<Int?> {
        // The key ends with the login id, so each account keeps its own count; an unsaved count
        // reads as 0.
        val count = UserPrefs.prefs.getInt(KEY + UserPrefs.loginId, 0)
        updateCount(count)
        return pendingCount
    }

    fun updateCount(count: Int) {
        // Writes only when the count changes, so an equal count neither notifies observers again
        // nor rewrites preferences; setting the value must happen on the main thread.
        if (pendingCount.value == null || pendingCount.value!! != count) {
            pendingCount.value = count
            UserPrefs.prefs.edit { putInt(KEY + UserPrefs.loginId, count) }
        }
    }
}
