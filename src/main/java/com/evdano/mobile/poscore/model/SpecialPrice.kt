/*
 * Realm record holding a price type and an optional fixed discount.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class SpecialPrice : RealmObject() {

    var priceType: String? = null

    var fixedDiscount: RealmBigDecimal? = null

    /**
     * Deletes the discount's own children before the discount itself, because the object is no
     * longer valid after deleteFromRealm. The SpecialPrice itself is kept.
     */
    fun cascadeDelete() {
        fixedDiscount?.cascadeDelete()
        fixedDiscount?.deleteFromRealm()
    }
}
