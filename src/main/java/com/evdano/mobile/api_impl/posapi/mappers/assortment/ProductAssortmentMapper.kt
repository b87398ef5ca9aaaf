/*
 * Maps a product row to a domain Assortment. The shared fields come from the base class, and the
 * product-specific data is added on top: weight flag, characteristics, stock and reserve, alcohol
 * details, packs and the onTap flag. Nullable booleans default to false and nullable lists to
 * empty, so Assortment never receives null for those fields.
 */
package com.evdano.mobile.api_impl.posapi.mappers.assortment

import com.evdano.mobile.domain.Alcohol
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.NameValue
import com.evdano.mobile.domain.Pack
import com.evdano.mobile.pos.model.dto.AssortmentTO
import com.evdano.mobile.pos.model.mappers.MetaMapper
import javax.inject.Inject

class ProductAssortmentMapper @Inject constructor(
    metaMapper: MetaMapper
) : BaseAssortmentMapper(metaMapper) {

    override fun invoke(assortmentTO: AssortmentTO): Assortment {
        val fields = mapCommonFields(assortmentTO)
        // vat is null when missing or not a whole number; for example, "20" gives 20.
        val vat = safeIntValue(assortmentTO.vat)
        val code = assortmentTO.code
        val uom = assortmentTO.uom
        val article = assortmentTO.article
        // ean13 is filled from the same code value as code.
        val ean = assortmentTO.code
        val weighed = assortmentTO.soldByWeight ?: false
        // Each characteristic keeps its key as the name and its value as is, and a missing list
        // gives an empty one.
        val properties = assortmentTO.characteristics?.map {
            NameValue(it.key, it.value)
        } ?: emptyList()
        val reserve = assortmentTO.reserve
        val stock = assortmentTO.stock
        // Alcohol is built only when egaisIsAlcoholic is true. In that case egaisHasExciseMark,
        // egaisVolume and egaisAlcoholPercent must be non-null, or the call throws and the list
        // mapper skips this row. egaisProductCode is passed as it is.
        val alcohol = if (assortmentTO.egaisIsAlcoholic) {
            val isMark = assortmentTO.egaisHasExciseMark!!
            val alcoType = assortmentTO.egaisProductCode
            val capacity = assortmentTO.egaisVolume!!
            val strength = assortmentTO.egaisAlcoholPercent!!
            Alcohol(isMark, alcoType, capacity, strength)
        } else {
            null
        }
        val discountProhibited = assortmentTO.isDiscountProhibited ?: false
        val paymentItemType = assortmentTO.paymentItemType
        val trackingType = assortmentTO.trackingType
        val ppeType = assortmentTO.ppeType
        val partialDisposal = assortmentTO.partialDisposal ?: false
        // Packs are copied field by field into domain Pack objects, and absent packs give an empty
        // list.
        val packs = assortmentTO.packs?.map { pack ->
            Pack(pack.id, pack.name, pack.quantity, pack.barcode)
        } ?: emptyList()
        val onTap = assortmentTO.onTap ?: false

        return Assortment(
            index = fields.index,
            id = fields.id,
            name = fields.name,
            code = code,
            uom = uom,
            vat = vat,
            salesPrices = fields.salesPrices,
            barcodes = fields.barcodes,
            article = article,
            ean13 = ean,
            weighed = weighed,
            properties = properties,
            stock = stock,
            reserve = reserve,
            alcohol = alcohol,
            discountProhibited = discountProhibited,
            partialDisposal = partialDisposal,
            packs = packs,
            trackingType = trackingType,
            isFavorite = fields.isFavorite,
            paymentItemType = paymentItemType,
            image = fields.image,
            ppeType = ppeType,
            productFolder = fields.productFolder,
            productFolderPath = fields.productFolderPath,
            onTap = onTap
        )
    }
}
