/*
 * Realm-persisted record with a current and an old amount, both starting at zero, and an optional
 * moment.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.math.BigDecimal
import java.util.Date

@RealmClass(name = EmcRealm.NAME)
open class EmcRealm: RealmObject() {

    var currentEmc: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
    var oldEmc: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
    var moment: Date? = null

    companion object {
        /**
         * Stored class name in the Realm schema, separate from the Kotlin class name.
         */
        const val NAME = "RealmEmc"
    }
}
