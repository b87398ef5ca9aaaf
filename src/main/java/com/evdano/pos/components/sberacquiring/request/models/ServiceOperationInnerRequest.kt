/*
 * Service request model where the caller sets messageId and the service operation type, unlike the
 * other inner requests, which fix messageId. The companion factories build reconciliation, bank
 * host test and report requests, each with MessageType.SERVICE.
 */
package com.evdano.pos.components.sberacquiring.request.models

import com.evdano.pos.components.sberacquiring.data.MessageType
import com.evdano.pos.components.sberacquiring.data.ServiceOperationType
import com.evdano.pos.components.sberacquiring.request.RequestHelper

class ServiceOperationInnerRequest(
    override val messageId: MessageType,
    val serviceOperationType: ServiceOperationType,
    override val ecrNumber: String,
    override val ern: Int
) : SberBaseInnerRequest {

    companion object {

        /**
         * Each factory takes only ecrNumber and gets the ern from RequestHelper.generateErn() at
         * call time, so reusing a built request also reuses its ern.
         */
        fun reconciliationOfResults(ecrNumber: String) =
            ServiceOperationInnerRequest(
                MessageType.SERVICE,
                ServiceOperationType.RECONCILIATION_OF_RESULTS,
                ecrNumber,
                RequestHelper.generateErn()
            )

        fun testConnection(ecrNumber: String) =
            ServiceOperationInnerRequest(
                MessageType.SERVICE,
                ServiceOperationType.BANK_HOST_TEST,
                ecrNumber,
                RequestHelper.generateErn()
            )

        fun getReport(ecrNumber: String) =
            ServiceOperationInnerRequest(
                MessageType.SERVICE,
                ServiceOperationType.REPORT,
                ecrNumber,
                RequestHelper.generateErn()
            )
    }
}
