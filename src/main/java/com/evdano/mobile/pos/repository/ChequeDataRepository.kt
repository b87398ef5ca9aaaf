/*
 * Wraps lookups from IDataRepository as RxJava Flowables that each emit one list. Each method runs
 * a coroutine through rxSingle or rxFlowable, then moves the result to a scheduler. The discount
 * and counterparty methods are deprecated wrappers, and the assortment query resolves a batch of
 * indexes one by one.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Discount
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.local.IDataRepository

import io.reactivex.Flowable

import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxFlowable
import kotlinx.coroutines.rx2.rxSingle

@Singleton
class ChequeDataRepository(
        private val dataRepository: IDataRepository
): IChequeDataRepository {

    @Deprecated("use DataRepository.getDiscounts()")
    override fun discounts(): Flowable<List<Discount>> {
        // Runs the lookup on the main dispatcher and applies no scheduler afterwards, unlike the
        // other two methods.
        return rxSingle(Dispatchers.Main) {
            dataRepository.getDiscounts()
        }.toFlowable()
    }

    @Deprecated("use DataRepository.getCounterparty(index)")
    override fun getCounterparty(index: String): Flowable<List<Counterparty>> {
        return rxSingle {
            // A missing counterparty fails the stream with EmptyResultException rather than
            // emitting an empty list; a found one is wrapped in a one-element list.
            val result = dataRepository.getCounterparty(index) ?: throw EmptyResultException()
            listOf(result)
        }.toFlowable().applySchedulers(SchedulerType.UI)
    }

    override fun queryAssortments(indexes: List<String>): Flowable<List<Assortment>> {
        return getAssortments(indexes).applySchedulers(SchedulerType.IO)
    }

    private fun getAssortments(indexes: List<String>): Flowable<List<Assortment>> {
        return rxFlowable {
            val assortmentList = mutableListOf<Assortment>()
            indexes.forEach {
                // null indexes (possible from Java callers) are skipped
                val assortment = it?.let { index -> dataRepository.getAssortmentByIndex(index) }
                // Unknown indexes are dropped, so the list can be shorter than the input: three
                // indexes with one unknown yield two assortments. An empty input emits an empty
                // list.
                if (assortment != null) assortmentList.add(assortment)
            }
            // A single emission: the whole batch is sent at once and the flowable then completes.
            send(assortmentList)
        }
    }

}
