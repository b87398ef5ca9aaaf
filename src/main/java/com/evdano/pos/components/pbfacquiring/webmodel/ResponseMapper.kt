/*
 * Converts a decoded ResponseBody into the result object of each acquiring operation. Each method
 * reads the nested response and copies a fixed subset of its fields, with no validation or
 * conversion. Empty codes and null fields therefore pass through unchanged. The sale mapping alone
 * carries trxId, and the report mapping keeps only the receipt data.
 */
package com.evdano.pos.components.pbfacquiring.webmodel

import com.evdano.pos.components.pbfacquiring.apimodel.PBFLastSlipResponse
import com.evdano.pos.components.pbfacquiring.apimodel.PBFReportResponse
import com.evdano.pos.components.pbfacquiring.apimodel.PBFResponse
import com.evdano.pos.components.pbfacquiring.apimodel.PBFSaleResponse
import com.evdano.pos.components.pbfacquiring.apimodel.PBFServiceOperationResponse
import com.evdano.pos.components.pbfacquiring.apimodel.reversalorefund.PBFReversalOrRefundResponse

/**
 * Holds no state, so one instance can serve any number of calls.
 */
internal class ResponseMapper {

    /**
     * with(responseBody) makes response refer to the body's nested Response; the code, description
     * and receipt text are copied verbatim.
     */
    fun toPBFResponse(responseBody: ResponseBody): PBFResponse =
        with(responseBody) {
            PBFResponse(
                responseCode = response.responseCode,
                responseDescription = response.responseDescription,
                receiptData = response.receiptData
            )
        }

    /**
     * Copies payment method, authorization, reference and trxId as well; a body lacking
     * authorizationCode yields a sale result whose authorizationCode is null.
     */
    fun toPBFSaleResponse(responseBody: ResponseBody): PBFSaleResponse =
        with(responseBody) {
            PBFSaleResponse(
                responseCode = response.responseCode,
                responseDescription = response.responseDescription,
                paymentMethod = response.paymentMethod,
                receiptData = response.receiptData,
                authorizationCode = response.authorizationCode,
                referenceNumber = response.referenceNumber,
                trxId = response.trxId
            )
        }

    /**
     * Copies the same fields as the sale mapping except trxId, which is not passed to the reversal
     * or refund result.
     */
    fun toPBFReversalOrRefundResponse(responseBody: ResponseBody): PBFReversalOrRefundResponse =
        with(responseBody) {
            PBFReversalOrRefundResponse(
                responseCode = response.responseCode,
                responseDescription = response.responseDescription,
                paymentMethod = response.paymentMethod,
                receiptData = response.receiptData,
                authorizationCode = response.authorizationCode,
                referenceNumber = response.referenceNumber
            )
    }

    fun toPBFServiceOperationResponse(responseBody: ResponseBody): PBFServiceOperationResponse =
        with(responseBody) {
            PBFServiceOperationResponse(
                responseCode = response.responseCode,
                responseDescription = response.responseDescription,
                receiptData = response.receiptData
            )
        }

    fun toPBFLastSlipResponse(responseBody: ResponseBody): PBFLastSlipResponse =
        with(responseBody) {
            PBFLastSlipResponse(
                responseCode = response.responseCode,
                responseDescription = response.responseDescription,
                receiptData = response.receiptData
            )
        }

    /**
     * Passes only receiptData; responseCode and responseDescription are not copied here.
     */
    fun toPBFReportResponse(responseBody: ResponseBody): PBFReportResponse =
        PBFReportResponse(
            receiptData = responseBody.response.receiptData,
        )
}
