/*
 * Persists a price as a price type paired with a RealmBigDecimal amount. Two prices are equal when
 * both fields match, and cleanup removes the nested amount record.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.math.BigDecimal

@RealmClass(name = "SalesPrice", value = "SalesPrice")
open class SalesPriceRealm() : RealmObject() {
    var value: RealmBigDecimal? = null
    var priceType: String? = null

    /**
     * Builds a price from a plain BigDecimal by wrapping it in a new RealmBigDecimal; the
     * no-argument primary constructor stays for Realm.
     */
    constructor(priceType: String, value: BigDecimal): this() {
        this.value = RealmBigDecimal(value)
        this.priceType = priceType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SalesPriceRealm) return false

        if (value != other.value) return false
        if (priceType != other.priceType) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal prices hash alike.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (priceType?.hashCode() ?: 0)
        return result
    }

    /**
     * Clears the amount's own children first, then deletes the amount row, since a deleted managed
     * object can no longer be used. The price row itself is left for the caller to delete.
     */
    fun cascadeDelete() {
        value?.cascadeDelete()
        value?.deleteFromRealm()
    }
}
