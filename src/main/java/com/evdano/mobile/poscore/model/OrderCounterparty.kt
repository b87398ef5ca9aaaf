/*
 * Holds a customer record attached to an order as a Realm object that can also be deep-cloned and
 * passed through an Android Parcel. The primary constructor sets only the index, and the
 * seven-argument constructor fills the core fields on top of it. The remaining fields are assigned
 * one by one afterwards. bonusPoints and bonusProgramm are not stored by Realm, but clone and the
 * Parcel path carry them. writeToParcel and the Parcel constructor must keep the same field order,
 * because the Parcel stream has no field names.
 */
package com.evdano.mobile.poscore.model

import android.os.Parcel
import android.os.Parcelable
import com.evdano.mobile.poscore.common.ListUtils
import com.evdano.mobile.poscore.common.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.math.BigDecimal

@RealmClass
open class OrderCounterparty(index: String) : RealmObject(), Cloneable, Parcelable, CascadeDeletable {

    /**
     * Primary key, so two stored records cannot share an index; the no-argument constructor gives
     * an empty string here.
     */
    @PrimaryKey
    @Index
    var index: String = index
    var id: BaseId? = null
    var name: String? = null
    var tags: RealmList<RealmString>? = RealmList()
    var phone: String? = null
    /**
     * Not persisted, so after a Realm write and reload this is null again; only clone and the
     * Parcel path keep it.
     */
    @Ignore
    var bonusPoints: BigDecimal? = null
    @Ignore
    var bonusProgramm: BaseId? = null
    var discountCardNumber: String? = null
    var discountInfos: RealmList<DiscountInfo>? = RealmList()
    var salesAmount: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
    var email: String? = null
    var searchString: String = ""
    var birthDate: String? = null
    var sex: String? = null
    var legalFirstName: String? = null
    var legalMiddleName: String? = null
    var legalLastName: String? = null
    var description: String? = null

    /**
     * Realm needs a public no-argument constructor to create instances when it reads from the
     * database.
     */
    constructor() : this("")

    constructor(
        index: String,
        id: BaseId?,
        name: String?,
        tags: RealmList<RealmString>?,
        phone: String?,
        discountCardNumber: String?,
        discountInfos: RealmList<DiscountInfo>?,
    ) : this(index) {
        this.id = id
        this.name = name
        this.tags = tags
        this.phone = phone
        this.discountCardNumber = discountCardNumber
        this.discountInfos = discountInfos
    }

    /**
     * Copies only the seven core fields; the tags and discountInfos lists are assigned as the same
     * instances, not copied.
     */
    constructor(counterparty: Counterparty) : this(
        counterparty.index,
        counterparty.id,
        counterparty.name,
        counterparty.tags,
        counterparty.phone,
        counterparty.discountCardNumber,
        counterparty.discountInfos,
    )

    /**
     * Each tag and discount info runs its own cascadeDelete first, so their nested objects go
     * before deleteAllFromRealm removes the list elements. The id object is deleted directly.
     */
    override fun cascadeDelete() {
        if (salesAmount != null) {
            salesAmount.cascadeDelete()
            salesAmount.deleteFromRealm()
        }

        id?.deleteFromRealm()

        tags?.let {
            ListUtils.mapRealmList(it) { tag: RealmString -> tag.cascadeDelete() }
        }
        tags?.deleteAllFromRealm()

        discountInfos?.let {
            ListUtils.mapRealmList(it) { discountInfo: DiscountInfo -> discountInfo.cascadeDelete() }
        }
        discountInfos?.deleteAllFromRealm()
    }

    /**
     * Builds a new object in which every nested BaseId, RealmString, DiscountInfo and
     * RealmBigDecimal is rebuilt, so the copy shares no Realm objects with the original; the
     * super.clone() result is not used.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): OrderCounterparty {
        super.clone()
        return OrderCounterparty(
            index,
            id?.clone(),
            name,
            tags?.let {
                ListUtils.mapRealmList(it) { tag: RealmString -> RealmString(tag.value) }
            },
            phone,
            discountCardNumber,
            discountInfos?.let {
                ListUtils.mapRealmList(it) { discountInfo: DiscountInfo ->
                    DiscountInfo(
                        discountInfo.discountId?.clone(),
                        RealmBigDecimal(discountInfo.salesAmountCorrection),
                        discountInfo.discount?.let { discount -> RealmBigDecimal(discount) },
                        discountInfo.demandSum?.let { demandSum -> RealmBigDecimal(demandSum) }
                    )
                }
            }
        ).apply {
            // Fields outside the seven-argument constructor are copied here.
            salesAmount = RealmBigDecimal(this@OrderCounterparty.salesAmount)
            email = this@OrderCounterparty.email
            searchString = this@OrderCounterparty.searchString
            bonusPoints = this@OrderCounterparty.bonusPoints
            bonusProgramm = this@OrderCounterparty.bonusProgramm?.clone()
            birthDate = this@OrderCounterparty.birthDate
            sex = this@OrderCounterparty.sex
            legalFirstName = this@OrderCounterparty.legalFirstName
            legalMiddleName = this@OrderCounterparty.legalMiddleName
            legalLastName = this@OrderCounterparty.legalLastName
            description = this@OrderCounterparty.description
        }
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor reads back step by step;
     * adding a field means changing both places at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(index)
        dest.writeParcelable(id, 0)
        dest.writeString(name)
        // writeTypedList takes a plain list, so the RealmList elements are gathered into an
        // ArrayList first; a null list is written as an empty one.
        val tagNativeList = ArrayList<RealmString>()
        tags?.let {
            ListUtils.mapRealmList(it) { tag: RealmString -> tagNativeList.add(tag) }
        }
        dest.writeTypedList(tagNativeList)
        dest.writeString(phone)
        dest.writeString(discountCardNumber)
        val discountNativeList = ArrayList<DiscountInfo>()
        discountInfos?.let {
            ListUtils.mapRealmList(it) { discountInfo: DiscountInfo -> discountNativeList.add(discountInfo) }
        }
        dest.writeTypedList(discountNativeList)
        // The amount goes over as its stored string form and is rebuilt with
        // RealmBigDecimal(String) on reading.
        dest.writeString(salesAmount.dbValue)
        dest.writeString(email)
        // an empty search string is written as a single space
        dest.writeString(searchString.ifEmpty { " " })
        // a missing value is written as the text "null"
        dest.writeString(bonusPoints.toString())
        dest.writeParcelable(bonusProgramm, 0)
        dest.writeString(birthDate)
        dest.writeString(sex)
        dest.writeString(legalFirstName)
        dest.writeString(legalMiddleName)
        dest.writeString(legalLastName)
        dest.writeString(description)
    }

    override fun describeContents(): Int = 0

    /**
     * Hashes the same nine fields that equals compares, which keeps equal objects at equal hash
     * codes.
     */
    override fun hashCode(): Int {
        return Utils.hash(
            id,
            name,
            tags,
            phone,
            discountCardNumber,
            discountInfos,
            salesAmount,
            email,
            searchString
        )
    }

    /**
     * The index, the bonus fields, birth date, sex, legal names and description do not affect
     * equality, so two records with different indexes can still be equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is OrderCounterparty -> false
            !Utils.objectEquals(id, other.id) -> false
            !Utils.objectEquals(name, other.name) -> false
            !Utils.objectEquals(tags, other.tags) -> false
            !Utils.objectEquals(phone, other.phone) -> false
            !Utils.objectEquals(discountCardNumber, other.discountCardNumber) -> false
            !Utils.objectEquals(discountInfos, other.discountInfos) -> false
            !Utils.objectEquals(salesAmount, other.salesAmount) -> false
            !Utils.objectEquals(email, other.email) -> false
            !Utils.objectEquals(searchString, other.searchString) -> false
            else -> true
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and a null index becomes an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: ""
    ) {
        id = parcel.readParcelable(BaseId::class.java.classLoader)
        name = parcel.readString()
        val tagNativeList = parcel.createTypedArrayList(RealmString.CREATOR)
        // The lists always come back non-null, so a record whose tags were null returns with an
        // empty list.
        tags = RealmList()
        tagNativeList?.let {
            tags?.addAll(it)
        }
        phone = parcel.readString()
        discountCardNumber = parcel.readString()
        discountInfos = RealmList()
        parcel.createTypedArrayList(DiscountInfo.CREATOR)?.let {
            discountInfos?.addAll(it)
        }
        // If no amount string is read, salesAmount keeps its ZERO default.
        parcel.readString()?.let {
            salesAmount = RealmBigDecimal(it)
        }
        email = parcel.readString()
        // Both an empty and a null string become a single space, so a record written with an empty
        // searchString comes back with " " and no longer equals the original.
        searchString = parcel.readString()?.let { if (it.isEmpty()) " " else it } ?: " "
        // Turns the text "null" or an empty string back into null; other text such as "12.50"
        // becomes BigDecimal 12.50, while non-numeric text makes the BigDecimal constructor throw
        // NumberFormatException.
        bonusPoints = parcel.readString()?.let {
            if (it.isNotEmpty() && it != "null") {
                BigDecimal(it)
            }
            else null
        }
        bonusProgramm = parcel.readParcelable(BaseId::class.java.classLoader)
        birthDate = parcel.readString()
        sex = parcel.readString()
        legalFirstName = parcel.readString()
        legalMiddleName = parcel.readString()
        legalLastName = parcel.readString()
        description = parcel.readString()
    }


    /**
     * Android finds this companion by the name CREATOR to rebuild objects through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<OrderCounterparty> {

        const val FIELD_PHONE = "phone"

        override fun createFromParcel(parcel: Parcel): OrderCounterparty {
            return OrderCounterparty(parcel)
        }

        /**
         * The returned array holds only nulls, which the Parcel code fills in.
         */
        override fun newArray(size: Int): Array<OrderCounterparty?> {
            return arrayOfNulls(size)
        }
    }
}
