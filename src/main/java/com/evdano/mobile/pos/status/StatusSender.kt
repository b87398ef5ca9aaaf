/*
 * Sends the device status through the use case on demand and every ten minutes, but only while the
 * process is started and a user is logged in. onApplicationCreate launches one loop that reads
 * manual requests, timed requests and process starts. Timed requests and process starts go through
 * only after ten minutes without a send and after the first minute.
 */
package com.evdano.mobile.pos.status

import androidx.lifecycle.Lifecycle
import com.evdano.mobile.api.SynchronizeStatus
import com.evdano.mobile.api.SynchronizeStatusSource
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.getStartFlow
import com.evdano.mobile.pos.usecase.status.ISendStatusUC
import com.evdano.mobile.pos.utils.isNetworkError
import com.evdano.mobile.settings.remote.ICredentialsRepository
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.selects.select

class StatusSender(
    private val sendStatusUC: ISendStatusUC,
    private val credentialsRepository: ICredentialsRepository,
    private val processLifecycle: Lifecycle,
    private val scope: CoroutineScope,
    private val synchronizeStatusSource: SynchronizeStatusSource
) : IStatusSender {

    /**
     * Keeps only the latest unread request: false for manual, true for timed.
     */
    private val emitRequests = Channel<Boolean>(Channel.CONFLATED)
    /**
     * Starts at -1 so the ten-minute check passes before any send.
     */
    private var lastEmitted: Long = -1
    private var timerStart: Long = -1

    override fun onApplicationCreate() {
        synchronizeStatusSource
            .flow
            .onEach {
                // A finished synchronization counts as a manual request.
                if (it is SynchronizeStatus.Finish) {
                    emitStatus()
                }
            }
            .launchIn(scope)

        scope.launch {
            // Relays the start flow so select can wait on it beside emitRequests.
            val ch = Channel<Boolean>(Channel.CONFLATED)
            launch {
                processLifecycle
                    .getStartFlow()
                    .collect {
                        ch.trySend(it)
                    }
            }
            timerStart = System.currentTimeMillis() + START_SYNC_PERIOD.inWholeMilliseconds
            while (true) {
                // Manual requests (false) always emit; timed requests and lifecycle starts only once the period has passed
                val shouldEmit = select<Boolean> {
                    emitRequests.onReceive { !it || isTimedEmissionPending() }
                    ch.onReceive { it && isTimedEmissionPending() }
                }
                // A request that fails this check is dropped, not retried later.
                if (shouldEmit && isLifecycleStarted() && credentialsRepository.isLogged()) {
                    dispatchEmit()
                }
            }
        }
    }

    override fun emitStatus() {
        emitRequests.trySend(false)
    }

    /**
     * E.g. launched at t, a true start value at t+30 s fails on timerStart; one at t+90 s passes
     * if nothing was sent yet.
     */
    private fun isTimedEmissionPending(): Boolean {
        val time = System.currentTimeMillis()
        return (time - lastEmitted).milliseconds >= STATUS_PERIOD
                && time >= timerStart
    }

    private fun isLifecycleStarted(): Boolean {
        return processLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    private suspend fun dispatchEmit() {
        try {
            sendStatusUC.execute()
        } catch (e: Throwable) {
            // Network and auth failures are logged as errors, others as wtf, and none is rethrown.
            if (e.isNetworkError() || RemoteApiManager.RetrofitErrors.isAuthException(e)) {
                Logger.e(this.javaClass.simpleName, "error sending status", e)
            } else {
                Logger.wtf(this.javaClass.simpleName, "error sending status", e)
            }
        }

        // This is set even after a failure, so a failed send also waits a full period.
        lastEmitted = System.currentTimeMillis()
        // Each send starts its own timer: sends at 0 and 4 min queue requests at 10 and 14, and
        // the one at 10 is refused since only 6 minutes have passed.
        scope.launch {
            delay(STATUS_PERIOD)
            emitRequests.send(true)
        }
    }

    companion object {
        private val STATUS_PERIOD = 10.minutes
        private val START_SYNC_PERIOD = 1.minutes
    }
}
