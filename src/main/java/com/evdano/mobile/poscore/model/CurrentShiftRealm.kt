/*
 * Realm model stored under the schema name Shift whose constructor parameters all default to null.
 * Fabric.createShift builds an open shift. It gets a random UUID id tagged with EntityType.SHIFT,
 * an open time of now, no close time or cashout, and a fiscal receipt made from the nullable
 * params.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.ShiftFiscalParamsData
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.util.Date
import java.util.UUID

@RealmClass(name = "Shift")
open class CurrentShiftRealm(
        var id: BaseIdRealm? = null,
        var name: String? = null,
        var open: Date? = null,
        var closed: Date? = null,
        var cashoutId: BaseIdRealm? = null,
        var fiscalCheque: ShiftFiscalReceiptRealm? = null) : RealmModel {

    object Fabric {
        fun createShift(name: String, fiscalParamsData: ShiftFiscalParamsData?): CurrentShiftRealm {
            return CurrentShiftRealm(
                    BaseIdRealm("", UUID.randomUUID().toString(), EntityType.SHIFT.toString()),
                    name,
                    Date(),
                    null,
                    null,
                    ShiftFiscalReceiptRealm.create(fiscalParamsData)
            )
        }
    }

}
