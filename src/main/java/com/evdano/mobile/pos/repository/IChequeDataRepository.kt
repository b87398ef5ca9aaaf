/*
 * Gives reactive reads of assortments, discounts and counterparties for a cheque. Each query
 * returns a Flowable of lists, and two of them are deprecated in favour of DataRepository.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Discount

import io.reactivex.Flowable

interface IChequeDataRepository {
    fun queryAssortments(indexes: List<String>): Flowable<List<Assortment>>

    @Deprecated("use DataRepository.getDiscounts()")
    fun discounts(): Flowable<List<Discount>>

    @Deprecated("use DataRepository.getCounterparty(index)")
    fun getCounterparty(index: String): Flowable<List<Counterparty>>
}
