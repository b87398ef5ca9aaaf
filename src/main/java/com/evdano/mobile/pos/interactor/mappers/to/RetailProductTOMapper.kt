package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.RetailImageTO
import com.evdano.mobile.pos.model.dto.RetailProductTO

class RetailProductTOMapper {

    /**
     * Throws NoSuchElementException when salesPrice is empty. The sync-id href is used unless the
     * sync id is empty, then the ms-id href.
     */
    fun apply(assortment: Assortment, apiUrl: String, withImage: Boolean): RetailProductTO =
            RetailProductTO(
                    meta = MetaTO(if (assortment.id.syncId.isNotEmpty()) assortment.id.getSyncIdHref(apiUrl) else assortment.id.getMsIdHref(apiUrl)),
                    salePrice = assortment.salesPrice.first().value,
                    productName = assortment.name,
                    eachAssortmentBarcode = assortment.barcodes,
                    image = assortment.image?.takeIf { withImage }?.let { RetailImageTO(it) },
                    isFavorite = assortment.isFavoriteFlag
            )
}
