/*
 * Runnable that posts code 703 to the event bus each time it runs.
 */
package com.welvenex.parent.ui

import app.rxbus.EventBus

object ExperienceClaimRunnable : Runnable {
    override fun run() {
        EventBus.post(703)
    }
}
