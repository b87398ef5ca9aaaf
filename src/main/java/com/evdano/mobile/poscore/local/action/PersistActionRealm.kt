/*
 * Stores one logged action as a Realm record: its time, integer action code, text payload, sync
 * flag, and optional links to an upload status and an entity id. The no-argument constructor
 * builds the all-default record that isEmpty recognises, and cascadeDelete removes both linked
 * objects along with it.
 */
package com.evdano.mobile.poscore.local.action

import com.evdano.mobile.poscore.model.BaseIdRealm
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.UploadStatusRealm

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass(name = PersistActionRealm.NAME)
open class PersistActionRealm(
    var time: Long,
    var logAction: Int,
    var payload: String,
    var syncState: Boolean,
    var uploadState: UploadStatusRealm? = UploadStatusRealm(),
    var entityId: BaseIdRealm?,
    var cashierUid: String?
) : RealmModel, CascadeDeletable {

    /**
     * Passes null for uploadState, which overrides the primary constructor's default of a new
     * UploadStatusRealm.
     */
    constructor(): this(
        time = 0,
        logAction = 0,
        payload = "",
        syncState = false,
        uploadState = null,
        entityId = null,
        cashierUid = null
    )

    override fun cascadeDelete() {
        uploadState?.deleteFromRealm()
        entityId?.deleteFromRealm()
    }

    /**
     * Does not check uploadState, entityId or cashierUid, so a record that sets only those fields
     * still counts as empty.
     */
    fun isEmpty(): Boolean {
        return time == 0L && logAction == 0 && payload == "" && !syncState
    }

    /**
     * Calls clone on the linked status and id instead of reusing the same references.
     */
    fun clone(): PersistActionRealm =
        PersistActionRealm(
            time,
            logAction,
            payload,
            syncState,
            uploadState?.clone(),
            entityId?.clone(),
            cashierUid
        )

    companion object {
        const val NAME = "PersistAction"

        const val FIELD_ENTITY_ID = "entityId"
    }
}
