/*
 * Persists a shift under the Realm class name "Shift". Fabric.createShift opens a new shift: it
 * generates a random syncId, stamps open with the current time and attaches a fiscal cheque only
 * when start parameters exist.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.ShiftFiscalParamsData
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.util.Date
import java.util.UUID

@RealmClass(name = "Shift")
open class ShiftRealm(

    var id: BaseId?,
    var name: String?,
    open: Date?,
    closed: Date?,
    cashoutId: BaseId?,
    fiscalCheque: ShiftFiscalCheque?
) : RealmModel {

    object Fabric {
        fun createShift(name: String, fiscalParamsData: ShiftFiscalParamsData?): ShiftRealm {
            return ShiftRealm(
                BaseId(msId = "", syncId = UUID.randomUUID().toString(), type = EntityType.SHIFT.toString()),
                name = name,
                open = Date(),
                closed = null,
                cashoutId = null,
                fiscalCheque = ShiftFiscalCheque.create(fiscalParamsData)
            )
        }
    }

    var open: Date? = null

    var closed: Date? = null

    var cashoutId: BaseId? = null

    var fiscalCheque: ShiftFiscalCheque? = null

    /**
     * Realm's no-argument constructor leaves every field null.
     */
    constructor() : this(id = null, name = null, open = null, closed = null, cashoutId = null, fiscalCheque = null)

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the property
     * declarations. If it moved above them, the null defaults would overwrite the constructor
     * values.
     */
    init {
        this.open = open
        this.closed = closed
        this.cashoutId = cashoutId
        this.fiscalCheque = fiscalCheque
    }
}
