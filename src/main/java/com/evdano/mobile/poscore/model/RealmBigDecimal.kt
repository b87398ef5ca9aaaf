/*
 * Stores a BigDecimal in Realm as its string form in dbValue and gives it back through value.
 * Scale survives the round trip because BigDecimal(toString()) restores it, so 1.50 stays 1.50.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.math.BigDecimal

@RealmClass
open class RealmBigDecimal() : RealmObject(), CascadeDeletable {
    var dbValue: String? = null

    constructor(value: String) : this() {
        this.dbValue = value
    }

    constructor(value: BigDecimal) : this() {
        this.value = value
    }

    constructor(realmBigDecimal: RealmBigDecimal) : this() {
        this.value = realmBigDecimal.value
    }

    var value: BigDecimal
        get() = BigDecimal(dbValue)
        set(it) {
            dbValue = it.toString()
        }

    fun clone(): RealmBigDecimal {
        return RealmBigDecimal().apply {
            dbValue = this@RealmBigDecimal.dbValue
        }
    }

    override fun toString(): String {
        return "RealmBigDecimal(dbValue=$dbValue)"
    }

    /**
     * Unlike value, which throws when dbValue is null, this returns null in that case.
     */
    fun toBigDecimal(): BigDecimal? = dbValue?.let { BigDecimal(it) }

    override fun cascadeDelete() {
        // do nothing
    }
}
