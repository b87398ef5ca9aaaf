/*
 * Realm model for a product's alcohol attributes: an excise-mark flag, a product code and two
 * decimal quantities held as RealmBigDecimal child objects. cascadeDelete and clone reach into
 * those children, while equals and hashCode compare all four fields.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = "Alcohol", value = "Alcohol")
open class AlcoholRealm : RealmObject {

    var hasExciseMark: Boolean?

    var alcoholProductCode: Int?

    var bottleVolume: RealmBigDecimal?

    var alcoholByVolume: RealmBigDecimal?

    constructor() : this(null, null, null, null)

    constructor(
        hasExciseMark: Boolean?,
        alcoholProductCode: Int?,
        bottleVolume: RealmBigDecimal?,
        alcoholByVolume: RealmBigDecimal?
    ) : super() {
        this.hasExciseMark = hasExciseMark
        this.alcoholProductCode = alcoholProductCode
        this.bottleVolume = bottleVolume
        this.alcoholByVolume = alcoholByVolume
    }

    /**
     * Deletes only the two decimal children, each after its own cascade, not this object; call it
     * before deleting this record, whose fields can't be read afterwards.
     */
    fun cascadeDelete() {
        bottleVolume?.cascadeDelete()
        bottleVolume?.deleteFromRealm()
        alcoholByVolume?.cascadeDelete()
        alcoholByVolume?.deleteFromRealm()
    }

    /**
     * Deep copy: the decimals are cloned rather than shared, and null fields stay null.
     */
    fun clone() = AlcoholRealm(
        hasExciseMark,
        alcoholProductCode,
        bottleVolume?.clone(),
        alcoholByVolume?.clone()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlcoholRealm) return false

        if (hasExciseMark != other.hasExciseMark) return false
        if (alcoholProductCode != other.alcoholProductCode) return false
        if (bottleVolume != other.bottleVolume) return false
        if (alcoholByVolume != other.alcoholByVolume) return false

        return true
    }

    /**
     * Null fields count as 0, and the Int code serves as its own hash.
     */
    override fun hashCode() =
        31 * (31 * (31 * (hasExciseMark?.hashCode() ?: 0) +
                (alcoholProductCode
                    ?: 0)) + (bottleVolume?.hashCode() ?: 0)) +
                (alcoholByVolume?.hashCode() ?: 0)
}
