/*
 * Shared base for assortment interactors: barcode and single-item lookups go to the local data
 * repository, while barcode suggestions come from the remote API and are mapped to domain objects.
 * Subclasses supply adding and updating through the protected repository and remoteApi.
 */
package com.evdano.mobile.pos.interactor.assortment

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentSuggestion
import com.evdano.mobile.domain.WeightBarcodeSettings
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.interactor.mappers.AssortmentSuggestionListMapper
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.local.IDataRepository

import io.reactivex.Flowable
import io.reactivex.Observable

import kotlinx.coroutines.rx2.rxFlowable

abstract class AbstractAssortmentInteractor(
        private val apiManager: RemoteApiManager,
        protected val dataRepository: IDataRepository,
        private val settingsRepository: ISettingsRepository
) : IAssortmentInteractor {
    /**
     * The custom getter re-reads apiManager.apiInterface on every access rather than caching one
     * instance.
     */
    protected val remoteApi: PosRemoteApi
        get() = apiManager.apiInterface

    /**
     * Built on the first suggestion request and reused for all later ones.
     */
    private val assortmentSuggestionListMapper by lazy {
        AssortmentSuggestionListMapper()
    }

    override fun getAssortmentsByBarcode(search: String): Flowable<List<Assortment>> {
        // Settings are read when this method is called, not when the Flowable is subscribed; if
        // the settings are missing, weight barcodes are treated as off and the default prefix is
        // used.
        val dbSettings = settingsRepository.getDbSettings()
        val isWeightBarcodes = dbSettings?.weightBarcodeSettings?.isWeightBarcodes == true
        val settings = WeightBarcodeSettings(
                dbSettings?.weightBarcodeSettings?.prefix ?: "",
                dbSettings?.weightBarcodeSettings?.isWeightBarcodes ?: false
        )

        // Emits a single list from the repository and then completes.
        return rxFlowable {
            send(dataRepository.getAssortmentsByBarcode(search, isWeightBarcodes, settings))
        }.applySchedulers(SchedulerType.IO)
    }

    override suspend fun getAssortment(id: String): Assortment? =
        dataRepository.getAssortmentByIndex(id)

    override fun getAssortmentSuggestionByBarcode(barcode: String): Observable<List<AssortmentSuggestion>> {
        return remoteApi.getSuggestionsByBarcode(barcode)
                .map(assortmentSuggestionListMapper)
                .applySchedulers(SchedulerType.IO)
    }
}
