/*
 * Builds Intents for a class and copies key/value pairs into their extras, choosing the putExtra
 * overload from each value's runtime type. Every newIntent, createIntent and IntentBuilder form
 * goes through the vararg newIntent, which calls putExtras only when pairs were given. A value
 * that no branch accepts raises ClassFormatError naming the key and the type.
 */
package app.time

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Return a [Intent] using the specified context and [params].
 */
fun <T> newIntent(context: Context?, clazz: Class<out T>, vararg params: Pair<String, Any?>): Intent {
    val intent = Intent(context, clazz)
    // With no pairs, the Intent is returned without any extras being touched.
    if (params.isNotEmpty()) intent.putExtras(*params)
    return intent
}

fun Intent.putExtras(vararg params: Pair<String, Any?>) {
    for ((key, value) in params) {
        when (value) {
            // The cast picks a single overload, so the key is stored with a null value.
            null -> putExtra(key, null as Serializable?)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is String -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Array<*> -> when {
                // Object arrays are checked before Serializable because JVM arrays are
                // Serializable themselves. Here isArrayOf tests the array's component type. An
                // array passes if its elements are all null or Serializable, and an empty array
                // passes too. An Array<Any> holding a plain Object falls through to the error.
                value.isArrayOf<CharSequence>() -> putExtra(key, value as Serializable)
                value.isArrayOf<String>() -> putExtra(key, value as Serializable)
                value.isArrayOf<Parcelable>() -> putExtra(key, value as Serializable)
                value.all { it == null || it is Serializable } -> putExtra(key, value as Serializable)
                else -> {
                    throw ClassFormatError("Intent extra $key has wrong type ${value.javaClass.name}")
                }
            }
            is Serializable -> putExtra(key, value)
            is IntArray -> putExtra(key, value)
            is LongArray -> putExtra(key, value)
            is FloatArray -> putExtra(key, value)
            is DoubleArray -> putExtra(key, value)
            is CharArray -> putExtra(key, value)
            is ShortArray -> putExtra(key, value)
            is BooleanArray -> putExtra(key, value)
            else -> {
                throw ClassFormatError("Intent extra $key has wrong type ${value.javaClass.name}")
            }
        }
    }
}

/** newIntent<T>(context, pairs...) */
inline fun <reified T> newIntent(context: Context?, vararg params: Pair<String, Any?>): Intent =
    newIntent(context, T::class.java, *params)

/** context.newIntent<T>(pairs...) */
@JvmName("newIntentFrom")
inline fun <reified T> Context?.newIntent(vararg params: Pair<String, Any?>): Intent =
    newIntent(this, T::class.java, *params)

/** context.newIntent(clazz, pairs...) */
@JvmName("newIntentFor")
fun <T> Context?.newIntent(clazz: Class<out T>, vararg params: Pair<String, Any?>): Intent =
    newIntent(this, clazz, *params)

/** fragment.newIntent<T>(pairs...), with the fragment's context. */
@JvmName("newIntentInFragment")
inline fun <reified T> Fragment.newIntent(vararg params: Pair<String, Any?>): Intent =
    newIntent(context, T::class.java, *params)

/** The extras given as an array. */
fun createIntent(context: Context?, clazz: Class<*>, params: Array<out Pair<String, Any?>>): Intent =
    newIntent(context, clazz, *params)

/**
 * Gives Java callers the same array-based call as a static method.
 */
object IntentBuilder {
    @JvmStatic
    fun createIntent(context: Context?, clazz: Class<*>, params: Array<out Pair<String, Any?>>): Intent =
        newIntent(context, clazz, *params)
}

/**
 * The same object under a second name, so code using either name compiles.
 */
typealias IntentFactory = IntentBuilder

/** The array form some callers pass: newIntent(context, X::class.java, arrayOf(...)). */
@JvmName("newIntentOf")
fun <T> newIntent(context: Context?, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent =
    newIntent(context, clazz, *params)
