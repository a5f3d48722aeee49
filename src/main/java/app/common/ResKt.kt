package app.common

import android.content.SharedPreferences

/** Resource and preference lookups in the call shapes used across the app (see UserPrefs). */
fun getColor(id: Int): Int = UserPrefs.getColor(id)

fun getColorById(id: Int): Int = UserPrefs.getColor(id)

fun getResColor(id: Int): Int = UserPrefs.getColor(id)

fun resColor(id: Int): Int = UserPrefs.getColor(id)

fun colorOf(id: Int): Int = UserPrefs.getColor(id)

fun colorForRes(id: Int): Int = UserPrefs.getColor(id)

fun color(id: Int): Int = UserPrefs.getColor(id)

val Int.color: Int @JvmName("colorOfRes") get() = UserPrefs.getColor(this)

fun getStringById(id: Int): String = UserPrefs.getStringById(id)

fun stringForRes(id: Int): String = UserPrefs.getStringById(id)

fun getPrefs(): SharedPreferences = UserPrefs.getPrefs()

val childId: String get() = UserPrefs.getChildId()

fun currentChildId(): String = UserPrefs.getChildId()

fun imAccount(): String? = UserPrefs.getNimAccount()

fun executeIO(action: () -> Unit) = AppExecutors.executeOnSingleThread(action)

object MainApplication {
    @JvmStatic
    fun getStringById(id: Int): String = UserPrefs.getStringById(id)
}
