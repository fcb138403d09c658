package com.talledor.service

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Koros Timer Task
 *
 * @property delayMillis delay before the first run
 * @property repeatMillis interval between runs; no repetition when not positive
 * @property action the work to run
 */
class KorosTimerTask private constructor(
    private val delayMillis: Long = 0L,
    private val repeatMillis: Long = 0L,
    private val action: suspend () -> Unit,
) {
    private var job: Job? = null
    private val keepRunning = AtomicBoolean(true)

    /**
     * Each call launches a new job and overwrites the reference, so only the latest one can be
     * cancelled.
     */
    fun start() {
        try {
            job =
                GlobalScope.launch {
                    delay(delayMillis)
                    // do not repeat
                    if (repeatMillis <= 0L) {
                        try { action() } catch (e: Exception) { Timber.e(e) }
                        // repeat
                    } else {
                        while (keepRunning.get()) {
                            try { action() } catch (e: Exception) { Timber.e(e) }
                            delay(repeatMillis)
                        }
                    }
                }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The flag is read only at the top of the loop, so one more delay runs out before the loop
     * ends.
     */
    fun shutdown() {
        keepRunning.set(false)
    }

    /**
     * Cancel the timer.
     * Stops further repetitions and cancels the running job.
     */
    fun cancel() {
        keepRunning.set(false)
        job?.cancel("cancel() called")
    }

    companion object {
        /**
         * The constructor is private, so tasks are always created already started.
         */
        fun start(
            delay: Long = 0L,
            repeat: Long = 0L,
            action: suspend () -> Unit,
        ): KorosTimerTask {
            val asyncInterval = KorosTimerTask(delay, repeat, action)
            asyncInterval.start()
            return asyncInterval
        }
    }
}
