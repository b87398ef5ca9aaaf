/*
 * Turns a queued create-product sync action into a RetailProductTO. The meta reference comes from
 * the action id and the API URL returned at call time, the image goes through ImageTODomainMapper,
 * and the price, name, barcodes and favorite flag are copied directly.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.model.dto.RetailProductTO
import javax.inject.Inject

class CreateProductTODomainMapper @Inject constructor(
        private val metaMapper: MetaTODomainMapper,
        private val imageMapper: ImageTODomainMapper,
        private val getApiUrlUC: IGetApiUrlUC
) {

    fun toTO(domain: SyncAction.CreateProduct) = RetailProductTO(
            meta = metaMapper.toTO(domain.id, getApiUrlUC.execute()),
            price = domain.price,
            name = domain.name,
            barcodes = domain.barcodes,
            image = imageMapper.toTO(domain.image),
            favorite = domain.favorite
    )

}
