/*
 * Records a finished sale (a demand operation) in two stages. The first stage is one Realm write
 * transaction. It assigns the next document number, links the demand to the current shift and
 * stores it. It also adds its cash to the cashbox and applies each position to stock. After the
 * transaction closes, a positive debt sum is booked to the counterparty, a sync action is saved
 * and the demand is sent downstream. emitFinishedDemand runs inside a caller's ProducerScope,
 * while finishDemand builds its own channelFlow and also attaches contact, payment, environment
 * and receipt data.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.coroutines.channels.ProducerScope
import java.math.BigDecimal
import java.util.Date
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.domain.processing.ProcessingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The demand is mutated in place and only trySent at the end; trySend does not suspend, so all
 * writes have already happened whether or not a collector receives it.
 */
internal suspend fun ProducerScope<Operation>.emitFinishedDemand(
        demand: Operation.Demand,
        repository: DataRepository3,
        fallbackCashierId: BaseId,
        totalSum: ComplexSum,
        fallbackCashierName: String
    ) {
        // Read before opening Realm; settings are forced non-null only when the demand has
        // positions, so an empty demand tolerates missing settings.
        val settings = repository.getSettingsOrNull()
        Realm.getDefaultInstance().use { realm ->
            var shiftRealm: ShiftRealm? = null
            // All Realm writes in this block commit together, and Realm rolls them back if any
            // step throws.
            realm.executeTransaction {
                // Precondition: a CurrentShiftRealm row must exist, otherwise the !! throws and
                // nothing is stored.
                val currentShift = realm.where<CurrentShiftRealm>().findFirst()!!
                // Can be null when no ShiftRealm has the current shift's syncId; then the
                // operation row is skipped, yet cash and stock are still changed.
                shiftRealm = realm.where<ShiftRealm>().equalTo("id.syncId", currentShift.id?.syncId).findFirst()
                // The detached copy is used only to map the shift id to its domain form.
                val currentShiftCopy = it.copyFromRealm(currentShift)
                val newNumber = repository.getIncrementedNumberUC.execute(repository.documentNumbersRepo.demandLastNum.orEmpty(), repository.documentNumbersRepo.demandLastDate ?: Date())
                demand.moment = Date()
                if (totalSum.total == demand.subAmount() && totalSum.total.compareTo(BigDecimal.ZERO) != 0 && (demand.discount.compareTo(BigDecimal.ZERO) != 0 || demand.discountSum.compareTo(BigDecimal.ZERO) != 0)) {
                    throw IllegalStateException("RealmBd: sums are different, cant finish operation")
                }
                demand.totalSum = totalSum
                demand.shiftId = currentShiftCopy?.id?.let(repository.idMapper::toDomain)
                demand.name = newNumber
                // A demand counts as remote whenever a bonus program is attached.
                demand.isRemotePurchase = demand.bonusProgram != null
                repository.documentNumbersRepo.demandLastNum = newNumber
                repository.documentNumbersRepo.demandLastDate = demand.moment
                val cashierIdStr = demand.cashier?.name ?: fallbackCashierName
                if (shiftRealm != null) {
                    val demandRealm = OperationRealm(demand, shiftRealm!!, cashierIdStr,
                            repository.cardPaymentInfoMapper,
                            repository.positionMapper,
                            repository.idMapper,
                            repository.giftCardPaymentMapper,
                            repository.giftCardMapper
                    )
                    it.insertOrUpdate(demandRealm)
                }

                // Only the cash part, excluding prepayment, is added to the cashbox total.
                repository.retailStoreDataRepo.cashInCashbox =
                        repository.retailStoreDataRepo.cashInCashbox.add(demand.cashSumWithoutPrepayment)

                for (p in demand.positions) {
                    // A position without a product queries with a null index; the possibly null
                    // result is passed on as is.
                    val assortment = realm.where<AssortmentRealm>().equalTo("index", p.product?.index).findFirst()
                    // Each StockCalc2 uses the same realm, so stock changes belong to this
                    // transaction.
                    StockCalc2(realm, settings!!).assortmentAdd(assortment, p.quantity, p.reserve)
                }
            }
        }

        // Runs after the transaction; a zero or negative debt sum books nothing.
        if (demand.byDebtSum > BigDecimal.ZERO) {
            val mCounterpartyIndex = demand.counterparty?.index

            if (mCounterpartyIndex != null) {
                repository.updateCounterpartyDebtUC.execute(demand.byDebtSum, mCounterpartyIndex)
            } else {
                // Without a counterparty index the debt is not recorded anywhere, only logged.
                Logger.wtfWithCrashlytics(javaClass.simpleName, "demand with byDebtSum > 0 has no counterparty index")
            }
        }
        // The action is built after the Realm commit and saved for sync before the demand is
        // emitted.
        val action = repository.demandActionMapper.toAction(repository.getCurrentRetailStoreId(),
                demand, true, System.currentTimeMillis(), demand.isPayerVat, fallbackCashierId)
        repository.syncActionsRepository.save(action)
        trySend(demand)
    }

/**
 * Returns a cold channelFlow: each collection repeats the whole sequence, including taking a new
 * document number, and emits this one demand before closing.
 */
internal fun DataRepository3.finishDemand(
    op: Operation.Demand,
    fallbackCashierId: BaseId,
    processingData: ProcessingData,
    environment: Environment,
    cheque: Receipt?,
    recentChequeModel: RecentChequeModel?,
    totalSum: ComplexSum,
    contact: Contact,
    fallbackCashierName: String
): Flow<Operation> = channelFlow {
    val demand = op
    val settings: SettingsDB? = getSettingsOrNull()

    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            // Same shift rules as above: a missing current shift throws, and a missing ShiftRealm
            // skips only the operation row.
            val currentShift = realm.where(CurrentShiftRealm::class.java).findFirst()!!
            val shift = realm.where(ShiftRealm::class.java)
                .equalTo("id.syncId", currentShift.id?.syncId)
                .findFirst()
            val currentShiftCopy = realm.copyFromRealm(currentShift)

            val number = getIncrementedNumberUC.execute(
                documentNumbersRepo.demandLastNum.orEmpty(),
                documentNumbersRepo.demandLastDate ?: Date()
            )

            // current operation
            op.moment = Date()
            if (totalSum.total == demand.subAmount()
                && totalSum.total.compareTo(BigDecimal.ZERO) != 0
                && (demand.discount.compareTo(BigDecimal.ZERO) != 0
                        || demand.discountSum.compareTo(BigDecimal.ZERO) != 0)
            )
                throw IllegalStateException("RealmBd: sums are different, cant finish operation")
            demand.totalSum = totalSum
            demand.shiftId = currentShiftCopy?.id?.let { idMapper.toDomain(it) }
            demand.name = number
            // Email and phone are taken from the contact separately; a contact lacking one type
            // leaves that field unset or null.
            demand.email = contact.getContactForTypeOrNull(ContactType.EMAIL)
            demand.phone = contact.getContactForTypeOrNull(ContactType.PHONE)
            // Card and QR details are null when the processing data carries no such payment.
            demand.cardPaymentInfo = processingData.cardPayment?.purchaseTransaction
            demand.qrPaymentInfo = processingData.qrPayment?.qrTransaction
            demand.environmentInfo = environment
            demand.cheque = cheque
            demand.recentChequeModel = recentChequeModel
            demand.isRemotePurchase = op.bonusProgram != null

            // update settings
            documentNumbersRepo.demandLastNum = number
            // Uses the moment just set, keeping the last date and the stored demand in step.
            documentNumbersRepo.demandLastDate = op.moment

            // save operation to shift
            val cashierName = demand.cashier?.name ?: fallbackCashierName
            // Unlike emitFinishedDemand, the stored row also receives the contact, card
            // transaction, environment, receipt and gift card payment.
            if (shift != null) {
                realm.insertOrUpdate(
                    OperationRealm(
                        demand,
                        shift,
                        cashierName,
                        cardPaymentInfoMapper,
                        positionMapper,
                        idMapper,
                        giftCardPaymentMapper,
                        giftCardMapper,
                        contact,
                        processingData.cardPayment?.purchaseTransaction,
                        environment,
                        cheque,
                        processingData.giftCardPayment
                    )
                )
            }
            val rsData = retailStoreDataRepo
            // Cashbox grows only by the cash sum without prepayment.
            rsData.cashInCashbox = rsData.cashInCashbox.add(op.cashSumWithoutPrepayment)

            // update assortment
            op.positions.forEach { operationPosition ->
                val product = operationPosition.product
                val assortment = realm.where(AssortmentRealm::class.java)
                    .equalTo("index", product?.index)
                    .findFirst()
                // settings!! throws here if settings were missing and there is at least one
                // position, aborting the whole transaction.
                StockCalc2(realm, settings!!)
                    .assortmentAdd(
                        assortment,
                        operationPosition.quantity,
                        operationPosition.reserve
                    )
            }
        }
    }


    // Debt is booked only after the Realm commit and only for a positive sum.
    if (demand.byDebtSum > BigDecimal.ZERO) {
        val counterpartyIndex = demand.counterparty?.index
        if (counterpartyIndex != null) {
            updateCounterpartyDebtUC.execute(demand.byDebtSum, counterpartyIndex)
        } else {
            Logger.wtfWithCrashlytics(
                this.javaClass.simpleName,
                "demand with byDebtSum > 0 has no counterparty index"
            )
        }
    }

    // This mapper also receives the processing data, environment, receipt and recent receipt
    // model, so the sync action carries the payment details.
    val action = demandActionMapper2.toAction(
        currentRetailStoreId,
        demand,
        true,
        System.currentTimeMillis(),
        demand.isPayerVat,
        fallbackCashierId,
        processingData,
        environment,
        cheque,
        recentChequeModel
    )
    syncActionsRepository.save(action)
    // The single emission; the flow completes once this block returns.
    trySend(demand)
}
