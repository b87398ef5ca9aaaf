/*
 * Holds a compact copy of an assortment's fields, built field by field or from a full Assortment,
 * and works out how much can still be sold once the quantities already in a cheque are taken away.
 * Tracking is decided by isTypeTrackable on trackingType.
 */
package com.evdano.mobile.domain

import com.evdano.mobile.domain.utils.isTypeTrackable
import java.math.BigDecimal

data class AssortmentShort(
        val index: String,
        val id: BaseId?,
        val name: String,
        val code: String?,
        val article: String?,
        val uom: String?,
        val image: Image?,
        val trackingType: String?,
        val isDiscountProhibited: Boolean,
        val isAlcoholic: Boolean,
        val paymentItemType: String?,
        val ppeType: String?,
        val partialDisposal: Boolean,
        val components: List<BundleComponent>,
        val stock: BigDecimal,
        val reserve: BigDecimal,
        val barcodes: List<String>
){
    constructor(assortment: Assortment) : this(assortment.index,
        assortment.id,
        assortment.name,
        assortment.code,
        assortment.article,
        assortment.uom,
        assortment.image,
        assortment.trackingType,
        assortment.isDiscountProhibited,
        assortment.isAlcoholic,
        assortment.paymentItemType,
        assortment.ppeType,
        assortment.partialDisposal,
        assortment.components,
        assortment.stock,
        assortment.reserve,
        assortment.barcodes)

    fun isTracking() = isTypeTrackable(trackingType)

    /**
     * Available is stock minus stockInCheque, minus reserve net of reserveInCheque only when
     * reserveEnabled; e.g. stock 10, 3 in cheque, reserve 4, 1 reserved in cheque gives 10 - 3 - 3
     * = 4.
     */
    fun getAvailableQuantity(stockInCheque: BigDecimal, reserveInCheque: BigDecimal, reserveEnabled: Boolean): BigDecimal {
        // For a bundle, an empty component list also counts as services-only and yields ONE;
        // otherwise the bundle result is floored at zero, while other types may come out negative.
        return if (id?.type == EntityType.BUNDLE.toString()) {
            // A bundle made only of services is always available
            if (components.count { it.assortmentId.type != EntityType.SERVICE.toString() } == 0) BigDecimal.ONE
            else if (stock.subtract(stockInCheque).subtract(if (reserveEnabled) reserve.subtract(reserveInCheque) else BigDecimal.ZERO) < BigDecimal.ZERO) BigDecimal.ZERO
            else stock.subtract(stockInCheque).subtract(if (reserveEnabled) reserve.subtract(reserveInCheque) else BigDecimal.ZERO)
        } else stock.subtract(stockInCheque).subtract(if (reserveEnabled) reserve.subtract(reserveInCheque) else BigDecimal.ZERO)
    }
}
