/*
 * Completes an advance payment from data already on the operation. Inside one Realm write
 * transaction it finds the current shift, assigns the next advance number, fills in the operation,
 * stores it under the matching shift and adds its cash to the cashbox total. After the transaction
 * closes, it saves a sync action and offers the operation to the channel.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.coroutines.channels.ProducerScope
import java.math.BigDecimal
import java.util.Date

internal suspend fun DataRepository2.finishAdvanceBasic(
    scope: ProducerScope<in Operation>,
    op: Operation.Advance,
    totalSum: ComplexSum,
    fallbackCashierName: String
) {
    // advance is the same object as op, so every field set below also changes the caller's op.
    val advance = op
    val db = requireSettings()
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { realm ->
            val currentShift =
                realm.where<CurrentShiftRealm>().findFirst()!!
            // When no ShiftRealm matches the current shift's syncId, nothing is stored, yet the
            // number, cashbox, sync action and emission still go ahead.
            val shiftRealm =
                realm.where<ShiftRealm>()
                    .equalTo("id.syncId", currentShift.id?.syncId).findFirst()
            val shiftDcod = realm.copyFromRealm(currentShift)
            val number = getIncrementedNumberUC.execute(
                documentNumbersRepo.advanceLastNum.orEmpty(),
                documentNumbersRepo.advanceLastDate ?: Date()
            )
            advance.apply {
                moment = Date()
                cardPaymentInfo = op.cardPaymentInfo
                qrPaymentInfo = op.qrPaymentInfo
                this.totalSum = totalSum
                this.shiftId = shiftDcod?.id?.let { idMapper.toDomain(it) }
                this.name = number
                this.email = op.email
                this.phone = op.phone
                this.cashier = op.cashier
                this.environmentInfo = op.environmentInfo
                this.cheque = op.cheque
                this.taxSystem = db.defaultTaxSystem
            }
            documentNumbersRepo.advanceLastNum = number
            // op.moment was just set to now, so this records this advance's moment.
            documentNumbersRepo.advanceLastDate = op.moment
            val cashierName = advance.cashier?.name ?: fallbackCashierName
            shiftRealm?.let {
                realm.insertOrUpdate(
                    OperationRealm(
                        operation = advance,
                        shift = shiftRealm,
                        cashierName = cashierName,
                        cardPaymentInfoMapper = cardPaymentInfoMapper,
                        idMapper = idMapper
                    )
                )
            }
            // op.totalSum already holds the totalSum argument; null cash adds zero.
            retailStoreDataRepo.cashInCashbox =
                    retailStoreDataRepo.cashInCashbox.add(op.totalSum?.cash ?: BigDecimal.ZERO)

        }
    }
    syncActionsRepository.save(
        advanceActionMapper.toAction(
            currentRetailStoreId, advance,
            System.currentTimeMillis()
        )
    )
    // trySend never suspends; a full or closed channel drops the advance.
    scope.trySend(advance)
}
