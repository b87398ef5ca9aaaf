/*
 * Stores an advance refund operation in one Realm transaction, then queues a sync action and emits
 * the stored operation to the producer. The transaction finds the linked advance and the shift,
 * writes the refund and the operation, links them, and re-reads a detached copy. An
 * EmptyResultException aborts the transaction before the document counters and the cashbox change,
 * and also skips the sync action and the emit.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm

import io.realm.Realm

import java.util.Date

import kotlinx.coroutines.channels.ProducerScope

suspend fun DataRepository2.persistAdvanceRefund(
    advanceRefund: AdvanceRefund,
    producer: ProducerScope<OperationRealm>
) {
    var savedOperation = advanceRefundRealmDomainMapper.toRealm(advanceRefund)
    val realm = Realm.getDefaultInstance()

    // use closes the Realm instance even when the transaction throws.
    realm.use {
        it.executeTransaction { realm ->
            val advance = advanceRefund.advanceLocalIndex?.let { advanceLocalIndex ->
                realm.where(OperationRealm::class.java)
                    .equalTo("index", advanceLocalIndex)
                    .findFirst()
            }
            val ar = savedOperation.advanceRefunds.first()
                ?: throw EmptyResultException()
            val completedNumber = ar.name

            // The shift is matched by the syncId of the mapped operation's shift, and a missing
            // shift aborts with this message.
            val shift = realm.where(ShiftRealm::class.java)
                .equalTo("id.syncId", savedOperation.shift?.id?.syncId).findFirst() ?: throw EmptyResultException(
                "Смена не найдена"
            )


            val completionDate = Date()

            savedOperation.shift = shift

            // An operation without a cash total aborts the save.
            val cash = savedOperation.totalSum?.cash
                ?: throw EmptyResultException()

            realm.insertOrUpdate(ar)
            // Re-reading gives the managed copy of the refund, which is then linked into the
            // advance's list.
            val arNew = realm.where(AdvanceRefundRealm::class.java)
                .equalTo("index", ar.index)
                .findFirst()

            // With no advanceLocalIndex or no matching operation, the refund is stored without
            // this link.
            advance?.advanceRefunds?.add(arNew)

            realm.insertOrUpdate(savedOperation)

            // Re-read the stored operation as a detached copy for use outside the transaction
            savedOperation = realm
                .where(OperationRealm::class.java)
                .equalTo("index", ar.index)
                .findFirst()
                ?.let { operationRealm -> realm.copyFromRealm(operationRealm) }
                ?: throw EmptyResultException()

            // The number, date and cashbox, kept outside Realm, change only once nothing above
            // has thrown.
            documentNumbersRepo.advanceRefundLastNum = completedNumber

            documentNumbersRepo.advanceRefundLastDate = completionDate

            // Refund cash leaves the cashbox.
            cash
                .let { money ->
                    retailStoreDataRepo.cashInCashbox =
                        retailStoreDataRepo.cashInCashbox.subtract(money.value)
                }
        }
    }
    // Built after the transaction has committed, from the detached copy, with the current time in
    // milliseconds.
    val advanceRefundAction =
        advanceRefundActionMapper.toAction(
            getCurrentRetailStoreId(),
            savedOperation,
            System.currentTimeMillis()
        )

    syncActionsRepository.save(advanceRefundAction)
    // trySend does not suspend and its result is ignored, so a closed or full channel drops the
    // operation.
    producer.trySend(savedOperation)
}
