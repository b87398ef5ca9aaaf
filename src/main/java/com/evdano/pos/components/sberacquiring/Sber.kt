/*
 * Sends card-terminal operations (connection check, payment, refund, reversal, reconciliation and
 * report) by building an inner request model with the ECR number, turning it into a tag-to-value
 * map with a request mapper, and passing that map to processResponse. processResponse wraps an
 * execute call on the injected use case with a timeout of 180000 ms unless the caller supplies
 * another. It returns a server tag map, which a response mapper turns into the public result.
 * Payment, refund and reversal each request a fresh ERN from RequestHelper per call, and the class
 * keeps no other state between calls.
 */
package com.evdano.pos.components.sberacquiring

import com.evdano.pos.components.sberacquiring.data.ClientMessageTag
import com.evdano.pos.components.sberacquiring.data.ServerMessageTag
import com.evdano.pos.components.sberacquiring.log.Logger
import com.evdano.pos.components.sberacquiring.request.RequestHelper
import com.evdano.pos.components.sberacquiring.request.mappers.PaymentRequestMapper
import com.evdano.pos.components.sberacquiring.request.mappers.RefundRequestMapper
import com.evdano.pos.components.sberacquiring.request.mappers.ReversalRequestMapper
import com.evdano.pos.components.sberacquiring.request.mappers.ServiceOperationRequestMapper
import com.evdano.pos.components.sberacquiring.request.models.PaymentInnerRequest
import com.evdano.pos.components.sberacquiring.request.models.RefundInnerRequest
import com.evdano.pos.components.sberacquiring.request.models.ReversalInnerRequest
import com.evdano.pos.components.sberacquiring.request.models.ReversalRequest
import com.evdano.pos.components.sberacquiring.request.models.ServiceOperationInnerRequest
import com.evdano.pos.components.sberacquiring.response.mappers.PaymentResponseMapper
import com.evdano.pos.components.sberacquiring.response.mappers.ReversalResponseMapper
import com.evdano.pos.components.sberacquiring.response.mappers.ServiceOperationResponseMapper
import com.evdano.pos.components.sberacquiring.response.models.PaymentResponse
import com.evdano.pos.components.sberacquiring.response.models.ReversalResponse
import com.evdano.pos.components.sberacquiring.response.models.ServiceOperationResponse
import com.evdano.pos.components.sberacquiring.response.models.TestConnectionResponse

/** Класс реализует отправку операций во внешнее устройство. */
class Sber(
    private val ecrNumber: String,
    private val logger: Logger,
    private val uc: IExecuteOperationUC,
    private val serviceOperationRequestMapper: ServiceOperationRequestMapper,
    private val serviceOperationResponseMapper: ServiceOperationResponseMapper,
    private val refundRequestMapper: RefundRequestMapper,
    private val reversalRequestMapper: ReversalRequestMapper,
    private val reversalResponseMapper: ReversalResponseMapper,
    private val paymentRequestMapper: PaymentRequestMapper,
    private val paymentResponseMapper: PaymentResponseMapper
) : ISber {

    /** Проверка связи с устройством. */
    override suspend fun testConnection(): TestConnectionResponse =
        try {
            // Only whether processResponse throws matters here. Its returned map is discarded, and
            // the call uses a 60000 ms (one minute) timeout instead of the 180000 ms default.
            ServiceOperationInnerRequest
                .testConnection(ecrNumber)
                .let(serviceOperationRequestMapper::toTLV)
                .also { logger.i("TestConnection") }
                .let { processResponse(it, 60000L) }
            TestConnectionResponse.Connected
        } catch (throwable: SberThrowable) {
            // Only SberThrowable becomes Disconnected, with the cause attached. Any other
            // exception propagates to the caller.
            TestConnectionResponse.Disconnected(throwable)
        }

    /** Оплата операции. */
    override suspend fun payment(amount: Long): PaymentResponse {
        logger.i("Payment $amount")

        // A new ERN is taken from RequestHelper on every call, so a retried payment is built as a
        // new request rather than a reused one.
        return PaymentInnerRequest(ecrNumber, RequestHelper.generateErn(), amount)
            .let(paymentRequestMapper::toTLV)
            .let { processResponse(it) }
            .let(paymentResponseMapper::toResponse)
    }

    /** Возврат операции. */
    override suspend fun refund(request: ReversalRequest): ReversalResponse {
        logger.i("Refund ${request.amount}")
        request.run {
            // Identifiers go only to debug level, while the info line above carries just the
            // amount.
            logger.d("Refund with amount=$amount, invoiceNumber=$invoiceNumber, authorizationId=$authorizationId, rrn=$rrn")
        }

        // Refund reuses reversalResponseMapper, so refund and reversal results share the
        // ReversalResponse shape.
        return refundRequestMapper.toTLV(
            RefundInnerRequest(
                ecrNumber,
                RequestHelper.generateErn(),
                request.amount,
                request.invoiceNumber,
                request.authorizationId,
                request.rrn
            )
        )
            .let { processResponse(it) }
            .let(reversalResponseMapper::toResponse)
    }

    /** Отмена операции. */
    override suspend fun reversal(request: ReversalRequest): ReversalResponse {
        logger.i("Reversal ${request.amount}")
        request.run {
            logger.d("Reversal with amount=$amount, invoiceNumber=$invoiceNumber, authorizationId=$authorizationId, rrn=$rrn")
        }

        // Same fields as refund, but built through ReversalInnerRequest and reversalRequestMapper.
        // Only the request model and mapper differ.
        return ReversalInnerRequest(
            ecrNumber,
            RequestHelper.generateErn(),
            request.amount,
            request.invoiceNumber,
            request.authorizationId,
            request.rrn
        )
            .let(reversalRequestMapper::toTLV)
            .let { processResponse(it) }
            .let(reversalResponseMapper::toResponse)
    }

    /** Всегда выполняет возврат через refund. */
    override suspend fun reversalIfPossibleOrRefund(request: ReversalRequest): ReversalResponse {
        // No reversal is attempted. Every call goes to refund, so the logs show "Refund" and the
        // device receives a refund request.
        return refund(request)
    }

    /** Сверка итогов. */
    override suspend fun reconciliationOfResults(): ServiceOperationResponse {
        logger.i("Reconciliation Of Results")
        // Reconciliation and report take no amount or ERN and use the default 180000 ms timeout.
        return ServiceOperationInnerRequest
            .reconciliationOfResults(ecrNumber)
            .let(serviceOperationRequestMapper::toTLV)
            .let { processResponse(it) }
            .let(serviceOperationResponseMapper::toResponse)
    }

    /** Получение отчета. */
    override suspend fun getReport(): ServiceOperationResponse {
        logger.i("Get Report")
        return ServiceOperationInnerRequest
            .getReport(ecrNumber)
            .let(serviceOperationRequestMapper::toTLV)
            .let { processResponse(it) }
            .let(serviceOperationResponseMapper::toResponse)
    }

    /**
     * The default of 180000 ms is three minutes. Only testConnection passes a shorter timeout.
     */
    private suspend fun processResponse(
        tlv: Map<ClientMessageTag, Any>,
        timeoutMillis: Long = 180000L
    ): Map<ServerMessageTag, Any> {
        // Delegates to the overload that takes a block. The block closes over tlv and
        // timeoutMillis and calls uc.execute with them, so the use case receives the same map and
        // timeout given here.
        return processResponse(tlv) { uc.execute(tlv, timeoutMillis) }
    }

}
