/*
 * Holds a snapshot of one assortment item: its display fields, stock, reserve, barcodes and bundle
 * components. The secondary constructor fills it from an AssortmentDB. clone makes a copy with its
 * own ImageDB and component objects, while the barcodes list and component assortments stay
 * shared. getAvailQuantity reports how much remains once the quantities already in a cheque are
 * taken off.
 */
package com.evdano.mobile.pos.model.domain

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Id
import com.evdano.mobile.domain.utils.isTypeTrackable
import io.realm.annotations.Index
import java.math.BigDecimal

data class AssortmentImprintDB(@Index var index: String = "",
                               var Id: Id?,
                               var name: String?,
                               var code: String? = null,
                               var article: String? = null,
                               var uom: String? = null,
                               var image: ImageDB? = null,
                               var trackingType: String? = null,
                               var isDiscountProhibited: Boolean = false,
                               var isAlcoholic: Boolean = false,
                               var paymentItemType: String? = null,
                               var ppeType: String? = null) : Cloneable {

    var stock: BigDecimal = BigDecimal.ZERO
    var reserve: BigDecimal = BigDecimal.ZERO

    var barcodes: List<String>? = null

    var components: List<BundleComponentDB> = ArrayList()

    /**
     * Copies the fields of the AssortmentDB plus its stock, reserve and barcodes; components are
     * not set here, so they keep the empty default list.
     */
    constructor(assortment: AssortmentDB) : this(assortment.index,
            assortment.id,
            assortment.name,
            assortment.code,
            assortment.article,
            assortment.uom,
            assortment.image,
            assortment.trackingType,
            assortment.isDiscountProhibited,
            assortment.isAlcoholic(),
            assortment.paymentItemType,
            assortment.ppeType) {
        this.stock = assortment.stock
        this.reserve = assortment.reserve
        this.barcodes = assortment.barcodes
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): AssortmentImprintDB {
        super.clone()
        // Gives the copy a new ImageDB with the same href, miniature and tiny values, so the image
        // object is not shared with the original.
        val assortmentImprintDB = AssortmentImprintDB(
                index, Id, name, code, article, uom, if (image != null) ImageDB(image!!.href, image!!.miniature, image!!.tiny) else null, trackingType, isDiscountProhibited, isAlcoholic, paymentItemType, ppeType)
        assortmentImprintDB.stock = stock
        assortmentImprintDB.reserve = reserve
        assortmentImprintDB.barcodes = barcodes
        // Each component becomes a new BundleComponentDB with the same id, assortment and
        // quantity; the AssortmentDB objects they point to are still shared.
        assortmentImprintDB.components = components.map { BundleComponentDB(it.assortmentId, it.assortment, it.quantity) }

        return assortmentImprintDB
    }

    /**
     * Result is stock minus stockInCheque, minus (reserve minus reserveInCheque) when
     * reserveEnabled; e.g. stock 10, stockInCheque 3, reserve 4, reserveInCheque 1 gives 4 with
     * reserve on, 7 with it off.
     */
    fun getAvailQuantity(stockInCheque: BigDecimal, reserveInCheque: BigDecimal, reserveEnabled: Boolean): BigDecimal {
        return if (Id?.type == EntityType.BUNDLE.toString()) {
            // a bundle made only of services is always available
            val componentCount = components.count { it.assortmentId?.type != EntityType.SERVICE.toString() }
            if (componentCount == 0) {
                BigDecimal.ONE
            } else {
                // Bundles drop to zero when the result is negative; other items can go negative.
                val fQuantity = (stock.subtract(stockInCheque)).subtract(if (reserveEnabled) reserve.subtract(reserveInCheque) else BigDecimal.ZERO)
                // Uses the bundle's own stock, not its components'; e.g. stock 2 with
                // stockInCheque 3 gives 0 here, but -1 for a plain item.
                if (fQuantity < BigDecimal.ZERO) BigDecimal.ZERO else (stock.subtract(stockInCheque)).subtract(
                        if (reserveEnabled) reserve.subtract(reserveInCheque) else BigDecimal.ZERO)
            }
        } else {
            (stock.subtract(stockInCheque)).subtract(if (reserveEnabled) reserve.subtract(reserveInCheque) else BigDecimal.ZERO)
        }
    }

    /**
     * Delegates to isTypeTrackable on trackingType.
     */
    val isTracking: Boolean
        get() = isTypeTrackable(trackingType)
}
