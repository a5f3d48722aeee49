/*
 * Runnable that calls stop() on the shared SpeechEvaluator instance when it runs.
 */
package com.welvenex.parent.ui

import app.download.media.SpeechEvaluator

object StopSpeechRunnable : Runnable {
    override fun run() {
        SpeechEvaluator.getInstance().stop()
    }
}
