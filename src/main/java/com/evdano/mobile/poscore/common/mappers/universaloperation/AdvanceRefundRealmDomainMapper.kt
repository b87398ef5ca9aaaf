/*
 * Converts an advance refund between its stored Realm form and the domain AdvanceRefund, in both
 * directions. Reading takes refund fields from an AdvanceRefundRealm child, and shift, cashier
 * name, upload status and environment from the enclosing OperationRealm. Writing builds a new
 * OperationRealm that wraps one AdvanceRefundRealm and one AdvanceRealm, and copies id, index,
 * moment, name, description, cheque and total sum onto the operation too. Nested values go through
 * the injected mappers, and a null nested value stays null instead of being mapped.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation

import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.EnvironmentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.ShiftMapper
import com.evdano.mobile.poscore.common.mappers.SumMapper
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.ms.AdvanceRealm
import com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm

import java.math.BigDecimal

import javax.inject.Inject

class AdvanceRefundRealmDomainMapper @Inject constructor(
        private val idMapper: IdMapper,
        private val sumMapper: SumMapper,
        private val shiftMapper: ShiftMapper,
        private val uploadStatusMapper: UploadStatusDomainMapper,
        private val environmentMapper: EnvironmentRealmDomainMapper,
        private val receiptMapper: ReceiptRealmDomainMapper,
        private val cardPaymentInfoMapper: CardPaymentInfoMapper,
        private val qrPaymentInfoMapper: QrPaymentInfoMapper
) {

    fun toDomain(realmRefund: OperationRealm): AdvanceRefund {
        // An operation with no advance-refund children yields AdvanceRefund() with its defaults
        // instead of failing. When there are several children, only the first one is read.
        val realm = realmRefund.advanceRefunds.firstOrNull() ?: return AdvanceRefund()
        return toDomain(realm, realmRefund)
    }


    /**
     * Refund data comes from realm and the operation-level data comes from the second argument, so
     * the caller decides which operation the record is paired with.
     */
    fun toDomain(realm: AdvanceRefundRealm, advanceOrAdvanceRefundOperation: OperationRealm): AdvanceRefund {
        return AdvanceRefund(
                id = realm.id?.let { idMapper.toDomain(it) },
                index = realm.index,
                moment = realm.moment,
                name = realm.name,
                description = realm.description,
                counterpartyId = realm.counterpartyId?.let { idMapper.toDomain(it) },
                counterpartyName = realm.counterpartyName,
                cashierId = realm.cashierId?.let { idMapper.toDomain(it) },
                amount = realm.amount?.value ?: BigDecimal.ZERO,
                advanceId = realm.advanceId?.let { idMapper.toDomain(it) },
                cheque = realm.cheque?.let { receiptMapper.toDomain(it) },
                qrPaymentInfo = realm.qrPaymentInfo?.let { qrPaymentInfoMapper.toDomain(it) },
                cardPaymentInfo = realm.cardPaymentInfo?.let { cardPaymentInfoMapper.toDomain(it) },
                vat = realm.vat?.value,
                isVatEnabled = realm.isVatEnabled,
                totalSum = realm.totalSum?.let { sumMapper.toDomain(it) } ?: ComplexSum(),
                taxSystem = realm.taxSystem,
                shift = advanceOrAdvanceRefundOperation.shift?.let { shiftMapper.toDomain(it) },
                cashierName = advanceOrAdvanceRefundOperation.cashierName,
                uploadStatus = uploadStatusMapper.toDomain(advanceOrAdvanceRefundOperation.uploadStatus),
                environment = advanceOrAdvanceRefundOperation.environment?.let { environmentMapper.toDomain(it) }
        )
    }

    /**
     * Every call creates new Realm objects, and the domain refund is spread over the operation,
     * its refund child and an advance link.
     */
    fun toRealm(advanceRefund: AdvanceRefund): OperationRealm {
        val operation = OperationRealm()

        val realm = AdvanceRefundRealm().apply {
            id = advanceRefund.id?.let { idMapper.toRealm(it) }
            index = advanceRefund.index
            moment = advanceRefund.moment
            name = advanceRefund.name
            description = advanceRefund.description
            counterpartyId = advanceRefund.counterpartyId?.let { idMapper.toRealm(it) }
            counterpartyName = advanceRefund.counterpartyName
            cashierId = advanceRefund.cashierId?.let { idMapper.toRealm(it) }
            // The amount is always wrapped, but vat is wrapped only when present, so a null vat is
            // stored as null.
            amount = RealmBigDecimal(advanceRefund.amount)
            advanceId = advanceRefund.advanceId?.let { idMapper.toRealm(it) }
            cheque = advanceRefund.cheque?.let { receiptMapper.toRealm(it) }
            qrPaymentInfo = advanceRefund.qrPaymentInfo?.let { qrPaymentInfoMapper.toRealm(it) }
            cardPaymentInfo = advanceRefund.cardPaymentInfo?.let { cardPaymentInfoMapper.toRealm(it) }
            vat = advanceRefund.vat?.let { RealmBigDecimal(it) }
            isVatEnabled = advanceRefund.isVatEnabled
            totalSum = sumMapper.toRealm(advanceRefund.totalSum)
            taxSystem = advanceRefund.taxSystem
        }

        // The advance link carries only the advance id and counterparty data. Its other fields
        // keep their defaults.
        val advance = AdvanceRealm().apply {
            id = advanceRefund.advanceId?.let { idMapper.toRealm(it) }
            counterpartyId = advanceRefund.counterpartyId?.let { idMapper.toRealm(it) }
            counterpartyName = advanceRefund.counterpartyName
        }

        operation.apply {
            id = advanceRefund.id?.let { idMapper.toRealm(it) }
            index = advanceRefund.index
            moment = advanceRefund.moment
            name = advanceRefund.name
            desctiption = advanceRefund.description
            // The cheque and total sum are mapped again for the operation instead of reusing the
            // values already put on the refund child.
            cheque = advanceRefund.cheque?.let { receiptMapper.toRealm(it) }
            totalSum = sumMapper.toRealm(advanceRefund.totalSum)
            this.advance = advance
            advanceRefunds.add(realm)
            shift = advanceRefund.shift?.let { shiftMapper.toRealm(it) }
            cashierName = advanceRefund.cashierName
            uploadStatus = uploadStatusMapper.toRealm(advanceRefund.uploadStatus)
            environment = advanceRefund.environment?.let { environmentMapper.toRealm(it) }
        }

        return operation
    }
}
