/*
 * Assortment is a catalog item stored with Realm, holding its prices, barcodes, stock and reserve,
 * bundle components, packs and flags. getPrice and getAvailQuantity read the stored prices and
 * quantities to answer sale-time questions. cascadeDelete removes the nested Realm objects this
 * item references. clone builds a new object from the current field values. equals and hashCode
 * compare the same set of fields in the same order, so two items that are equal also hash alike.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.poscore.common.ListUtils

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.math.BigDecimal

/**
 * index is the primary key and is also indexed, so it must be unique across all stored Assortment
 * rows.
 */
@RealmClass
public open class Assortment(
    @PrimaryKey @Index var index: String,
    var id: BaseId?,
    var name: String?,
    var path: String?,
    public var barcodes: RealmList<RealmString>?,
    public var salesPrice: RealmList<SalesPrice>?
) : RealmObject() {

    /**
     * Realm creates objects through a no-argument constructor, so this one fills index with an
     * empty string and every other constructor parameter with null.
     */
    constructor() : this("", null, null, null, null, null)

    var code: String? = null

    public var productCode: String? = null

    public var article: String? = null

    public var uom: String? = null

    var soldByWeight: Boolean = false

    public var volume: RealmBigDecimal? = null

    public var vat: Int? = null

    public var image: Image? = null

    /**
     * stock and reserve are non-null and start at zero, so getAvailQuantity and cascadeDelete use
     * them without null checks.
     */
    var stock: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)

    var reserve: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)

    var alcohol: Alcohol? = null

    /**
     * This property has no backing field, so it is worked out from alcohol on each read and is not
     * persisted.
     */
    val isAlcoholic get() = alcohol != null

    var productFolder: BaseId? = null

    var attributes: RealmList<NameValue> = RealmList()

    public var components: RealmList<BundleComponent> = RealmList()

    public var bundles: RealmList<BaseId> = RealmList()

    @Index
    public var searchString: String? = ""

    @Index
    public var isEmptyFlag: Boolean = true

    @Index
    public var isFavoriteFlag: Boolean = false

    public var parentId: BaseId? = null

    public var trackingType: String? = null

    public var isDiscountProhibited: Boolean = false

    public var paymentItemType: String? = null

    public var ppeType: String? = null

    /** Whether partial disposal of this assortment is allowed. */
    public var partialDisposal: Boolean? = null

    public var packs: RealmList<Pack>? = RealmList()

    public var onTap: Boolean = false

    /**
     * Returns the value of the first salesPrice entry whose priceType matches. A null list or no
     * match gives zero, and a matching entry with a null value throws. For example, with entries
     * retail=10 and wholesale=8, asking for "wholesale" gives 8 and asking for "promo" gives 0.
     */
    fun getPrice(priceType: String): BigDecimal =
            salesPrice?.firstOrNull { it.priceType == priceType }?.let { it.value!!.value } ?: BigDecimal.ZERO

    /**
     * Available quantity is (stock − stockInCheque) − (reserve − reserveInCheque), and the reserve
     * term is zero when reserveEnabled is false. For example, stock 10, in cheque 3, reserve 4 and
     * reserve in cheque 1 give 7 − 3 = 4 with reserve enabled, and 7 with it disabled.
     */
    fun getAvailQuantity(stockInCheque: BigDecimal, reserveInCheque: BigDecimal, reserveEnabled: Boolean): BigDecimal {
        return if (this.id?.type == EntityType.BUNDLE.toString()) {
            // A component whose assortmentId is null is not equal to the SERVICE string, so it
            // counts as a non-service component.
            val numberOfNotServicesComponents = (this.components.filter { it.assortmentId?.type != EntityType.SERVICE.toString() }.size)
            //If a bundle contains only services, one unit is reported as available
            if (numberOfNotServicesComponents == 0) return BigDecimal.ONE
            // Only bundles are floored at zero: stock 2 with 5 in the cheque gives 0 for a bundle,
            // but the non-bundle branch below returns −3.
            if (((stock.value - stockInCheque) - (if (reserveEnabled) (reserve.value - reserveInCheque) else BigDecimal.ZERO)) < BigDecimal.ZERO) BigDecimal.ZERO
            else (stock.value - stockInCheque) - (if (reserveEnabled) (reserve.value - reserveInCheque) else BigDecimal.ZERO)
        } else {
            (stock.value - stockInCheque) - (if (reserveEnabled) (reserve.value - reserveInCheque) else BigDecimal.ZERO)
        }
    }

    /**
     * Each nested object runs its own cascadeDelete before it is deleted, so its children are
     * removed while they can still be reached. Realm deletions need a write transaction on a
     * managed object. The Assortment row itself is not deleted by this method.
     */
    fun cascadeDelete() {
        image?.deleteFromRealm()
        stock.deleteFromRealm()
        volume?.deleteFromRealm()
        reserve.deleteFromRealm()
        alcohol?.cascadeDelete()
        alcohol?.deleteFromRealm()
        productFolder?.cascadeDelete()
        productFolder?.deleteFromRealm()
        parentId?.cascadeDelete()
        parentId?.deleteFromRealm()

        // Each list first has its elements cascade-deleted and then all entries removed from
        // Realm, so no element is orphaned.
        ListUtils.mapRealmList(attributes, NameValue::cascadeDelete)
        attributes.deleteAllFromRealm()

        ListUtils.mapRealmList(components, BundleComponent::cascadeDelete)
        components.deleteAllFromRealm()

        ListUtils.mapRealmList(bundles, BaseId::cascadeDelete)
        bundles.deleteAllFromRealm()

        // barcodes, salesPrice and packs are nullable, so each is handled only when present.
        barcodes?.let { list -> ListUtils.mapRealmList(list, RealmString::cascadeDelete) }
        barcodes?.deleteAllFromRealm()

        salesPrice?.let { list -> ListUtils.mapRealmList(list, SalesPrice::cascadeDelete) }
        salesPrice?.deleteAllFromRealm()

        packs?.let { list -> ListUtils.mapRealmList(list, Pack::cascadeDelete) }
        packs?.deleteAllFromRealm()
        // The id object is removed last, after all other references.
        id?.cascadeDelete()
        id?.deleteFromRealm()
    }

    /**
     * Nested objects go through their own clone. The barcodes and salesPrice are passed as the
     * same references the original holds.
     */
    fun clone(): Assortment {
        // id, volume, image, stock, reserve, alcohol, productFolder and parentId each go through
        // their own clone. attributes, components, bundles and packs receive the lists returned by
        // mapping each element's clone.
        return Assortment(index, id?.clone(), name, path, barcodes, salesPrice).also {
            it.code = code
            it.productCode = productCode
            it.article = article
            it.uom = uom
            it.soldByWeight = soldByWeight
            it.volume = volume?.clone()
            it.vat = vat
            it.image = image?.clone()
            it.stock = stock.clone()
            it.reserve = reserve.clone()
            it.alcohol = alcohol?.clone()
            it.productFolder = productFolder?.clone()
            it.attributes = ListUtils.mapRealmList(attributes, NameValue::clone)
            it.components = ListUtils.mapRealmList(components, BundleComponent::clone)
            it.bundles = ListUtils.mapRealmList(bundles, BaseId::clone)
            it.searchString = searchString
            it.isEmptyFlag = isEmptyFlag
            it.isFavoriteFlag = isFavoriteFlag
            it.parentId = parentId?.clone()
            it.trackingType = trackingType
            it.isDiscountProhibited = isDiscountProhibited
            it.paymentItemType = paymentItemType
            it.ppeType = ppeType
            // partialDisposal is copied here even though equals and hashCode do not look at it.
            it.partialDisposal = partialDisposal
            it.packs = packs?.let { list -> ListUtils.mapRealmList(list, Pack::clone) }
            it.onTap = onTap
        }
    }

    /**
     * The reference check and the primary key check come first. The remaining fields are then
     * compared one by one, which excludes partialDisposal and packs. Nested objects and lists are
     * compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Assortment) return false
        if (index != other.index) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (path != other.path) return false
        if (barcodes != other.barcodes) return false
        if (salesPrice != other.salesPrice) return false
        if (code != other.code) return false
        if (productCode != other.productCode) return false
        if (article != other.article) return false
        if (uom != other.uom) return false
        if (soldByWeight != other.soldByWeight) return false
        if (volume != other.volume) return false
        if (vat != other.vat) return false
        if (image != other.image) return false
        if (stock != other.stock) return false
        if (reserve != other.reserve) return false
        if (alcohol != other.alcohol) return false
        if (productFolder != other.productFolder) return false
        if (attributes != other.attributes) return false
        if (components != other.components) return false
        if (bundles != other.bundles) return false
        if (searchString != other.searchString) return false
        if (isEmptyFlag != other.isEmptyFlag) return false
        if (isFavoriteFlag != other.isFavoriteFlag) return false
        if (parentId != other.parentId) return false
        if (trackingType != other.trackingType) return false
        if (isDiscountProhibited != other.isDiscountProhibited) return false
        if (paymentItemType != other.paymentItemType) return false
        if (ppeType != other.ppeType) return false
        if (onTap != other.onTap) return false
        if (isAlcoholic != other.isAlcoholic) return false

        return true
    }

    /**
     * Uses the same fields as equals in the same order, folding each in with the usual 31
     * multiplier. A null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (barcodes?.hashCode() ?: 0)
        result = 31 * result + (salesPrice?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (productCode?.hashCode() ?: 0)
        result = 31 * result + (article?.hashCode() ?: 0)
        result = 31 * result + (uom?.hashCode() ?: 0)
        result = 31 * result + soldByWeight.hashCode()
        result = 31 * result + (volume?.hashCode() ?: 0)
        // vat is added as its Int value, which is what Int.hashCode returns anyway.
        result = 31 * result + (vat ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + stock.hashCode()
        result = 31 * result + reserve.hashCode()
        result = 31 * result + (alcohol?.hashCode() ?: 0)
        result = 31 * result + (productFolder?.hashCode() ?: 0)
        result = 31 * result + attributes.hashCode()
        result = 31 * result + components.hashCode()
        result = 31 * result + bundles.hashCode()
        result = 31 * result + (searchString?.hashCode() ?: 0)
        result = 31 * result + isEmptyFlag.hashCode()
        result = 31 * result + isFavoriteFlag.hashCode()
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + (trackingType?.hashCode() ?: 0)
        result = 31 * result + isDiscountProhibited.hashCode()
        result = 31 * result + (paymentItemType?.hashCode() ?: 0)
        result = 31 * result + (ppeType?.hashCode() ?: 0)
        result = 31 * result + onTap.hashCode()
        result = 31 * result + isAlcoholic.hashCode()
        return result
    }
}
