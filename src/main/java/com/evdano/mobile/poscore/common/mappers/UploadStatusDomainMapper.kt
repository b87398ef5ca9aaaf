/*
 * Copies the moment, upload flag and failure cause between the stored UploadStatusRealm and the
 * domain UploadingStatus.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.poscore.model.UploadStatusRealm

import javax.inject.Inject

class UploadStatusDomainMapper @Inject constructor() {
    fun toDomain(realm: UploadStatusRealm) : UploadingStatus {
        return UploadingStatus(
                moment = realm.moment,
                isUploaded = realm.isUploaded,
                failureCause = realm.failureCause
        )
    }
    fun toRealm(domain: UploadingStatus) : UploadStatusRealm {
        return UploadStatusRealm().also {
            it.moment = domain.moment ?: 0L
            it.isUploaded = domain.isUploaded
            it.failureCause = domain.failureCause ?: ""
        }
    }
}
