/*
 * Builds a domain Advance from a stored OperationRealm. The advance's own fields come from its
 * nested advance record. The shift, cashier, cheque, upload status, refunds and total come from
 * the operation itself. Each nested value goes to its injected mapper, and optional values are
 * mapped only when present. The class keeps no state beyond its mappers.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation

import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.ShiftMapper
import com.evdano.mobile.poscore.common.mappers.SumMapper
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper
import com.evdano.mobile.poscore.model.ms.OperationRealm

import java.math.BigDecimal

import javax.inject.Inject

class AdvanceRealmDomainMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val sumMapper: SumMapper,
    private val shiftMapper: ShiftMapper,
    private val uploadStatusMapper: UploadStatusDomainMapper,
    private val receiptMapper: ReceiptRealmDomainMapper,
    private val cardPaymentInfoMapper: CardPaymentInfoMapper,
    private val qrPaymentInfoMapper: QrPaymentInfoMapper,
    private val advanceRefundMapper: AdvanceRefundRealmDomainMapper
) {
    fun toDomain(realm: OperationRealm): Advance {
        // The operation must carry an advance, because the !! throws a NullPointerException
        // otherwise, so pass only advance operations here.
        val advance = realm.advance!!
        // A missing amount becomes BigDecimal.ZERO and a missing totalSum becomes an empty
        // ComplexSum(), while a missing vat stays null. Each refund entry must be non-null, since
        // its !! throws otherwise, and is mapped together with the parent operation.
        return Advance(
            advance.id?.let { idMapper.toDomain(it) },
            advance.index,
            advance.moment,
            advance.name,
            advance.description,
            advance.counterpartyId?.let { idMapper.toDomain(it) },
            advance.counterpartyName,
            advance.cardPaymentInfo?.let { cardPaymentInfoMapper.toDomain(it) },
            advance.qrPaymentInfo?.let { qrPaymentInfoMapper.toDomain(it) },
            advance.amount?.value ?: BigDecimal.ZERO,
            advance.phone,
            advance.email,
            advance.vat?.value,
            advance.isVatEnabled,
            advance.taxSystem,
            realm.shift?.let { shiftMapper.toDomain(it) },
            realm.cashierName,
            realm.cheque?.let { receiptMapper.toDomain(it) },
            uploadStatusMapper.toDomain(realm.uploadStatus),
            realm.advanceRefunds.map { advanceRefundMapper.toDomain(it!!, realm) },
            realm.totalSum?.let { sumMapper.toDomain(it) } ?: ComplexSum()
        )
    }
}
