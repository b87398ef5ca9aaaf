package com.evdano.mobile.api_impl.database.mappers

import com.evdano.mobile.api_impl.database.entities.demand.DemandRefundSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.demand.DemandRefundWithPositionsSyncActionRoom
import com.evdano.mobile.core_room.mappers.CardPaymentInfoDomainRoomMapper
import com.evdano.mobile.core_room.mappers.EnvironmentDomainRoomMapper
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.core_room.mappers.QrTransactionDomainRoomMapper
import com.evdano.mobile.core_room.mappers.ReceiptDomainRoomMapper
import com.evdano.mobile.core_room.mappers.UploadingStatusDomainRoomMapper
import com.evdano.mobile.domain.SyncAction

import javax.inject.Inject

/**
 * Holds one injected mapper per nested type, and each is used by both methods, so the two
 * conversions must stay in step field by field.
 */
class DemandSyncActionRefundDomainRoomMapper @Inject constructor(
        private val idMapper: IdDomainRoomMapper,
        private val positionsMapper: DemandSyncActionRefundPositionDomainRoomMapper,
        private val environmentMapper: EnvironmentDomainRoomMapper,
        private val receiptMapper: ReceiptDomainRoomMapper,
        private val qrTransactionMapper: QrTransactionDomainRoomMapper,
        private val cardPaymentInfoMapper: CardPaymentInfoDomainRoomMapper,
        private val uploadingStatusMapper: UploadingStatusDomainRoomMapper
) {
    /**
     * Reads every refund field from room.demandRefund and the positions from room.positions.
     * Positions keep their list order, and an empty list gives an empty positions list.
     */
    fun toDomain(room: DemandRefundWithPositionsSyncActionRoom) =    SyncAction.DemandRefund(
            retailStoreId = room.demandRefund.retailStoreId,
            _id = room.demandRefund._id,
            operationId = idMapper.toDomain(room.demandRefund.operaionId),
            shiftId = idMapper.toDomain(room.demandRefund.shiftId),
            name = room.demandRefund.name,
            date = room.demandRefund.date,
            description = room.demandRefund.description,
            positions = room.positions.map { positionsMapper.toDomain(it) },
            cashSum = room.demandRefund.cashSum,
            noCashSum = room.demandRefund.noCashSum,
            qrSum = room.demandRefund.qrSum,
            prepaymentCashSum = room.demandRefund.prepaymentCashSum,
            prepaymentNoCashSum = room.demandRefund.prepaymentNoCashSum,
            prepaymentQrSum = room.demandRefund.prepaymentQrSum,
            demandId = idMapper.toDomain(room.demandRefund.demandId),
            environment = environmentMapper.toDomain(room.demandRefund.environment),
            receipt = room.demandRefund.receipt?.let { receiptMapper.toDomain(it)},
            qrTransaction = room.demandRefund.qrTransaction?.let { qrTransactionMapper.toDomain(it) },
            cardPaymentInfo = room.demandRefund.cardPaymentInfo?.let { cardPaymentInfoMapper.toDomain(it) },
            uploadingStatus = uploadingStatusMapper.toDomain(room.demandRefund.uploadingStatus)
    )

    fun toRoom(domain: SyncAction.DemandRefund) =    DemandRefundWithPositionsSyncActionRoom(
            demandRefund = DemandRefundSyncActionRoom(
                    retailStoreId = domain.retailStoreId,
                    _id = domain._id ?: 0,
                    operaionId = idMapper.toRoom(domain.operationId),
                    shiftId = idMapper.toRoom(domain.shiftId),
                    name = domain.name,
                    date = domain.date,
                    description = domain.description,
                    cashSum = domain.cashSum,
                    noCashSum = domain.noCashSum,
                    qrSum = domain.qrSum,
                    prepaymentCashSum = domain.prepaymentCashSum,
                    prepaymentNoCashSum = domain.prepaymentNoCashSum,
                    prepaymentQrSum = domain.prepaymentQrSum,
                    demandId = idMapper.toRoom(domain.demandId),
                    environment = environmentMapper.toRoom(domain.environment),
                    receipt = domain.receipt?.let { receiptMapper.toRoom(it) },
                    qrTransaction = domain.qrTransaction?.let {qrTransactionMapper.toRoom(it)},
                    cardPaymentInfo = domain.cardPaymentInfo?.let { cardPaymentInfoMapper.toRoom(it) },
                    uploadingStatus = uploadingStatusMapper.toRoom(domain.uploadingStatus)
            ),
           positions = domain.positions.map { positionsMapper.toRoom(it) }
    )
}
