/*
 * Records an advance refund and returns it to the caller through a producer channel. One Realm
 * transaction maps the refund into an operation, attaches it to the stored shift and, when one is
 * given, to its parent advance operation, writes both records and reads back a detached copy. The
 * same transaction moves the last document number and date and lowers the cash drawer total. A
 * sync action is saved and the operation is sent only after that transaction commits, so a throw
 * inside it sends nothing.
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

internal suspend fun DataRepository3.saveAdvanceRefund(advanceRefund: AdvanceRefund, scope: ProducerScope<OperationRealm>) {
    val mappedAdvanceRefund: OperationRealm = advanceRefundRealmDomainMapper.toRealm(advanceRefund)
    var operation: OperationRealm = mappedAdvanceRefund
    Realm.getDefaultInstance().use {realmInstance ->
        realmInstance.executeTransaction { realm ->
            val parentOperation = advanceRefund.advanceLocalIndex?.let {
                realm.where(OperationRealm::class.java).equalTo("index", it).findFirst()
            }

            val mappedAdRefund: AdvanceRefundRealm = mappedAdvanceRefund.advanceRefunds.first() ?: throw EmptyResultException()
            val lastDocNum = mappedAdRefund.name
            // The stored shift replaces the mapped one so the operation points at the existing
            // shift record.
            val shift = realm.where(ShiftRealm::class.java)
                .equalTo("id.syncId", mappedAdvanceRefund.shift?.id?.syncId).findFirst() ?: throw EmptyResultException("Смена не найдена")
            val lastDate = Date()

            mappedAdvanceRefund.shift = shift

            val cash = mappedAdvanceRefund.totalSum?.cash?.value ?: throw EmptyResultException()

            realm.insertOrUpdate(mappedAdRefund)
            // The refund is read back so the parent's list references the stored record.
            val storedAdRefund = realm.where(AdvanceRefundRealm::class.java).equalTo("index", mappedAdRefund.index).findFirst()
            parentOperation?.advanceRefunds?.add(storedAdRefund)

            realm.insertOrUpdate(mappedAdvanceRefund)

            realm.where(OperationRealm::class.java).equalTo("index", mappedAdRefund.index).findFirst()?.let {
                // copyFromRealm detaches the result so it stays usable after the Realm instance
                // closes below.
                operation = realm.copyFromRealm(it) ?: throw EmptyResultException()
            } ?: throw EmptyResultException()

            // The number, date and drawer total, kept outside Realm, change only once nothing
            // above has thrown.
            documentNumbersRepo.advanceRefundLastNum = lastDocNum
            documentNumbersRepo.advanceRefundLastDate = lastDate

            // Refunded cash leaves the drawer, e.g. 1000 in the box with 150 refunded leaves 850.
            retailStoreDataRepo.cashInCashbox -= cash
        }
    }

    syncActionsRepository.save(
        advanceRefundActionMapper.toAction(
            currentRetailStoreId,
            operation,
            System.currentTimeMillis()
        )
    )
    // trySend does not suspend, and its result is not checked.
    scope.trySend(operation)
}
