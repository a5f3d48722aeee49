package com.welvenex.parent

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire's listener (pom.xml): prints an exception that a test's leftover background thread
 * throws. Without a default handler, the Sensors SDK's crash handler, which the app installs, ends
 * the test JVM on such an exception (System.exit(10)).
 */
class KeepRunningOnUncaught : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("uncaught in ${thread.name}:")
            e.printStackTrace()
        }
    }
}
