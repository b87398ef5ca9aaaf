package com.evdano.mobile.poscore.common.mappers.universaloperation

import com.evdano.mobile.domain.UniversalOperationAdvanceRefund
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.SumMapper
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm
import javax.inject.Inject

class UniversalOperationAdvanceRefundRealmDomainMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val sumMapper: SumMapper,
    private val receiptMapper: ReceiptRealmDomainMapper,
    private val cardPaymentInfoMapper: CardPaymentInfoMapper,
    private val qrPaymentInfoMapper: QrPaymentInfoMapper
) {

    /**
     * Unlike the advance mapper, this also carries cashierId, advanceId, the cheque and totalSum.
     * Payment info, amount and vat are handled the same way.
     */
    fun toRealm(advanceRefund: UniversalOperationAdvanceRefund): AdvanceRefundRealm {
        return AdvanceRefundRealm().apply {
            id = advanceRefund.id?.let { idMapper.toRealm(it) }
            index = advanceRefund.index
            moment = advanceRefund.moment
            name = advanceRefund.name
            description = advanceRefund.description
            counterpartyId = advanceRefund.counterpartyId?.let { idMapper.toRealm(it) }
            cashierId = advanceRefund.cashierId?.let { idMapper.toRealm(it) }
            counterpartyName = advanceRefund.counterpartyName
            amount = advanceRefund.amount?.let { RealmBigDecimal(it) }
            advanceId = advanceRefund.advanceId?.let { idMapper.toRealm(it) }
            // The whole cheque object is converted by receiptMapper and attached to the stored
            // refund.
            cheque = advanceRefund.cheque?.let { receiptMapper.toRealm(it) }
            qrPaymentInfo = advanceRefund.qrPaymentInfo?.let { qrPaymentInfoMapper.toRealm(it) }
            cardPaymentInfo = advanceRefund.cardPaymentInfo?.let { cardPaymentInfoMapper.toRealm(it) }
            vat = advanceRefund.vat?.let { RealmBigDecimal(it) }
            isVatEnabled = advanceRefund.isVatEnabled
            // totalSum goes through SumMapper, while amount and vat are wrapped directly in
            // RealmBigDecimal.
            totalSum = advanceRefund.totalSum?.let { sumMapper.toRealm(it) }
            taxSystem = advanceRefund.taxSystem
        }
    }

    /**
     * Reverses toRealm field for field. Amount and vat are unwrapped through value, and the
     * cheque, sums, ids and payment details go back through the same mappers.
     */
    fun toDomain(realm: AdvanceRefundRealm): UniversalOperationAdvanceRefund {
        return UniversalOperationAdvanceRefund().apply {
            id = realm.id?.let { idMapper.toDomain(it) }
            index = realm.index
            moment = realm.moment
            name = realm.name
            description = realm.description
            counterpartyId = realm.counterpartyId?.let { idMapper.toDomain(it) }
            cashierId = realm.cashierId?.let { idMapper.toDomain(it) }
            counterpartyName = realm.counterpartyName
            amount = realm.amount?.value
            advanceId = realm.advanceId?.let { idMapper.toDomain(it) }
            cheque = realm.cheque?.let { receiptMapper.toDomain(it) }
            qrPaymentInfo = realm.qrPaymentInfo?.let { qrPaymentInfoMapper.toDomain(it) }
            cardPaymentInfo = realm.cardPaymentInfo?.let { cardPaymentInfoMapper.toDomain(it) }
            vat = realm.vat?.value
            isVatEnabled = realm.isVatEnabled
            totalSum = realm.totalSum?.let { sumMapper.toDomain(it) }
            taxSystem = realm.taxSystem
        }
    }
}
