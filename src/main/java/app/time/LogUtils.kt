package app.time

import android.util.Log

private const val TAG = "rise"

/**
 * Debug log, in the forms callers use; the optional second argument is the tag.
 */
object LogUtils {
    @JvmStatic @JvmOverloads fun log(msg: Any?, tag: String = TAG) { Log.d(tag, msg.toString()) }
    @JvmStatic @JvmOverloads fun debug(msg: Any?, tag: String = TAG) { Log.d(tag, msg.toString()) }
    @JvmStatic @JvmOverloads fun logDebug(msg: Any?, tag: String = TAG) { Log.d(tag, msg.toString()) }
    @JvmStatic @JvmOverloads fun print(msg: Any?, tag: String = TAG) { Log.d(tag, msg.toString()) }
    @JvmStatic @JvmOverloads fun info(msg: Any?, tag: String = TAG) { Log.i(tag, msg.toString()) }
    @JvmStatic @JvmOverloads fun logInfo(msg: Any?, tag: String = TAG) { Log.i(tag, msg.toString()) }
    @JvmStatic @JvmOverloads fun i(msg: Any?, tag: String = TAG) { Log.i(tag, msg.toString()) }
    @JvmStatic @JvmOverloads fun logi(msg: Any?, tag: String = TAG) { Log.i(tag, msg.toString()) }
    @JvmStatic @JvmOverloads fun warn(msg: Any?, tag: String = TAG) { Log.w(tag, msg.toString()) }
    @JvmStatic @JvmOverloads fun e(msg: Any?, tag: String = TAG) { Log.e(tag, msg.toString()) }
    @JvmStatic @JvmOverloads fun error(msg: Any?, tag: String = TAG) { Log.e(tag, msg.toString()) }
    @JvmStatic @JvmOverloads fun logError(msg: Any?, tag: String = TAG) { Log.e(tag, msg.toString()) }
    @JvmStatic @JvmOverloads fun loge(msg: Any?, tag: String = TAG) { Log.e(tag, msg.toString()) }
}

fun log(msg: Any?) = LogUtils.log(msg)

fun info(msg: Any?) = LogUtils.info(msg)

fun warn(msg: Any?) = LogUtils.warn(msg)

@JvmOverloads fun logD(msg: Any?, tag: String = TAG) = LogUtils.debug(msg, tag)

@JvmOverloads fun logI(msg: Any?, tag: String = TAG) = LogUtils.info(msg, tag)

@JvmOverloads fun logDebug(msg: Any?, tag: String = TAG) = LogUtils.debug(msg, tag)

@JvmOverloads fun logError(msg: Any?, tag: String = TAG) = LogUtils.error(msg, tag)

@JvmOverloads fun logEvent(msg: Any?, tag: String = TAG) = LogUtils.info(msg, tag)

@JvmOverloads fun printLog(msg: Any?, tag: String = TAG) = LogUtils.log(msg, tag)

fun printLogWithTag(msg: Any?, tag: String) = LogUtils.log(msg, tag)

@JvmName("logText") fun String.log() = LogUtils.log(this)

@JvmName("logInfoText") fun String.logInfo(tag: String = TAG) = LogUtils.info(this, tag)

@JvmName("logDebugText") fun String.logDebug(tag: String = TAG) = LogUtils.debug(this, tag)

@JvmName("logErrorText") fun String.logError(tag: String = TAG) = LogUtils.error(this, tag)

/** WebViewActivity logs a share platform (an enum, maybe null) this way. */
@JvmName("logDebugAny") fun Any?.logDebug(tag: String = TAG) = LogUtils.debug(this, tag)
