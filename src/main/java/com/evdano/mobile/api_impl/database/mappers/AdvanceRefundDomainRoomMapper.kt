/*
 * Converts an advance refund sync action in both directions between SyncAction.AdvanceRefund and
 * its Room entity, AdvanceRefundSyncActionRoom. It follows the advance mapper's pattern but has no
 * recent cheque model. Each nested value goes to its own injected mapper and plain values are
 * copied unchanged, while optional values pass through ?.let so that nulls skip their mapper. The
 * refund also carries advanceId, which goes through the same id mapper as its own id.
 */
package com.evdano.mobile.api_impl.database.mappers

import com.evdano.mobile.api_impl.database.entities.AdvanceRefundSyncActionRoom
import com.evdano.mobile.core_room.mappers.CardPaymentInfoDomainRoomMapper
import com.evdano.mobile.core_room.mappers.ComplexSumDomainRoomMapper
import com.evdano.mobile.core_room.mappers.EnvironmentDomainRoomMapper
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.core_room.mappers.QrPaymentInfoDomainRoomMapper
import com.evdano.mobile.core_room.mappers.ReceiptDomainRoomMapper
import com.evdano.mobile.core_room.mappers.TaxSystemDomainRoomMapper
import com.evdano.mobile.core_room.mappers.UploadingStatusDomainRoomMapper
import com.evdano.mobile.domain.SyncAction

import javax.inject.Inject

/**
 * Holds eight injected sub-mappers and no other state. Unlike the advance mapper, it has no recent
 * cheque model mapper.
 */
class AdvanceRefundDomainRoomMapper @Inject constructor(
    private val idMapper: IdDomainRoomMapper,
    private val sumDomainRoomMapper: ComplexSumDomainRoomMapper,
    private val uploadingStatusMapper: UploadingStatusDomainRoomMapper,
    private val receiptDomainRoomMapper: ReceiptDomainRoomMapper,
    private val cardPaymentInfoMapper: CardPaymentInfoDomainRoomMapper,
    private val qrPaymentInfoMapper: QrPaymentInfoDomainRoomMapper,
    private val environmentMapper: EnvironmentDomainRoomMapper,
    private val taxSystemMapper: TaxSystemDomainRoomMapper
) {
    /**
     * advanceId is mapped without ?.let, unlike shiftId, counterpartyId and cashierId, so the code
     * treats it as always present. _id is copied as stored, so a row written from a null _id reads
     * back as 0L.
     */
    fun toDomain(room: AdvanceRefundSyncActionRoom) =
        SyncAction.AdvanceRefund(
            retailStoreId = room.retailStoreId,
            id = idMapper.toDomain(room.id),
            _id = room._id,
            advanceId = idMapper.toDomain(room.advanceId),
            shiftId = room.shiftId?.let { idMapper.toDomain(it) },
            counterpartyId = room.counterpartyId?.let { idMapper.toDomain(it) },
            cashierId = room.cashierId?.let { idMapper.toDomain(it) },
            name = room.name,
            date = room.date,
            description = room.description,
            sum = sumDomainRoomMapper.toDomain(room.sum),
            receipt = room.cheque?.let { receiptDomainRoomMapper.toDomain(it) },
            cardPaymentInfo = room.cardPaymentInfo?.let { cardPaymentInfoMapper.toDomain(it) },
            qrPaymentInfo = room.qrPaymentInfo?.let { qrPaymentInfoMapper.toDomain(it) },
            environment = room.environment?.let { environmentMapper.toDomain(it) },
            vat = room.vat,
            vatEnabled = room.vatEnabled,
            uploadingStatus = uploadingStatusMapper.toDomain(room.uploadingStatus),
            taxSystem = taxSystemMapper.toDomain(room.taxSystem)
        )

    fun toRoom(action: SyncAction.AdvanceRefund) =
        AdvanceRefundSyncActionRoom(
            retailStoreId = action.retailStoreId,
            id = idMapper.toRoom(action.id),
            _id = action._id ?: 0L,
            advanceId = idMapper.toRoom(action.advanceId),
            shiftId = action.shiftId?.let { idMapper.toRoom(it) },
            counterpartyId = action.counterpartyId?.let { idMapper.toRoom(it) },
            cashierId = action.cashierId?.let { idMapper.toRoom(it) },
            name = action.name,
            date = action.date,
            description = action.description,
            sum = sumDomainRoomMapper.toRoom(action.sum),
            uploadingStatus = uploadingStatusMapper.toRoom(action.uploadingStatus),
            cheque = action.receipt?.let { receiptDomainRoomMapper.toRoomCheque(it) },
            cardPaymentInfo = action.cardPaymentInfo?.let { cardPaymentInfoMapper.toRoom(it) },
            qrPaymentInfo = action.qrPaymentInfo?.let { qrPaymentInfoMapper.toRoom(it) },
            environment = action.environment?.let { environmentMapper.toRoom(it) },
            vat = action.vat,
            vatEnabled = action.vatEnabled,
            taxSystem = taxSystemMapper.toRoom(action.taxSystem)
        )
}
