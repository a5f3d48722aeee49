package app.time

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData

// Thin forms of the app.time helpers in the shapes the account and settings screens call them.

/** The array form: newIntent(context, X::class.java, arrayOf(...)). */
@JvmName("newIntentOf")
fun <T> newIntent(context: Context?, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent =
    newIntent(context, clazz, *params)

/** The function forms: liveData.isNull(), liveData.isNotNull(). */
@JvmName("isNullNow")
fun LiveData<*>.isNull(): Boolean = value == null

@JvmName("isNotNullNow")
fun LiveData<*>.isNotNull(): Boolean = value != null
