/*
 * Holds the mapping steps shared by the typed assortment mappers. Subclasses call mapCommonFields
 * to get the fields every assortment needs in one bundle, and call safeIntValue to parse optional
 * numeric strings. Any exception thrown here reaches the caller, where the list mapper skips the
 * row.
 */
package com.evdano.mobile.api_impl.posapi.mappers.assortment

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Image
import com.evdano.mobile.domain.SalesPrice
import com.evdano.mobile.pos.model.dto.AssortmentTO
import com.evdano.mobile.pos.model.mappers.MetaMapper
import java.math.RoundingMode

abstract class BaseAssortmentMapper(protected val metaMapper: MetaMapper) : ITypedAssortmentMapper {

    /**
     * Carries the fields each typed mapper copies into Assortment unchanged, so every subclass
     * builds them through one call.
     */
    protected data class MappedCommonFields(
        val index: String,
        val id: BaseId,
        val name: String,
        val barcodes: List<String>,
        val salesPrices: List<SalesPrice>,
        val productFolder: BaseId?,
        val productFolderPath: String?,
        val isFavorite: Boolean,
        val image: Image?
    )

    protected fun mapCommonFields(assortmentTO: AssortmentTO): MappedCommonFields {
        val salesPrices = mapSalePrices(assortmentTO)
        val barcodes = (assortmentTO.barcodes ?: listOf()).toList()
        val id = metaMapper(assortmentTO.meta)
        /**
         * The index is derived from the mapped id, so the id must be mapped first.
         */
        val index = id.generateIndex()
        val image = assortmentTO.image?.let {
            Image(it.href, it.miniature, it.tiny)
        }
        val isFavorite = assortmentTO.favorite ?: false
        val productFolderId = assortmentTO.productFolder?.let {
            metaMapper(it.meta)
        }
        /**
         * Folder id and path are taken separately, so either can be null on its own.
         */
        val productFolderPath = assortmentTO.productFolder?.path
        return MappedCommonFields(
                index, id, assortmentTO.name, barcodes, salesPrices,
                productFolderId, productFolderPath, isFavorite, image
        )
    }


    /**
     * Prices come from the row itself when it has any. Only when that list is empty does it fall
     * back to the linked product's prices, and with neither the result is empty. Each value is
     * rounded to a whole number half up, so 12.5 becomes 13 and 12.49 becomes 12. A null value or
     * price type throws.
     */
    private fun mapSalePrices(assortmentTO: AssortmentTO): List<SalesPrice> {
        return mutableListOf<SalesPrice>().apply {
            if (assortmentTO.salePrices.isNotEmpty()) {
                for (salePrice in assortmentTO.salePrices) {
                    add(SalesPrice(salePrice.value!!.setScale(0, RoundingMode.HALF_UP), salePrice.priceType!!))
                }
            } else if (assortmentTO.product != null && assortmentTO.product!!.salePrices.isNotEmpty()) {
                for (salePrice in assortmentTO.product!!.salePrices) {
                    add(SalesPrice(salePrice.value!!.setScale(0, RoundingMode.HALF_UP), salePrice.priceType!!))
                }
            }
        }
    }

    /**
     * Returns null for null or unparsable text instead of throwing, so "20" gives 20 while "20.5"
     * or "abc" give null.
     */
    protected fun safeIntValue(value: String?): Int? {
        value ?: return null
        return kotlin.runCatching { value.toInt() }.getOrNull()
    }
}
