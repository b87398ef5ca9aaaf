/*
 * Realm record of one bundle part: the assortment id, an older direct reference to the assortment,
 * and a quantity. It compares on all three fields, deletes its owned children, and deep-copies
 * through each child's clone.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import kotlin.ReplaceWith

@RealmClass(name = "BundleComponent", value = "BundleComponent")
open class BundleComponentRealm(var assortmentId: BaseIdRealm? = null,
                                @Deprecated("Deprecated because of circular reference Assortment->BundleComponent->Assortment",
                                        ReplaceWith("assortmentId")) //todo циклическая ссылка Assortment->BundleComponent->Assortment
                                        var assortment: AssortmentRealm? = null,
                                var quantity: RealmBigDecimal? = null
) : RealmObject() {

    /**
     * This includes the assortment reference, so two components with the same id but different
     * assortment objects are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BundleComponentRealm) return false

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

    /**
     * Only the id and quantity child objects are removed. The referenced assortment is left in
     * Realm. Call this before deleting the component itself.
     */
    fun cascadeDelete() {
        assortmentId?.cascadeDelete()
        assortmentId?.deleteFromRealm()

        quantity?.cascadeDelete()
        quantity?.deleteFromRealm()
    }

    /**
     * Builds an unmanaged copy from clones of each non-null child. Null children stay null.
     */
    fun clone(): BundleComponentRealm {
        return BundleComponentRealm(
            assortmentId?.clone(),
            assortment?.clone(),
            quantity?.clone()
        )
    }
}
