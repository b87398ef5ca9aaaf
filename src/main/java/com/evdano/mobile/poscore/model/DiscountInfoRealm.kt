/*
 * Stores one discount's monetary data as a Realm object and passes it between Android components
 * as a Parcelable. Amounts are held as RealmBigDecimal children. cascadeDelete removes those
 * children, and parceling flattens each amount to its dbValue string and rebuilds it with
 * BigDecimal(String) in the same field order.
 */
package com.evdano.mobile.poscore.model

import android.os.Parcel
import android.os.Parcelable
import com.evdano.mobile.poscore.common.Utils
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.math.BigDecimal

@RealmClass(name = DiscountInfoRealm.NAME)
open class DiscountInfoRealm @JvmOverloads constructor(
        discountId: BaseIdRealm?,
        salesAmountCorrection: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
        discount: RealmBigDecimal? = null,
        demandSum: RealmBigDecimal? = null
) : RealmObject(), Parcelable, CascadeDeletable {

    var discountId: BaseIdRealm? = discountId

    var salesAmountCorrection: RealmBigDecimal = salesAmountCorrection

    var discount: RealmBigDecimal? = discount

    var demandSum: RealmBigDecimal? = demandSum

    /**
     * Realm needs a no-argument constructor; this one leaves discountId null and, through the
     * defaults, sets salesAmountCorrection to zero and leaves the other amounts null.
     */
    constructor() : this(null)

    /**
     * Deletes the three amount objects but not discountId or this object itself.
     */
    override fun cascadeDelete() {
        salesAmountCorrection.deleteFromRealm()
        discount?.deleteFromRealm()
        demandSum?.deleteFromRealm()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the parcel constructor below; a null amount is written as a null
     * string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(discountId, 0)
        dest.writeString(salesAmountCorrection.dbValue)
        dest.writeString(discount?.dbValue)
        dest.writeString(demandSum?.dbValue)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DiscountInfoRealm) return false

        return Utils.objectEquals(discountId, other.discountId)
                && Utils.objectEquals(discount, other.discount)
                && Utils.objectEquals(salesAmountCorrection, other.salesAmountCorrection)
                && Utils.objectEquals(demandSum, other.demandSum)
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int = Utils.hash(discountId,
            discount,
            salesAmountCorrection,
            demandSum)

    /**
     * Reads fields in the order writeToParcel wrote them; each non-null string must parse as a
     * BigDecimal.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable<BaseIdRealm>(BaseIdRealm::class.java.classLoader),
            RealmBigDecimal(BigDecimal(parcel.readString())),
            // discount and demandSum are written as null when absent
            parcel.readString()?.let { RealmBigDecimal(BigDecimal(it)) },
            parcel.readString()?.let { RealmBigDecimal(BigDecimal(it)) }
    )

    companion object CREATOR : Parcelable.Creator<DiscountInfoRealm> {

        const val NAME = "DiscountInfo"

        override fun createFromParcel(parcel: Parcel): DiscountInfoRealm = DiscountInfoRealm(parcel)
        override fun newArray(size: Int): Array<DiscountInfoRealm?> = arrayOfNulls(size)
    }
}
