/*
 * Converts a service assortment DTO into the domain Assortment. Shared fields come from the base
 * mapper's mapCommonFields. Code, unit, VAT, discount flag and payment item type are read directly
 * from the DTO.
 */
package com.evdano.mobile.api_impl.posapi.mappers.assortment

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.pos.model.dto.AssortmentTO
import com.evdano.mobile.pos.model.mappers.MetaMapper
import javax.inject.Inject

class ServiceAssortmentMapper @Inject constructor(
        metaMapper: MetaMapper
) : BaseAssortmentMapper(metaMapper) {

    override fun invoke(assortmentTO: AssortmentTO): Assortment {
        // Index, id, name, sales prices, barcodes, folder, folder path and favorite flag all come
        // from this common mapping. Only the remaining constructor arguments are read below.
        val assortmentMainFields = mapCommonFields(assortmentTO)
        val vat                  = safeIntValue(assortmentTO.vat)
        val code:                String? = assortmentTO.code
        val uom:                 String? = assortmentTO.uom
        // A missing flag is treated as discounts being allowed.
        val isDiscountProhibited: Boolean = assortmentTO.isDiscountProhibited ?: false
        val paymentItemType = assortmentTO.paymentItemType

        return Assortment(
                assortmentMainFields.index,
                assortmentMainFields.id,
                assortmentMainFields.name,
                code,
                uom,
                vat,
                assortmentMainFields.salesPrices,
                assortmentMainFields.barcodes,
                paymentItemType,
                assortmentMainFields.productFolder,
                assortmentMainFields.productFolderPath,
                isDiscountProhibited,
                assortmentMainFields.isFavorite
        )
    }
}
