package com.evdano.mobile.datacart

import com.evdano.mobile.domain.Cashier
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Gives the current cashier and the cashier list as nullable values, plus a non-null
 * requireCashier, lookup by name, a Completable refresh and Flowable streams.
 */
interface ICashierRepository {
    val cashier: Cashier?
    val cashiers: List<Cashier>?

    fun requireCashier(): Cashier
    fun getCashierByName(name: String): Cashier?

    fun updateCashiers(): Completable

    fun observeCashiers(): Flowable<List<Cashier>>
    fun observeCurrentCashier(): Flowable<Cashier>
}
