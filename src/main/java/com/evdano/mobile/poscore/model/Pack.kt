/*
 * Describes a pack of a product as a Realm object keyed by id, with a quantity object it owns.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Pack(
    @Index
    @PrimaryKey
    var id: String,
    var name: String,
    var quantity: RealmBigDecimal,
    var barcode: String?

) : RealmObject() {
	/**
	 * Clears the quantity's own children before deleting the quantity itself.
	 */
	fun cascadeDelete() {
        quantity.cascadeDelete()
        quantity.deleteFromRealm()
    }

    constructor() : this("", "", RealmBigDecimal(""), null)

    /**
     * The copy keeps the same id and gets a cloned quantity.
     */
    fun cloneDeep(): Pack {
        return Pack(id, name, quantity.cloneDeep(), barcode)
    }
}
