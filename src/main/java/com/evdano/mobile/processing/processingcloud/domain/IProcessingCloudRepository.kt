/*
 * Declares the suspending cloud-processing calls: registering a counterparty, submitting a demand
 * with its contact, shift and environment details, and fetching a minion operation by sync id.
 */
package com.evdano.mobile.processing.processingcloud.domain

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.processing.ProcessingData

import java.util.Date

interface IProcessingCloudRepository {
    suspend fun createCounterparty(counterparty: Counterparty)

    suspend fun createCloudDemand(
        demand: Operation.Demand,
        contact: Contact,
        processingData: ProcessingData,
        shiftId: BaseId,
        name: String,
        environmentInfo: Environment,
        moment: Date,
        viaFiscalApi: Boolean
    )

    /**
     * CheckMinionOperationStatusUC calls this every 5 s until fiscalStatus is OK; an exception
     * thrown here ends that flow with PrintingError.
     */
    suspend fun pingMinionOperation(syncId: String): MinionOperation
}
