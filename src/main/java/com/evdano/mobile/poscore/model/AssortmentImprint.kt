/*
 * Holds a Realm-stored snapshot of an assortment item: identity, display data, flags, stock,
 * reserve and bundle components. It is filled field by field or from an Assortment. clone() builds
 * new id, image and component objects but keeps the same stock, reserve and barcodes references.
 * getAvailQuantity turns stock and reserve into a remaining quantity, given what a cheque already
 * holds. equals and hashCode cover the same fields, all except partialDisposal.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.components.trackingcodeparser.model.TrackingType
import com.evdano.mobile.poscore.common.mapRealmList

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.RealmClass

import java.math.BigDecimal

@RealmClass
open class AssortmentImprint : RealmObject, Cloneable {
    @Index
    var index: String = ""
    var id: BaseId? = null
    var name: String? = null
    var code: String? = null
    var article: String? = null
    var uom: String? = null
    var image: Image? = null
    /**
     * Neither constructor fills this list. The Assortment constructor leaves it as this empty
     * default, and clone() rebuilds it.
     */
    var components: RealmList<BundleComponent> = RealmList()
    var isDiscountProhibited: Boolean = false
    var isAlcoholic: Boolean = false
    /**
     * Stock and reserve start at zero, so an imprint built field by field computes availability
     * from zero stock. For a plain item with 1 in the cheque, that gives -1.
     */
    var stock: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
    var reserve: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
    var paymentItemType: String? = null
    var barcodes: RealmList<RealmString>? = null
    var ppeType: String? = null
    var partialDisposal: Boolean? = null
    var trackingType: String? = null

    /**
     * Realm needs a no-argument constructor to create objects it reads. This one sets an empty
     * index and null id, name and partialDisposal.
     */
    constructor() : this("", null, null, partialDisposal = null)

    @JvmOverloads
    constructor(
        index: String, id: BaseId?, name: String?, code: String? = null, article: String? = null,
        uom: String? = null, image: Image? = null, trackingType: String? = null,
        isDiscountProhibited: Boolean = false, isAlcoholic: Boolean = false, paymentItemType: String? = null,
        ppeType: String? = null, partialDisposal: Boolean?
    ) {
        this.index = index
        this.id = id
        this.name = name
        this.code = code
        this.article = article
        this.uom = uom
        this.image = image
        this.trackingType = trackingType
        this.isDiscountProhibited = isDiscountProhibited
        this.isAlcoholic = isAlcoholic
        this.paymentItemType = paymentItemType
        this.ppeType = ppeType
        this.partialDisposal = partialDisposal
    }

    /**
     * Copies the scalar fields and assigns the source's own stock, reserve and barcodes
     * references. Components keep their empty default.
     */
    constructor(assortment: Assortment) {
        this.index = assortment.index
        this.id = assortment.id
        this.name = assortment.name
        this.code = assortment.code
        this.article = assortment.article
        this.uom = assortment.uom
        this.image = assortment.image
        this.trackingType = assortment.trackingType
        this.isDiscountProhibited = assortment.isDiscountProhibited
        this.isAlcoholic = assortment.isAlcoholic
        this.paymentItemType = assortment.paymentItemType
        this.ppeType = assortment.ppeType
        this.partialDisposal = assortment.partialDisposal

        this.stock = assortment.stock
        this.reserve = assortment.reserve

        this.barcodes = assortment.barcodes
    }

    /**
     * Whether the item is tracked is left wholly to TrackingType.isTypeTrackable on the raw
     * string.
     */
    fun isTracking(): Boolean = TrackingType.isTypeTrackable(trackingType)

    /**
     * id's cascadeDelete runs before id itself is deleted, because a Realm object can no longer be
     * read after deleteFromRealm. Only id and image are removed here, not the imprint.
     */
    fun cascadeDelete() {
        id?.cascadeDelete()
        id?.deleteFromRealm()
        image?.deleteFromRealm()
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): AssortmentImprint {
        super.clone()

        // Builds a new unmanaged imprint. id goes through its own clone(), and image is rebuilt
        // from href, miniature and tiny, so the copy holds new objects for these.
        val imprint = AssortmentImprint(
            index = index,
            id = id?.clone(),
            name = name,
            code = code,
            article = article,
            uom = uom,
            image = image?.run { Image(href, miniature, tiny) },
            trackingType = trackingType,
            isDiscountProhibited = isDiscountProhibited,
            isAlcoholic = isAlcoholic,
            paymentItemType = paymentItemType,
            ppeType = ppeType,
            partialDisposal = partialDisposal
        )
        // Barcodes, stock and reserve are assigned by reference, so the clone and the source hold
        // the same objects.
        imprint.barcodes = this.barcodes
        // Each component becomes a new BundleComponent with a cloned assortmentId and its quantity
        // wrapped in a new RealmBigDecimal. The assortment reference is kept as it is.
        imprint.components = components.mapRealmList {
            BundleComponent(assortmentId = it.assortmentId?.clone(), assortment = it.assortment, quantity = it.quantity?.let { RealmBigDecimal(it) })
        }
        imprint.stock = stock
        imprint.reserve = reserve
        return imprint
    }

    /**
     * The result is stock minus the cheque's stock. When reserveEnabled is set, the reserve the
     * cheque does not yet use is also taken off. For a plain item with stock 5, 2 in the cheque,
     * reserve 4 and 1 reserved in the cheque, the result is 5 - 2 - 3 = 0.
     */
    fun getAvailQuantity(stockInCheque: BigDecimal, reserveInCheque: BigDecimal, reserveEnabled: Boolean): BigDecimal {
        // A null id makes this comparison fail, so such an imprint takes the plain-item branch.
        return if (id?.type == EntityType.BUNDLE.toString()) {
            // a bundle made only of services is always available
            if (components.count { it.assortmentId?.type != EntityType.SERVICE.toString() } == 0)
                BigDecimal.ONE
            else {
                // The zero floor subtracts the reserve only when reserveEnabled. With stock 5, 2
                // in the cheque and reserve 4, the result is 0 with reserve enabled, 3 without.
                if ((stock.value.subtract(stockInCheque).subtract(if (reserveEnabled) reserve.value.subtract(reserveInCheque) else BigDecimal.ZERO)) < BigDecimal.ZERO)
                    // Only bundles with non-service components get this zero floor.
                    BigDecimal.ZERO
                else
                    stock.value.subtract(stockInCheque)
                        .subtract(if (reserveEnabled) reserve.value.subtract(reserveInCheque) else BigDecimal.ZERO)
            }
        } else {
            // Plain items are not floored, so the result can be negative. Stock 1 with 2 in the
            // cheque and reserve disabled gives -1.
            stock.value.subtract(stockInCheque)
                .subtract(if (reserveEnabled) reserve.value.subtract(reserveInCheque) else BigDecimal.ZERO)
        }
    }

    /**
     * partialDisposal is not compared, so two imprints that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssortmentImprint) return false

        if (index != other.index) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (code != other.code) return false
        if (article != other.article) return false
        if (uom != other.uom) return false
        if (image != other.image) return false
        if (trackingType != other.trackingType) return false
        if (isDiscountProhibited != other.isDiscountProhibited) return false
        if (isAlcoholic != other.isAlcoholic) return false
        if (paymentItemType != other.paymentItemType) return false
        if (ppeType != other.ppeType) return false
        if (components != other.components) return false
        if (stock != other.stock) return false
        if (reserve != other.reserve) return false
        if (barcodes != other.barcodes) return false

        return true
    }

    /**
     * Folds in the same fields as equals, in order, with the multiplier 31. partialDisposal is
     * left out, so equal imprints get equal hashes.
     */
    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (article?.hashCode() ?: 0)
        result = 31 * result + (uom?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (trackingType?.hashCode() ?: 0)
        result = 31 * result + isDiscountProhibited.hashCode()
        result = 31 * result + isAlcoholic.hashCode()
        result = 31 * result + (paymentItemType?.hashCode() ?: 0)
        result = 31 * result + (ppeType?.hashCode() ?: 0)
        result = 31 * result + components.hashCode()
        result = 31 * result + stock.hashCode()
        result = 31 * result + reserve.hashCode()
        result = 31 * result + (barcodes?.hashCode() ?: 0)
        return result
    }
}
