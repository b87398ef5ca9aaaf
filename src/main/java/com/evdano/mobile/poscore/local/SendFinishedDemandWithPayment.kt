/*
 * Completes a demand that carries customer contact and card, QR or gift-card payment data. In one
 * Realm transaction it numbers the demand and copies the total, shift, contact, payment,
 * environment and receipt details onto it. It then stores the demand under the current shift, adds
 * its cash to the cashbox and updates stock for each position. After the commit it queues a sync
 * action with the same payment data and emits the demand; an exception in the transaction cancels
 * it and skips both.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.processing.ProcessingData
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import io.realm.Realm
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

internal fun DataRepository2.finishDemand(op: Operation.Demand, fallbackCashierId: BaseId, processingData: ProcessingData, environment: Environment, cheque: Receipt?, recentChequeModel: RecentChequeModel?, totalSum: ComplexSum, contact: Contact, fallbackCashierName: String): Flow<Operation> = channelFlow {
    val settings = getSettingsOrNull()
    val realm = Realm.getDefaultInstance()
    realm.use {
        val trx = Realm.Transaction { r ->
            val currentShiftRealm = r.where(CurrentShiftRealm::class.java).findFirst()!!
            val currentShift = r.where(ShiftRealm::class.java).equalTo("id.syncId", currentShiftRealm.id?.syncId).findFirst()
            val convertedShiftDb = r.copyFromRealm(currentShiftRealm)
            // Passes the stored last number, or empty if none, and the stored last date, or now if
            // none.
            val demandNumber = getIncrementedNumberUC.execute(documentNumbersRepo.demandLastNum.orEmpty(), documentNumbersRepo.demandLastDate ?: Date())
            op.moment = Date()
            // A discount is set, but the total was not reduced by it
            if (totalSum.total == op.subAmount() && totalSum.total.compareTo(BigDecimal.ZERO) != 0 && (op.discount.compareTo(BigDecimal.ZERO) != 0 || op.discountSum.compareTo(BigDecimal.ZERO) != 0)) {
                // Example: subtotal 200, discountSum 20 and total 200 throws, while total 180
                // passes. A zero total or zero discounts also pass. == is BigDecimal.equals, so
                // scale counts too.
                throw IllegalStateException("RealmBd: sums are different, cant finish operation")
            }
            op.totalSum = totalSum
            op.shiftId = convertedShiftDb?.id?.let { it -> idMapper.toDomain(it) }
            op.name = demandNumber
            op.email = contact.getContactForTypeOrNull(ContactType.EMAIL)
            op.phone = contact.getContactForTypeOrNull(ContactType.PHONE)
            // Each is null when processingData holds no payment of that kind.
            op.cardPaymentInfo = processingData.cardPayment?.purchaseTransaction
            op.qrPaymentInfo = processingData.qrPayment?.qrTransaction
            op.environmentInfo = environment
            op.cheque = cheque
            op.recentChequeModel = recentChequeModel
            documentNumbersRepo.demandLastNum = demandNumber
            documentNumbersRepo.demandLastDate = op.moment
            val cashierName = op.cashier?.name ?: fallbackCashierName
            // With no matching shift record nothing is inserted, but the cashbox and stock updates
            // below still run.
            if (currentShift != null) {
                val operationRealm = OperationRealm(op, currentShift, cashierName, cardPaymentInfoMapper, positionMapper, idMapper, giftCardPaymentMapper, giftCardMapper, contact, processingData.cardPayment?.purchaseTransaction, environment, cheque, processingData.giftCardPayment)
                r.insertOrUpdate(operationRealm)
            }
            retailStoreDataRepo.cashInCashbox += op.cashSumWithoutPrepayment
            op.positions.forEach { pos ->
                val assortment = r.where(AssortmentRealm::class.java).equalTo("index", pos.product?.index).findFirst()
                // Null settings throw here only when there are positions; assortment is null when
                // no product index matches.
                StockCalc2(r, settings!!).assortmentAdd(assortment, pos.quantity, pos.reserve)
            }
        }
        it.executeTransaction(trx)
    }
    // Reached only after the commit; the timestamp is the current time in milliseconds.
    syncActionsRepository.save(demandActionMapper2.toAction(currentRetailStoreId, op, true, System.currentTimeMillis(), op.isPayerVat, fallbackCashierId, processingData, environment, cheque, recentChequeModel))
    trySend(op)
}
