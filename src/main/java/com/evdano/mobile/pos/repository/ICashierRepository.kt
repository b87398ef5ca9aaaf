/*
 * Contract for reading cashiers: streams of the list and of the current cashier, synchronous
 * snapshots that may be null, a Realm cashier stream, a reload trigger and lookup by name.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.pos.model.domain.Cashier
import com.evdano.mobile.poscore.model.Cashier as RealmCashier
import io.reactivex.Completable
import io.reactivex.Flowable

interface ICashierRepository {
    fun observeCashiers(): Flowable<List<Cashier>>
    fun observeCurrentCashier(): Flowable<Cashier>

    fun getCashiers(): List<Cashier>?
    fun getCashier(): Cashier?
    fun requireCashier(): Cashier

    @Deprecated("Добавлен как временное решение")
    fun observeRealmCashier(): Flowable<RealmCashier>
    fun updateCashiers(): Completable
    fun getCashierByName(name: String): Cashier?
}
