/*
 * Counterparty is a customer record that is stored through Realm, passed between Android
 * components as a Parcelable, and deep-copied with clone. Every constructor chains to the index
 * constructor, which gives the lateinit fields and both lists non-null starting values. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. cascadeDelete
 * removes the owned child objects, while equals and hashCode compare content and ignore the index
 * key.
 */
package com.evdano.mobile.poscore.model

import android.os.Parcel
import android.os.Parcelable
import com.evdano.mobile.poscore.common.Utils
import com.evdano.mobile.poscore.common.mapRealmList
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.math.BigDecimal

@RealmClass
open class Counterparty : RealmObject, Cloneable, Parcelable, CascadeDeletable {

    enum class CreationVerificationStatus{
        CHECKED,
        UNCHECKED,
        IGNORE

    }

    /**
     * The companion object doubles as the Parcelable creator. FIELD_INDEX holds the primary-key
     * property name as a string, for use in queries.
     */
    companion object CREATOR : Parcelable.Creator<Counterparty> {

        const val FIELD_INDEX = "index"

        override fun createFromParcel(parcel: Parcel): Counterparty {
            return Counterparty(parcel)
        }

        override fun newArray(size: Int): Array<Counterparty?> {
            return arrayOfNulls(size)
        }
    }

    @Ignore
    var creationVerificationStatus: CreationVerificationStatus? = null
    @Ignore
    var rawValue: CounterpartyRawRepresentation? = null

    /**
     * Also not stored in Realm. It is neither cloned nor parceled, so copies made in this class
     * start as false.
     */
    @Ignore
    var isCopiedFromRealm = false
    /**
     * This is the Realm primary key. The no-arg constructor sets it to "".
     */
    @PrimaryKey
    @Index
    lateinit var index: String

    var id: BaseId? = null

    var name: String? = null
    var tags: RealmList<RealmString>? = null

    var phone: String? = null
    var discountCardNumber: String? = null
    var discountInfos: RealmList<DiscountInfo>? = null

    /**
     * Every constructor path reaches the index constructor, which sets this to zero. The field is
     * therefore initialized before any read.
     */
    lateinit var salesAmount: RealmBigDecimal

    var email: String? = null
    @Index
    lateinit var searchString: String

    /**
     * Not stored in Realm, but clone copies it and the parcel carries it as a string.
     */
    @Ignore
    var bonusPoints: BigDecimal? = null

    var bonusProgramm: BaseId? = null

    var inn: String? = null

    var birthDate: String? = null

    var sex: String? = null

    var legalFirstName: String? = null

    var legalMiddleName: String? = null

    var legalLastName: String? = null

    var description: String? = null
        set(value) {
            field = value
        }

    /**
     * Realm needs a public no-arg constructor to create instances.
     */
    constructor() : this("")

    /**
     * Creates fresh unmanaged lists and a zero sales amount. Later constructors only override
     * these values.
     */
    constructor(index: String) {
        this.index = index
        tags = RealmList()
        discountInfos = RealmList()
        salesAmount = RealmBigDecimal(BigDecimal.ZERO)
        searchString = ""
    }

    /**
     * A null tags or discountInfos argument replaces the empty list set by this(index) with null.
     */
    constructor(index: String,
                id: BaseId?,
                name: String?,
                tags: RealmList<RealmString>?,
                phone: String?,
                discountCardNumber: String?,
                discountInfos: RealmList<DiscountInfo>?) : this(index) {
        this.id = id
        this.name = name
        this.tags = tags
        this.phone = phone
        this.discountCardNumber = discountCardNumber
        this.discountInfos = discountInfos
    }

    /**
     * The parameter names differ from the fields. legacyFullName goes to name, name to
     * legalFirstName, surname to legalLastName, patronymicName to legalMiddleName and comment to
     * description. Tags, inn, bonus data and searchString keep the index-constructor defaults.
     */
    constructor(index: String,
                id: BaseId?,
                legacyFullName: String?,
                name: String?,
                surname: String?,
                patronymicName: String?,
                rawPhoneString: String?,
                discountCardNumber: String?,
                comment: String?,
                emailAddress: String?,
                dateOfBirth: String?,
                gender: String?) : this(index) {
        this.id = id
        this.name = legacyFullName
        this.legalFirstName = name
        this.legalMiddleName = patronymicName
        this.legalLastName = surname
        this.phone = rawPhoneString
        this.discountCardNumber = discountCardNumber
        this.description = comment
        this.email = emailAddress
        this.birthDate = dateOfBirth
        this.sex = gender
    }

    /**
     * The lists from the order are assigned as returned, not copied. inn, bonusProgramm,
     * salesAmount and searchString keep their defaults.
     */
    constructor(orderCounterparty: OrderCounterparty) : this(orderCounterparty.index, orderCounterparty.id, orderCounterparty.name, orderCounterparty.tags, orderCounterparty.phone, orderCounterparty.discountCardNumber, orderCounterparty.discountInfos) {
        email = orderCounterparty.email
        birthDate = orderCounterparty.birthDate
        sex = orderCounterparty.sex
        legalFirstName = orderCounterparty.legalFirstName
        legalMiddleName = orderCounterparty.legalMiddleName
        legalLastName = orderCounterparty.legalLastName
        description = orderCounterparty.description
    }

    /**
     * Fields are read in the same sequence writeToParcel uses. A null index becomes "".
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
        id = parcel.readParcelable(BaseId::class.java.classLoader)
        name = parcel.readString()
        // tags is always a non-null list after unparceling, even when no list was written.
        val parcelableTags = parcel.createTypedArrayList(RealmString.CREATOR)
        tags = RealmList()
        parcelableTags?.let {
            tags?.addAll(parcelableTags)
        }
        phone = parcel.readString()
        discountCardNumber = parcel.readString()
        discountInfos = RealmList()
        val parcelableDiscounts = parcel.createTypedArrayList(DiscountInfo.CREATOR)
        parcelableDiscounts?.let {
            discountInfos?.addAll(parcelableDiscounts)
        }
        // If no string was written, salesAmount keeps its zero default.
        parcel.readString()?.let{
            salesAmount = RealmBigDecimal(it)
        }
        email = parcel.readString()
        val searchStringValue = parcel.readString()
        // This mirrors the writer, which sends " " in place of an empty value. An empty
        // searchString therefore round-trips as " ", not "".
        searchString = if (searchStringValue.isNullOrEmpty()) " " else searchStringValue
        // bonusPoints is written with toString(), so a missing value arrives as "null"
        val bonusPointsString = parcel.readString()
        // Any other text that is not a number makes the BigDecimal constructor throw
        // NumberFormatException.
        bonusPoints = if (bonusPointsString.isNullOrEmpty() || bonusPointsString.equals("null")) null else BigDecimal(bonusPointsString)
        bonusProgramm = parcel.readParcelable(BaseId::class.java.classLoader)
        inn = parcel.readString()
        birthDate = parcel.readString()
        sex = parcel.readString()
        legalFirstName = parcel.readString()
        legalMiddleName = parcel.readString()
        legalLastName = parcel.readString()
        description = parcel.readString()
    }

    /**
     * Children are removed but this object is not. Realm only allows deleteFromRealm inside a
     * write transaction. Each child runs its own cascadeDelete before it is deleted, so nested
     * objects go first.
     */
    override fun cascadeDelete() {
        salesAmount.apply {
            cascadeDelete()
            deleteFromRealm()
        }
        id?.deleteFromRealm()
        bonusProgramm?.deleteFromRealm()

        tags?.let {
            // Every tag cascades before the list's elements are deleted in one call.
            it.mapRealmList { it.cascadeDelete() }
            it.deleteAllFromRealm()
        }

        discountInfos?.let {
            it.mapRealmList { it.cascadeDelete() }
            it.deleteAllFromRealm()
        }
    }

    /**
     * Builds a new unmanaged Counterparty with its nested Realm objects rebuilt, so the copy
     * shares no child objects with the source. bonusPoints and rawValue are shared by reference.
     * The result of super.clone is not used.
     */
    public override fun clone(): Counterparty {
        super.clone()
        // A null list stays null. Otherwise each tag becomes a new RealmString holding the same
        // value.
        val tagsClone = tags?.mapRealmList { RealmString(it.value) }
        val discountClone = discountInfos?.mapRealmList {
            DiscountInfo(
                    discountId = it.discountId?.clone(),
                    salesAmountCorrection = RealmBigDecimal(it.salesAmountCorrection),
                    discount = it.discount?.let { RealmBigDecimal(it) },
                    demandSum = it.demandSum?.let { RealmBigDecimal(it) }
            )
        }
        // The copy keeps the same index, so it has the same primary key as the source.
        val newCounterparty = Counterparty(
                index = index,
                id = id?.clone(),
                name = name,
                tags = tagsClone,
                phone = phone,
                discountCardNumber = discountCardNumber,
                discountInfos = discountClone)
        // A fresh wrapper is made so the copy's sales amount is a separate object from the
        // source's.
        newCounterparty.salesAmount = RealmBigDecimal(salesAmount)
        newCounterparty.email = email
        newCounterparty.searchString = searchString
        newCounterparty.bonusPoints = bonusPoints
        newCounterparty.bonusProgramm = bonusProgramm?.clone()
        newCounterparty.inn = inn
        newCounterparty.birthDate = birthDate
        newCounterparty.sex = sex
        newCounterparty.legalFirstName = legalFirstName
        newCounterparty.legalMiddleName = legalMiddleName
        newCounterparty.legalLastName = legalLastName
        newCounterparty.description = description
        newCounterparty.rawValue = rawValue
        return newCounterparty
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is a contract with the Parcel constructor. Adding or moving a field needs
     * the same change in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(index)
        dest.writeParcelable(id, 0)
        dest.writeString(name)
        // The RealmList is collected into a plain list. A null list is written as empty, so it
        // reads back as an empty list, not null.
        val tagList = arrayListOf<RealmString>()
        tags?.mapRealmList { tagList.add(it) }
        dest.writeTypedList(tagList)
        dest.writeString(phone)
        dest.writeString(discountCardNumber)
        val discountList = arrayListOf<DiscountInfo>()
        discountInfos?.mapRealmList { discountList.add(it) }
        dest.writeTypedList(discountList)
        dest.writeString(salesAmount.dbValue)
        dest.writeString(email)
        // An empty searchString is sent as " ", and the reader keeps that space.
        dest.writeString(if (searchString.isEmpty()) " " else searchString)
        dest.writeString(bonusPoints.toString())
        dest.writeParcelable(bonusProgramm, 0)
        dest.writeString(inn)
        dest.writeString(birthDate)
        dest.writeString(sex)
        dest.writeString(legalFirstName)
        dest.writeString(legalMiddleName)
        dest.writeString(legalLastName)
        dest.writeString(description)
    }

    /**
     * Hashes the same 16 fields that equals compares. index, bonusPoints, bonusProgramm and
     * rawValue are left out, so two records with different indexes but identical data are equal
     * and hash alike.
     */
    override fun hashCode(): Int {
        return Utils.hash(id, name, tags, phone, discountCardNumber, discountInfos, salesAmount, email, searchString, inn, birthDate, sex, legalFirstName, legalMiddleName, legalLastName, description)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Counterparty) return false
        return Utils.objectEquals(id, other.id)
                && Utils.objectEquals(name, other.name)
                && Utils.objectEquals(tags, other.tags)
                && Utils.objectEquals(phone, other.phone)
                && Utils.objectEquals(discountCardNumber, other.discountCardNumber)
                && Utils.objectEquals(discountInfos, other.discountInfos)
                && Utils.objectEquals(salesAmount, other.salesAmount)
                && Utils.objectEquals(email, other.email)
                && Utils.objectEquals(searchString, other.searchString)
                && Utils.objectEquals(inn, other.inn)
                && Utils.objectEquals(birthDate, other.birthDate)
                && Utils.objectEquals(sex, other.sex)
                && Utils.objectEquals(legalFirstName, other.legalFirstName)
                && Utils.objectEquals(legalMiddleName, other.legalMiddleName)
                && Utils.objectEquals(legalLastName, other.legalLastName)
                && Utils.objectEquals(description, other.description)
    }

    /**
     * Unlike equals, the text includes index, bonusPoints and bonusProgramm.
     */
    override fun toString(): String {
        return "Counterparty(index='$index', id=${id.toString()}, name=${name.toString()}, tags=${tags.toString()}, phone=${phone.toString()}, discountCardNumber=${discountCardNumber.toString()}, discountInfos=${discountInfos.toString()}, salesAmount=${salesAmount.toString()}, email=${email.toString()}, searchString='$searchString', bonusPoints=${bonusPoints.toString()}, bonusProgramm=${bonusProgramm.toString()})," +
                " inn=${inn.toString()}, birthDate=${birthDate.toString()}, sex=${sex.toString()}," +
                " legalFirstName=${legalFirstName.toString()}, legalMiddleName=${legalMiddleName.toString()}," +
                " legalLastName=${legalLastName.toString()}, description=${description.toString()}"
    }
}
