/*
 * Builds a wired ISber client for one terminal address. It creates a tagged logger, a single
 * ByteSocket, and a request mapper for each operation kind, each wrapping its own
 * SberBaseRequestMapper. It also creates response mappers for service, reversal and payment
 * operations. UCFactory then combines the logger and socket into the operation executor, and
 * everything goes to the Sber constructor, whose positional argument order must be matched
 * exactly.
 */
package com.evdano.pos.components.sberacquiring.factory

import com.evdano.pos.components.sberacquiring.ISber
import com.evdano.pos.components.sberacquiring.Sber
import com.evdano.pos.components.sberacquiring.log.Logger
import com.evdano.pos.components.sberacquiring.request.mappers.PaymentRequestMapper
import com.evdano.pos.components.sberacquiring.request.mappers.RefundRequestMapper
import com.evdano.pos.components.sberacquiring.request.mappers.ReversalRequestMapper
import com.evdano.pos.components.sberacquiring.request.mappers.SberBaseRequestMapper
import com.evdano.pos.components.sberacquiring.request.mappers.ServiceOperationRequestMapper
import com.evdano.pos.components.sberacquiring.response.mappers.PaymentResponseMapper
import com.evdano.pos.components.sberacquiring.response.mappers.ReversalResponseMapper
import com.evdano.pos.components.sberacquiring.response.mappers.ServiceOperationResponseMapper
import com.evdano.pos.components.sberacquiring.tlv.ByteSocket

object SberFactory {

    /**
     * Every message from clients created here is logged under this tag.
     */
    private const val LOG_TAG = "Sber"
    /**
     * Each call builds a new, independent object graph; nothing is cached in this object, so two
     * calls with the same host and port yield separate sockets and mappers.
     */
    fun create(host: String, port: Int, ecrNumber: String,
               isDebugLoggingEnabled: Boolean = false): ISber {
        // The debug flag only decides whether d() messages are emitted; error and info messages
        // are always forwarded.
        val logger = Logger(LOG_TAG, isDebugLoggingEnabled)

        val byteSocket = ByteSocket(host, port)

        val serviceOperationRequestMapper = ServiceOperationRequestMapper(SberBaseRequestMapper())
        val serviceOperationResponseMapper = ServiceOperationResponseMapper()

        val refundRequestMapper = RefundRequestMapper(SberBaseRequestMapper())

        val reversalRequestMapper = ReversalRequestMapper(SberBaseRequestMapper())
        val reversalResponseMapper = ReversalResponseMapper()

        val paymentRequestMapper = PaymentRequestMapper(SberBaseRequestMapper())
        val paymentResponseMapper = PaymentResponseMapper()

        // The same logger instance goes to both the executor and Sber, so both log under one tag
        // and share one debug setting.
        val executeOperationUC = UCFactory.create(logger, byteSocket)

        return Sber(
            ecrNumber,
            logger,
            executeOperationUC,
            serviceOperationRequestMapper,
            serviceOperationResponseMapper,
            refundRequestMapper,
            reversalRequestMapper,
            reversalResponseMapper,
            paymentRequestMapper,
            paymentResponseMapper
        )
    }
}
