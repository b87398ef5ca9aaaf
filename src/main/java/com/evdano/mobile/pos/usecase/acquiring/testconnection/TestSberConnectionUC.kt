/*
 * Checks that a Sber acquiring terminal can be reached, after switching to the injected IO
 * dispatcher. For WiFi parameters, each call builds a new SberAcquiringDevice from the given ip
 * and port, the four injected mappers and the same dispatcher. It then runs testConnection with
 * the caller's activity. Because execute returns Unit, a failed check can reach the caller only as
 * an exception.
 */
package com.evdano.mobile.pos.usecase.acquiring.testconnection

import android.app.Activity
import com.evdano.mobile.acquiring.sber.SberAcquiringDevice
import com.evdano.mobile.acquiring.sber.SberPaymentResponseMapper
import com.evdano.mobile.acquiring.sber.SberReversalRequestMapper
import com.evdano.mobile.acquiring.sber.SberReversalResponseMapper
import com.evdano.mobile.acquiring.sber.SberThrowableMapper
import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TestSberConnectionUC @Inject constructor(
    private val throwableMapper: SberThrowableMapper,
    private val paymentResponseMapper: SberPaymentResponseMapper,
    private val reversalRequestMapper: SberReversalRequestMapper,
    private val reversalResponseMapper: SberReversalResponseMapper,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ITestSberConnectionUC {

    override suspend fun execute(activity: Activity, params: TestConnectionParams) {
        withContext(dispatcher) {
            // Only the WiFi case is handled. Any other params throws IllegalArgumentException
            // inside withContext, and the suspending caller receives it.
            when(params) {
                is TestConnectionParams.WiFi -> {
                    SberAcquiringDevice(
                        params.ip,
                        params.port,
                        throwableMapper,
                        paymentResponseMapper,
                        reversalRequestMapper,
                        reversalResponseMapper,
                        dispatcher
                    ).testConnection(activity)
                }
                else -> throw IllegalArgumentException("Not supported connection type")
            }
        }
    }
}
