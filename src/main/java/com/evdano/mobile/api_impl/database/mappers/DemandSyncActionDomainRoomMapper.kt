/*
 * Converts a demand sync action in both directions between the domain SyncAction.Demand and the
 * Room shape DemandWithPositionsSyncActionRoom. In the Room shape, one demand row holds the scalar
 * fields, and the positions and gift cards sit beside it as separate lists. Both directions copy
 * plain values unchanged and hand each nested value to its own injected mapper. A nested value
 * that may be absent is mapped only when present, so null stays null either way. The two methods
 * are not exact inverses, because toRoom turns a null _id into 0L.
 */
package com.evdano.mobile.api_impl.database.mappers

import com.evdano.mobile.api_impl.database.entities.demand.DemandWithPositionsSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.demand.DemandSyncActionRoom
import com.evdano.mobile.core_room.mappers.CardPaymentInfoDomainRoomMapper
import com.evdano.mobile.core_room.mappers.EnvironmentDomainRoomMapper
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.core_room.mappers.QrTransactionDomainRoomMapper
import com.evdano.mobile.core_room.mappers.ReceiptDomainRoomMapper
import com.evdano.mobile.core_room.mappers.UploadingStatusDomainRoomMapper
import com.evdano.mobile.domain.SyncAction
import javax.inject.Inject

/**
 * Each injected mapper converts one nested type, such as ids, positions, environment, receipt,
 * card payment, QR transaction, upload status and gift cards; this class only arranges their
 * results into the outer object.
 */
class DemandSyncActionDomainRoomMapper @Inject constructor(
    private val idMapper: IdDomainRoomMapper,
    private val positionMapper: DemandSyncActionPositionDomainRoomMapper,
    private val environmentMapper: EnvironmentDomainRoomMapper,
    private val receiptMapper: ReceiptDomainRoomMapper,
    private val cardPaymentInfoDomainRoomMapper: CardPaymentInfoDomainRoomMapper,
    private val qrTransactionMapper: QrTransactionDomainRoomMapper,
    private val uploadingStatusMapper: UploadingStatusDomainRoomMapper,
    private val giftCardPaymentMapper: GiftCardPaymentDomainRoomMapper,
) {

    /**
     * Scalar fields come from room.demand, while positions and giftCards come from the wrapper's
     * own lists. Optional references such as counterpartyId, orderId, bonusId, receipt,
     * cardPaymentInfo and qrTransaction go through their mapper only when non-null. The required
     * ids, environment and uploadingStatus always go through theirs.
     */
    fun toDomain(room: DemandWithPositionsSyncActionRoom): SyncAction.Demand {
        return SyncAction.Demand(
            retailStoreId = room.demand.retailStoreId,
            _id = room.demand._id,
            operationId = idMapper.toDomain(room.demand.operationId),
            shiftId = idMapper.toDomain(room.demand.shiftId),
            name = room.demand.name,
            date = room.demand.date,
            description = room.demand.description,
            employeeId = idMapper.toDomain(room.demand.employeeId),
            counterpartyId = room.demand.counterpartyId?.let(idMapper::toDomain),
            positions = room.positions.map(positionMapper::toDomain),
            cashSum = room.demand.cashSum,
            noCashSum = room.demand.noCashSum,
            qrSum = room.demand.qrSum,
            vatEnabled = room.demand.vatEnabled,
            orderId = room.demand.orderId?.let(idMapper::toDomain),
            environment = environmentMapper.toDomain(room.demand.environment),
            receipt = room.demand.receipt?.let(receiptMapper::toDomain),
            cardTransaction = room.demand.cardPaymentInfo?.let(cardPaymentInfoDomainRoomMapper::toDomain),
            qrTransaction = room.demand.qrTransaction?.let(qrTransactionMapper::toDomain),
            bonusId = room.demand.bonusId?.let(idMapper::toDomain),
            bonusValueToEarn = room.demand.bonusValueToEarn,
            bonusValueToSpend = room.demand.bonusValueToSpend,
            prepaymentCash = room.demand.prepaymentCash,
            prepaymentNoCash = room.demand.prepaymentNoCash,
            prepaymentQrSum = room.demand.prepaymentQrSum,
            advancePaymentSum = room.demand.advancePaymentSum,
            uploadingStatus = uploadingStatusMapper.toDomain(room.demand.uploadingStatus),
            giftCards = room.giftCards.map(giftCardPaymentMapper::toDomain),
            debtPaymentSum = room.demand.debtPaymentSum
        )
    }

    fun toRoom(domain: SyncAction.Demand): DemandWithPositionsSyncActionRoom {
        // Positions and gift cards go into the wrapper's lists, not the demand row. Each position
        // keeps its own actionId, since this method does not set it from the demand's id.
        return DemandWithPositionsSyncActionRoom(
            demand = DemandSyncActionRoom(
                retailStoreId = domain.retailStoreId,
                _id = domain._id ?: 0L,
                operationId = idMapper.toRoom(domain.operationId),
                shiftId = idMapper.toRoom(domain.shiftId),
                name = domain.name,
                date = domain.date,
                description = domain.description,
                employeeId = idMapper.toRoom(domain.employeeId),
                counterpartyId = domain.counterpartyId?.let(idMapper::toRoom),
                cashSum = domain.cashSum,
                noCashSum = domain.noCashSum,
                qrSum = domain.qrSum,
                vatEnabled = domain.vatEnabled,
                orderId = domain.orderId?.let(idMapper::toRoom),
                environment = environmentMapper.toRoom(domain.environment),
                receipt = domain.receipt?.let(receiptMapper::toRoom),
                cardPaymentInfo = domain.cardTransaction?.let(cardPaymentInfoDomainRoomMapper::toRoom),
                qrTransaction = domain.qrTransaction?.let(qrTransactionMapper::toRoom),
                bonusId = domain.bonusId?.let(idMapper::toRoom),
                bonusValueToEarn = domain.bonusValueToEarn,
                bonusValueToSpend = domain.bonusValueToSpend,
                prepaymentCash = domain.prepaymentCash,
                prepaymentNoCash = domain.prepaymentNoCash,
                prepaymentQrSum = domain.prepaymentQrSum,
                advancePaymentSum = domain.advancePaymentSum,
                uploadingStatus = uploadingStatusMapper.toRoom(domain.uploadingStatus),
                debtPaymentSum = domain.debtPaymentSum
            ),
            positions = domain.positions.map(positionMapper::toRoom),
            giftCards = domain.giftCards.map(giftCardPaymentMapper::toRoom)
        )
    }
}
