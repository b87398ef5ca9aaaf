/*
 * Realm record of an upload attempt: its moment, whether it succeeded, and the failure cause;
 * clone copies the three fields into a new unmanaged instance.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = UploadStatusRealm.NAME)
open class UploadStatusRealm(
        var moment: Long = 0L,
        var isUploaded: Boolean = false,
        var failureCause: String = ""
): RealmObject() {

    fun clone(): UploadStatusRealm = UploadStatusRealm(moment, isUploaded, failureCause)

    companion object {
        const val NAME = "UploadStatus"
        const val FIELD_IS_UPLOADED = "isUploaded"
    }
}
