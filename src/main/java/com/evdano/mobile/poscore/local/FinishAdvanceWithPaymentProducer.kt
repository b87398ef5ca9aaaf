/*
 * Finishes an advance paid through card or QR processing with the same transaction as the plain
 * advance. That transaction looks up the shift, takes the next document number, stamps the
 * operation, stores it against the shift and adds its cash to the cashbox. Unlike the plain path,
 * it takes the payment details, contact email and phone, environment, receipt and recent cheque
 * model from the constructor arguments. The stored record and the sync action receive these values
 * too. The sync action is saved and the operation is sent to the scope only after the Realm
 * instance is closed.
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
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.channels.ProducerScope

class FinishAdvanceWithPaymentProducer(
    private val op: Operation.Advance,
    private val repository: DataRepository3,
    private val totalSum: ComplexSum,
    private val processingData: ProcessingData,
    private val environment: Environment,
    private val receipt: Receipt?,
    private val model: RecentChequeModel?,
    private val contact: Contact,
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
                // An empty number and today's date are the inputs when no previous advance is
                // stored.
                val documentName = repository.getIncrementedNumberUC.execute(
                    repository.documentNumbersRepo.advanceLastNum.orEmpty(),
                    repository.documentNumbersRepo.advanceLastDate ?: Date()
                )

                // update advance fields
                op.moment = Date()
                // Null when processing holds no card payment; the QR line behaves the same for a
                // QR payment, so a payment with neither leaves both fields null.
                op.cardPaymentInfo = processingData.cardPayment?.purchaseTransaction
                op.qrPaymentInfo = processingData.qrPayment?.qrTransaction
                op.totalSum = totalSum
                op.shiftId = shiftRealmCopy?.id?.let { repository.idMapper.toDomain(it)}
                op.name = documentName
                // Email and phone are each taken from the contact by type, replacing whatever the
                // operation held before.
                op.email = contact.getContactForTypeOrNull(ContactType.EMAIL)
                op.phone = contact.getContactForTypeOrNull(ContactType.PHONE)
                op.cashier = op.cashier
                op.environmentInfo = environment
                op.cheque = receipt
                op.recentChequeModel = model
                op.isRemotePurchase = false
                op.taxSystem = settings.defaultTaxSystem

                // advance document
                repository.documentNumbersRepo.advanceLastNum = documentName
                repository.documentNumbersRepo.advanceLastDate = op.moment
                val cashierName = op.cashier?.name ?: fallbackCashierName

                // With no matching shift row nothing is stored here, though the number, cashbox
                // and sync action still move forward.
                if (shiftRealm != null) {
                    realm.insertOrUpdate(OperationRealm(
                        op,
                        shiftRealm,
                        cashierName,
                        repository.cardPaymentInfoMapper,
                        repository.idMapper,
                        contact,
                        processingData.cardPayment?.purchaseTransaction,
                        environment,
                        receipt
                    ))
                }

                // add cash to cashbox
                repository.retailStoreDataRepo.cashInCashbox = repository.retailStoreDataRepo.cashInCashbox.add(op.totalSum?.cash?: BigDecimal.ZERO)
            }
        }

        // The second action mapper receives payment, environment, receipt and model directly as
        // well as through the already stamped op.
        val action = repository.advanceActionMapper2.toAction(
            repository.getCurrentRetailStoreId(),
            op,
            System.currentTimeMillis(),
            totalSum,
            processingData,
            environment,
            receipt,
            model
        )
        repository.syncActionsRepository.save(action)
        // Sends the finished operation without suspending; if the channel cannot take it, the
        // operation is not delivered and no error is raised.
        scope.trySend(op)
    }
}
