/*
 * Local-only assortment interactor: adding saves the product to the data repository, and updating
 * flips its favourite flag there, with no server call.
 */
package com.evdano.mobile.pos.interactor.assortment

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.local.IDataRepository

import io.reactivex.Observable

import javax.inject.Inject

class AssortmentInteractor @Inject constructor(
        remoteApiManager: RemoteApiManager,
        dataRepositoryProvider: IDataRepository,
        settingsRepository: ISettingsRepository
) : AbstractAssortmentInteractor(remoteApiManager, dataRepositoryProvider, settingsRepository) {

    override fun addAssortment(assortment: Assortment): Observable<Boolean> {
        return dataRepository.addAssortment(assortment)
                .applySchedulers(SchedulerType.IO)
    }

    /**
     * The BaseId is turned into the repository index through generateIndex, and the flipped
     * assortment the repository returns is ignored here.
     */
    override suspend fun updateAssortment(assortmentId: BaseId) {
        dataRepository.flipAssortmentFavoriteFlag(assortmentId.generateIndex())
    }
}
