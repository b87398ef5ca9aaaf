/*
 * Holds a pack record keyed by id, with its quantity kept as a linked RealmBigDecimal. clone
 * builds a new object from the same values and a cloned quantity.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass(name = "Pack")
open class PackRealm(
    @PrimaryKey @Index var id: String = "",
    var name: String = "",
    var quantity: RealmBigDecimal = RealmBigDecimal(""),
    var barcode: String? = null
) : RealmObject() {

    /**
     * Removes only the quantity record and what it links to; the pack record itself stays in the
     * realm.
     */
    fun cascadeDelete() {
        quantity!!.cascadeDelete()
        quantity!!.deleteFromRealm()
    }

    fun clone(): PackRealm {
        return PackRealm(id, name, quantity.clone(), barcode)
    }
}
