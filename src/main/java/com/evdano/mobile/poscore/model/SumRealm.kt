/*
 * Persists a payment amount split over six channels (cash, non-cash, QR, advance, gift card and
 * debt), each held as its own RealmBigDecimal object. total adds all six values. cascadeDelete
 * removes every child amount and then the sum itself. clone builds a new unmanaged SumRealm that
 * wraps each current amount in a new RealmBigDecimal.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.math.BigDecimal

@RealmClass(name = SumRealm.NAME, value = SumRealm.NAME)
open class SumRealm(
        cash: RealmBigDecimal,
        nonCash: RealmBigDecimal,
        qr: RealmBigDecimal,
        byAdvance: RealmBigDecimal,
        byGiftCard: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
        byDebt: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
): RealmObject(), CascadeDeletable, Cloneable {

    companion object {
        const val NAME = "Sum"
        const val FIELD_BY_DEBT = "byDebt"
        const val FIELD_BY_ADVANCE = "byAdvance"
        /**
         * Holds the class name string "RealmBigDecimal", not a field name like the two constants
         * above.
         */
        const val FIELD_BY_ADVANCE_TYPE = "RealmBigDecimal"
    }

    /**
     * Realm needs a no-argument constructor; this one starts all six channels at zero.
     */
    constructor(): this(RealmBigDecimal(BigDecimal.ZERO), RealmBigDecimal(BigDecimal.ZERO), RealmBigDecimal(BigDecimal.ZERO), RealmBigDecimal(BigDecimal.ZERO), RealmBigDecimal(BigDecimal.ZERO), RealmBigDecimal(BigDecimal.ZERO))

    var cash: RealmBigDecimal = cash
    var nonCash: RealmBigDecimal = nonCash
    var qr: RealmBigDecimal = qr
    var byAdvance: RealmBigDecimal = byAdvance
    var byGiftCard: RealmBigDecimal = byGiftCard
    var byDebt: RealmBigDecimal = byDebt

    /**
     * BigDecimal addition keeps the larger scale, so cash 100.50 plus nonCash 50 with the rest at
     * zero gives 150.50.
     */
    fun total(): BigDecimal =
            cash.value
                    .add(nonCash.value)
                    .add(qr.value)
                    .add(byAdvance.value)
                    .add(byGiftCard.value)
                    .add(byDebt.value)

    /**
     * The children are deleted before this object, because reading a field of an already deleted
     * managed object throws.
     */
    override fun cascadeDelete() {
        this.cash.deleteFromRealm()
        this.nonCash.deleteFromRealm()
        this.qr.deleteFromRealm()
        this.byAdvance.deleteFromRealm()
        this.byGiftCard.deleteFromRealm()
        this.byDebt.deleteFromRealm()
        this.deleteFromRealm()
    }

    public override fun clone(): SumRealm =
            SumRealm(
                    RealmBigDecimal(cash),
                    RealmBigDecimal(nonCash),
                    RealmBigDecimal(qr),
                    RealmBigDecimal(byAdvance),
                    RealmBigDecimal(byGiftCard),
                    RealmBigDecimal(byDebt)
            )
}
