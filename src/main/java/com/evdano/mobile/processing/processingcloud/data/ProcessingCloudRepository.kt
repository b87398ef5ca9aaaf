/*
 * Sends cloud retail demands and counterparties to the server, and polls the status of a queued
 * minion operation. Each outgoing call first maps domain objects to transfer objects, adding the
 * API URL from getApiUrlUC, then hands them to a Retrofit interface. Status polling goes the other
 * way and maps the server reply back to a domain MinionOperation. No state is kept between calls.
 */
package com.evdano.mobile.processing.processingcloud.data

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.processing.ProcessingData
import com.evdano.mobile.pos.api.remote.FiscalApiRemoteApi
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.model.mappers.CounterpartyDomainTOMapper
import com.evdano.mobile.processing.processingcloud.data.mapper.CloudRetailDemandTOMapper
import com.evdano.mobile.processing.processingcloud.data.mapper.MinionOperationTODomainMapper
import com.evdano.mobile.processing.processingcloud.domain.IProcessingCloudRepository
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo

import java.util.Date

import javax.inject.Inject
import javax.inject.Provider

class ProcessingCloudRepository @Inject constructor(
    private val api: ProcessingPosApi,
    private val fiscalApi: Provider<FiscalApiRemoteApi>,
    private val demandMapper: CloudRetailDemandTOMapper,
    private val getApiUrlUC: IGetApiUrlUC,
    private val organisationSettingsRepo: IOrganisationSettingsRepo,
    private val minionOperationMapper: MinionOperationTODomainMapper,
    private val counterpartyMapper: CounterpartyDomainTOMapper
) : IProcessingCloudRepository {

    override suspend fun createCloudDemand(
        demand: Operation.Demand,
        contact: Contact,
        processingData: ProcessingData,
        shiftId: BaseId,
        name: String,
        environmentInfo: Environment,
        moment: Date,
        viaFiscalApi: Boolean
    ) {
        // The URL and VAT-payer flag are read again on every call, so a settings change applies to
        // the next demand.
        val to = demandMapper.map(
            operation = demand,
            contact = contact,
            href = getApiUrlUC.execute(),
            isPayerVat = organisationSettingsRepo.isVatPayer,
            processingData = processingData,
            shiftId = shiftId,
            name = name,
            environmentInfo = environmentInfo,
            moment = moment
        )
        // viaFiscalApi picks the route for the same transfer object: true sends it through the
        // fiscal API client, false through ProcessingPosApi. Exceptions from either route reach
        // the caller.
        if (viaFiscalApi) {
            // The fiscal client is obtained from its Provider only on this branch, so demands sent
            // through ProcessingPosApi never request it.
            fiscalApi.get().createCloudDemand(to)
        } else {
            api.createCloudDemand(to)
        }
    }

    override suspend fun createCounterparty(counterparty: Counterparty) {
        val counterpartyTO = counterpartyMapper.apply(counterparty, getApiUrlUC.execute())
        return api.createCounterparty(counterpartyTO)
    }

    /**
     * syncId is passed unchanged as the path segment of the status request.
     */
    override suspend fun pingMinionOperation(syncId: String): MinionOperation {
        val minionOperationTO = api.pingOperationMinion(syncId)
        return minionOperationMapper.toDomain(minionOperationTO)
    }
}
