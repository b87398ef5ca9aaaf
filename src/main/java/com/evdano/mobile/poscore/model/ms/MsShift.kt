/*
 * Shift record stored in Realm, built either from a ShiftRealm or from an explicit id, name and
 * dates. Its string index is derived from the id through generateIndex. The isOpened flag defaults
 * to true and is cleared only when a close date is passed to the four-argument constructor.
 * cascadeDelete removes the id, cascades into the cashout id, and deletes the shift last.
 */
package com.evdano.mobile.poscore.model.ms

import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.ShiftRealm

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.util.Date

@RealmClass
open class MsShift : RealmObject, CascadeDeletable {

    companion object {
        /**
         * Equals the isOpened property name, so queries can name that field with this string.
         */
        const val FIELD_IS_OPENED = "isOpened"

    }
    /**
     * Realm needs a no-argument constructor to create instances.
     */
    constructor()

    constructor(shift: ShiftRealm) {
        // A null shift.id throws here before any field is set. No close date is copied, so
        // isOpened stays true.
        index = shift.id!!.generateIndex()
        id = shift.id
        name = shift.name
        openDate = shift.open
        cashoutId = shift.cashoutId
    }

    constructor(baseId: BaseId, name: String?, openDate: Date?, closeDate: Date?) {
        index = baseId.generateIndex()
        this.id = baseId
        this.name = name
        this.openDate = openDate
        this.closeDate = closeDate
        if (closeDate != null) {
            isOpened = false
        }
    }

    @get:JvmName("getIndex")
    @set:JvmName("setIndex")
    var index = ""

    @get:JvmName("getId")
    @set:JvmName("setId")
    var id: BaseId? = null

    @get:JvmName("getName")
    @set:JvmName("setName")
    var name: String? = null

    @get:JvmName("getOpenDate")
    @set:JvmName("setOpenDate")
    var openDate: Date? = null

    @get:JvmName("getCloseDate")
    @set:JvmName("setCloseDate")
    var closeDate: Date? = null

    @get:JvmName("isOpened")
    @set:JvmName("setOpened")
    var isOpened: Boolean = true

    @get:JvmName("getCashoutId")
    @set:JvmName("setCashoutId")
    var cashoutId: BaseId? = null

    override fun cascadeDelete() {
        id?.deleteFromRealm()
        cashoutId?.cascadeDelete()
        deleteFromRealm()
    }


}
