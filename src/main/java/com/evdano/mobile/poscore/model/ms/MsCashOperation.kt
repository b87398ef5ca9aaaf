/*
 * Records a cash operation as a Realm object, with a shiftId link and a Sum.
 */
package com.evdano.mobile.poscore.model.ms

import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.Sum

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.util.Date

@RealmClass
open class MsCashOperation: RealmObject(), CascadeDeletable {
    var id: BaseId? = null
    var index = ""
    var shiftId: BaseId? = null
    var name: String? = null
    var moment: Date? = null
    var sum: Sum? = null
    var description: String? = null

    /**
     * Deletes the id and shiftId objects and cascades into the Sum before deleting itself; null
     * links are skipped.
     */
    override fun cascadeDelete() {
        id?.deleteFromRealm()
        shiftId?.deleteFromRealm()
        sum?.cascadeDelete()
        deleteFromRealm()
    }
}
