/*
 * Keeps the unread message count in LiveData and copies it into preferences under a key per login
 * id, writing only when the value changes.
 */
package app.im

import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs

object UnreadCountStore {

    val unreadCount = MutableLiveData<Int>()

    @JvmName("loadUnreadCount")
    fun getUnreadCount(): LiveData<Int> {
        val key = "NIM_UNREAD" + UserPrefs.loginId
        val value = UserPrefs.prefs.getInt(key, 0)
        saveUnreadCount(value)
        return unreadCount
    }

    fun saveUnreadCount(value: Int) {
        val oldValue = unreadCount.value
        // Example: at 3, saving 3 does nothing, while saving 5 sets the LiveData and stores 5. The
        // first save, with no value yet, always writes.
        if (oldValue == null || oldValue != value) {
            unreadCount.value = value
            val key = "NIM_UNREAD" + UserPrefs.loginId
            UserPrefs.prefs.edit {
                putInt(key, value)
            }
        }
    }
}
