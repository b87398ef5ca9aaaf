/*
 * Replaces the upload status of the operation matched by index, inside one write transaction on
 * the default Realm instance, which use closes afterwards.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.poscore.model.UploadStatusRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import io.realm.Realm
import kotlin.io.use

suspend fun DataRepository2.updateOperationUploadStatusInternal(index: String, status: UploadingStatus) {
    Realm.getDefaultInstance().use {
        it.executeTransaction { realm ->
            val orm = realm.where(OperationRealm::class.java).equalTo("index", index).findFirst()
            val newStatus: UploadStatusRealm? = realm.copyToRealm(uploadingStatusMapper.toRealm(status))
            // The old status object is deleted first, so it does not stay stored in Realm without
            // an owner once the link is replaced.
            if (orm?.uploadStatus != null) {
                orm.uploadStatus.deleteFromRealm()
            }
            orm?.uploadStatus = newStatus!!
        }
    }
}
