/*
 * Persists one part of a bundle as a Realm object: a reference id, the linked assortment and a
 * quantity. Deep clone builds a new unmanaged copy from cloned parts, and equality and hash cover
 * all three fields, with nulls included.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class BundleComponent(

    var assortmentId: BaseId?,

    @Suppress("MemberVisibilityCanBePrivate")
    var assortment: Assortment?,

    var quantity: RealmBigDecimal?

) : RealmObject() {

    constructor() : this(null, null, null)

    /**
     * Removes the id and quantity objects, each after clearing its own children first; the linked
     * assortment itself is not deleted here.
     */
    @Suppress("MemberVisibilityCanBePrivate")
	fun cascadeDelete() {
        assortmentId?.cascadeDelete()
        assortmentId?.deleteFromRealm()
        quantity?.cascadeDelete()
        quantity?.deleteFromRealm()
    }

    fun cloneDeep(): BundleComponent =
            BundleComponent(assortmentId?.clone(), assortment?.cloneDeep(), quantity?.cloneDeep())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BundleComponent) return false

        other as BundleComponent

        if (assortmentId != other.assortmentId) return false
        if (assortment != other.assortment) return false
        if (quantity != other.quantity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = assortmentId?.hashCode() ?: 0
        result = 31 * result + (assortment?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        return result
    }

}
