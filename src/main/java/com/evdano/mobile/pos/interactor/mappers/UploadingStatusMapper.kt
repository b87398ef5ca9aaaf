/*
 * Converts an UploadStatusRealm record into a domain UploadingStatus, copying its moment, upload
 * flag and failure cause.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.poscore.model.UploadStatusRealm
import javax.inject.Inject

class UploadingStatusMapper @Inject constructor() {
    fun toDomain(uploadStatus: UploadStatusRealm): UploadingStatus {
        with(uploadStatus) {
            // Fields are passed through unchanged, with no defaults or conversion applied.
            return UploadingStatus(
                    moment,
                    isUploaded,
                    failureCause
            )
        }
    }
}
