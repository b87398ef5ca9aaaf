/*
 * Holds the counterparty attached to an order as a mutable, cloneable and parcelable snapshot,
 * built either from a CounterpartyDB or from a Parcel. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so both must change together. clone builds new tag
 * and discount-info lists with fresh DiscountInfoDB objects, so list edits on the copy stay off
 * the original. equals and hashCode compare the same nine fields and leave out index, bonusPoints
 * and bonusProgramId.
 */
package com.evdano.mobile.pos.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.evdano.mobile.domain.Id
import com.evdano.mobile.pos.common.extensions.readId
import com.evdano.mobile.pos.common.extensions.writeId
import com.evdano.mobile.poscore.common.Utils
import java.math.BigDecimal

data class OrderCounterpartyDB(
        var index: String = "",
        var id: Id? = null,
        var name: String? = null,
        var tags: MutableList<String>? = mutableListOf(),
        var phone: String? = null,
        var discountCardNumber: String? = null,
        var discountInfos: MutableList<DiscountInfoDB> = mutableListOf()
) : Cloneable, Parcelable {

    var salesAmount: BigDecimal = BigDecimal.ZERO

    var email: String? = null

    var searchString = ""

    var bonusPoints: BigDecimal? = null

    var bonusProgramId: Id? = null

    /**
     * The tags and discountInfos lists are passed as the same instances, so this object and the
     * source counterparty share them.
     */
    constructor(counterparty: CounterpartyDB) : this(counterparty.index, counterparty.id, counterparty.name,
            counterparty.tags, counterparty.phone, counterparty.discountCardNumber, counterparty.discountInfos)

    constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
        id = parcel.readId()
        name = parcel.readString()
        val tags = mutableListOf<String>()
        parcel.readStringList(tags)
        this.tags?.addAll(tags)
        phone = parcel.readString()
        discountCardNumber = parcel.readString()
        val discounts = ArrayList<DiscountInfoDB>()
        // A null result from the parcel leaves discountInfos as an empty list.
        parcel.createTypedArrayList<DiscountInfoDB>(DiscountInfoDB.CREATOR)?.let { discounts.addAll(it) }
        discountInfos = discounts
        // salesAmount travels as its decimal string, so "150.00" becomes BigDecimal 150.00, and a
        // null string keeps ZERO.
        parcel.readString()?.let {
            salesAmount = BigDecimal(it)
        }
        email = parcel.readString()
        // Null or empty text becomes a single space, which matches what the writer sends for an
        // empty search string.
        searchString = parcel.readString().takeIf { !it.isNullOrEmpty() } ?: " "
        // The writer turns a null bonusPoints into the text "null", so that text and empty text
        // map back to null, and "12.5" becomes 12.5.
        bonusPoints = parcel.readString().takeIf { !it.isNullOrEmpty() && it != "null" }?.toBigDecimal()
        bonusProgramId = parcel.readId()
    }

    public override fun clone(): OrderCounterpartyDB {
        super.clone()
        val tagsCopy = mutableListOf<String>()
        tags?.forEach { tag -> tagsCopy.add(tag) }
        val discountInfosCopy = mutableListOf<DiscountInfoDB>()
        // Each discount info is rebuilt from its four fields, so the copy holds no DiscountInfoDB
        // instance shared with this object.
        discountInfos.forEach { info -> discountInfosCopy.add(DiscountInfoDB(info.discountId, info.salesAmountCorrection, info.discount, info.demandSum)) }
        val counterparty = OrderCounterpartyDB(index, id, name, tagsCopy, phone, discountCardNumber, discountInfosCopy)
        counterparty.salesAmount = salesAmount
        counterparty.email = email
        counterparty.searchString = searchString
        counterparty.bonusPoints = bonusPoints
        counterparty.bonusProgramId = bonusProgramId
        return counterparty
    }

    /**
     * Hashes the same fields that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        return Utils.hash(id, name, tags, phone, discountCardNumber, discountInfos,
                salesAmount, email, searchString)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OrderCounterpartyDB) return false
        return Utils.objectEquals(id, other.id)
                && Utils.objectEquals(name, other.name)
                && Utils.objectEquals(tags, other.tags)
                && Utils.objectEquals(phone, other.phone)
                && Utils.objectEquals(discountCardNumber, other.discountCardNumber)
                && Utils.objectEquals(discountInfos, other.discountInfos)
                && Utils.objectEquals(salesAmount, other.salesAmount)
                && Utils.objectEquals(email, other.email)
                && Utils.objectEquals(searchString, other.searchString)
    }

    override fun toString(): String {
        return "OrderCounterpartyDB(index=$index, id=$id, name=$name, tags=$tags, phone=$phone, discountCardNumber=$discountCardNumber, discountInfos=$discountInfos)"
    }

    override fun describeContents() = 0

    /**
     * The write order here must mirror the read order in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(index)
        dest.writeId(id)
        dest.writeString(name)
        // tags must be non-null when parcelling, because a null list throws here.
        dest.writeStringList(tags!!)
        dest.writeString(phone)
        dest.writeString(discountCardNumber)
        val discountInfosList = arrayListOf<DiscountInfoDB?>()
        discountInfos.forEach { info -> discountInfosList.add(info) }
        dest.writeTypedList(discountInfosList)
        dest.writeString(salesAmount.toString())
        dest.writeString(email)
        // An empty search string is written as a single space.
        dest.writeString(searchString.takeIf { !it.isNullOrEmpty() } ?: " ")
        // A null value is written as the string "null", which the reader turns back into null.
        dest.writeString(bonusPoints.toString())
        dest.writeId(bonusProgramId)
    }

    /**
     * Android uses this creator to rebuild instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<OrderCounterpartyDB> {
        override fun createFromParcel(parcel: Parcel): OrderCounterpartyDB {
            return OrderCounterpartyDB(parcel)
        }

        override fun newArray(size: Int): Array<OrderCounterpartyDB?> {
            return arrayOfNulls(size)
        }
    }
}
