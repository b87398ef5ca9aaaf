/*
 * Sends each payment-terminal operation as a JSON POST to one endpoint at the configured host and
 * port, and maps the reply into a typed result. Every public method fills the same Request shape
 * and leaves null the fields its operation does not use. runRequest builds a fresh HttpClient for
 * each call, posts, decodes a ResponseBody and closes the client, and ResponseMapper turns that
 * body into the per-operation type. The only shared state is the constructor settings and the
 * one-time Napier setup. reversalIfPossibleOrRefund chains reversal and refund.
 */
package com.evdano.pos.components.pbfacquiring

import com.evdano.pos.components.pbfacquiring.apimodel.EcrInfo
import com.evdano.pos.components.pbfacquiring.apimodel.PBFLastSlipRequest
import com.evdano.pos.components.pbfacquiring.apimodel.PBFLastSlipResponse
import com.evdano.pos.components.pbfacquiring.apimodel.PBFReportRequest
import com.evdano.pos.components.pbfacquiring.apimodel.PBFReportResponse
import com.evdano.pos.components.pbfacquiring.apimodel.PBFResponse
import com.evdano.pos.components.pbfacquiring.apimodel.PBFSaleRequest
import com.evdano.pos.components.pbfacquiring.apimodel.PBFSaleResponse
import com.evdano.pos.components.pbfacquiring.apimodel.PBFServiceOperationRequest
import com.evdano.pos.components.pbfacquiring.apimodel.PBFServiceOperationResponse
import com.evdano.pos.components.pbfacquiring.apimodel.ResponseDescription
import com.evdano.pos.components.pbfacquiring.apimodel.reversalorefund.PBFReversalOrRefundRequest
import com.evdano.pos.components.pbfacquiring.apimodel.reversalorefund.PBFReversalOrRefundResponse
import com.evdano.pos.components.pbfacquiring.webmodel.OperationType
import com.evdano.pos.components.pbfacquiring.webmodel.Request
import com.evdano.pos.components.pbfacquiring.webmodel.RequestBody
import com.evdano.pos.components.pbfacquiring.webmodel.ResponseBody
import com.evdano.pos.components.pbfacquiring.webmodel.ResponseMapper

import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json

import java.util.concurrent.CancellationException

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json

/**
 * Client for the terminal's HTTP interface. Each operation builds one Request with a fresh random
 * uid and returns the mapped reply, and every transport or decoding failure surfaces as
 * PBFException.
 */
@OptIn(ExperimentalUuidApi::class)
class PBF(
    private val ipAddress: String,
    private val port: Int,
    private val ecrInfo: EcrInfo,
    private val isLoggingEnabled: Boolean = false,
    private val receiptFormat: String = DEFAULT_RECEIPT_FORMAT
): IPBF {

    /**
     * Reading napierBaseInit forces its lazy initializer, so with logging on the DebugAntilog is
     * installed once per process however many PBF instances are created. With logging off, Napier
     * is left as set up elsewhere.
     */
    init {
        if (isLoggingEnabled) {
            // This bare property read exists only for its side effect of running the lazy block.
            napierBaseInit
        }
    }

    /**
     * Queries terminal info with every optional field null, including receiptFormat, so the
     * terminal gets no receipt settings for this call.
     */
    override suspend fun testConnection(): PBFServiceOperationResponse {
        val request = Request(
            operation = OperationType.TERMINAL_INFO.pbfValue,
            ecrInfo = ecrInfo,
            uid = Uuid.random().toString(),
            currency = null,
            amount = null,
            referenceNumber = null,
            trxId = null,
            reportType = null,
            receiptFormat = null,
            receiptWidth = null
        )

        val responseBody = runRequest(request, "PBF TEST CONNECTION")

        val connectionResponse: PBFResponse = ResponseMapper().toPBFResponse(responseBody)

        // ifBlank also treats whitespace-only values as empty. A reply with no code therefore
        // reads as success: a responseCode of "" becomes "0" and an empty description becomes the
        // success text. Only this method applies the substitution.
        val responseCode = connectionResponse.responseCode.ifBlank { RESPONSE_CODE_SUCCESS }
        val responseDescription = connectionResponse.responseDescription.ifBlank {
            RESPONSE_DESCRIPTION_SUCCESS
        }

        return PBFServiceOperationResponse(
            responseCode = responseCode,
            responseDescription = responseDescription,
            receiptData = connectionResponse.receiptData
        )
    }

    /**
     * A sale sends only currency, amount and receipt settings. No reference number or trxId is
     * sent, because the terminal assigns them.
     */
    override suspend fun sale(request: PBFSaleRequest): PBFSaleResponse {
        val requestBody = Request(
            operation = OperationType.SALE.pbfValue,
            ecrInfo = ecrInfo,
            uid = Uuid.random().toString(),
            currency = request.currency,
            amount = request.amount,
            referenceNumber = null,
            trxId = null,
            reportType = null,
            receiptFormat = receiptFormat,
            receiptWidth = request.receiptWidth
        )

        val responseBody = runRequest(requestBody, "PBF SALE")

        return ResponseMapper().toPBFSaleResponse(responseBody)
    }


    /**
     * Any reversal result other than the exact OPERATION_NOT_FOUND description is returned
     * unchanged, declines included. An exception thrown by reversal propagates, and no refund is
     * tried.
     */
    override suspend fun reversalIfPossibleOrRefund(request: PBFReversalOrRefundRequest): PBFReversalOrRefundResponse {
        val response = reversal(request)

        // Falls back to a refund when the terminal cannot find the operation to reverse
        if (response.responseDescription != ResponseDescription.OPERATION_NOT_FOUND.pbfValue) {
            return response
        }

        // Pauses five seconds between the two terminal calls. The delay is cancellable, so
        // cancelling the coroutine here skips the refund.
        delay(5_000)

        return refund(request)
    }

    override suspend fun refund(request: PBFReversalOrRefundRequest): PBFReversalOrRefundResponse {
        // A refund has no original trxId, so only referenceNumber ties it to the original sale. A
        // reversal sends both.
        val refundRequest = Request(
            operation = OperationType.REFUND.pbfValue,
            ecrInfo = ecrInfo,
            uid = Uuid.random().toString(),
            currency = request.currency,
            amount = request.amount,
            referenceNumber = request.referenceNumber,
            trxId = null,
            reportType = null,
            receiptFormat = receiptFormat,
            receiptWidth = request.receiptWidth
        )

        val responseBody = runRequest(refundRequest, "PBF REFUND")

        return ResponseMapper().toPBFReversalOrRefundResponse(responseBody)
    }

    /**
     * Apart from the operation type and trxId, this builds the same request as refund from the
     * same PBFReversalOrRefundRequest.
     */
    override suspend fun reversal(request: PBFReversalOrRefundRequest): PBFReversalOrRefundResponse {
        val reversalRequest = Request(
            operation = OperationType.REVERSAL.pbfValue,
            ecrInfo = ecrInfo,
            uid = Uuid.random().toString(),
            currency = request.currency,
            amount = request.amount,
            referenceNumber = request.referenceNumber,
            trxId = request.trxId,
            reportType = null,
            receiptFormat = receiptFormat,
            receiptWidth = request.receiptWidth
        )

        val responseBody = runRequest(reversalRequest, "PBF REVERSAL")

        return ResponseMapper().toPBFReversalOrRefundResponse(responseBody)
    }

    /**
     * Reconciliation takes only receiptWidth from the caller. Everything else comes from the
     * constructor or is left null.
     */
    override suspend fun reconciliationOfResults(request: PBFServiceOperationRequest): PBFServiceOperationResponse {
        val reconciliationRequest = Request(
            operation = OperationType.RECONCILIATION_OF_RESULTS.pbfValue,
            ecrInfo = ecrInfo,
            uid = Uuid.random().toString(),
            currency = null,
            amount = null,
            referenceNumber = null,
            trxId = null,
            reportType = null,
            receiptFormat = receiptFormat,
            receiptWidth = request.receiptWidth
        )

        val responseBody = runRequest(reconciliationRequest, "PBF RECONCILIATION")

        return ResponseMapper().toPBFServiceOperationResponse(responseBody)
    }

    /**
     * The caller's reportType is passed through unchanged, and the terminal decides which report
     * it selects.
     */
    override suspend fun getReport(
        request: PBFReportRequest
    ): PBFReportResponse {
        val responseBody = runRequest(
            Request(
                operation = OperationType.REPORT.pbfValue,
                ecrInfo = ecrInfo,
                uid = Uuid.random().toString(),
                currency = null,
                amount = null,
                referenceNumber = null,
                trxId = null,
                reportType = request.reportType,
                receiptFormat = receiptFormat,
                receiptWidth = request.receiptWidth
            ),
            "PBF REPORT"
        )

        return ResponseMapper().toPBFReportResponse(responseBody)
    }

    /**
     * The caller's referenceNumber and trxId are sent as given to pick the slip, together with the
     * usual receipt settings.
     */
    override suspend fun getLastSlip(
        request: PBFLastSlipRequest
    ): PBFLastSlipResponse {
        val responseBody = runRequest(
            Request(
                operation = OperationType.LAST_SLIP.pbfValue,
                ecrInfo = ecrInfo,
                uid = Uuid.random().toString(),
                currency = null,
                amount = null,
                referenceNumber = request.referenceNumber,
                trxId = request.trxId,
                reportType = null,
                receiptFormat = receiptFormat,
                receiptWidth = request.receiptWidth
            ),
            "PBF LAST SLIP"
        )

        return ResponseMapper().toPBFLastSlipResponse(responseBody)
    }


    companion object {
        private const val HEADER_CONTENT_TYPE = "application/json"
        private const val HEADER_CLOSE = "close"

        private const val PBF_TRANSACTION_URL = "api/1/ecr/transaction"

        private const val HTTP_CLIENT_LOG_TAG = "HTTP Client"

        /**
         * One value, 180000 ms or three minutes, is used for the connect, request and socket
         * timeouts alike.
         */
        private const val TIMEOUT_3_MINUTES_MILLIS = 180000L

        private const val RESPONSE_CODE_SUCCESS = "0"
        /**
         * Used only as the fallback description in testConnection.
         */
        private const val RESPONSE_DESCRIPTION_SUCCESS = "ОДОБРЕНО"

        /**
         * Public so callers can pass it explicitly. The value is sent as receiptFormat on every
         * operation except testConnection.
         */
        const val DEFAULT_RECEIPT_FORMAT = "utf8"

        // Napier is set up once, on first access
        private val napierBaseInit by lazy {
            Napier.base(DebugAntilog())
        }
    }

    /**
     * All public operations funnel through this method. It returns a decoded ResponseBody or
     * throws. A non-cancellation failure always leaves as PBFException with the original as cause.
     */
    private suspend fun runRequest(
        request: Request,
        logTag: String
    ): ResponseBody {
        // A new client per request means no connection or plugin state survives between calls. The
        // use block closes the client on return and on exception alike.
        return HttpClient {
            install(ContentNegotiation) {
                json(
                    Json {
                        // Extra fields in terminal replies are skipped rather than failing
                        // decoding. A missing required field or malformed JSON still throws and is
                        // wrapped below.
                        ignoreUnknownKeys = true
                    }
                )
            }

            install(DefaultRequest) {
                header(HttpHeaders.ContentType, HEADER_CONTENT_TYPE)
                // "Connection: close" asks the terminal to drop the socket after each reply, which
                // matches the one-client-per-request pattern.
                header(HttpHeaders.Connection, HEADER_CLOSE)
            }

            install(Logging) {
                logger = object : Logger {
                    override fun log(message: String) {
                        Napier.v(
                            message = message,
                            tag = HTTP_CLIENT_LOG_TAG
                        )
                    }
                }

                // The Logging plugin is always installed, but with LogLevel.NONE it emits nothing.
                // HTTP traffic is therefore logged only when the constructor flag is set.
                level = if (isLoggingEnabled) {
                    LogLevel.ALL
                } else {
                    LogLevel.NONE
                }
            }

            install(HttpTimeout) {
                connectTimeoutMillis = TIMEOUT_3_MINUTES_MILLIS
                requestTimeoutMillis = TIMEOUT_3_MINUTES_MILLIS
                socketTimeoutMillis = TIMEOUT_3_MINUTES_MILLIS
            }
        }.use { client ->
            try {
                // The operation tag is logged through Napier before the POST whether or not HTTP
                // logging is enabled.
                Napier.v(
                    message = logTag,
                    tag = HTTP_CLIENT_LOG_TAG
                )

                val response: HttpResponse = client.post(
                    urlString = "http://$ipAddress:$port/$PBF_TRANSACTION_URL"
                ) {
                    header(HttpHeaders.ContentType, HEADER_CONTENT_TYPE)
                    header(HttpHeaders.Connection, HEADER_CLOSE)
                    // The Request is wrapped in RequestBody and serialized by ContentNegotiation
                    // as JSON.
                    setBody(RequestBody(request))
                }

                // No status check happens here. With Ktor's default settings the body is decoded
                // whatever the HTTP status, and a reply that is not a ResponseBody fails decoding
                // and becomes PBFException.
                return@use response.body<ResponseBody>()
            } catch (throwable: Throwable) {
                // Cancellation is rethrown untouched so coroutine cancellation keeps working.
                // Wrapping it in PBFException would make a cancelled caller see an ordinary
                // failure.
                if (throwable is CancellationException) {
                    throw throwable
                } else {
                    throw PBFException(
                        cause = throwable
                    )
                }
            }
        }
    }
}
