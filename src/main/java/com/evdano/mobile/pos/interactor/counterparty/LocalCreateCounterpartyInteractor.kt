/*
 * Creates counterparties only in the local data repository and sends no network request. The
 * lookup methods inherited from AbstractCounterpartyInteractor still use the remote API for search
 * and detail. The constructor takes exactly the base class dependencies and forwards them
 * unchanged. It has no @Inject annotation, so it must be constructed explicitly.
 */
package com.evdano.mobile.pos.interactor.counterparty

import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyListMapper
import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyMapper
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.interactor.mappers.to.OnlineCounterPartyTOMapper
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.poscore.local.IDataRepository

import io.reactivex.Observable

class LocalCreateCounterpartyInteractor(
    api: PosRemoteApi,
    dataRepository: IDataRepository,
    writeLogUC: IWriteLogUC,
    settingsRepository: ISettingsRepository,
    errorMapper: PosapErrorMapper,
    onlineCounterpartyMapper: OnlineCounterpartyMapper,
    onlineCounterpartyListMapper: OnlineCounterpartyListMapper,
    onlineCounterPartyTOMapper: OnlineCounterPartyTOMapper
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
        // The Observable<Boolean> returned by addCounterparty is passed through unchanged, so its
        // emitted value and any error decide what the caller sees. applySchedulers only moves it
        // to the IO scheduler type.
        return dataRepository.addCounterparty(counterparty).applySchedulers(SchedulerType.IO)
    }
}
