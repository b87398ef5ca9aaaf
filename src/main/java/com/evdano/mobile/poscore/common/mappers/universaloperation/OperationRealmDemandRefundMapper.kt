package com.evdano.mobile.poscore.common.mappers.universaloperation

import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.EnvironmentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.ShiftMapper
import com.evdano.mobile.poscore.common.mappers.SumMapper
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper
import com.evdano.mobile.poscore.common.utils.toRealmList
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.ms.DemandRealm
import com.evdano.mobile.poscore.model.ms.DemandRefundRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Holds only the injected per-field mappers and keeps no state of its own between calls.
 */
class OperationRealmDemandRefundMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val shiftMapper: ShiftMapper,
    private val sumMapper: SumMapper,
    private val uploadStatusMapper: UploadStatusDomainMapper,
    private val environmentMapper: EnvironmentRealmDomainMapper,
    private val receiptMapper: ReceiptRealmDomainMapper,
    private val cardPaymentInfoMapper: CardPaymentInfoMapper,
    private val qrPaymentInfoMapper: QrPaymentInfoMapper,
    private val positionMapper: UniversalOperationPositionRealmDomainMapper
) {

    /**
     * Builds the domain refund from three sources: header fields from the operation,
     * refund-specific fields from its first sales-return entry, and prepayments from its linked
     * demand.
     */
    fun toDomain(operation: OperationRealm): DemandRefund {
        // Only the first entry of salesReturns is read, and any further entries are ignored. When
        // the list is empty, source is null, so counterparty, card and QR info come out null and
        // positions come out as an empty list.
        val source = operation.salesReturns.firstOrNull()
        // Each prepayment falls back to BigDecimal.ZERO when the operation has no demand or the
        // amount is null, so the domain object never gets a null prepayment. Other nullable nested
        // values are mapped only when present and stay null otherwise, while uploadStatus goes
        // through its mapper with no null check.
        return DemandRefund(
            id = operation.id?.let { idMapper.toDomain(it) },
            index = operation.index,
            moment = operation.moment,
            name = operation.name,
            desctiption = operation.desctiption,
            counterpartyId = source?.counterpartyId?.let { idMapper.toDomain(it) },
            counterpartyName = source?.counterpartyName,
            positions = source?.positions?.map { positionMapper.toDomain(it) }.orEmpty(),
            // The linked demand's id takes precedence over the one stored on the refund
            demandId = operation.demand?.id?.let { idMapper.toDomain(it) } ?: source?.demandId?.let { idMapper.toDomain(it) },
            demandPrepaymentCash = operation.demand?.prepaymentCash?.value ?: BigDecimal.ZERO,
            demandPrepaymentNoCash = operation.demand?.prepaymentNoCash?.value ?: BigDecimal.ZERO,
            demandPrepaymentQr = operation.demand?.prepaymentQr?.value ?: BigDecimal.ZERO,
            cardPaymentInfo = source?.cardPaymentInfo?.let { cardPaymentInfoMapper.toDomain(it) },
            qrPaymentInfo = source?.qrPaymentInfo?.let { qrPaymentInfoMapper.toDomain(it) },
            cashierName = operation.cashierName,
            shift = operation.shift?.let { shiftMapper.toDomain(it) },
            shiftIndex = operation.shiftIndex,
            totalSum = operation.totalSum?.let { sumMapper.toDomain(it) },
            searchIndex = operation.searchIndex,
            uploadStatus = uploadStatusMapper.toDomain(operation.uploadStatus),
            environment = operation.environment?.let { environmentMapper.toDomain(it) },
            cheque = operation.cheque?.let { receiptMapper.toDomain(it) }
        )
    }

    fun toRealm(demandRefund: DemandRefund): OperationRealm {
        return OperationRealm().also {
            it.salesReturns.add(
                DemandRefundRealm().apply {
                    id = demandRefund.id?.let { idMapper.toRealm(it) }
                    index = demandRefund.index
                    moment = demandRefund.moment
                    name = demandRefund.name
                    counterpartyId = demandRefund.counterpartyId?.let { idMapper.toRealm(it) }
                    counterpartyName = demandRefund.counterpartyName
                    positions = demandRefund.positions.toRealmList { positionMapper.toRealm(it) }
                    // The same demand id is also set on the attached demand below, so after a
                    // round trip both sources agree.
                    demandId = demandRefund.demandId?.let { idMapper.toRealm(it) }
                    cardPaymentInfo = demandRefund.cardPaymentInfo?.let { cardPaymentInfoMapper.toRealm(it) }
                    qrPaymentInfo = demandRefund.qrPaymentInfo?.let { qrPaymentInfoMapper.toRealm(it) }
                }
            )
            it.demand = DemandRealm().apply {
                id = demandRefund.demandId?.let { idMapper.toRealm(it) }
                prepaymentCash = RealmBigDecimal(demandRefund.demandPrepaymentCash)
                prepaymentNoCash = RealmBigDecimal(demandRefund.demandPrepaymentNoCash)
                prepaymentQr = RealmBigDecimal(demandRefund.demandPrepaymentQr)
            }
            it.id = demandRefund.id?.let { idMapper.toRealm(it) }
            it.index = demandRefund.index
            it.moment = demandRefund.moment
            it.name = demandRefund.name
            it.desctiption = demandRefund.desctiption
            it.cashierName = demandRefund.cashierName
            it.shift = demandRefund.shift?.let { shiftMapper.toRealm(it) }
            it.shiftIndex = demandRefund.shiftIndex
            it.totalSum = demandRefund.totalSum?.let { sumMapper.toRealm(it) }
            it.searchIndex = demandRefund.searchIndex
            // Upload status is mapped with no null check, unlike the other nested fields.
            it.uploadStatus = uploadStatusMapper.toRealm(demandRefund.uploadStatus)
            it.environment = demandRefund.environment?.let { environmentMapper.toRealm(it) }
            it.cheque = demandRefund.cheque?.let { receiptMapper.toRealm(it) }
        }
    }
}
