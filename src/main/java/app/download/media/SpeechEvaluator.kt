/*
 * Runs spoken-text evaluation through a shared instance: it asks for microphone permission, then
 * builds an engine with the text, login token, service type and score coefficient, and relays
 * engine events to one listener. The engine callback reads the listener field when each event
 * arrives, so whichever listener the latest checkPermissionAndStart stored also gets events from
 * engines started earlier. cancel and stop act on the most recent engine and do nothing before one
 * exists. evaluate, stopEvaluation and cancelEvaluation only forward to the methods they wrap.
 */
package app.download.media

import android.annotation.SuppressLint
import android.app.Activity
import app.common.UserPrefs
import app.dialog2.PermissionDialog
import app.permission.PermissionManager
import lorsano.engine.EngineError
import lorsano.engine.EngineFactory
import lorsano.engine.OralEngine

class SpeechEvaluator {
    /**
     * Replaced on each checkPermissionAndStart call and read by every engine event.
     */
    private var callback: EvaluationListener? = null
    private val permissionHelper by lazy { PermissionDialog() }
    interface EvaluationListener {
        fun start()
        fun cancel()
        fun onEnd()
        fun onResult(data: String?, json: String?)
    }

    /**
     * Reassigned by each startRecognition, so cancel and stop reach only the newest engine.
     */
    private var recognizer: OralEngine? = null
    fun cancel() {
        if (recognizer != null) recognizer!!.cancel()
    }

    fun stop() {
        if (recognizer != null) recognizer!!.stop()
    }

    fun stopEvaluation() = stop()

    fun cancelEvaluation() = cancel()

    fun evaluate(activity: Activity, text: String, callback: EvaluationListener) =
        checkPermissionAndStart(activity, text, callback)

    @SuppressLint("CheckResult")
    fun checkPermissionAndStart(activity: Activity, text: String, callback: EvaluationListener) {
        this.callback = callback
        // The permission result arrives later in the lambda, so this method returns before any
        // engine exists, and an immediate cancel does nothing.
        PermissionManager.withPermission(activity, "android.permission.RECORD_AUDIO")
            .request { permission ->
                run {
                    if (permission.granted) {
                        // 用户已同意权限
                        startRecognition(activity, text)
                    } else if (permission.rationale) {
                        // 用户之前拒绝过未勾选“不再询问”，可以在这里提示用户权限的作用
                        callback.cancel()
                    } else {
                        // 用户之前拒绝过并勾选“不再询问”
                        callback.cancel()
                        permissionHelper.showFromActivity(
                           activity, "麦克风已禁止，需打开麦克风权限完成录音上传"
                        )
                    }
                }
            }
    }

    private fun startRecognition(activity: Activity, text: String) {
        val evalConfig = EngineFactory.EvalConfig(text)
        evalConfig.setToken(UserPrefs.loginId)
        evalConfig.serviceType = "E"
        evalConfig.setScoreCoefficient(1.5f)
        recognizer =
            EngineFactory.createEngine(activity, evalConfig, object : OralEngine.EngineCallback {
                override fun onResult(
                    oralEngine: OralEngine,
                    vocEval: String,
                    b: Boolean,
                    emotion: String,
                    stopReason: OralEngine.StopReason
                ) {
                    // vocEval goes to data and emotion to json; the boolean and stop reason are
                    // not passed on.
                    callback?.onResult(vocEval, emotion)
                }

                override fun onError(oralEngine: OralEngine, engineError: EngineError, errorCode2: OralEngine.ErrorCode2?) {
                    // Engine errors reach the listener only as onEnd, with no error details.
                    callback?.onEnd()
                }

                override fun onMessage(oralEngine: OralEngine, audioStatus: String) {
                }

                override fun onProgress(oralEngine: OralEngine, progress: Int) {
                    // Fires on every progress event, so the listener can get start many times in
                    // one evaluation.
                    callback?.start()
                }

                override fun onVolume(oralEngine: OralEngine, volume: Int) {
                }

                override fun onStart() {
                }

                override fun onCancel() {
                    // The listener cannot tell an engine cancel from a permission refusal, since
                    // both arrive as cancel.
                    callback?.cancel()
                }

                override fun onRecordData(oralEngine: OralEngine, bytes: ByteArray, i: Int, i1: Int) {
                }

                override fun onUploadData(oralEngine: OralEngine, bytes: ByteArray, i: Int, i1: Int) {
                }
            })
    }

    companion object {
        @Volatile
        private var instance: SpeechEvaluator? = null

        fun getInstance(): SpeechEvaluator {
            if (instance == null) {
                synchronized(SpeechEvaluator::class.java) {
                    if (instance == null) {
                        instance = SpeechEvaluator()
                    }

                }
            }
            return instance!!
        }
    }
}
