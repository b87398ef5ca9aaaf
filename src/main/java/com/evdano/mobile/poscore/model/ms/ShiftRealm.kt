/*
 * Realm model of a shift. It stores an id, a name, open and close dates, an opened flag and an
 * optional cashout id. Cascade deletion removes the objects it owns.
 */
package com.evdano.mobile.poscore.model.ms

import com.evdano.mobile.poscore.model.BaseIdRealm
import com.evdano.mobile.poscore.model.CascadeDeletable
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass(name = ShiftRealm.NAME)
open class ShiftRealm() : RealmObject(), CascadeDeletable {

    companion object {
        const val NAME = "MsShift"
        const val FIELD_IS_OPENED = "isOpened"
    }

    var index = ""

    var id: BaseIdRealm? = null
    var name: String? = null
    var openDate: Date? = null
    var closeDate: Date? = null

    var isOpened = true

    var cashoutId: BaseIdRealm? = null

    constructor(
            baseId: BaseIdRealm,
            name: String?,
            openDate: Date?,
            closeDate: Date?) : this() {
        this.index = baseId.generateIndex()
        this.id = baseId
        this.name = name
        this.openDate = openDate
        this.closeDate = closeDate
        // A close date means the shift is closed; without one, isOpened keeps its default of true.
        if (closeDate != null) {
            isOpened = false
        }
    }

    /**
     * The owned id and cashout are deleted first, because once deleteFromRealm runs the object is
     * invalid and its fields can no longer be read.
     */
    override fun cascadeDelete() {
        id?.deleteFromRealm()
        cashoutId?.cascadeDelete()
        deleteFromRealm()
    }
}
