/*
 * Converts an online order position from the server into a domain Position. The assortment meta is
 * resolved first through MetaMapper, and its entity type decides where the payment item type and
 * ppeType are read from; the image and bundle components go to their own mappers. The price is
 * raised to a VAT-inclusive figure only when the order has VAT enabled but not included, so the
 * resulting price includes VAT whenever VAT is enabled. OrdersListDomainTOMapper calls this once
 * for each position it keeps, passing the order's VAT flags.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Position
import com.evdano.mobile.pos.model.dto.OnlinePositionTO
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import javax.inject.Inject

class OnlinePositionDomainTOMapper @Inject constructor(
        private val paymentItemTypeMapper: PaymentItemTypeMapper,
        private val metaMapper: MetaMapper,
        private val bundleComponentMapper: BundleComponentTODomainMapper,
        private val imageMapper: ImageTODomainMapper
) {

    fun toDomain(positionTO: OnlinePositionTO, orderVatEnabled: Boolean, orderVatIncluded: Boolean): Position {
        val assortment = metaMapper(positionTO.assortment.meta)
        val assortmentType = EntityType.fromString(assortment.type)
        // Multiplies by 1 + vat/100, where vat/100 is first rounded to two places: vat 20 on price
        // 100 gives 1.20 and then 120.00, but vat 18.5 rounds 0.185 up to 0.19 and gives 119.00.
        // MathContext.UNLIMITED keeps the product exact, with no further rounding.
        val price = when {
            orderVatEnabled && !orderVatIncluded -> positionTO.price
                    .multiply(BigDecimal.ONE.add(positionTO.vat.divide(BigDecimal(100), 2, RoundingMode.HALF_UP)), MathContext.UNLIMITED)
            else -> positionTO.price
        }

        // Missing TO fields default to false, zero or empty lists; isAlcoholic and the discount
        // sum always start as false and zero here.
        return Position(
                productShort = AssortmentShort(
                        index = assortment.generateIndex(),
                        id = assortment,
                        name = positionTO.assortment.name,
                        code = positionTO.assortment.code,
                        article = positionTO.assortment.article,
                        uom = positionTO.assortment.uom,
                        image = positionTO.assortment.image?.let { imageMapper.toDomain(it) },
                        trackingType = positionTO.assortment.trackingType,
                        isDiscountProhibited = positionTO.assortment.isDiscountProhibited ?: false,
                        isAlcoholic = false,
                        paymentItemType = paymentItemTypeMapper.map(positionTO.assortment, assortmentType),
                        ppeType = when(assortmentType) {
                            // Variants take ppeType from their parent product and products from
                            // themselves; any other entity type gets null.
                            EntityType.VARIANT -> positionTO.assortment.product.ppeType
                            EntityType.PRODUCT -> positionTO.assortment.ppeType
                            else -> null
                        },
                        partialDisposal = positionTO.assortment.partialDisposal ?: false,
                        components = positionTO.assortment.components?.map(bundleComponentMapper::toDomain) ?: emptyList(),
                        stock = positionTO.assortment.stock ?: BigDecimal.ZERO,
                        reserve = positionTO.assortment.reserve ?: BigDecimal.ZERO,
                        barcodes = positionTO.assortment.barcodes ?: emptyList()
                ),
                _quantity = positionTO.quantity,
                reserve = positionTO.reserve ?: BigDecimal.ZERO,
                price = price,
                discount = positionTO.discount,
                discountSum = BigDecimal.ZERO,
                vat = positionTO.vat,
                BigDecimal.ZERO
        )
    }
}
