/*
 * Converts an Assortment into a RetailProductTO whose href uses the sync id when it is non-empty
 * and the server id otherwise. Price is the first sales price, so an empty price list throws
 * NoSuchElementException, and a false withImage hands null to the image mapper.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.mappers.ImageTODomainMapper
import com.evdano.mobile.pos.model.dto.RetailProductTO

class RetailProductTOMapper {

    fun apply(assortment: Assortment, apiUrl: String, withImage: Boolean): RetailProductTO =
            RetailProductTO(
                    meta = MetaTO(if (assortment.id.syncId.isNotEmpty()) assortment.id.getSyncIdHref(apiUrl) else assortment.id.getMsIdHref(apiUrl)),
                    price = assortment.salesPrice.first().value,
                    name = assortment.name,
                    barcodes = assortment.barcodes,
                    image = ImageTODomainMapper().toTO(assortment.image?.takeIf { withImage }),
                    favorite = assortment.isFavoriteFlag
            )
}
