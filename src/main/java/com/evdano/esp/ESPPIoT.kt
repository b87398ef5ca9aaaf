/*
 * Checks a batch of marking codes against a remote service and picks one of two API generations on
 * each call. checkMarks asks the version use case which API applies. The matching path cleans
 * every code through the GS mapper, wraps the list together with the fixed client info into one
 * request, and sends it through the V1 or V2 service. A success response is mapped to validation
 * results together with the inn. An error response, or any thrown failure other than cancellation,
 * yields one error result per sent code. The inn, the version checker and the logger are mutable
 * fields that are read at call time.
 */
package com.evdano.esp

import com.evdano.api.IPiot
import com.evdano.api.models.MarkingCodeValidationResult
import com.evdano.core.mappers.IClearedFirstGSSymbolMarkingCodeMapper
import com.evdano.esp.loggers.DebugLogger
import com.evdano.esp.mappers.IESPCodeResponseMapper
import com.evdano.esp.mappers.IESPPiotResultErrorMapper
import com.evdano.esp.models.ESPPiotRequestTO
import com.evdano.esp.models.ESPPiotResultTOV1
import com.evdano.esp.models.ESPPiotResultTOV2
import com.evdano.esp.models.PiotApiVersion
import com.evdano.esp.services.IESPPiotServiceV1
import com.evdano.esp.services.IESPPiotServiceV2
import com.evdano.esp.uc.ICheckApiVersionUC
import kotlin.coroutines.cancellation.CancellationException

/**
 * Usage:
 *
 *      import com.evdano.esp.ESPPioTFactory
 *
 *      // initialize
 *      val client = ESPPioTFactory.create(id, token, inn, host, requestTimeout, debugLogger, name, version)
 *
 *      // and use
 *      val result = client.checkMarks(markingCodes)
 *
 */
internal class ESPPIoT(
    val serviceV1: IESPPiotServiceV1,
    val serviceV2: IESPPiotServiceV2,
    val clearedFirstGSSymbolMarkingCodeMapper: IClearedFirstGSSymbolMarkingCodeMapper,
    val responseMapper: IESPCodeResponseMapper,
    val errorMapper: IESPPiotResultErrorMapper,
    val clientInfo: ESPPiotRequestTO.ClientInfo,
    var inn: String?,
    var checkApiVersion: ICheckApiVersionUC,
    var debugLogger: DebugLogger? = null
) : IPiot {

    /**
     * execute() runs on every call. The when has no else branch, so any new PiotApiVersion value
     * needs a branch here before this compiles.
     */
    override suspend fun checkMarks(marks: List<String>): List<MarkingCodeValidationResult> =
        when (checkApiVersion.execute()) {
            PiotApiVersion.V1 -> checkMarksV1(marks)
            PiotApiVersion.V2 -> checkMarksV2(marks)
        }

    /**
     * Each code is mapped in order, so request.codes keeps the size and order of marks; the error
     * paths rely on this to emit exactly one result per input. For example, a code that starts
     * with one GS character is sent without it.
     */
    private fun prepareRequest(marks: List<String>): ESPPiotRequestTO {

        val clearedFirstGSSymbolCodes = marks.map { markingCode ->
            clearedFirstGSSymbolMarkingCodeMapper.map(markingCode)
        }

        return ESPPiotRequestTO(clearedFirstGSSymbolCodes, clientInfo)
    }

    private suspend fun checkMarksV1(marks: List<String>): List<MarkingCodeValidationResult> {
        val request = prepareRequest(marks)
        try {
            val espResponse = serviceV1.checkMarks(request)

            return when (espResponse) {
                is ESPPiotResultTOV1.Success -> {
                    // On success, the result list is built from the response's nested
                    // codesResponse, not from request.codes.
                    responseMapper.mapCodesResponse(espResponse.codesResponse.codesResponse, inn)
                }
                is ESPPiotResultTOV1.Error -> {
                    // Each cleaned code gets its own result built from the same error response, so
                    // three sent codes yield three error results.
                    request.codes.map { errorMapper.mapErrorV1(it, espResponse) }
                }
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown before anything is logged, so coroutine cancellation still
            // propagates instead of turning into error results.
            if (t is CancellationException) throw t
            // Any other throwable, network failures included, is logged and turned into one error result
            // per code rather than rethrown.
            debugLogger?.logInfo(t.toString())
            return request.codes.map { errorMapper.mapThrowable(it, t) }
        }
    }

    /**
     * This follows the same flow as checkMarksV1, but the V2 success carries codesResponse
     * directly and errors go through mapErrorV2.
     */
    private suspend fun checkMarksV2(marks: List<String>): List<MarkingCodeValidationResult> {

        val request = prepareRequest(marks)

        return try {
            val espResponse = serviceV2.checkMarks(request)

            return when (espResponse) {
                is ESPPiotResultTOV2.Success -> {
                    responseMapper.mapCodesResponse(espResponse.codesResponse, inn)
                } is ESPPiotResultTOV2.Error -> {
                    request.codes.map { errorMapper.mapErrorV2(it, espResponse) }
                }
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            debugLogger?.logInfo(t.toString())
            // The caught failure becomes the value of the try expression: one error result per
            // cleaned code.
            request.codes.map { errorMapper.mapThrowable(it, t) }
        }
    }
}
