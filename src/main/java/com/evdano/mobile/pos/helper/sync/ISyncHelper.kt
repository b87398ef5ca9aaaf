/*
 * Declares the operations of a sync helper: fetching assortments, counterparties, discounts and
 * orders from a remote source by offset, storing those lists locally, creating and clearing the
 * local databases, and checking and renumbering sales. Each getRemote method emits the same list
 * type that the matching putLocal method accepts, so a fetched page can be passed straight to
 * local storage.
 */
package com.evdano.mobile.pos.helper.sync

import com.evdano.mobile.poscore.common.PosCoreUtils
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.Discount
import com.evdano.mobile.poscore.model.Order
import com.evdano.mobile.poscore.model.Settings
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

interface ISyncHelper {
    fun create()
    fun destroy()
    fun getSettings(): Single<Settings>
    fun getNextHref(): String

    /**
     * Creates all the needed databases for the application to run
     */
    fun initDatabase(): Observable<Boolean>

    /**
     * Clears the app entirely of all data
     */
    fun clearAllData(): Completable

    fun getRemoteAssortments(offset: String?): Observable<List<AssortmentRealm>>

    fun getRemoteCounterparties(offset: String?): Observable<List<Counterparty>>
    fun getRemoteDiscounts(offset: String?): Observable<List<Discount>>
    fun getRemoteOrders(offset: String?): Observable<List<Order>>

    /**
     * Deletes operation database
     */
    fun deleteOperation(): Observable<Boolean>

    fun doUnsyncedSalesExist(): Single<Boolean>

    fun isYearWrappingSaleNumbersEnabled(): Boolean

    /**
     * startingWith has the SaleData type held inside the UnifiedSaleData that getLatestSaleData
     * emits.
     */
    fun rewriteSaleNumbers(
            startingWith: UnifiedSaleData.SaleData,
            isWrappingYearly: Boolean
    ): Completable

    fun getLatestSaleData(): Single<UnifiedSaleData>

    fun putLocalAssortments(assortmentList: List<AssortmentRealm>): Observable<Boolean>
    fun putLocalCounterParty(counterparties: List<Counterparty>): Observable<Boolean>
    fun putLocalCustomerOrders(orders: List<Order>): Observable<Boolean>
    fun putLocalDiscounts(discounts: List<Discount>): Observable<Boolean>

    /**
     * Either side may be null, so callers must handle a missing local or remote record. Within
     * SaleData, only the counter name can be null, and the date is always present.
     */
    data class UnifiedSaleData(
            val earliestLocal: SaleData?,
            val remote: SaleData?
    ) {
        data class SaleData(
                val name: PosCoreUtils.CounterNumber?,
                val date: Date
        )
    }
}
