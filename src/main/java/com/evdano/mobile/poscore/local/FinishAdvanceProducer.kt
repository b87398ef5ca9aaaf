/*
 * Finishes an advance sale in one Realm transaction. It stamps the Operation.Advance with the
 * time, totals, current shift, next advance document number and default tax system, and stores it
 * against the shift. It also moves the stored number and date forward and adds the cash part, or
 * zero, to the cashbox total. Once the Realm instance is closed, it saves a sync action built from
 * the finished operation and sends the operation to the producer scope.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import io.realm.Realm
import io.realm.kotlin.where
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.channels.ProducerScope

class FinishAdvanceProducer(
    private val op: Operation.Advance,
    private val repository: DataRepository3,
    private val totalSum: ComplexSum,
    private val fallbackCashierName: String

) {

    suspend fun produce(scope: ProducerScope<Operation>) {
        val settings = repository.requireSettings()
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                val currentShift = realm.where<CurrentShiftRealm>().findFirst()!!
                val shiftRealm = realm
                    .where<ShiftRealm>()
                    .equalTo("id.syncId", currentShift.id?.syncId)
                    .findFirst()
                val shiftRealmCopy = realm.copyFromRealm(currentShift)
                // The next number is derived from the last stored advance number and date; when
                // none is stored, an empty number and today's date are passed.
                val documentName = repository.getIncrementedNumberUC.execute(
                    repository.documentNumbersRepo.advanceLastNum.orEmpty(),
                    repository.documentNumbersRepo.advanceLastDate ?: Date()
                )

                // update advance fields
                op.moment = Date()
                op.cardPaymentInfo = op.cardPaymentInfo
                op.qrPaymentInfo = op.qrPaymentInfo
                op.totalSum = totalSum
                op.shiftId = shiftRealmCopy?.id?.let { repository.idMapper.toDomain(it)}
                op.name = documentName
                op.email = op.email
                op.phone = op.phone
                op.cashier = op.cashier
                op.environmentInfo = op.environmentInfo
                op.cheque = op.cheque
                op.isRemotePurchase = false
                op.taxSystem = settings.defaultTaxSystem

                // advance document
                repository.documentNumbersRepo.advanceLastNum = documentName
                // The saved date equals op.moment, so the next call numbers from this document's
                // moment.
                repository.documentNumbersRepo.advanceLastDate = op.moment
                val cashierName = op.cashier?.name ?: fallbackCashierName

                // Without a matching shift row the operation is not stored, yet the document
                // number, cashbox total and sync action below still move forward.
                if (shiftRealm != null) {
                    realm.insertOrUpdate(OperationRealm(
                        op,
                        shiftRealm,
                        cashierName,
                        repository.cardPaymentInfoMapper,
                        repository.idMapper)
                    )
                }

                // add cash to cashbox
                repository.retailStoreDataRepo.cashInCashbox = repository.retailStoreDataRepo.cashInCashbox.add(op.totalSum?.cash?: BigDecimal.ZERO)
            }
        }

        // Built only after the Realm instance is closed, using the current millisecond time, so
        // the action sees the fully stamped operation.
        val action = repository.advanceActionMapper.toAction(
            repository.getCurrentRetailStoreId(),
            op,
            System.currentTimeMillis()
        )
        repository.syncActionsRepository.save(action)
        // trySend does not suspend; if the channel cannot take the operation, the failure result
        // is dropped.
        scope.trySend(op)

    }
}
