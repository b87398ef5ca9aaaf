/*
 * Pulls store settings and four paged remote lists (assortments, counterparties, orders,
 * discounts), maps them into local models and writes them to the local data repository; it also
 * compares local and server sale numbering. All four paged fetches share one cursor, nextHref,
 * which the caller reads through getNextHref after a page emits and then passes back as the next
 * offset. Because the cursor is shared, paging through one list must finish before another list
 * starts, or each overwrites the other's cursor. Remote and repository streams are moved onto the
 * IO scheduler before they are returned.
 */
package com.evdano.mobile.pos.helper.sync

import com.evdano.mobile.components.common.applySchedulers
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.rx.applyCompletableSchedulers
import com.evdano.mobile.pos.common.rx.applySchedulers
import com.evdano.mobile.pos.common.rx.applySingleSchedulers
import com.evdano.mobile.pos.common.rx.SchedulerType
import com.evdano.mobile.pos.interactor.mappers.AssortmentListMapper
import com.evdano.mobile.pos.interactor.mappers.CompanySettingsMapper
import com.evdano.mobile.pos.interactor.mappers.DiscountInfoTOMapper
import com.evdano.mobile.pos.interactor.mappers.DiscountMapper
import com.evdano.mobile.pos.interactor.mappers.MetaMapperOld
import com.evdano.mobile.pos.interactor.mappers.OnlineCounterpartyListMapper
import com.evdano.mobile.pos.interactor.mappers.OrdersListMapper
import com.evdano.mobile.pos.interactor.mappers.RemoteSettingsMapper
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.common.PosCoreUtils
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.Discount
import com.evdano.mobile.poscore.model.Order
import com.evdano.mobile.poscore.model.Settings

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Implements ISyncHelper; create and destroy do nothing, so the helper needs no setup or teardown
 * beyond its constructor arguments.
 */
class SyncHelper(
        private val apiManager: RemoteApiManager,
        private val realmSource: IDataRepository,
        private val settingsRepository: ISettingsRepository,
        private val remoteSettingsMapper: RemoteSettingsMapper,
        private val companySettingsMapper: CompanySettingsMapper,
        private val chequeRepository: IChequeRepository,
        private val codeValidationStateRepository: ICodeValidationStateRepository,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ISyncHelper {
    /**
     * Next-page link from the latest page's meta; it is null before any page, after a null offset
     * and when the server reports no further page.
     */
    private var nextHref: String? = null

    /**
     * Read on every access, so each request uses whichever interface the manager holds at that
     * moment.
     */
    private val remoteApi: PosRemoteApi
        get() = apiManager.apiInterface

    /**
     * One meta mapper instance is shared by the assortment, order and discount list mappers; the
     * lazy mappers are built only on first use.
     */
    private val metaMapper = MetaMapperOld()
    private val assortmentListMapper by lazy { AssortmentListMapper(metaMapper) }
    private val discountInfoMapper = DiscountInfoTOMapper()
    private val counterpartyListMapper by lazy { OnlineCounterpartyListMapper(discountInfoMapper) }
    private val ordersListMapper by lazy { OrdersListMapper(metaMapper) }
    private val discountMapper by lazy { DiscountMapper(metaMapper) }

    override fun create() {}
    override fun destroy() {}

    override fun getSettings(): Single<Settings> {
        // Proceeds only when local database settings exist; otherwise the Single fails with
        // NullPointerException without touching the network.
        return settingsRepository.dbSettings?.let { localSettings ->
            getRemoteSettings(Settings()).flatMap { getCompanySettings(it) }.flatMap { settings ->
                settings.syncDate = Date()
                // Emits the same settings object only after the repository write completes; a
                // failed write fails the Single.
                putSettings(settings).toSingleDefault(settings)
            }
        } ?: Single.error<Settings>(NullPointerException("Settings can't be null"))
    }

    private fun getCompanySettings(settings: Settings): Single<Settings> {
        // Overlays the company settings response onto the given object and runs the request on the
        // IO scheduler.
        return remoteApi.companySettings
                .map { companySettingsMapper.apply(settings, it) }
                .applySchedulers(com.evdano.mobile.components.common.SchedulerType.IO)
    }

    private fun getRemoteSettings(settings: Settings): Single<Settings> {
        // Overlays the retail store settings response onto the given object and runs the request
        // on the IO scheduler.
        return remoteApi.retailStoreSettings
                .map { remoteSettingsMapper.apply(settings, it) }
                .applySchedulers(com.evdano.mobile.components.common.SchedulerType.IO)
    }

    private fun putSettings(settings: Settings): Completable {
        return settingsRepository.updateRetailStoreSettings(settings)
    }

    override fun deleteOperation(): Observable<Boolean> {
        // Deferred so the cheque and validation-state cleanup runs on each subscription rather
        // than when the method is called.
        return Observable.defer {
            chequeRepository.clean(false)
            chequeRepository.operationWithFreePrice = true
            codeValidationStateRepository.clear()

            Observable.just(true)
        }
    }

    override fun getRemoteAssortments(offset: String?): Observable<List<AssortmentRealm>> {
        // A null offset marks the first page, so the cursor is cleared up front and getNextHref
        // does not report a link left from an earlier listing while this request is pending or if
        // it fails.
        if (offset == null) nextHref = null

        return remoteApi.getAssortmentListRx(offset)
                .map { assortmentList ->
                    nextHref = assortmentList.meta.nextHref
                    assortmentList
                }
                .map(assortmentListMapper)
                .compose(applySchedulers(SchedulerType.IO))
    }

    override fun getRemoteCounterparties(offset: String?): Observable<List<Counterparty>> {
        if (offset == null) nextHref = null

        return remoteApi.getCounterpartyListRx(offset)
                .map { counterpartyList ->
                    nextHref = counterpartyList.meta.nextHref
                    counterpartyList
                }
                .map(counterpartyListMapper)
                .compose(applySchedulers(SchedulerType.IO))
    }

    override fun getRemoteOrders(offset: String?): Observable<List<Order>> {
        if (offset == null) nextHref = null

        return remoteApi.getOrdersListRx(offset)
                .map { ordersList ->
                    nextHref = ordersList.meta.nextHref
                    ordersList
                }
                .map(ordersListMapper)
                .compose(applySchedulers(SchedulerType.IO))
    }

    override fun getRemoteDiscounts(offset: String?): Observable<List<Discount>> {
        if (offset == null) nextHref = null

        return remoteApi.getDiscountListRx(offset)
                .map { discountList ->
                    nextHref = discountList.meta?.nextHref
                    discountList
                }
                .map(discountMapper)
                .compose(applySchedulers(SchedulerType.IO))
    }

    override fun getNextHref() = nextHref

    /**
     * Each put method delegates the write to the repository on the IO scheduler, or emits an error
     * stream when the repository reference is null.
     */
    override fun putLocalCounterParty(counterparties: List<Counterparty>) =
            realmSource?.writeEntityRx(counterparties)
                    ?.compose(applySchedulers(SchedulerType.IO))
                    ?: Observable.error(Exception("RealmSource not initiated!"))

    override fun putLocalCustomerOrders(orders: List<Order>) =
            realmSource?.writeEntityRx(orders)
                    ?.compose(applySchedulers(SchedulerType.IO))
                    ?: Observable.error(Exception("RealmSource not initiated!"))

    override fun putLocalAssortments(assortmentList: List<AssortmentRealm>) =
            realmSource?.writeEntityRx(assortmentList)
                    ?.compose(applySchedulers(SchedulerType.IO))
                    ?: Observable.error(Exception("RealmSource not initiated!"))

    override fun putLocalDiscounts(discounts: List<Discount>) =
            realmSource?.writeEntityRx(discounts)
                    ?.compose(applySchedulers(SchedulerType.IO))
                    ?: Observable.error(Exception("RealmSource not initiated!"))

    override fun doUnsyncedSalesExist(): Single<Boolean> {
        // Delegates to the repository; a null repository yields a failed Single instead of a
        // result.
        return realmSource?.doUnsyncedActionsExist()
                ?: Single.error(IllegalStateException("RealmSource not initiated!"))
    }

    // Last sale number and date known to the server, if both are present
    private fun toRemoteSaleData(settings: Settings): UnifiedSaleData.SaleData? {
        // Both the last number and the last date must be present; if either is null the server
        // side counts as unknown.
        val (remoteName, remoteDate) = settings.retailDemandLastNum to settings.retailDemandLastDate
        if (remoteName != null && remoteDate != null) {
            return UnifiedSaleData.SaleData(PosCoreUtils.parseCounterNumber(remoteName), remoteDate)
        }

        return null
    }

    /**
     * Combines the oldest local unsynced sale with the server's last known sale so a caller can
     * compare them and renumber.
     */
    override fun getLatestSaleData(): Single<UnifiedSaleData> {
        return remoteApi.retailStoreSettings
                .compose(applySingleSchedulers(SchedulerType.IO))
                .map { remoteSettings -> remoteSettingsMapper.apply(null, remoteSettings) }
                .flatMap { remoteSettings ->
                    val lastSyncedData = realmSource?.unsyncedDemandActionData
                            ?: throw IllegalStateException("RealmSource not initiated!")

                    // When the repository has unsynced demand data, both sides are filled; when it
                    // has none, the default gives UnifiedSaleData(null, remote), and remote is
                    // itself null if the server lacks a number or date.
                    lastSyncedData
                            .map {
                                val (saleCounterName, saleDate) = it
                                UnifiedSaleData(
                                        UnifiedSaleData.SaleData(PosCoreUtils.parseCounterNumber(saleCounterName), saleDate),
                                        toRemoteSaleData(remoteSettings)
                                )
                            }
                            .toSingle(UnifiedSaleData(null, toRemoteSaleData(remoteSettings)))
                }
    }

    override fun rewriteSaleNumbers(startingWith: UnifiedSaleData.SaleData, isWrappingYearly: Boolean): Completable {
        // Unlike the other methods, a null repository throws here at call time instead of
        // returning a failed Completable.
        return realmSource?.rewriteSaleNumbers(PosCoreUtils.nullToDefault(startingWith.name), startingWith.date, isWrappingYearly)
                ?: throw IllegalStateException("RealmSource not initiated!")
    }

    override fun isYearWrappingSaleNumbersEnabled(): Boolean {
        // Returns false when no settings are stored.
        return settingsRepository.settings?.isWrappingNumbersYearly ?: false
    }

    override fun initDatabase() =
            realmSource?.init()
                    ?.compose(applySchedulers(SchedulerType.IO))
                    ?: Observable.error(Exception("RealmSource not initiated!"))

    /**
     * Clears assortments, counterparties, discounts and orders one after another; each clear
     * starts only after the previous one completes, and a failure skips the rest.
     */
    override fun clearAllData() =
            realmSource?.clearAllDataAsync(AssortmentRealm::class.java)
                    ?.andThen(realmSource?.clearAllDataAsync(Counterparty::class.java))
                    ?.andThen(realmSource?.clearAllDataAsync(Discount::class.java))
                    ?.andThen(realmSource?.clearAllDataAsync(Order::class.java))
                    ?.compose(applyCompletableSchedulers(SchedulerType.IO))
                    ?: Completable.error(Exception("RealmSource not initiated!"))
}
