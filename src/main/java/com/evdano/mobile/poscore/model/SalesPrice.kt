/*
 * Realm-persisted price tagged with a price type, holding its amount as a nested RealmBigDecimal.
 * Equality compares both fields by value, and a cascade delete removes the nested amount.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.math.BigDecimal

@RealmClass
open class SalesPrice : RealmObject {
    var value: RealmBigDecimal? = null
    var priceType: String? = null

    companion object {
        const val MAX_MONEY_VALUE = 100000000000.toDouble()
    }

    constructor() : super()

    constructor(priceType: String, value: BigDecimal) : super() {
        this.value = RealmBigDecimal(value)
        this.priceType = priceType
    }

    /**
     * Deletes only the nested amount, after letting it cascade to its own children, and leaves
     * this SalesPrice in place, since Realm does not remove linked objects by itself.
     */
    fun cascadeDelete(){
        value?.cascadeDelete()
        value?.deleteFromRealm()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SalesPrice) return false
        if (this.value != other.value) return false
        if (this.priceType != other.priceType) return false
        return true
    }

    override fun hashCode(): Int {
        // A null value or priceType hashes to 0 through Kotlin's nullable hashCode, which keeps it
        // consistent with equals.
        var result = value.hashCode()
        result = 31 * result + priceType.hashCode()
        return result
    }

}
