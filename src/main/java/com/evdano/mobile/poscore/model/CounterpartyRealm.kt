/*
 * Holds a counterparty record that is stored in Realm, passed between Android components as a
 * Parcel, deep-copied and compared by value. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so any new field must go at the same position in both. clone
 * builds a new object with fresh child objects instead of reusing the source's children.
 * cascadeDelete removes the owned child objects but not the counterparty itself. equals and
 * hashCode both leave out index and bonusProgramm.
 */
package com.evdano.mobile.poscore.model

import android.os.Parcel
import android.os.Parcelable
import com.evdano.mobile.poscore.common.Utils
import com.evdano.mobile.poscore.common.mapRealmList
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.math.BigDecimal

/**
 * index is the primary key and defaults to an empty string. searchString is indexed as well, so
 * queries can filter on it.
 */
@RealmClass(name = CounterpartyRealm.NAME)
open class CounterpartyRealm @JvmOverloads constructor(
        @PrimaryKey @Index
        var index: String = "",
        var id: BaseIdRealm? = null,
        var name: String? = null,
        var tags: RealmList<RealmString>? = RealmList(),
        var phone: String? = null,
        var discountCardNumber: String? = null,
        var discountInfos: RealmList<DiscountInfoRealm>? = RealmList(),
        var salesAmount: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
        var email: String? = null,
        @Index
        var searchString: String = "",
        var inn: String? = null,
        var bonusProgramm: BaseIdRealm? = null,
        var birthDate: String? = null,
        var sex: String? = null,
        var legalFirstName: String? = null,
        var legalMiddleName: String? = null,
        var legalLastName: String? = null,
        var description: String? = null,
        var debtAmount: RealmBigDecimal? = null
) : RealmObject(), Cloneable, Parcelable, CascadeDeletable {

    /**
     * The companion is named CREATOR so that Android can find the Parcelable factory. It also
     * holds the Realm class name and the field-name constants.
     */
    companion object CREATOR : Parcelable.Creator<CounterpartyRealm> {
        const val NAME = "Counterparty"

        /**
         * These strings must stay equal to the property names index and debtAmount for any query
         * that uses them to match.
         */
        const val FIELD_INDEX = "index"
        const val FIELD_DEBT_AMOUNT = "debtAmount"

        override fun createFromParcel(parcel: Parcel): CounterpartyRealm {
            return CounterpartyRealm(parcel)
        }

        override fun newArray(size: Int): Array<CounterpartyRealm?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * The first string read is the index, and it goes to the primary constructor. A null index
     * becomes an empty string. Every read after that must follow the write order in writeToParcel,
     * or fields will shift into the wrong properties.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
        id = parcel.readParcelable(BaseIdRealm::class.java.classLoader)
        name = parcel.readString()
        // tags is reset to a new list before filling, so only the parcelled elements end up in it.
        // A null typed list leaves it empty.
        tags = RealmList()
        parcel.createTypedArrayList(RealmString.CREATOR)?.let { realmStringList -> tags?.addAll(realmStringList) }
        phone = parcel.readString()
        discountCardNumber = parcel.readString()
        discountInfos = RealmList()
        parcel.createTypedArrayList(DiscountInfoRealm.CREATOR)?.let { discountInfos?.addAll(it) }
        // When the string is null, salesAmount keeps its default of zero.
        parcel.readString()?.let { salesAmount = RealmBigDecimal(it) }
        email = parcel.readString()
        // A null or empty string is read as a single space, matching the writer. For example, an
        // empty searchString is written as " " and comes back as " ", so it is never empty after a
        // round trip.
        searchString = parcel.readString().let { if (it.isNullOrEmpty()) " " else it }
        bonusProgramm = parcel.readParcelable(BaseIdRealm::class.java.classLoader)
        inn = parcel.readString()
        birthDate = parcel.readString()
        sex = parcel.readString()
        legalFirstName = parcel.readString()
        legalMiddleName = parcel.readString()
        legalLastName = parcel.readString()
        description = parcel.readString()
        // A null string leaves debtAmount null, the same as on the writing side.
        debtAmount = parcel.readString()?.let { RealmBigDecimal(it) }
    }

    /**
     * Each child's own children are deleted before the child, and the child is deleted before it
     * would become unreachable. Realm only allows deleteFromRealm inside a write transaction.
     */
    override fun cascadeDelete() {
        salesAmount.cascadeDelete()
        salesAmount.deleteFromRealm()
        id?.deleteFromRealm()
        bonusProgramm?.deleteFromRealm()
        tags?.mapRealmList { it.cascadeDelete() }
        tags?.deleteAllFromRealm()
        discountInfos?.mapRealmList { it.cascadeDelete() }
        discountInfos?.deleteAllFromRealm()
        debtAmount?.cascadeDelete()
        debtAmount?.deleteFromRealm()
    }

    /**
     * The copy keeps the same index, so it has the same primary key. Every tag, discount info, id
     * and decimal is rebuilt as a new object, so the copy shares no Realm child with the source.
     */
    public override fun clone(): CounterpartyRealm {
        super.clone()

        return CounterpartyRealm(
                index,
                id?.clone(),
                name,
                tags?.mapRealmList { realmString -> RealmString(realmString.value) },
                phone,
                discountCardNumber,
                discountInfos?.mapRealmList { discountInfo ->
                    DiscountInfoRealm(
                            discountInfo.discountId?.clone(),
                            RealmBigDecimal(discountInfo.salesAmountCorrection),
                            discountInfo.discount?.let { RealmBigDecimal(it) },
                            discountInfo.demandSum?.let { RealmBigDecimal(it) }
                    )
                }
        ).apply {
            // These fields are set in apply because the constructor call above passes arguments by
            // position only up to discountInfos.
            salesAmount = RealmBigDecimal(this@CounterpartyRealm.salesAmount)
            email = this@CounterpartyRealm.email
            searchString = this@CounterpartyRealm.searchString
            bonusProgramm = this@CounterpartyRealm.bonusProgramm?.clone()
            inn = this@CounterpartyRealm.inn
            birthDate = this@CounterpartyRealm.birthDate
            sex = this@CounterpartyRealm.sex
            legalFirstName = this@CounterpartyRealm.legalFirstName
            legalMiddleName = this@CounterpartyRealm.legalMiddleName
            legalLastName = this@CounterpartyRealm.legalLastName
            description = this@CounterpartyRealm.description
            debtAmount = this@CounterpartyRealm.debtAmount?.let { RealmBigDecimal(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            this.writeString(index)
            // A null id is written as a null marker, and readParcelable gives null back.
            this.writeParcelable(id, 0)
            this.writeString(name)
            val tagsList = ArrayList<RealmString>()
            // The RealmList is copied into an ArrayList before writeTypedList is called. When tags
            // is null, an empty list is written, and the reader turns it into an empty RealmList
            // rather than null.
            tags?.mapRealmList { tagsList.add(it) }
            this.writeTypedList(tagsList)
            this.writeString(phone)
            this.writeString(discountCardNumber)
            val discountInfoList = ArrayList<DiscountInfoRealm>()
            discountInfos?.mapRealmList { discountInfoList.add(it) }
            this.writeTypedList(discountInfoList)
            // Decimals go into the Parcel as their dbValue string and are rebuilt with
            // RealmBigDecimal(String) on read.
            this.writeString(salesAmount.dbValue)
            this.writeString(email)
            // an empty search string is written as a single space
            this.writeString(if (searchString.isEmpty()) " " else searchString)
            this.writeParcelable(bonusProgramm, 0)
            this.writeString(inn)
            this.writeString(birthDate)
            this.writeString(sex)
            this.writeString(legalFirstName)
            this.writeString(legalMiddleName)
            this.writeString(legalLastName)
            this.writeString(description)
            // A null debtAmount writes a null string, which the reader keeps as null.
            this.writeString(debtAmount?.dbValue)
        }
    }

    /**
     * This hash uses the same fields as equals, so two counterparties that differ only in index or
     * bonusProgramm are equal and have the same hash.
     */
    override fun hashCode(): Int {
        return Utils.hash(id, name, tags, phone, discountCardNumber, discountInfos, salesAmount,
                email, searchString, inn, birthDate, sex, legalFirstName, legalMiddleName, legalLastName, description, debtAmount)
    }

    /**
     * Equality covers the child objects too, through the tags, discountInfos and decimal fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CounterpartyRealm) return false
        return Utils.objectEquals(id, other.id) &&
                Utils.objectEquals(name, other.name) &&
                Utils.objectEquals(tags, other.tags) &&
                Utils.objectEquals(phone, other.phone) &&
                Utils.objectEquals(discountCardNumber, other.discountCardNumber) &&
                Utils.objectEquals(discountInfos, other.discountInfos) &&
                Utils.objectEquals(salesAmount, other.salesAmount) &&
                Utils.objectEquals(email, other.email) &&
                Utils.objectEquals(searchString, other.searchString) &&
                Utils.objectEquals(inn, other.inn) &&
                Utils.objectEquals(birthDate, other.birthDate) &&
                Utils.objectEquals(sex, other.sex) &&
                Utils.objectEquals(legalFirstName, other.legalFirstName) &&
                Utils.objectEquals(legalMiddleName, other.legalMiddleName) &&
                Utils.objectEquals(legalLastName, other.legalLastName) &&
                Utils.objectEquals(description, other.description) &&
                Utils.objectEquals(debtAmount, other.debtAmount)
    }

    /**
     * Unlike equals, this text also shows index and bonusProgramm.
     */
    override fun toString(): String {
        return "Counterparty(index='$index', id=$id, name=$name, tags=$tags, " +
                "phone=$phone, discountCardNumber=$discountCardNumber, discountInfos=$discountInfos, " +
                "salesAmount=$salesAmount, email=$email, searchString='$searchString', " +
                "bonusProgramm=$bonusProgramm), inn=$inn, birthDate=$birthDate, sex=$sex, " +
                "legalFirstName=$legalFirstName, legalMiddleName=$legalMiddleName, " +
                "legalLastName=$legalLastName, description=$description, debtAmount=$debtAmount"
    }


}
