/*
 * Holds one discount's effect on a sale in Realm: the discount id, a sales-amount correction, and
 * optional discount and demand-sum amounts. It travels between Android components as a Parcelable,
 * writing each amount as its decimal string and rebuilding it on read. It compares by value over
 * all four fields.
 */
package com.evdano.mobile.poscore.model

import android.os.Parcel
import android.os.Parcelable

import com.evdano.mobile.poscore.common.Utils

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.math.BigDecimal

@RealmClass
open class DiscountInfo @JvmOverloads constructor(discountId: BaseId? = null,
                        salesAmountCorrection: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
                        discount: RealmBigDecimal? = null,
                        demandSum: RealmBigDecimal? = null):
    RealmObject(), Parcelable, CascadeDeletable {

    var discountId : BaseId? = null
    lateinit var salesAmountCorrection : RealmBigDecimal
    var discount : RealmBigDecimal? = null
    var demandSum : RealmBigDecimal? = null

    init {
        this.discountId = discountId
        this.salesAmountCorrection = salesAmountCorrection
        this.discount = discount
        this.demandSum = demandSum
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; a null string for discount
     * or demandSum becomes a null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(BaseId::class.java.classLoader),
        RealmBigDecimal(BigDecimal(parcel.readString())),
        parcel.readString()?.let { RealmBigDecimal(BigDecimal(it)) },
        parcel.readString()?.let { RealmBigDecimal(BigDecimal(it)) }) {
    }

    /**
     * Deletes the owned RealmBigDecimal rows, so it must be called inside a Realm write
     * transaction.
     */
    override fun cascadeDelete() {
        salesAmountCorrection.deleteFromRealm()
        discount?.deleteFromRealm()
        demandSum?.deleteFromRealm()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(discountId, 0)
        // salesAmountCorrection is non-null, so its string is always present for the reading
        // constructor's BigDecimal parse.
        dest.writeString(salesAmountCorrection.dbValue)
        dest.writeString(discount?.dbValue)
        dest.writeString(demandSum?.dbValue)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DiscountInfo) {
            return false
        }
        return Utils.objectEquals(discountId, other.discountId)
                && Utils.objectEquals(discount, other.discount)
                && Utils.objectEquals(salesAmountCorrection, other.salesAmountCorrection)
                && Utils.objectEquals(demandSum, other.demandSum)
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        return Utils.hash(discountId, discount, salesAmountCorrection, demandSum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountInfo> {
        override fun createFromParcel(parcel: Parcel): DiscountInfo {
            return DiscountInfo(parcel)
        }

        override fun newArray(size: Int): Array<DiscountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
