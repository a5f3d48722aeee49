/*
 * Runnable that stops the current speech evaluation; stopSpeechUnderstand posts it to the UI
 * thread.
 */
package com.welvenex.parent.ui.library

import app.download.media.SpeechEvaluator

internal object StopSpeechRunnable : Runnable {
    override fun run() {
        SpeechEvaluator.getInstance().stopEvaluation()
    }
}
