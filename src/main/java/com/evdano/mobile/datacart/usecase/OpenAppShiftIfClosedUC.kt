/*
 * Checks whether the application shift is open and opens it if not, without opening the KKM shift.
 * The call suspends until the Rx chain completes. An error is logged with its stack trace, and
 * await then throws it to the caller.
 */
package com.evdano.mobile.datacart.usecase

import android.util.Log
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.rx.doCompletableIf
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class OpenAppShiftIfClosedUC @Inject constructor(
    private val shiftRepository: IShiftRepository,
    private val writeLogUC: IWriteLogUC
) : IOpenAppShiftIfClosedUC {

    override suspend fun execute() {
        shiftRepository.isAppShiftOpen()
            .flatMapCompletable { isShiftOpen ->

                log("openShiftIfClosed $isShiftOpen")

                doCompletableIf(!isShiftOpen) {
                    shiftRepository.openShift(doOpenKkmShift = false)
                }
            }
            .doOnError { error ->
                log("openShiftIfClosed error ${error.stackTraceToString()}")
            }
            .await()
    }

    /**
     * Each message goes to the app log at INFO level with the tag prefixed, and to logcat under
     * the same tag.
     */
    private fun log(text: String) {
        writeLogUC.execute(logLevel = LogLevel.INFO, message = "$TAG $text")
        Log.d(TAG, text)
    }

    private companion object {
        const val TAG = "OpenAppShiftIfClosedUC"
    }
}
