/*
 * Maps a single DemandRefundRealm to a UniversalOperationDemandRefund and back, field by field,
 * and hands nested ids, positions, cheque and payment info to the injected mappers. Unlike
 * OperationRealmDemandRefundMapper, it keeps the description and cheque on the refund record
 * itself and handles no operation header or demand prepayments.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation

import com.evdano.mobile.domain.UniversalOperationDemandRefund
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper
import com.evdano.mobile.poscore.common.utils.toRealmList
import com.evdano.mobile.poscore.model.ms.DemandRefundRealm
import javax.inject.Inject

class UniversalOperationDemandRefundRealmDomainMapper @Inject constructor(
        private val idMapper: IdMapper,
        private val positionMapper: UniversalOperationPositionRealmDomainMapper,
        private val cardPaymentInfoMapper: CardPaymentInfoMapper,
        private val qrPaymentInfoMapper: QrPaymentInfoMapper,
   private val receiptMapper: ReceiptRealmDomainMapper
) {

    /**
     * Creates an empty domain object and fills it in place. Nullable nested values stay null when
     * absent and are not mapped.
     */
    fun toDomain(demandRefund: DemandRefundRealm) = UniversalOperationDemandRefund().apply {
        id = demandRefund.id?.let { idMapper.toDomain(it) }
        index = demandRefund.index
        moment = demandRefund.moment
        name = demandRefund.name
        desctiption = demandRefund.desctiption
        counterpartyId = demandRefund.counterpartyId?.let { idMapper.toDomain(it) }
        counterpartyName = demandRefund.counterpartyName
        // Positions are mapped one by one into a mutable list, so an empty Realm list gives an
        // empty domain list that can still be changed.
        positions = demandRefund.positions.map { positionMapper.toDomain(it) }.toMutableList()
        demandId = demandRefund.demandId?.let { idMapper.toDomain(it) }
        cheque = demandRefund.cheque?.let { receiptMapper.toDomain(it) }
        qrPaymentInfo = demandRefund.qrPaymentInfo?.let { qrPaymentInfoMapper.toDomain(it) }
        cardPaymentInfo = demandRefund.cardPaymentInfo?.let { cardPaymentInfoMapper.toDomain(it) }
    }

    fun toRealm(demandRefund: UniversalOperationDemandRefund) = DemandRefundRealm().apply {
        id = demandRefund.id?.let { idMapper.toRealm(it) }
        index = demandRefund.index
        moment = demandRefund.moment
        name = demandRefund.name
        desctiption = demandRefund.desctiption
        counterpartyId = demandRefund.counterpartyId?.let { idMapper.toRealm(it) }
        counterpartyName = demandRefund.counterpartyName
        // Positions are mapped in order and collected with toRealmList.
        positions = demandRefund.positions.toRealmList { positionMapper.toRealm(it) }
        demandId = demandRefund.demandId?.let { idMapper.toRealm(it) }
        // Here the cheque is stored on the refund record, whereas the operation-level mapper
        // stores it on the operation.
        cheque = demandRefund.cheque?.let { receiptMapper.toRealm(it) }
        qrPaymentInfo = demandRefund.qrPaymentInfo?.let { qrPaymentInfoMapper.toRealm(it) }
        cardPaymentInfo = demandRefund.cardPaymentInfo?.let { cardPaymentInfoMapper.toRealm(it) }
    }
}
