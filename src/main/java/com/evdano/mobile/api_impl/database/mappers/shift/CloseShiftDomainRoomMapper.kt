/*
 * Converts close-shift sync actions in both directions between the domain SyncAction.CloseShift
 * and the Room entity CloseShiftSyncActionRoom. The injected IdDomainRoomMapper converts the id
 * and the optional cashout id, UploadingStatusDomainRoomMapper converts the upload status, and
 * ShiftFiscalParamsDomainRoomMapper converts each fiscal parameter block. On write the domain
 * cheque is split into separate start and end fields, and on read it is rebuilt from them.
 */
package com.evdano.mobile.api_impl.database.mappers.shift

import com.evdano.mobile.api_impl.database.entities.shift.CloseShiftSyncActionRoom
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.core_room.mappers.UploadingStatusDomainRoomMapper
import com.evdano.mobile.domain.ShiftFiscalCheque
import com.evdano.mobile.domain.SyncAction
import javax.inject.Inject

class CloseShiftDomainRoomMapper @Inject constructor(
    private val idMapper: IdDomainRoomMapper,
    private val uploadingStatusMapper: UploadingStatusDomainRoomMapper,
    private val shiftFiscalParamsDomainRoomMapper: ShiftFiscalParamsDomainRoomMapper
) {

    fun toDomain(room: CloseShiftSyncActionRoom) = with(room) {
        SyncAction.CloseShift(
            retailStoreId = retailStoreId,
            id = idMapper.toDomain(id),
            _id = _id,
            name = name,
            openmoment = openmoment,
            closemoment = closemoment,
            cheque = start?.let {
                // A cheque is rebuilt only when a start block was stored. If start is null the
                // cheque is null even when end is present, and end stays null when it was not
                // stored.
                ShiftFiscalCheque(
                    start = shiftFiscalParamsDomainRoomMapper.toDomain(it),
                    end = end?.let { shiftFiscalParamsDomainRoomMapper.toDomain(it) }
                )
            },
            cashierUid = cashierUid,
            cashoutId = cashoutId?.let { idMapper.toDomain(it) },
            uploadingStatus = uploadingStatusMapper.toDomain(uploadingStatus)
        )
    }

    fun toRoom(action: SyncAction.CloseShift) = with(action) {
        // A domain action with a null _id is written with _id 0. Start and end are taken from the
        // cheque, so a null cheque leaves both of them null.
        CloseShiftSyncActionRoom(
            retailStoreId = retailStoreId,
            _id = _id ?: 0L,
            id = idMapper.toRoom(id),
            name = name,
            openmoment = openmoment,
            closemoment = closemoment,
            start = cheque?.start?.let { shiftFiscalParamsDomainRoomMapper.toRoom(it) },
            end = cheque?.end?.let { shiftFiscalParamsDomainRoomMapper.toRoom(it) },
            cashoutId = cashoutId?.let { idMapper.toRoom(it) },
            cashierUid = cashierUid,
            uploadingStatus = uploadingStatusMapper.toRoom(uploadingStatus)
        )
    }
}
