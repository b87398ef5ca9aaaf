/*
 * Declares the operations the acquiring component offers, each suspending until it produces a
 * typed response model. Every method declares CancellationException. Every method except
 * testConnection also declares SberThrowable.
 */
package com.evdano.pos.components.sberacquiring

import com.evdano.pos.components.sberacquiring.request.models.ReversalRequest
import com.evdano.pos.components.sberacquiring.response.models.PaymentResponse
import com.evdano.pos.components.sberacquiring.response.models.ReversalResponse
import com.evdano.pos.components.sberacquiring.response.models.ServiceOperationResponse
import com.evdano.pos.components.sberacquiring.response.models.TestConnectionResponse
import java.util.concurrent.CancellationException

interface ISber {
    @Throws(CancellationException::class)
    suspend fun testConnection(): TestConnectionResponse

    @Throws(CancellationException::class, SberThrowable::class)
    suspend fun payment(amount: Long): PaymentResponse

    @Throws(CancellationException::class, SberThrowable::class)
    suspend fun reversal(request: ReversalRequest): ReversalResponse

    @Throws(CancellationException::class, SberThrowable::class)
    suspend fun reversalIfPossibleOrRefund(request: ReversalRequest): ReversalResponse

    @Throws(CancellationException::class, SberThrowable::class)
    suspend fun refund(request: ReversalRequest): ReversalResponse

    /**
     * reconciliationOfResults and getReport take no arguments, and both return a
     * ServiceOperationResponse.
     */
    @Throws(SberThrowable::class, CancellationException::class)
    suspend fun reconciliationOfResults(): ServiceOperationResponse

    @Throws(SberThrowable::class, CancellationException::class)
    suspend fun getReport(): ServiceOperationResponse
}
