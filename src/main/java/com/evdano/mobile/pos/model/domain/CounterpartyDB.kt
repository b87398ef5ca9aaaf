/*
 * Stores one counterparty record, copies it, compares it and moves it through Android Parcels. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, so a field added
 * to one must go in at the same position in the other. clone builds fresh tag and discount-info
 * lists so the copy's lists are separate from the original's. Equality and hashing use the same
 * ten fields and ignore index, bonusPoints, bonusProgramId and rawValue.
 */
package com.evdano.mobile.pos.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.evdano.mobile.domain.Id
import com.evdano.mobile.pos.common.extensions.readId
import com.evdano.mobile.pos.common.extensions.writeId
import com.evdano.mobile.poscore.common.Utils
import com.evdano.mobile.poscore.model.CounterpartyRawRepresentation
import java.math.BigDecimal

data class CounterpartyDB(
        var index: String = "",

        var id: Id? = null,

        var name: String? = null,

        var tags: List<String>? = ArrayList(),

        var phone: String? = null,

        var discountCardNumber: String? = null,

        var discountInfos: List<DiscountInfoDB> = ArrayList(),

        var salesAmount: BigDecimal = BigDecimal.ZERO,

        var email: String? = null,

        var searchString: String = "",

        var inn: String? = null,

        var bonusPoints: BigDecimal? = null,

        var bonusProgramId: Id? = null,

        var rawValue: CounterpartyRawRepresentation? = null
) : Cloneable, Parcelable {

    public override fun clone(): CounterpartyDB {
        super.clone()

        val newTags = mutableListOf<String>()
        tags?.map { tag -> newTags.add(tag) }

        // Each discount info is rebuilt from its four values, so the copy holds new DiscountInfoDB
        // instances rather than shared ones.
        val newDiscountInfos = discountInfos.map { discountInfo -> DiscountInfoDB(discountInfo.discountId, discountInfo.salesAmountCorrection, discountInfo.discount, discountInfo.demandSum) }

        // Only the first seven fields go through the constructor; the rest are set in apply, and
        // rawValue stays at its default null.
        return CounterpartyDB(index, id, name, newTags, phone, discountCardNumber, newDiscountInfos).apply {
            salesAmount = this@CounterpartyDB.salesAmount
            email = this@CounterpartyDB.email
            searchString = this@CounterpartyDB.searchString
            bonusPoints = this@CounterpartyDB.bonusPoints
            bonusProgramId = this@CounterpartyDB.bonusProgramId
            inn = this@CounterpartyDB.inn
        }
    }

    /**
     * index is read first because writeToParcel writes it first; the primary constructor fills it
     * and leaves the other fields at their defaults until the reads below.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: ""
    ) {
        id = parcel.readId()
        name = parcel.readString()
        val rawTags = mutableListOf<String>()
        parcel.readList(rawTags, String::class.java.classLoader)
        tags = arrayListOf<String>().apply { addAll(rawTags) }
        phone = parcel.readString()
        discountCardNumber = parcel.readString()

        this.discountInfos = ArrayList()
        // The cast holds because discountInfos was just set to an ArrayList; a null result from
        // the parcel leaves the list empty.
        parcel.createTypedArrayList(DiscountInfoDB.CREATOR)?.let {
            (discountInfos as MutableList<DiscountInfoDB>).addAll(it)
        }

        // salesAmount travels as its toString text, so 12.50 comes back with scale 2 and still
        // equals the original.
        this.salesAmount = BigDecimal(parcel.readString())
        this.email = parcel.readString()
        // A missing or empty string becomes a single space, matching the write side, so an empty
        // searchString returns as " ".
        this.searchString = parcel.readString().let { if (it.isNullOrEmpty()) " " else it }
        // A null bonusPoints is written as the text "null", so that text, like an empty string,
        // maps back to null.
        this.bonusPoints = parcel.readString()
                .let { if (it.isNullOrEmpty() || it == "null") null else BigDecimal(it) }
        this.bonusProgramId = parcel.readId()
        inn = parcel.readString()
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(index)
        dest.writeId(id)
        dest.writeString(name)

        val newTags = mutableListOf<String>()
        tags?.map { tag -> newTags.add(tag) }
        dest.writeList(newTags)

        dest.writeString(phone)
        dest.writeString(discountCardNumber)

        val newDiscountInfos = mutableListOf<DiscountInfoDB>()
        discountInfos.map { discountInfo -> newDiscountInfos.add(discountInfo) }
        dest.writeTypedList(newDiscountInfos)

        dest.writeString(this.salesAmount.toString())
        dest.writeString(this.email)
        dest.writeString(if (this.searchString.isEmpty()) " " else this.searchString)
        // For a null bonusPoints this writes "null", which the reading constructor turns back into
        // null.
        dest.writeString(this.bonusPoints.toString())
        dest.writeId(this.bonusProgramId)
        dest.writeString(inn)
    }


    /**
     * Utils.hash gets the same fields that equals compares, so equal records share a hash code.
     */
    override fun hashCode(): Int {
        return Utils.hash(id, name, tags, phone, discountCardNumber, discountInfos, salesAmount, email, searchString, inn)
    }

    /**
     * The double negation gives true only when all ten fields match under Utils.objectEquals.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is CounterpartyDB -> false
            else -> !(!Utils.objectEquals(id, other.id)
                    || !Utils.objectEquals(name, other.name)
                    || !Utils.objectEquals(tags, other.tags)
                    || !Utils.objectEquals(phone, other.phone)
                    || !Utils.objectEquals(discountCardNumber, other.discountCardNumber)
                    || !Utils.objectEquals(discountInfos, other.discountInfos)
                    || !Utils.objectEquals(salesAmount, other.salesAmount)
                    || !Utils.objectEquals(email, other.email)
                    || !Utils.objectEquals(searchString, other.searchString)
                    || !Utils.objectEquals(inn, other.inn));
        }
    }

    override fun toString(): String {
        return "Counterparty(index='${index}', id=$id, name=$name, tags=$tags, phone=$phone, discountCardNumber=$discountCardNumber, discountInfos=$discountInfos, salesAmount=$salesAmount, email=$email, searchString='$searchString', bonusPoints=$bonusPoints, bonusProgramm=$bonusProgramId), inn=${inn}"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild CounterpartyDB from a Parcel; newArray returns an
     * all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CounterpartyDB> {
        override fun createFromParcel(parcel: Parcel): CounterpartyDB {
            return CounterpartyDB(parcel)
        }

        override fun newArray(size: Int): Array<CounterpartyDB?> {
            return arrayOfNulls(size)
        }
    }
}
