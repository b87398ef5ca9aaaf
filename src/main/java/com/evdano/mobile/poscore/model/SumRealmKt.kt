/*
 * Adds component-wise plus and minus operators for SumRealm. Each builds a new SumRealm from new
 * RealmBigDecimal wrappers, so neither operand is changed. The JvmName annotation fixes the name
 * of the Java facade class.
 */
@file:JvmName("SumRealmKt")

package com.evdano.mobile.poscore.model

operator fun SumRealm.plus(other: SumRealm): SumRealm = SumRealm(
        RealmBigDecimal(this.cash.value.add(other.cash.value)),
        RealmBigDecimal(this.nonCash.value.add(other.nonCash.value)),
        RealmBigDecimal(this.qr.value.add(other.qr.value)),
        RealmBigDecimal(this.byAdvance.value.add(other.byAdvance.value)),
        RealmBigDecimal(this.byGiftCard.value.add(other.byGiftCard.value)),
        RealmBigDecimal(this.byDebt.value.add(other.byDebt.value)))

/**
 * Nothing is clamped: cash 30 minus cash 100 gives -70 in the result's cash channel.
 */
operator fun SumRealm.minus(other: SumRealm): SumRealm = SumRealm(
        RealmBigDecimal(this.cash.value.subtract(other.cash.value)),
        RealmBigDecimal(this.nonCash.value.subtract(other.nonCash.value)),
        RealmBigDecimal(this.qr.value.subtract(other.qr.value)),
        RealmBigDecimal(this.byAdvance.value.subtract(other.byAdvance.value)),
        RealmBigDecimal(this.byGiftCard.value.subtract(other.byGiftCard.value)),
        RealmBigDecimal(this.byDebt.value.subtract(other.byDebt.value)))
