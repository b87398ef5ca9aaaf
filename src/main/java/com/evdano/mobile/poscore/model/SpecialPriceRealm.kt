/*
 * Stores an optional fixed discount and a price type string in Realm; cascadeDelete runs the
 * discount's own cascadeDelete, then deletes the discount but not this object.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = SpecialPriceRealm.NAME)
open class SpecialPriceRealm : RealmObject() {
    companion object {
        const val NAME = "SpecialPrice"
    }

    var fixedDiscount: RealmBigDecimal? = null
    var priceType: String? = null

    fun cascadeDelete() {
        fixedDiscount?.cascadeDelete()
        fixedDiscount?.deleteFromRealm()
    }
}
