/*
 * Maps a page event code to a bus post: "7001" and "7002" each post their own code, and any other
 * value posts nothing.
 */
package com.welvenex.parent.ui

import app.rxbus.EventBus

internal class EventCodeRunnable(private val code: String?) : Runnable {
    override fun run() {
        when (code) {
            "7001" -> EventBus.post(2302)
            "7002" -> EventBus.post(2305)
        }
    }
}
