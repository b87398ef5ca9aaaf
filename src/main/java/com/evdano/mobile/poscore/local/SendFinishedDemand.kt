/*
 * Completes a demand in one Realm transaction. Inside it, the code numbers the demand, stamps its
 * time, shift and total, stores it under the current shift, adds its cash to the cashbox and
 * updates stock for each position. Only after the commit does it queue a sync action and emit the
 * demand to the collector. An exception inside the transaction, such as the sum check, cancels it
 * and propagates, so neither of those two steps happens.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import io.realm.Realm
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

internal fun DataRepository2.finishDemand(op: Operation.Demand, fallbackCashierId: BaseId, totalSum: ComplexSum, fallbackCashierName: String): Flow<Operation> = channelFlow {
    val settings = getSettingsOrNull()
    val realm = Realm.getDefaultInstance()
    realm.use {
        val trx = Realm.Transaction { r ->
            val currentShiftRealm = r.where(CurrentShiftRealm::class.java).findFirst()!!
            val currentShift = r.where(ShiftRealm::class.java).equalTo("id.syncId", currentShiftRealm.id?.syncId).findFirst()
            val convertedShiftDb = r.copyFromRealm(currentShiftRealm)
            val demandNumber = getIncrementedNumberUC.execute(documentNumbersRepo.demandLastNum.orEmpty(), documentNumbersRepo.demandLastDate ?: Date())
            op.moment = Date()
            // A discount is set, but the total was not reduced by it
            if (totalSum.total == op.subAmount() && totalSum.total.compareTo(BigDecimal.ZERO) != 0 && (op.discount.compareTo(BigDecimal.ZERO) != 0 || op.discountSum.compareTo(BigDecimal.ZERO) != 0)) {
                // Example: subtotal 100 with discount 10 and total 100 throws, while total 90
                // passes, as does a zero total or no discount. Kotlin == calls BigDecimal.equals,
                // so 100.0 and 100.00 do not match here.
                throw IllegalStateException("RealmBd: sums are different, cant finish operation")
            }
            op.totalSum = totalSum
            op.shiftId = convertedShiftDb?.id?.let { it -> idMapper.toDomain(it) }
            op.name = demandNumber
            documentNumbersRepo.demandLastNum = demandNumber
            documentNumbersRepo.demandLastDate = op.moment
            val cashierName = op.cashier?.name ?: fallbackCashierName
            // Without a matching shift record the demand is not stored, yet the cashbox and stock
            // below still change.
            if (currentShift != null) {
                val operationRealm = OperationRealm(op, currentShift, cashierName, cardPaymentInfoMapper, positionMapper, idMapper, giftCardPaymentMapper, giftCardMapper)
                r.insertOrUpdate(operationRealm)
            }
            retailStoreDataRepo.cashInCashbox += op.cashSumWithoutPrepayment
            op.positions.forEach { pos ->
                val assortment = r.where(AssortmentRealm::class.java).equalTo("index", pos.product?.index).findFirst()
                // settings is unwrapped only here, so null settings fail only for demands that
                // have positions.
                StockCalc2(r, settings!!).assortmentAdd(assortment, pos.quantity, pos.reserve)
            }
        }
        it.executeTransaction(trx)
    }
    syncActionsRepository.save(demandActionMapper.toAction(currentRetailStoreId, op, true, System.currentTimeMillis(), op.isPayerVat, fallbackCashierId))
    trySend(op)
}
