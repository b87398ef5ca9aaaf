/*
 * Converts open-shift sync actions in both directions between SyncAction.OpenShift and
 * OpenShiftSyncActionRoom. It uses the same id, upload-status and fiscal-parameter mappers as the
 * close-shift mapper, but it has no close moment or cashout id. On write the domain cheque is
 * stored as separate start and end fields, and on read it is rebuilt from them.
 */
package com.evdano.mobile.api_impl.database.mappers.shift

import com.evdano.mobile.api_impl.database.entities.shift.OpenShiftSyncActionRoom
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.core_room.mappers.UploadingStatusDomainRoomMapper
import com.evdano.mobile.domain.ShiftFiscalCheque
import com.evdano.mobile.domain.SyncAction
import javax.inject.Inject

class OpenShiftDomainRoomMapper @Inject constructor(
    private val idMapper: IdDomainRoomMapper,
    private val uploadingStatusMapper: UploadingStatusDomainRoomMapper,
    private val shiftFiscalParamsDomainRoomMapper: ShiftFiscalParamsDomainRoomMapper
){

    fun toDomain(room: OpenShiftSyncActionRoom) = with(room) {
        SyncAction.OpenShift(
            retailStoreId = retailStoreId,
            id = idMapper.toDomain(this.id),
            _id = _id,
            name = name,
            openmoment = openmoment,
            cheque = start?.let {
                // The cheque exists on read only if start was stored. End is converted when
                // present and left null otherwise.
                ShiftFiscalCheque(
                    start = shiftFiscalParamsDomainRoomMapper.toDomain(it),
                    end = end?.let { shiftFiscalParamsDomainRoomMapper.toDomain(it) }
                )
            },
            cashierUid = cashierUid,
            uploadingStatus = uploadingStatusMapper.toDomain(uploadingStatus)
        )
    }

    fun toRoom(action: SyncAction.OpenShift) = with(action) {
        // A null domain _id is written as 0, and a null cheque leaves both start and end null.
        OpenShiftSyncActionRoom(
            retailStoreId = retailStoreId,
            _id = _id ?: 0L,
            id = idMapper.toRoom(this.id),
            name = name,
            openmoment = openmoment,
            start = cheque?.start?.let { shiftFiscalParamsDomainRoomMapper.toRoom(it) },
            end = cheque?.end?.let { shiftFiscalParamsDomainRoomMapper.toRoom(it) },
            cashierUid = cashierUid,
            uploadingStatus = uploadingStatusMapper.toRoom(uploadingStatus)
        )
    }
}
