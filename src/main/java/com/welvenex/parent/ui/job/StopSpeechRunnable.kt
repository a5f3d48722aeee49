/*
 * Stops the shared SpeechEvaluator when run; it is posted to the UI thread.
 */
package com.welvenex.parent.ui.job

import app.download.media.SpeechEvaluator

class StopSpeechRunnable : Runnable {
    override fun run() {
        SpeechEvaluator.getInstance().stop()
    }

}
