/*
 * Completes an advance payment whose card or QR processing, contact, environment and cheque are
 * supplied separately. Inside one Realm write transaction it finds the current shift, assigns the
 * next advance number, fills in the operation from those inputs, stores a record with the extra
 * details under the matching shift and adds the cash to the cashbox total. Only after commit is a
 * sync action carrying the processing context saved and the operation sent to the channel.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.processing.ProcessingData
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.coroutines.channels.ProducerScope
import java.math.BigDecimal
import java.util.Date

internal suspend fun DataRepository2.finishAdvanceWithProcessing(
    scope: ProducerScope<in Operation>,
    op: Operation.Advance,
    totalSum: ComplexSum,
    processingData: ProcessingData,
    environment: Environment,
    cheque: Receipt?,
    recentChequeModel: RecentChequeModel?,
    contact: Contact,
    fallbackCashierName: String
) {
    // Alias of op, so the assignments below mutate the caller's operation.
    val advance = op
    val db = requireSettings()
    // The !! on the current-shift lookup throws when no CurrentShiftRealm row exists.
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { realm ->
            val currentShift =
                realm.where<CurrentShiftRealm>().findFirst()!!
            val shiftRealm =
                realm.where<ShiftRealm>()
                    .equalTo("id.syncId", currentShift.id?.syncId).findFirst()
            val shiftDcod = realm.copyFromRealm(currentShift)
            // The next number is derived from the stored last number and date, with an empty
            // string and today's date used when none are stored.
            val number = getIncrementedNumberUC.execute(
                documentNumbersRepo.advanceLastNum.orEmpty(),
                documentNumbersRepo.advanceLastDate ?: Date()
            )
            advance.apply {
                moment = Date()
                // Payment details come from processingData, not op; a missing card or QR payment
                // leaves that field null.
                cardPaymentInfo = processingData.cardPayment?.purchaseTransaction
                qrPaymentInfo = processingData.qrPayment?.qrTransaction
                this.totalSum = totalSum
                this.shiftId = shiftDcod?.id?.let { idMapper.toDomain(it) }
                this.name = number
                // Email and phone come from contact; a type it lacks gives null.
                this.email = contact.getContactForTypeOrNull(ContactType.EMAIL)
                this.phone = contact.getContactForTypeOrNull(ContactType.PHONE)
                this.cashier = op.cashier
                this.environmentInfo = environment
                this.cheque = cheque
                this.recentChequeModel = recentChequeModel
                this.taxSystem = db.defaultTaxSystem
            }
            documentNumbersRepo.advanceLastNum = number
            // Equals the moment just set above, since advance is op.
            documentNumbersRepo.advanceLastDate = op.moment
            val cashierName = advance.cashier?.name ?: fallbackCashierName
            // Unlike the basic path, the stored record also gets the contact, card transaction,
            // environment and cheque directly.
            shiftRealm?.let {
                realm.insertOrUpdate(
                    OperationRealm(
                        operation = advance,
                        shift = shiftRealm,
                        cashierName = cashierName,
                        cardPaymentInfoMapper = cardPaymentInfoMapper,
                        idMapper = idMapper,
                        contact = contact,
                        cardPaymentInfo = processingData.cardPayment?.purchaseTransaction,
                        environment = environment,
                        cheque = cheque
                    )
                )
            }
            retailStoreDataRepo.cashInCashbox =
                    retailStoreDataRepo.cashInCashbox.add(op.totalSum?.cash ?: BigDecimal.ZERO)

        }
    }
    // Built with the full processing context and saved outside the Realm transaction.
    syncActionsRepository.save(
        advanceActionMapper2.toAction(
            currentRetailStoreId, advance,
            System.currentTimeMillis(), totalSum, processingData, environment, cheque, recentChequeModel
        )
    )
    scope.trySend(advance)
}
