/*
 * Creates counterparties on the server. The domain object is converted to a transfer object
 * together with the current API URL and sent through the remote API, and success is reported as a
 * single true emission. All lookup behaviour is inherited unchanged from
 * AbstractCounterpartyInteractor. Every constructor dependency except the URL use case and the
 * domain mapper is forwarded to that base class.
 */
package com.evdano.mobile.pos.interactor.counterparty

import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyListMapper
import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyMapper
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.interactor.mappers.to.OnlineCounterPartyTOMapper
import com.evdano.mobile.pos.model.mappers.CounterpartyDomainTOMapper
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.poscore.local.IDataRepository

import io.reactivex.Observable

import javax.inject.Inject

class CloudCreateCounterpartyInteractor @Inject constructor(
    api: PosRemoteApi,
    dataRepository: IDataRepository,
    private val getApiUrlUC: IGetApiUrlUC,
    writeLogUC: IWriteLogUC,
    settingsRepository: ISettingsRepository,
    errorMapper: PosapErrorMapper,
    onlineCounterpartyMapper: OnlineCounterpartyMapper,
    onlineCounterpartyListMapper: OnlineCounterpartyListMapper,
    onlineCounterPartyTOMapper: OnlineCounterPartyTOMapper,
    private val counterpartyMapper: CounterpartyDomainTOMapper
) : AbstractCounterpartyInteractor(
    api,
    dataRepository,
    writeLogUC,
    settingsRepository,
    errorMapper,
    onlineCounterpartyMapper,
    onlineCounterpartyListMapper,
    onlineCounterPartyTOMapper
) {
    override fun createCounterparty(counterparty: Counterparty): Observable<Boolean> {
        // The API URL is read again on each call, so the next creation uses whatever address the
        // use case returns at that moment.
        val dto = counterpartyMapper.apply(counterparty, getApiUrlUC.execute())
        // andThen emits true only after the create request completes. A failed request ends the
        // stream with its error and never emits true.
        return remoteApi.createCounterparty(dto)
            .applySchedulers(SchedulerType.IO)
            .andThen(Observable.just(true))
    }
}
