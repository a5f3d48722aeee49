/*
 * Holds app-wide executors, each created by its own supplier object only when it is first read.
 * The helper functions wrap a lambda in ActionRunnable and hand it to the single background thread
 * or to the main thread. execute is another name for the single-thread path.
 */
package app.common

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AppExecutors {

    /**
     * lazy(initializer) uses the synchronized mode by default, so threads racing on first access
     * still share one instance.
     */
    private val mainExecutorHolder = lazy(MainExecutorSupplier)

    private val singleThreadHolder = lazy(SingleThreadSupplier)

    private val fixedPoolHolder = lazy(FixedPoolSupplier)

    /**
     * All tasks queued here run one at a time, in the order they were submitted.
     */
    fun executeOnSingleThread(action: () -> Unit) {
        singleThreadExecutor().execute(ActionRunnable(action))
    }

    fun runOnMainThread(action: () -> Unit) {
        mainExecutor().execute(ActionRunnable(action))
    }

    fun singleThreadExecutor(): Executor {
        return singleThreadHolder.value
    }

    fun mainExecutor(): Executor {
        return mainExecutorHolder.value
    }

    private object SingleThreadSupplier : () -> ExecutorService {
        override fun invoke(): ExecutorService {
            return Executors.newSingleThreadExecutor()
        }
    }

    private object FixedPoolSupplier : () -> ExecutorService {
        override fun invoke(): ExecutorService {
            return Executors.newFixedThreadPool(3)
        }
    }

    private object MainExecutorSupplier : () -> MainThreadExecutor {
        override fun invoke(): MainThreadExecutor {
            return MainThreadExecutor()
        }
    }

    /**
     * Same as executeOnSingleThread. It does not use the fixed pool.
     */
    fun execute(action: () -> Unit) = executeOnSingleThread(action)
}
