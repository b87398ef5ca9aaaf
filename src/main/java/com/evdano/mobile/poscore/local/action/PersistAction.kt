/*
 * Records one logged action as a Realm object: a timestamp, an action code, a text payload and a
 * sync flag, linked to an entity's BaseId and an upload status. clone() builds a new instance and
 * clones both linked objects. cascadeDelete removes those two linked objects from Realm.
 */
package com.evdano.mobile.poscore.local.action

import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.UploadStatusRealm
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class PersistAction(var time: Long,
                         var logAction: Int,
                         var payload: String,
                         var syncState: Boolean,
                         var uploadState: UploadStatusRealm? = UploadStatusRealm(),
                         var entityId: BaseId?,
                         var cashierUid : String?) : RealmModel, CascadeDeletable{


  companion object {
    const val FIELD_ENTITY_ID = "entityId"
  }

  constructor() : this(0, 0, "", false, null, null, null)

  /**
   * Only the four scalar fields are compared with the no-arg defaults, so uploadState, entityId
   * and cashierUid do not affect the result.
   */
  fun isEmpty(): Boolean = time == 0L &&
          logAction == 0 &&
          payload == "" &&
          !syncState

  fun clone(): PersistAction = PersistAction(this.time, this.logAction, this.payload, this.syncState, this.uploadState?.clone(), this.entityId?.clone(), this.cashierUid)

  override fun cascadeDelete() {
    uploadState?.deleteFromRealm()
    entityId?.deleteFromRealm()
  }
}
