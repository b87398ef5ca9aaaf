/*
 * Realm record of the current and old Emc amounts, both starting at zero, plus an optional moment.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import java.math.BigDecimal
import java.util.Date

open class RealmEmc() : RealmObject() {

    var currentEmc = RealmBigDecimal(BigDecimal.ZERO)

    var oldEmc = RealmBigDecimal(BigDecimal.ZERO)

    var moment: Date? = null
}
