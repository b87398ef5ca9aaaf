/*
 * Records an advance refund in local storage: the incoming universal operation is mapped into
 * Realm objects, and a single Realm transaction then links it to its shift, stamps the settings
 * with the refund number and date, lowers the cashbox cash, stores the refund and the operation,
 * and attaches the refund to the original advance when that advance is found. Once the transaction
 * has run, the stored operation is saved as a sync action and sent to the producer scope.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.UniversalOperation
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.model.CashboxRealm
import com.evdano.mobile.poscore.model.SettingsRealm
import com.evdano.mobile.poscore.model.minus
import com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm

import io.realm.Realm

import java.util.Date

import kotlinx.coroutines.channels.ProducerScope

internal class DataRepositoryMsAdvanceRefund(
    private val dataRepository: DataRepository,
    private val universalOperation: UniversalOperation,
    private val producerScope: ProducerScope<OperationRealm>
) {

    suspend fun run() {
        var operation = dataRepository.universalOperationMapper.toRealm(universalOperation)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val settings = it.where(SettingsRealm::class.java).findFirst()
                val cashBox = it.where(CashboxRealm::class.java).findFirst()
                // The advance is looked up only when the mapped operation carries an advance
                // index, so a refund without one is still stored but attached to no advance.
                val advanceOperation = operation.advance?.index?.let { operationIndex ->
                    it.where(OperationRealm::class.java).equalTo("index", operationIndex).findFirst()
                }
                val advanceRefund = operation.advanceRefunds.first() ?: throw EmptyResultException()
                val advanceRefundName = advanceRefund.name
                // The shift must already exist locally under the same sync id; otherwise the
                // exception cancels the whole transaction and nothing is written.
                val shift = it.where(ShiftRealm::class.java).equalTo("id.syncId", operation.shift?.id?.syncId).findFirst()
                        ?: throw EmptyResultException("Смена не найдена")
                val advanceRefundDate = Date()
                operation.also { operation ->
                    operation.shift = shift
                }
                settings?.also { settings ->
                    settings.retailAdvanceReturnNum = advanceRefundName
                    settings.retailAdvanceReturnDate = advanceRefundDate
                }
                // A refund without a cash total throws here, so no settings or cashbox changes
                // from this transaction are kept.
                val cashSum = operation.totalSum?.cash ?: throw EmptyResultException()
                // Reduce the cashbox balance by the refunded cash sum
                cashBox?.cash?.also { cash ->
                    cash.dbValue = (cashBox.cash!! - cashSum).toString()
                }
                it.insertOrUpdate(advanceRefund)
                // The refund is read back after insertion so that the managed copy, not the
                // unmanaged mapped object, is added to the advance's list.
                val newAdvanceRefundRealm = it.where(AdvanceRefundRealm::class.java).equalTo("index", advanceRefund.index).findFirst()
                advanceOperation?.advanceRefunds?.add(newAdvanceRefundRealm)
                it.insertOrUpdate(operation)
                // The saved operation is looked up by the refund's index and copied out of Realm,
                // so it stays usable after the instance is closed.
                operation =
                    it.where(OperationRealm::class.java).equalTo("index", advanceRefund.index).findFirst()?.let { operation -> it.copyFromRealm(operation) }
                            ?: throw EmptyResultException()
            }
        }
        // This runs only after the transaction has finished, so a failed transaction never
        // produces a sync action or an emitted operation.
        dataRepository.syncActionsRepository.save(dataRepository.advanceRefundActionMapper.toAction(operation, System.currentTimeMillis()))
        producerScope.trySend(operation)
    }
}
