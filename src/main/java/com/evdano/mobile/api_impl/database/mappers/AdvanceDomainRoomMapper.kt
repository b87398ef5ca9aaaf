/*
 * Converts an advance sync action in both directions between its domain form, SyncAction.Advance,
 * and its Room entity, AdvanceSyncActionRoom. Each nested value is handed to its own injected
 * mapper: ids, sum, receipt, payment info, environment, uploading status and tax system. Plain
 * values such as name, date, description, vat and vatEnabled are copied unchanged. Optional values
 * go through ?.let, so a null stays null and its mapper is never called.
 */
package com.evdano.mobile.api_impl.database.mappers

import com.evdano.mobile.api_impl.database.entities.AdvanceSyncActionRoom
import com.evdano.mobile.core_room.mappers.CardPaymentInfoDomainRoomMapper
import com.evdano.mobile.core_room.mappers.ComplexSumDomainRoomMapper
import com.evdano.mobile.core_room.mappers.EnvironmentDomainRoomMapper
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.core_room.mappers.QrPaymentInfoDomainRoomMapper
import com.evdano.mobile.core_room.mappers.ReceiptDomainRoomMapper
import com.evdano.mobile.core_room.mappers.RecentChequeModelRoomMapper
import com.evdano.mobile.core_room.mappers.TaxSystemDomainRoomMapper
import com.evdano.mobile.core_room.mappers.UploadingStatusDomainRoomMapper
import com.evdano.mobile.domain.SyncAction

import javax.inject.Inject

class AdvanceDomainRoomMapper @Inject constructor(
    private val idMapper: IdDomainRoomMapper,
    private val sumDomainRoomMapper: ComplexSumDomainRoomMapper,
    private val uploadingStatusMapper: UploadingStatusDomainRoomMapper,
    private val receiptDomainRoomMapper: ReceiptDomainRoomMapper,
    private val recentChequeModelMapper: RecentChequeModelRoomMapper,
    private val cardPaymentInfoMapper: CardPaymentInfoDomainRoomMapper,
    private val qrPaymentInfoMapper: QrPaymentInfoDomainRoomMapper,
    private val environmentMapper: EnvironmentDomainRoomMapper,
    private val taxSystemMapper: TaxSystemDomainRoomMapper
) {

    /**
     * Reads a stored entity back into the domain model, turning the Room field cheque into the
     * domain field receipt. _id is passed through as stored, so an action first saved with a null
     * _id comes back with 0L rather than null.
     */
    fun toDomain(room: AdvanceSyncActionRoom) =
        SyncAction.Advance(
            retailStoreId = room.retailStoreId,
            id = idMapper.toDomain(room.id),
            _id = room._id,
            cashierId = room.cashierId?.let { idMapper.toDomain(it) },
            shiftId = room.shiftId?.let { idMapper.toDomain(it) },
            counterpartyId = room.counterpartyId?.let { idMapper.toDomain(it) },
            name = room.name,
            date = room.date,
            description = room.description,
            sum = sumDomainRoomMapper.toDomain(room.sum),
            receipt = room.cheque?.let { receiptDomainRoomMapper.toDomain(room = it) },
            recentChequeModel = room.recentChequeModel?.let { recentChequeModelMapper.toDomain(it) },
            cardPaymentInfo = room.cardPaymentInfo?.let { cardPaymentInfoMapper.toDomain(it) },
            qrPaymentInfo = room.qrPaymentInfo?.let { qrPaymentInfoMapper.toDomain(it) },
            environment = room.environment?.let { environmentMapper.toDomain(it) },
            vat = room.vat,
            vatEnabled = room.vatEnabled,
            uploadingStatus = uploadingStatusMapper.toDomain(room.uploadingStatus),
            taxSystem = taxSystemMapper.toDomain(room.taxSystem)
        )

    /**
     * Builds the entity to persist. id, sum, uploadingStatus and taxSystem are always mapped.
     * cashierId, shiftId, counterpartyId, receipt, recentChequeModel, cardPaymentInfo,
     * qrPaymentInfo and environment are mapped only when present.
     */
    fun toRoom(action: SyncAction.Advance) =
        AdvanceSyncActionRoom(
            retailStoreId = action.retailStoreId,
            id = idMapper.toRoom(action.id),
            _id = action._id ?: 0L,
            cashierId = action.cashierId?.let { idMapper.toRoom(it) },
            shiftId = action.shiftId?.let { idMapper.toRoom(it) },
            counterpartyId = action.counterpartyId?.let { idMapper.toRoom(it) },
            name = action.name,
            date = action.date,
            description = action.description,
            sum = sumDomainRoomMapper.toRoom(action.sum),
            cheque = action.receipt?.let { receiptDomainRoomMapper.toRoomCheque(it) },
            recentChequeModel = action.recentChequeModel?.let { recentChequeModelMapper.toRoom(it) },
            cardPaymentInfo = action.cardPaymentInfo?.let { cardPaymentInfoMapper.toRoom(it) },
            qrPaymentInfo = action.qrPaymentInfo?.let { qrPaymentInfoMapper.toRoom(it) },
            environment = action.environment?.let { environmentMapper.toRoom(it) },
            vat = action.vat,
            vatEnabled = action.vatEnabled,
            uploadingStatus = uploadingStatusMapper.toRoom(action.uploadingStatus),
            taxSystem = taxSystemMapper.toRoom(action.taxSystem)
        )

}
