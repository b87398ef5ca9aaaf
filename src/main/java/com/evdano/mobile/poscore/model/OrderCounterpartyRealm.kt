/*
 * Defines the order's counterparty as a Realm object that can also be sent through an Android
 * Parcel. An instance is built from a CounterpartyRealm, from a Parcel, or by clone(), and clone()
 * deep-copies every nested Realm object into new unmanaged ones. writeToParcel and the Parcel
 * constructor must read and write the fields in exactly the same order. cascadeDelete removes the
 * owned child objects before the counterparty itself is deleted.
 */
package com.evdano.mobile.poscore.model

import android.os.Parcel
import android.os.Parcelable
import com.evdano.mobile.poscore.common.hash
import com.evdano.mobile.poscore.common.mapRealmList
import com.evdano.mobile.poscore.common.objectEquals
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.math.BigDecimal

/**
 * The Realm class name comes from NAME, so the stored schema name does not depend on the Kotlin
 * class name.
 */
@RealmClass(name = OrderCounterpartyRealm.NAME)
open class OrderCounterpartyRealm constructor(

        @PrimaryKey
        @Index
        open var index: String
) : RealmObject(), Cloneable, Parcelable, CascadeDeletable {

    open var id: BaseIdRealm? = null

    open var name: String? = null

    open var tags: RealmList<RealmString>? = null

    open var phone: String? = null

    open var discountCardNumber: String? = null

    open var discountInfos: RealmList<DiscountInfoRealm>? = null

    /**
     * Realm needs a no-argument constructor; the empty index is only a placeholder until a real
     * key is assigned.
     */
    constructor(): this(
            index = ""
    )

    /**
     * The init block runs before this body, so passing null tags or discountInfos replaces the
     * empty lists that init created.
     */
    constructor(
            index: String,
            id: BaseIdRealm?,
            name: String?,
            tags: RealmList<RealmString>?,
            phone: String?,
            discountCardNumber: String?,
            discountInfos: RealmList<DiscountInfoRealm>?
    ) : this(index) {
        this.id = id
        this.name = name
        this.tags = tags
        this.phone = phone
        this.discountCardNumber = discountCardNumber
        this.discountInfos = discountInfos
    }

    /**
     * Ignored fields are not stored by Realm, but clone() and the Parcel code still carry them.
     */
    @Ignore
    var bonusProgramm: BaseIdRealm? = null

    @Ignore
    var bonusPoints: BigDecimal? = null

    open var salesAmount: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)

    open var email: String? = null

    open var searchString: String = ""

    open var birthDate: String? = null

    open var sex: String? = null

    open var description: String? = null

    open var legalFirstName: String? = null

    open var legalLastName: String? = null

    open var legalMiddleName: String? = null

    /**
     * Runs as part of the primary constructor, so every constructor path starts with empty lists
     * and a zero sales amount.
     */
    init {
        tags = RealmList()
        discountInfos = RealmList()
        salesAmount = RealmBigDecimal(BigDecimal.ZERO)
        searchString = ""
    }

    /**
     * Children are cascade-deleted before the list entries are removed, because a Realm object can
     * no longer be read once it is deleted.
     */
    override fun cascadeDelete() {
        salesAmount?.let {
            it.cascadeDelete()
            it.deleteFromRealm()
        }
        id?.deleteFromRealm()
        tags?.mapRealmList { it.cascadeDelete() }
        tags?.deleteAllFromRealm()
        discountInfos?.mapRealmList { it.cascadeDelete() }
        discountInfos?.deleteAllFromRealm()
    }

    /**
     * The result is unmanaged: tags, discount infos, ids and amounts are rebuilt as new objects,
     * so the copy shares no Realm-managed children with the source.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): OrderCounterpartyRealm {
        super.clone()
        val tags = tags?.mapRealmList { RealmString(it.value) }
        val discountInfos = discountInfos?.mapRealmList {
            DiscountInfoRealm(
                    discountId = it.discountId?.clone(),
                    salesAmountCorrection = RealmBigDecimal(it.salesAmountCorrection),
                    discount = it.discount?.let { discount -> RealmBigDecimal(discount) },
                    demandSum = it.demandSum?.let { demandSum -> RealmBigDecimal(demandSum) }
            )
        }
        val counterpartyRealm = OrderCounterpartyRealm(
                index = index,
                id = this.id?.clone(),
                name = this.name,
                tags = tags,
                phone = this.phone,
                discountCardNumber = this.discountCardNumber,
                discountInfos = discountInfos
        )
        counterpartyRealm.salesAmount = RealmBigDecimal(this.salesAmount)
        counterpartyRealm.email = this.email
        counterpartyRealm.searchString = this.searchString
        counterpartyRealm.bonusPoints = this.bonusPoints
        counterpartyRealm.bonusProgramm = this.bonusProgramm?.clone()
        counterpartyRealm.birthDate = this.birthDate
        counterpartyRealm.sex = this.sex
        counterpartyRealm.description = this.description
        counterpartyRealm.legalFirstName = this.legalFirstName
        counterpartyRealm.legalLastName = this.legalLastName
        counterpartyRealm.legalMiddleName = this.legalMiddleName
        return counterpartyRealm
    }

    /**
     * The field order here is the contract that the Parcel constructor reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(index)
        dest.writeParcelable(id, 0)
        dest.writeString(name)
        // A null tag list is written as an empty list, so after reading it back tags is an empty
        // RealmList, not null.
        val tagListReal = arrayListOf<RealmString>().apply { tags?.mapRealmList { this.add(it) } }
        dest.writeTypedList(tagListReal)
        dest.writeString(phone)
        dest.writeString(discountCardNumber)
        val discountInfoListReal = arrayListOf<DiscountInfoRealm>().apply { discountInfos?.mapRealmList { this.add(it) } }
        dest.writeTypedList(discountInfoListReal)
        dest.writeString(salesAmount.dbValue)
        dest.writeString(email)
        // An empty search string is written as a single space
        dest.writeString(if (searchString.isEmpty()) " " else searchString)
        // A null bonusPoints is written as the text "null", which the reader turns back into null.
        dest.writeString(bonusPoints.toString())
        dest.writeParcelable(bonusProgramm, 0)
        dest.writeString(birthDate)
        dest.writeString(sex)
        dest.writeString(description)
        dest.writeString(legalFirstName)
        dest.writeString(legalLastName)
        dest.writeString(legalMiddleName)
    }

    /**
     * A null index string falls back to the empty string.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
        this.id = parcel.readParcelable(BaseIdRealm::class.java.classLoader)
        this.name = parcel.readString()
        val incomeTagList: ArrayList<RealmString>? = parcel.createTypedArrayList(RealmString.CREATOR)
        this.tags = RealmList()
        tags?.addAll(incomeTagList ?: ArrayList())
        this.phone = parcel.readString()
        this.discountCardNumber = parcel.readString()
        this.discountInfos = RealmList()
        val incomeDiscountInfoList = parcel.createTypedArrayList(DiscountInfoRealm.CREATOR)
        discountInfos?.addAll(incomeDiscountInfoList ?: ArrayList())
        val incomeSalesAmount = parcel.readString()
        // If no sales amount string is read, the zero that init set is kept.
        incomeSalesAmount?.let {
            this.salesAmount = RealmBigDecimal(it)
        }
        this.email = parcel.readString()
        // An empty or missing value becomes a single space, matching what the writer produced; an
        // originally empty search string therefore comes back as " " and not as "".
        searchString = parcel.readString()?.let { if(it.isNotEmpty()) it else " " } ?: " "
        val incomeBonus = parcel.readString()
        // Any text other than empty or "null" goes to BigDecimal, which throws
        // NumberFormatException if the text is not a valid number.
        bonusPoints = if(incomeBonus.isNullOrEmpty() || incomeBonus == "null") null else BigDecimal(incomeBonus)
        bonusProgramm = parcel.readParcelable(BaseIdRealm::class.java.classLoader)
        birthDate = parcel.readString()
        sex = parcel.readString()
        description = parcel.readString()
        legalFirstName = parcel.readString()
        legalLastName = parcel.readString()
        legalMiddleName = parcel.readString()
    }

    /**
     * Only id, name, tags, phone, discountCardNumber, discountInfos, salesAmount, email and
     * searchString are compared; index, the bonus fields and the personal detail fields are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is OrderCounterpartyRealm -> false
            else -> objectEquals(this.id, other.id) &&
                    objectEquals(this.name, other.name) &&
                    objectEquals(this.tags, other.tags) &&
                    objectEquals(this.phone, other.phone) &&
                    objectEquals(this.discountCardNumber, other.discountCardNumber) &&
                    objectEquals(this.discountInfos, other.discountInfos) &&
                    objectEquals(this.salesAmount, other.salesAmount) &&
                    objectEquals(this.email, other.email) &&
                    objectEquals(this.searchString, other.searchString)
        }
    }

    /**
     * Uses the same fields as equals, so objects that are equal also get equal hash codes.
     */
    override fun hashCode(): Int {
        return hash(id, name, tags, phone, discountCardNumber, discountInfos, salesAmount, email, searchString)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The source's id and lists are assigned as the same objects, without copying; the remaining
     * fields keep their defaults.
     */
    constructor(counterparty: CounterpartyRealm) : this(
            counterparty.index,
            counterparty.id,
            counterparty.name,
            counterparty.tags,
            counterparty.phone,
            counterparty.discountCardNumber,
            counterparty.discountInfos
    )

    /**
     * Naming the companion CREATOR gives Android the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<OrderCounterpartyRealm> {
        const val NAME = "OrderCounterparty"
        const val FIELD_PHONE = "phone"
        override fun createFromParcel(parcel: Parcel): OrderCounterpartyRealm {
            return OrderCounterpartyRealm(parcel)
        }

        override fun newArray(size: Int): Array<OrderCounterpartyRealm?> {
            return arrayOfNulls(size)
        }
    }
}
