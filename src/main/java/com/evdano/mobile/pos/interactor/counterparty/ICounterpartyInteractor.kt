/*
 * Declares the counterparty operations: paged local reads, remote search and detail lookups as
 * suspend calls, creation as an Rx Observable, and a check of the online-discount setting.
 */
package com.evdano.mobile.pos.interactor.counterparty

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.common.Interactor
import com.evdano.mobile.poscore.local.IDataRepository

import io.reactivex.Observable

interface ICounterpartyInteractor : Interactor {

    suspend fun getLocalCounterparties(offset: String, search: String, limit: Int): IDataRepository.DataPage<Counterparty>

    suspend fun getRemoteCounterparties(offset: String, search: String, limit: Int): List<Counterparty>

    suspend fun getRemoteCounterpartyWithBonus(counterparty: Counterparty): Counterparty?

    fun createCounterparty(counterparty: Counterparty): Observable<Boolean>

    fun isOnlineDiscount(): Boolean
}
