/*
 * Stores one name and value pair as a Realm object, comparing and hashing it by both strings.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class NameValue(

    var name: String?,

    var value: String?

) : RealmObject() {

    constructor() : this(null, null)

    // Holds no linked Realm objects, so there is nothing to delete in cascade
    @Suppress("MemberVisibilityCanBePrivate", "unused")
	fun cascadeDelete() {
    }

    /**
     * Makes a new, unmanaged pair with the same strings.
     */
    fun cloneDeep(): NameValue {
        return NameValue(name, value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NameValue) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    /**
     * A null field adds 0, so a pair with both fields null hashes to 0, which matches equals
     * treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

}
