/*
 * Holds a compact, Realm-persisted snapshot of an assortment item and works out how much of it is
 * still available for sale. An instance is built either from a full AssortmentRealm or through the
 * no-argument constructor that Realm uses. clone makes a detached copy, and cascadeDelete removes
 * the records it points to. getAvailQuantity combines the stock and reserve fields with the
 * amounts already placed in a cheque.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.utils.isTypeTrackable
import com.evdano.mobile.poscore.common.ListUtils

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.RealmClass

import java.math.BigDecimal

/**
 * Realm stores this class under the name given here, so renaming the Kotlin class leaves the
 * stored schema name unchanged.
 */
@RealmClass(name = "AssortmentImprint", value = "AssortmentImprint")
open class AssortmentShortRealm @JvmOverloads constructor(
        @Index var index: String,
        var id: BaseIdRealm?,
        var name: String?,
        var code: String? = null,
        var article: String? = null,
        var uom: String? = null,
        var image: ImageRealm? = null,
        var trackingType: String? = null,
        var isDiscountProhibited: Boolean = false,
        var isAlcoholic: Boolean = false,
        var paymentItemType: String? = null,
        var ppeType: String? = null,
        var partialDisposal: Boolean?
) : RealmObject(), Cloneable {
    /**
     * Realm needs a no-argument constructor for RealmObject subclasses. This one leaves index
     * empty and id, name and partialDisposal null.
     */
    constructor() : this("", null, null, partialDisposal = null)

    /**
     * stock, reserve and barcodes are body properties, so they are assigned after delegation. The
     * source's references are shared, not copied. components is not taken from the source and
     * stays an empty list.
     */
    constructor(assortment: AssortmentRealm) : this(index = assortment.index,
            id = assortment.id,
            name = assortment.name,
            code = assortment.code,
            article = assortment.article,
            uom = assortment.uom,
            image = assortment.image,
            trackingType = assortment.trackingType,
            isDiscountProhibited = assortment.isDiscountProhibited,
            isAlcoholic = assortment.isAlcoholic,
            paymentItemType = assortment.paymentItemType,
            ppeType = assortment.ppeType,
            partialDisposal = assortment.partialDisposal) {
        stock = assortment.stock
        reserve = assortment.reserve
        barcodes = assortment.barcodes
    }

    /**
     * The only logic that reads components is the bundle branch of getAvailQuantity.
     */
    var components = RealmList<BundleComponentRealm>()
    var stock: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
    var reserve = RealmBigDecimal(BigDecimal.ZERO)
    var barcodes: RealmList<RealmString>? = null

    val isTracking: Boolean
        get() = isTypeTrackable(trackingType)

    /**
     * Removes id's own children, then id itself, then image. It does not delete this object or its
     * components. deleteFromRealm needs an open Realm write transaction.
     */
    fun cascadeDelete() {
        id?.cascadeDelete()
        id?.let(BaseIdRealm::deleteFromRealm)
        image?.deleteFromRealm()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): AssortmentShortRealm {
        // The result of super.clone() is thrown away. The copy is built through the constructor
        // instead.
        super.clone()
        return AssortmentShortRealm(index = index,
                id = id?.clone(),
                name = name,
                code = code,
                article = article,
                uom = uom,
                image = image?.let { ImageRealm(it.href, it.miniature, it.tiny) },
                trackingType = trackingType,
                isDiscountProhibited = isDiscountProhibited,
                isAlcoholic = isAlcoholic,
                paymentItemType = paymentItemType,
                ppeType = ppeType,
                partialDisposal = partialDisposal)
                .apply {
                    // barcodes, stock and reserve end up as the same objects in both copies. Each
                    // component is rebuilt with a cloned assortmentId and a new RealmBigDecimal
                    // made from its quantity, while its assortment reference is shared.
                    barcodes = this@AssortmentShortRealm.barcodes
                    components = ListUtils.mapRealmList(this@AssortmentShortRealm.components) { component ->
                        BundleComponentRealm(assortmentId = component.assortmentId?.clone(),
                                assortment = component.assortment,
                                quantity = component.quantity?.let(::RealmBigDecimal))
                    }
                    stock = this@AssortmentShortRealm.stock
                    reserve = this@AssortmentShortRealm.reserve
                }
    }

    /**
     * Result is stock − stockInCheque − (reserve − reserveInCheque), or just stock − stockInCheque
     * when reserveEnabled is false. For example, stock 10, stockInCheque 3, reserve 4,
     * reserveInCheque 1, enabled gives 10 − 3 − 3 = 4.
     */
    fun getAvailQuantity(stockInCheque: BigDecimal, reserveInCheque: BigDecimal, reserveEnabled: Boolean): BigDecimal {
        val assortmentId = id
        return if (assortmentId?.type == EntityType.BUNDLE.toString()) {
            // a bundle consisting of services only is always available
            val bundleCount = components.count { it.assortmentId?.type != EntityType.SERVICE.toString() }

            // With no non-service components, the bundle reports 1 regardless of stock.
            if (bundleCount == 0) {
                BigDecimal.ONE
            } else if (stock.value
                            .subtract(stockInCheque)
                            .subtract(if (reserveEnabled) reserve.value.subtract(reserveInCheque) else BigDecimal.ZERO).compareTo(BigDecimal.ZERO) < 0) {
                BigDecimal.ZERO
            } else {
                val reservation = if (reserveEnabled) reserve.value
                        .subtract(reserveInCheque)
                else
                    BigDecimal.ZERO

                stock.value
                        .subtract(stockInCheque)
                        .subtract(reservation)
            }
        } else {

            // Non-bundle items are not clamped, so the result can be negative. For example, stock
            // 1 with stockInCheque 2 gives −1.
            val reservation = if (reserveEnabled)
                reserve.value.subtract(reserveInCheque)
            else
                BigDecimal.ZERO

            stock.value
                    .subtract(stockInCheque)
                    .subtract(reservation)
        }
    }

    /**
     * Compares every field except partialDisposal. components and barcodes are compared with
     * RealmList equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssortmentShortRealm) return false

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
     * Combines the same fields as equals with the multiplier 31, using 0 for null values. This
     * keeps equal objects at equal hashes.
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
