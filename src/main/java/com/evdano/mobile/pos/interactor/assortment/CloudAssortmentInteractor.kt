/*
 * Server-backed assortment interactor that sends each change to the remote API and mirrors it in
 * the local data repository. Adding creates the product remotely first and stores it locally only
 * after that succeeds. Updating flips the favourite flag locally first and then sends the
 * resulting product to the server.
 */
package com.evdano.mobile.pos.interactor.assortment

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.interactor.mappers.to.RetailProductTOMapper
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.local.IDataRepository

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class CloudAssortmentInteractor @Inject constructor(
        apiManager: RemoteApiManager,
        dataRepository: IDataRepository,
        private val getApiUrlUC: IGetApiUrlUC,
        settingsRepository: ISettingsRepository
) : AbstractAssortmentInteractor(apiManager, dataRepository, settingsRepository) {

    override fun addAssortment(assortment: Assortment): Observable<Boolean> {
        // andThen subscribes to the local add only after the create request completes, so a failed
        // request leaves nothing stored locally.
        return remoteApi.createProduct(RetailProductTOMapper().apply(assortment, getApiUrlUC.execute(), true))
                .applySchedulers(SchedulerType.IO)
                .andThen(dataRepository.addAssortment(assortment))
    }

    override suspend fun updateAssortment(assortmentId: BaseId) {
        // The local flip happens before the request and is not undone if the request throws.
        val assortment = dataRepository.flipAssortmentFavoriteFlag(assortmentId.generateIndex())

        // Network calls are awaited on the IO dispatcher, so the caller stays suspended until the
        // server responds.
        withContext(Dispatchers.IO) {
            val body = RetailProductTOMapper().apply(assortment, getApiUrlUC.execute(), false)
            // Without an msId the product is addressed by its sync id
            if (assortment.id.msId.isNotEmpty()) {
                remoteApi.updateAssortment(assortment.id.type, assortment.id.msId, body).await()
            } else {
                remoteApi.updateAssortmentSyncid(assortment.id.type, assortment.id.syncId, body).await()
            }
        }
    }
}
