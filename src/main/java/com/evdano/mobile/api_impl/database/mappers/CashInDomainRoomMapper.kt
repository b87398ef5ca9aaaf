/*
 * Converts a cash-in sync action in both directions between SyncAction.CashIn and
 * CashInSyncActionRoom. Only the id, sum and uploading-status mappers are used, and every other
 * value is copied unchanged.
 */
package com.evdano.mobile.api_impl.database.mappers

import com.evdano.mobile.api_impl.database.entities.CashInSyncActionRoom
import com.evdano.mobile.core_room.mappers.ComplexSumDomainRoomMapper
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.core_room.mappers.UploadingStatusDomainRoomMapper
import com.evdano.mobile.domain.SyncAction

import javax.inject.Inject

class CashInDomainRoomMapper @Inject constructor(
    private val idMapper: IdDomainRoomMapper,
    private val sumDomainRoomMapper: ComplexSumDomainRoomMapper,
    private val uploadingStatusMapper: UploadingStatusDomainRoomMapper
) {

    /**
     * The entity's date becomes the domain moment. cashierUid is copied as is rather than through
     * the id mapper.
     */
    fun toDomain(room: CashInSyncActionRoom) =
        SyncAction.CashIn(
            retailStoreId = room.retailStoreId,
            id = idMapper.toDomain(room.id),
            _id = room._id,
            shiftId = room.shiftId?.let { idMapper.toDomain(it) },
            name = room.name,
            moment = room.date,
            description = room.description,
            sum = sumDomainRoomMapper.toDomain(room.sum),
            cashierUid = room.cashierUid,
            uploadingStatus = uploadingStatusMapper.toDomain(room.uploadingStatus)
        )

    fun toRoom(action: SyncAction.CashIn) =
        CashInSyncActionRoom(
            retailStoreId = action.retailStoreId,
            id = idMapper.toRoom(action.id),
            _id = action._id ?: 0L,
            shiftId = action.shiftId?.let { idMapper.toRoom(it) },
            name = action.name,
            date = action.moment,
            description = action.description,
            sum = sumDomainRoomMapper.toRoom(action.sum),
            cashierUid = action.cashierUid,
            uploadingStatus = uploadingStatusMapper.toRoom(action.uploadingStatus)
        )

}
