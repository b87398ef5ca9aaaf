/*
 * Declares the suspend calls a sync layer makes against the remote API: readers for settings,
 * configuration and reference data, writers that each push one SyncAction subtype, and a fast-sync
 * subscription with its incremental counterparty read. The four list readers page with a nullable
 * offset string, while the fast-sync reader takes an updatedFrom string instead. Several writers
 * both suspend and return an RxJava Completable, so any work that Completable defers runs only
 * once it is subscribed to.
 */
package com.evdano.mobile.api_impl.domain.datacontracts

import com.evdano.mobile.domain.AssortmentList
import com.evdano.mobile.domain.AuditEvent
import com.evdano.mobile.domain.ChestnyCodeValidationFail
import com.evdano.mobile.domain.CompanySettings
import com.evdano.mobile.domain.Configuration
import com.evdano.mobile.domain.CounterpartyList
import com.evdano.mobile.domain.LegalInformation
import com.evdano.mobile.domain.OrderList
import com.evdano.mobile.domain.ProductFolder
import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.poscore.dto.fastsync.FastSyncActionList
import com.evdano.mobile.poscore.model.DiscountList
import io.reactivex.Completable
import java.net.MalformedURLException

interface SyncPosApiRepository {

    suspend fun getRetailStoreSettings(): StoreSettings

    /**
     * Returns store and company settings together as one Pair, with store settings first;
     * getRetailStoreSettings returns the StoreSettings alone.
     */
    suspend fun getSettings(): Pair<StoreSettings, CompanySettings>

    suspend fun getLegalInformation(): LegalInformation

    suspend fun getConfiguration(): Configuration

    @Throws(MalformedURLException::class)
    suspend fun getCounterpartyList(offset: String?): CounterpartyList

    suspend fun getProductFolders(): List<ProductFolder>

    @Throws(MalformedURLException::class)
    suspend fun getAssortmentList(offset: String?): AssortmentList

    @Throws(MalformedURLException::class)
    suspend fun getOrders(offset: String?): OrderList

    @Throws(MalformedURLException::class)
    suspend fun getDiscountList(offset: String?): DiscountList

    suspend fun createSalesReturn(salesReturn: SyncAction.DemandRefund): Completable

    suspend fun createDemand(demand: SyncAction.Demand): Completable

    suspend fun createCounterparty(createCounterparty: SyncAction.CreateCounterparty): Completable

    suspend fun uploadAuditEvent(auditEvent: AuditEvent)

    suspend fun openShift(openShift: SyncAction.OpenShift): Completable

    suspend fun cashIn(cashIn: SyncAction.CashIn): Completable

    suspend fun cashOut(cashOut: SyncAction.CashOut): Completable

    suspend fun closeShift(closeShift: SyncAction.CloseShift): Completable

    suspend fun sendLogNew(log: ChestnyCodeValidationFail.All)

    /**
     * Both update variants take a nullable entityType and id alongside the payload and return
     * Unit, so a failure can reach the caller only as a thrown exception.
     */
    suspend fun updateAssortmentSuspend(entityType: String?, id: String?, updateProduct: SyncAction.UpdateProduct)

    suspend fun updateAssortmentSyncIdSuspend(entityType: String?, id: String?, updateProduct: SyncAction.UpdateProduct)

    suspend fun createProductSuspend(createProduct: SyncAction.CreateProduct)

    suspend fun createAdvance(advance: SyncAction.Advance)

    suspend fun createDebtRepayment(debtRepayment: SyncAction.DebtRepayment)

    suspend fun createAdvancePaymentReturn(advanceRefund: SyncAction.AdvanceRefund)

    suspend fun subscribeForFastSync(type: String?): String

    @Throws(MalformedURLException::class)
    suspend fun getFastSyncCounterpartyList(updatedFrom: String?): FastSyncActionList
}
