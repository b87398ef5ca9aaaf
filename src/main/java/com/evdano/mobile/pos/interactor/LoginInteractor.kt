/*
 * Drives the login flow for a point-of-sale client. It builds a remote client from basic
 * credentials and lists the retail stores. It then exchanges the chosen store id for a token and
 * rebuilds the client with that token to fetch store and company settings. Those settings are
 * saved locally before the cashiers are refreshed, and flushSettings clears settings, token and
 * audit events. The remoteApi field is shared by every remote call, so setRemoteApi must run
 * before getRemoteRetailStores or getRemoteCredentials.
 */
package com.evdano.mobile.pos.interactor

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.domain.CompanySettings
import com.evdano.mobile.domain.RetailStore
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.Interactor
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.Utils
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.interactor.mappers.RetailStoreListMapper
import com.evdano.mobile.pos.model.dto.TokenTO
import com.evdano.mobile.pos.model.mappers.CompanySettingsDomainTOMapper
import com.evdano.mobile.pos.model.mappers.RetailStoreDomainTOMapper
import com.evdano.mobile.pos.RealmHelper
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.region.Region
import com.evdano.mobile.region.uc.ISetCurrentRegionUC
import com.evdano.mobile.settings.domain.ISaveSettingsUC
import com.evdano.mobile.settings.remote.ICredentialsRepository
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxFlowable
import kotlinx.coroutines.rx2.rxObservable
import java.util.Date

class LoginInteractor(private val dataRepository: IDataRepository,
                      private val apiManager: RemoteApiManager,
                      private val retailStoreListMapper: RetailStoreListMapper,
                      private val settingsRepository: ISettingsRepository,
                      internal val credentialsRepository: ICredentialsRepository,
                      private val cashierRepository: ICashierRepository,
                      internal val setCurrentRegionUC: ISetCurrentRegionUC,
                      internal val storeSettingsDomainTOMapper: RetailStoreDomainTOMapper,
                      internal val companySettingsDomainTOMapper: CompanySettingsDomainTOMapper,
                      private val saveSettingsUC: ISaveSettingsUC) : Interactor {

    /**
     * Set by setRemoteApi and replaced by setRemoteTokenApi inside getRemoteCredentials; reading
     * it before either call throws UninitializedPropertyAccessException.
     */
    internal lateinit var remoteApi: PosRemoteApi

    fun setRemoteApi(login: String, password: String) {
        remoteApi = apiManager.getBasicAuthApiInterface(Utils.getB64Auth(login, password))
    }

    internal fun setRemoteTokenApi(token: String, cashierUid: String) {
        remoteApi = apiManager.getApiInterface(token, cashierUid)
    }

    /**
     * Lets callers check the lateinit field before calling any remote method.
     */
    fun isRemoteApiAvailable() = this::remoteApi.isInitialized

    fun getRemoteRetailStores(): Observable<List<RetailStore>> = remoteApi.getRetailStoreList(null)
        .map(retailStoreListMapper::apply)
        .applySchedulers(SchedulerType.IO)

    /**
     * Emits the stored settings once; when none exist the flowable fails with EmptyResultException
     * instead of emitting.
     */
    fun getSettings() = rxFlowable<SettingsDB> {
        send(dataRepository.getSettingsOrNull() ?: throw EmptyResultException())
    }.applySchedulers(SchedulerType.UI)

    fun getRemoteCredentials(id: String) = rxObservable<Pair<StoreSettings, CompanySettings>> {
        // Realm is set up for the chosen store id before the token is requested.
        RealmHelper.setupRealm(RealmHelper.getRealmConfigFoRetailStore(id))

        val response = remoteApi.getToken(id)
        // An empty response body makes the !! throw, which fails the observable.
        val tokenTO: TokenTO = response.body()!!

        credentialsRepository.token = tokenTO.token
        credentialsRepository.uid = tokenTO.uid

        // The header is upper-cased and passed to Region.valueOf, so "abc" becomes "ABC". A value
        // with no matching constant throws IllegalArgumentException and fails the stream, and a
        // missing header leaves the region unchanged.
        val regionHeader: String? = response.headers()["X-Evdano-Content-Region"]
        regionHeader?.toUpperCase(Locale.current)?.let {
            val region: Region = Region.valueOf(it)
            setCurrentRegionUC.execute(region)
        }

        // From here remoteApi uses the token just stored, so both settings requests below go
        // through the token client, not basic auth.
        setRemoteTokenApi(credentialsRepository.token, credentialsRepository.uid)

        val companySettings = companySettingsDomainTOMapper.toDomain(remoteApi.getCompanySettings().await())
        // Company settings are awaited first, then one pair of store and company settings is
        // emitted.
        trySend(storeSettingsDomainTOMapper.toDomain(remoteApi.getRetailStoreSettings2()) to companySettings)
    }.applySchedulers(SchedulerType.IO)

    /**
     * Defer creates the cashier update only after the save and the reload request have completed.
     */
    fun saveSettings(storeSettings: StoreSettings, companySettings: CompanySettings, syncDate: Date?) =
            rxCompletable {
                saveSettingsUC.execute(storeSettings, companySettings, syncDate, true, false)
                settingsRepository.requireReload()
            }
                    .andThen(Completable.defer { cashierRepository.updateCashiers() })
                    .applySchedulers(SchedulerType.IO)

    /**
     * Steps run in order: settings, then token, then audit events; an error in one step skips the
     * steps after it.
     */
    fun flushSettings() = rxCompletable { dataRepository.clearAllSettings() }
            .andThen(Completable.fromAction { credentialsRepository.flushToken() })
            .andThen(rxCompletable { dataRepository.clearAllAuditEvents() })
            .applySchedulers(SchedulerType.IO)

    /**
     * Always returns true.
     */
    fun isCreated() = true
}
