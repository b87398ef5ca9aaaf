/*
 * Stores a nullable name and value pair as a Realm object, with equality and hashing over both
 * strings. clone gives an unmanaged copy, and the no-argument constructor Realm requires leaves
 * both null.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = "NameValue", value = "NameValue")
@Suppress("unused")
open class NameValueRealm(name: String?, value: String?) : RealmObject() {
    var name: String? = null
    var value: String? = null

    init {
        this.name = name
        this.value = value
    }

    fun clone(): NameValueRealm = NameValueRealm(name, value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NameValueRealm) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so a pair with both fields null hashes to 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    // Holds no nested Realm objects, so there is nothing else to delete
    fun cascadeDelete() {}

    constructor() : this(null, null)
}
