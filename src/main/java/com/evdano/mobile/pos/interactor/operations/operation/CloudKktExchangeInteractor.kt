/*
 * Sends cloud checkout requests to remote services and maps their replies. pingMinionOperation
 * polls a minion operation by sync id and turns the network reply into the domain type. The two
 * send methods build the same network payload through cloudRetailDemandTOMapper.toNetwork, using
 * the API url from getApiUrlUC and the organisation's VAT payer flag, so changing that payload
 * changes both. sendDemandOperation posts through PosRemoteApi, while createFiscalApiDemand posts
 * through a lazily obtained FiscalApiRemoteApi. Every result is moved onto the IO scheduler with
 * applySchedulers.
 */
package com.evdano.mobile.pos.interactor.operations.operation

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.pos.api.remote.FiscalApiRemoteApi
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.processing.processingcloud.data.mapper.CloudRetailDemandTOMapper
import com.evdano.mobile.processing.processingcloud.data.mapper.MinionOperationTODomainMapper
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxCompletable
import javax.inject.Inject
import javax.inject.Provider

class CloudKktExchangeInteractor @Inject constructor(
        private val remoteApi: PosRemoteApi,
        private val getApiUrlUC: IGetApiUrlUC,
        private val minionOperationMapper: MinionOperationTODomainMapper,
        private val cloudRetailDemandTOMapper: CloudRetailDemandTOMapper,
        private val organisationSettingsRepo: IOrganisationSettingsRepo,
        private val fiscalApiRemoteApi: Provider<FiscalApiRemoteApi>
) : ICloudKktExchangeInteractor {

    override fun pingMinionOperation(syncId: String): Single<MinionOperation> {
        // Any exception thrown by the mapper surfaces as the Single's error, the same way a failed
        // network call does.
        return remoteApi.pingOperationMinion(syncId).map { minionOperationMapper.toDomain(it) }.applySchedulers(SchedulerType.IO)
    }

    /**
     * The payload, the API url and isVatPayer are read right away on the calling thread, before
     * subscription. The request then runs, and afterwards the same operation instance that was
     * passed in is emitted; if the request fails, the error is passed on and no operation is
     * emitted.
     */
    override fun sendDemandOperation(operation: Operation.Demand, contact: Contact): Single<Operation.Demand> {
        return remoteApi.createCloudDemand(cloudRetailDemandTOMapper.toNetwork(operation, contact, getApiUrlUC.execute(), organisationSettingsRepo.isVatPayer))
                .andThen(Single.just(operation))
                .applySchedulers(SchedulerType.IO)
    }

    /**
     * Nothing runs until subscription. Inside rxCompletable, each subscription obtains the fiscal
     * API from the Provider, rebuilds the payload and reads the settings again, and any exception
     * thrown becomes the Completable's error.
     */
    override fun createFiscalApiDemand(operation: Operation.Demand, contact: Contact): Completable {
        return rxCompletable {
            fiscalApiRemoteApi.get().createCloudDemand(
                    cloudRetailDemandTOMapper.toNetwork(
                            operation,
                            contact,
                            getApiUrlUC.execute(),
                            organisationSettingsRepo.isVatPayer
                    )
            )
        }.applySchedulers(SchedulerType.IO)
    }


    companion object {
        const val PING_RETRY_PERIOD_SEC = 5L
        const val PING_CANCEL_TIMEOUT = 15_000L
    }
}
