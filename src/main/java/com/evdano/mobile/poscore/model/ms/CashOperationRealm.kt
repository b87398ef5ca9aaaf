/*
 * Realm entity for a cash operation recorded in a shift, with its sum and environment;
 * cascadeDelete removes the linked objects before the row itself.
 */
package com.evdano.mobile.poscore.model.ms

import com.evdano.mobile.poscore.model.BaseIdRealm
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.EnvironmentRealm
import com.evdano.mobile.poscore.model.SumRealm

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.util.Date

@RealmClass(name = CashOperationRealm.NAME)
open class CashOperationRealm : RealmObject(), CascadeDeletable {

    var id: BaseIdRealm? = null
    var index: String = ""
    var shiftId: BaseIdRealm? = null
    var name: String? = null
    var moment: Date? = null
    var sum: SumRealm? = null
    var description: String? = null
    var environment: EnvironmentRealm? = null

    /**
     * The links are read before deleteFromRealm invalidates this object; sum and environment
     * delete their own children.
     */
    override fun cascadeDelete() {
        id?.deleteFromRealm()
        shiftId?.deleteFromRealm()
        sum?.cascadeDelete()
        environment?.cascadeDelete()
        deleteFromRealm()
    }

    companion object {
        const val NAME = "MsCashOperation"
        const val ENVIRONMENT_FIELD_NAME = "environment"
    }
}
