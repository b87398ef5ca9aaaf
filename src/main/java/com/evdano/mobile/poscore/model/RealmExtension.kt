/*
 * Adds Realm queries from bundle components to their assortments, plus arithmetic between
 * RealmBigDecimal and BigDecimal in which a null RealmBigDecimal mostly acts as zero.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.EntityType
import io.realm.Realm
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Finds every bundle whose components include an assortmentId with this assortment's msId and
 * syncId; the !! throws if id is null.
 */
fun AssortmentRealm.findInRealmForBundle(realm: Realm) =
    realm.where(AssortmentRealm::class.java)
        .equalTo("id.type", EntityType.BUNDLE.toString())
        .equalTo("components.assortmentId.msId", this.id!!.msId)
        .equalTo("components.assortmentId.syncId", this.id!!.syncId)
        .findAll()


fun BundleComponentRealm.findInRealm(realm: Realm) =
    realm.where(AssortmentRealm::class.java)
        .equalTo("id.type", assortmentId!!.type)
        .equalTo("id.msId", assortmentId!!.msId)
        .equalTo("id.syncId", assortmentId!!.syncId)
        .findFirst()

/**
 * Matches on the single index field computed by generateIndex, instead of the three id fields used
 * by findInRealm; a null assortmentId queries for a null index.
 */
fun BundleComponentRealm.findByIndex(realm: Realm) =
    realm.where(AssortmentRealm::class.java)
        .equalTo("index", assortmentId?.generateIndex())
        .findFirst()

operator fun BigDecimal.minus(value: RealmBigDecimal?): BigDecimal = subtract(value?.value ?: BigDecimal.ZERO)

/**
 * A null receiver counts as zero, so null - 5 gives -5.
 */
operator fun RealmBigDecimal?.minus(value: BigDecimal): BigDecimal = this?.value?.subtract(value) ?: value.multiply(BigDecimal(-1))

operator fun BigDecimal.plus(value: RealmBigDecimal?): BigDecimal = add(value?.value ?: BigDecimal.ZERO)

/**
 * Compares by numeric value and ignores scale, so 1.0 and 1.00 compare equal.
 */
operator fun RealmBigDecimal.compareTo(value: BigDecimal) = this.value.compareTo(value)

/**
 * A null receiver yields zero rather than null.
 */
operator fun RealmBigDecimal?.times(value: BigDecimal): BigDecimal = this?.value?.multiply(value) ?: BigDecimal.ZERO

operator fun RealmBigDecimal.plus(value: BigDecimal?): BigDecimal = this.value.add(value ?: BigDecimal.ZERO)

/**
 * Divides at scale 2 rounding down, so non-terminating results like 1/3 do not throw, and then
 * toInt() drops the fraction: 7/3 = 2.33 gives 2, and 5/2 = 2.50 gives 2.
 */
fun RealmBigDecimal?.divAndConvertToInt(value: RealmBigDecimal?): Int? = this?.value?.divide(value?.value, 2, RoundingMode.DOWN)?.toInt()

fun RealmBigDecimal.divAndConvertToInt(value: RealmBigDecimal?): Int = this.value.divide(value?.value, 2, RoundingMode.DOWN).toInt()

fun BigDecimal.divAndConvertToInt(value: RealmBigDecimal?): Int = this.divide(value?.value, 2, RoundingMode.DOWN).toInt()

operator fun RealmBigDecimal?.minus(value: RealmBigDecimal): BigDecimal = this?.value?.subtract(value.value) ?: value.value.multiply(BigDecimal(-1))

/**
 * A null receiver returns the argument's value, as 0 + x would.
 */
operator fun RealmBigDecimal?.plus(value: RealmBigDecimal): BigDecimal = this?.value?.add(value.value) ?: value.value

operator fun RealmBigDecimal?.times(value: RealmBigDecimal): BigDecimal = this?.value?.multiply(value.value) ?: BigDecimal.ZERO
