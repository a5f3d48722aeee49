package app.time

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Get the value, which must not be null.
 */
fun <T> MutableLiveData<T>.data(): T = value!!

/**
 * Compares with equals. An equal value is skipped and observers are not notified.
 */
fun <T> MutableLiveData<T>.differentUpdate(value: T) {
    if (this.value != value) update(value)
}

val LiveData<*>.isNotNull: Boolean
    get() = value != null

val LiveData<*>.isNull: Boolean
    get() = value == null

fun <T> LiveData<List<T>>.isNullOrEmpty(): Boolean {
    val value = this.value
    return value == null || value.isEmpty()
}

/**
 * Create a [MutableLiveData].
 */
fun <T> createLiveData(): MutableLiveData<T> {
    return MutableLiveData()
}

/**
 * Create a [MutableLiveData] with a specific initial value.
 */
fun <T> createLiveDataWith(value: T): MutableLiveData<T> {
    val liveData = MutableLiveData<T>()
    // new calls setValue, so this must run on the main thread.
    liveData.new(value)
    return liveData
}

/**
 * Update value and return the instance then.
 */
fun <T> MutableLiveData<T>.new(value: T): MutableLiveData<T> {
    this.value = value
    return this
}

/**
 * Re-sends the current value to observers. It throws if the value is null.
 */
fun <T> MutableLiveData<T>.update() {
    update(data())
}

/**
 * Off the main thread the value is posted, so reading it right after may still give the old value.
 * Rapid posts deliver only the last one.
 */
infix fun <T> MutableLiveData<T>.update(value: T) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}

/** Sets on the main thread, posts elsewhere: ld.postOrSet(v), ld postOrSet v, postOrSet(ld, v). */
@Suppress("UNCHECKED_CAST")
infix fun <T> MutableLiveData<T>.postOrSet(value: T?) = update(value as T)

@JvmName("postOrSetTo")
fun <T> postOrSet(liveData: MutableLiveData<T>, value: T?) = liveData.postOrSet(value)

fun <T> MutableLiveData<T>.postUpdate(value: T?) = postOrSet(value)

fun <T> MutableLiveData<T>.updateValue(value: T?) = postOrSet(value)

/** Like postOrSet, but an equal value is skipped. */
fun <T> MutableLiveData<T>.updateIfChanged(value: T?) {
    if (this.value != value) postOrSet(value)
}

@JvmName("updateIfChangedOf")
fun <T> updateIfChanged(liveData: MutableLiveData<T>, value: T?) = liveData.updateIfChanged(value)

/** Sets the value and returns it. */
fun <T> MutableLiveData<T>.setAndReturn(value: T): T {
    this.value = value
    return value
}

/** The value, which must not be null. */
fun <T> LiveData<T>.requireValue(): T = value!!

val <T> LiveData<T>.requireValue: T get() = value!!

@JvmName("requireValueOf")
fun <T> requireValue(liveData: LiveData<T>): T = liveData.value!!

/** Updates to the value when it differs, and returns it. */
fun <T> MutableLiveData<T>.requireValueSet(value: T): T {
    differentUpdate(value)
    return value
}

fun LiveData<Boolean>.valueOrFalse(): Boolean = value ?: false

/** Sends the current value (null included) to the observers again. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<T>.refresh() = update(value as T)
/** The function forms some callers use: liveData.isNull(), liveData.isNotNull(). */
@JvmName("isNullNow") fun LiveData<*>.isNull(): Boolean = value == null
@JvmName("isNotNullNow") fun LiveData<*>.isNotNull(): Boolean = value != null
