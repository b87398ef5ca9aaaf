/*
 * Persists an amount and a discount as a Realm object. cascadeDelete first cascades into each
 * nested value and then removes it, skipping null fields.
 */
package com.evdano.mobile.poscore.model.logic

import com.evdano.mobile.poscore.model.RealmBigDecimal

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class DiscountLevel(var amount: RealmBigDecimal?, var discount: RealmBigDecimal?) : RealmObject() {
    /**
     * No-argument constructor for Realm, which leaves both fields null.
     */
    constructor() : this(null, null)

    fun cascadeDelete() {
        amount?.cascadeDelete()
        amount?.deleteFromRealm()
        discount?.cascadeDelete()
        discount?.deleteFromRealm()
    }
}
