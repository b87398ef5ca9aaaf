/*
 * Maps a bundle row to a domain Assortment. The shared fields come from the base class, and the
 * bundle's own components become id and quantity pairs. Unlike the product mapper, it sets no
 * stock, alcohol, packs or weight data, so Assortment keeps whatever defaults it has for those.
 */
package com.evdano.mobile.api_impl.posapi.mappers.assortment

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.BundleComponent
import com.evdano.mobile.pos.model.dto.AssortmentTO
import com.evdano.mobile.pos.model.mappers.MetaMapper
import java.math.BigDecimal
import javax.inject.Inject

class BundleAssortmentMapper @Inject constructor(
    metaMapper: MetaMapper
) : BaseAssortmentMapper(metaMapper) {

    override fun invoke(assortmentTO: AssortmentTO): Assortment {
        val fields = mapCommonFields(assortmentTO)
        // vat stays null when it is absent or not a whole number.
        val vat = safeIntValue(assortmentTO.vat)
        val code = assortmentTO.code
        val uom = assortmentTO.uom
        val article = assortmentTO.article
        // A missing component list yields an empty list. A component with null meta throws, which
        // makes the list mapper skip the whole bundle, while a null quantity becomes zero.
        val components = assortmentTO.components?.map { component ->
            val componentId = metaMapper(component.meta!!)
            val quantity = component.quantity ?: BigDecimal.ZERO
            BundleComponent(componentId, quantity)
        } ?: emptyList()
        val trackingType = assortmentTO.trackingType
        // Missing flags default to false rather than staying null.
        val discountProhibited = assortmentTO.isDiscountProhibited ?: false
        val paymentItemType = assortmentTO.paymentItemType
        val partialDisposal = assortmentTO.partialDisposal ?: false

        return Assortment(
            index = fields.index,
            id = fields.id,
            name = fields.name,
            code = code,
            uom = uom,
            vat = vat,
            barcodes = fields.barcodes,
            salesPrices = fields.salesPrices,
            article = article,
            paymentItemType = paymentItemType,
            productFolder = fields.productFolder,
            productFolderPath = fields.productFolderPath,
            discountProhibited = discountProhibited,
            partialDisposal = partialDisposal,
            bundleComponents = components,
            trackingType = trackingType,
            isFavorite = fields.isFavorite,
            image = fields.image
        )
    }
}
