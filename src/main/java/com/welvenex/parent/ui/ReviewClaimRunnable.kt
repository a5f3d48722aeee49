/*
 * Runnable posting code 2302 to the event bus every time it runs.
 */
package com.welvenex.parent.ui

import app.rxbus.EventBus

object ReviewClaimRunnable : Runnable {
    override fun run() {
        EventBus.post(2302)
    }
}
