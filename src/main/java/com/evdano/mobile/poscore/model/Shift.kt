/*
 * Realm model for one shift, with open and close times, an optional cashout link and fiscal cheque
 * data, plus a factory that starts a shift now.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.ShiftFiscalParamsData
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.util.Date
import java.util.UUID

@RealmClass
open class Shift(
        var id: BaseId?,
        var name: String?,
        var open: Date?,
        var closed: Date?,
        var cashoutId: BaseId?,
        var fiscalCheque: ShiftFiscalCheque?
) : RealmModel {

    /**
     * No-argument constructor with every field null, which Realm needs to create instances.
     */
    constructor() : this(null, null, null, null, null, null)

    object Fabric {
        // Builds an open shift with a random UUID id of type SHIFT, open set to the current time,
        // closed and cashoutId null, and a cheque built from the optional params.
        fun createShift(name: String, fiscalParamsData: ShiftFiscalParamsData?): Shift {
            return Shift(
                    BaseId("", UUID.randomUUID().toString(), EntityType.SHIFT.toString()),
                    name,
                    Date(),
                    null,
                    null,
                    ShiftFiscalCheque.create(fiscalParamsData)
            )
        }
    }
}
