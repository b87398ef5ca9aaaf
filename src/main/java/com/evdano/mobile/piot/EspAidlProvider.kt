/*
 * Binds to an external service found by intent action and package name, and returns its binder
 * wrapped as IEsmService. provide discards a dead binder, asks connect to bind under a mutex, then
 * polls every 30 ms, for up to 30 s, until the connection callback stores the binder. The volatile
 * binder field is shared state: the callbacks write it under lock, and provide reads it in its
 * polling loop.
 */
package com.evdano.mobile.piot

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import ru.esp.esm.api.IEsmService

@Singleton
class EspAidlProvider @Inject constructor(
    private val context: Context,
    private val writeLogUC: IWriteLogUC
) : IEspAidlProvider {

    companion object {
        private const val TAG = "EsmService"
        /**
         * Milliseconds, so the wait for the connection callback is capped at 30 seconds.
         */
        private const val TIMEOUT = 30000L
        private const val ESM_SERVICE_ACTION = "ru.esp.esm.action.ACTION_ESM_SERVICE"
    }

    private val mutex = Mutex()

    /**
     * Volatile lets the polling loop in provide see the write made by onServiceConnected, which
     * runs on another thread.
     */
    @Volatile
    private var binder: IBinder? = null

    private val lock = Any()

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            synchronized(lock) {
                binder = iBinder
                writeLogUC.execute(LogLevel.INFO, "$TAG Connected ✓")
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            synchronized(lock) {
                binder = null
                writeLogUC.execute(LogLevel.INFO, "$TAG Disconnected ✗")
            }
        }
    }

    override suspend fun provide(servicePackage: String): IEsmService? {
        // A binder whose process has died is cleared here so that a fresh bind follows.
        synchronized(lock) { if ((binder == null) || (binder?.isBinderAlive == false)) binder = null }

        if (binder == null) {
            // When bindService returns false, or binding was skipped, provide returns at once
            // without waiting.
            if (connect(servicePackage)) {
                try {
                    // Wait until the service connection delivers the binder
                    withTimeout(TIMEOUT) {
                        while (binder == null) {
                            delay(30)
                        }
                    }
                } catch (e: TimeoutCancellationException) {
                    writeLogUC.execute(LogLevel.INFO, "$TAG $servicePackage TimeoutCancellationException")
                }
            }
        }

        // A null binder gives a null IEsmService, so callers get null when the wait timed out.
        return IEsmService.Stub.asInterface(binder)
    }

    private suspend fun connect(servicePackage: String): Boolean {
        return try {
            mutex.withLock {
                // Checking again under the mutex skips binding if the binder arrived after
                // provide's check.
                if (binder == null) {
                    val intent = Intent(ESM_SERVICE_ACTION)
                    intent.setPackage(servicePackage)
                    val result = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                    writeLogUC.execute(LogLevel.INFO, "$TAG bindService result - $result")
                    result
                } else { false }
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so that it is not logged and turned into false.
            throw exception
        } catch (exception: Throwable) {
            writeLogUC.execute(LogLevel.INFO, "$TAG ${exception.message ?: exception.stackTraceToString()}")
            false
        }
    }

    private suspend fun disconnect() {
        try {
            mutex.withLock {
                if (binder != null) {
                    context.unbindService(serviceConnection)
                    // It is cleared directly because Android does not call onServiceDisconnected
                    // after an explicit unbindService.
                    binder = null
                }
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            // Failures while unbinding are ignored
        }
    }
}
