/*
 * Converts cash-out sync actions between the domain SyncAction.CashOut and the Room entity
 * CashOutSyncActionRoom, in both directions. Nested values (ids, the complex sum, uploading
 * status, receipt and environment) go through injected per-type mappers, and plain fields are
 * copied as they are. The shift id, receipt and environment are mapped only when present, so a
 * null on one side stays null on the other.
 */
package com.evdano.mobile.api_impl.database.mappers

import com.evdano.mobile.api_impl.database.entities.CashOutSyncActionRoom
import com.evdano.mobile.core_room.mappers.ComplexSumDomainRoomMapper
import com.evdano.mobile.core_room.mappers.EnvironmentDomainRoomMapper
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.core_room.mappers.ReceiptDomainRoomMapper
import com.evdano.mobile.core_room.mappers.UploadingStatusDomainRoomMapper
import com.evdano.mobile.domain.SyncAction

import javax.inject.Inject

class CashOutDomainRoomMapper @Inject constructor(private val idMapper: IdDomainRoomMapper,
                                                  private val sumDomainRoomMapper: ComplexSumDomainRoomMapper,
                                                  private val uploadingStatusMapper: UploadingStatusDomainRoomMapper,
                                                  private val receiptMapper: ReceiptDomainRoomMapper,
                                                  private val environmentMapper: EnvironmentDomainRoomMapper) {

    /**
     * Arguments are positional and must follow the CashOut constructor's order. The entity's date
     * fills the slot that toRoom reads back as action.moment, and the entity's cheque becomes the
     * domain receipt.
     */
    fun toDomain(room: CashOutSyncActionRoom): SyncAction.CashOut {
        return SyncAction.CashOut(room.retailStoreId,
                idMapper.toDomain(room.id),
                room._id,
                room.shiftId?.let { idMapper.toDomain(it) },
                room.name,
                room.date,
                room.description,
                sumDomainRoomMapper.toDomain(room.sum),
                room.cashierUid,
                uploadingStatusMapper.toDomain(room.uploadingStatus),
                room.isExpenseReceipt,
                room.cheque?.let {receiptMapper.toDomain(it)},
                room.environment?.let { environmentMapper.toDomain(it) })
    }

    fun toRoom(action: SyncAction.CashOut): CashOutSyncActionRoom {
        return CashOutSyncActionRoom(action.retailStoreId,
                action._id ?: 0L,
                idMapper.toRoom(action.id),
                action.shiftId?.let { idMapper.toRoom(it) },
                action.name,
                action.moment,
                action.description,
                sumDomainRoomMapper.toRoom(action.sum),
                action.cashierUid,
                uploadingStatusMapper.toRoom(action.uploadingStatus),
                action.isExpenseReceipt,
                action.receipt?.let { receiptMapper.toRoomCheque(it) },
                action.environment?.let { environmentMapper.toRoom(it) })
    }
}
