/*
 * Copies moment, isUploaded and failureCause one to one between the Room entity and the domain
 * UploadingStatus, in either direction, without changing any value.
 */
package com.evdano.mobile.core_room.mappers

import com.evdano.mobile.core_room.entities.UploadingStatusRoom
import com.evdano.mobile.domain.UploadingStatus
import javax.inject.Inject

class UploadingStatusDomainRoomMapper @Inject constructor() {

    fun toDomain(room: UploadingStatusRoom): UploadingStatus {
        return UploadingStatus(
                moment = room.moment,
                isUploaded = room.isUploaded,
                failureCause = room.failureCause
        )
    }

    fun toRoom(domain: UploadingStatus): UploadingStatusRoom {
        return UploadingStatusRoom(
                moment = domain.moment,
                isUploaded = domain.isUploaded,
                failureCause = domain.failureCause
        )
    }
}
