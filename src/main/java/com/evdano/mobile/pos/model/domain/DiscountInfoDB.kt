/*
 * Carries one discount's result for a sale (the discount id, a sales amount correction and
 * optional discount and demand sum values) and lets it pass through an Android Parcel. Decimals
 * travel as strings, and equality and hashing cover the same four fields.
 */
package com.evdano.mobile.pos.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.evdano.mobile.domain.Id
import com.evdano.mobile.pos.common.extensions.readId
import com.evdano.mobile.pos.common.extensions.writeId
import com.evdano.mobile.poscore.common.Utils
import java.math.BigDecimal

data class DiscountInfoDB(
    var discountId: Id?,
    var salesAmountCorrection: BigDecimal = BigDecimal.ZERO,
    var discount: BigDecimal? = null,
    var demandSum: BigDecimal? = null
): Parcelable{
    /**
     * Reads fields in the exact order writeToParcel writes them; salesAmountCorrection is never
     * null, so it is parsed directly, while the other two decimals come back null when written as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readId(),
        BigDecimal(parcel.readString()),
        parcel.readString()?.let { BigDecimal(it) },
        parcel.readString()?.let { BigDecimal(it) }) {
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeId(discountId)
        dest.writeString(salesAmountCorrection.toString())
        dest.writeString(discount?.toString())
        dest.writeString(demandSum?.toString())
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DiscountInfoDB> {
        override fun createFromParcel(parcel: Parcel): DiscountInfoDB {
            return DiscountInfoDB(parcel)
        }

        override fun newArray(size: Int): Array<DiscountInfoDB?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this)  return true;

        if (other !is DiscountInfoDB) return false

        return Utils.objectEquals(discountId, other.discountId) &&
                Utils.objectEquals(discount, other.discount) &&
                Utils.objectEquals(salesAmountCorrection, other.salesAmountCorrection) &&
                Utils.objectEquals(demandSum, other.demandSum);
    }

    /**
     * Hashes the same fields equals compares, so equal objects hash equally.
     */
    override fun hashCode() = Utils.hash(discountId, discount, salesAmountCorrection, demandSum)
}
