/*
 * Stores one tier of a discount as an amount and a discount value. cascadeDelete clears each
 * value's own children before deleting that value, since a deleted Realm object can't be used
 * afterwards.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = DiscountLevelRealm.NAME)
open class DiscountLevelRealm(amount: RealmBigDecimal?, discount: RealmBigDecimal?) : RealmObject() {

    var amount: RealmBigDecimal? = amount

    var discount: RealmBigDecimal? = discount

    fun cascadeDelete() {
        amount?.cascadeDelete()
        amount?.deleteFromRealm()

        discount?.cascadeDelete()
        discount?.deleteFromRealm()
    }

    constructor() : this(null, null)

    companion object {

        const val NAME = "DiscountLevel"
    }
}
