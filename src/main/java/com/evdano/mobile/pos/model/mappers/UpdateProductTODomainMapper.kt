/*
 * Converts a SyncAction.UpdateProduct into a RetailProductTO. The meta is built from the product
 * id and the API URL, fetched fresh on each call. The image goes through the image mapper. Price,
 * name, barcodes and favorite are copied directly.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.model.dto.RetailProductTO

import javax.inject.Inject

class UpdateProductTODomainMapper @Inject constructor(
    private val metaMapper: MetaTODomainMapper,
    private val imageMapper: ImageTODomainMapper,
    private val getApiUrlUC: IGetApiUrlUC
) {

    /**
     * getApiUrlUC.execute runs once per conversion, so the meta reflects the URL at the time of
     * this call.
     */
    fun toTO(domain: SyncAction.UpdateProduct): RetailProductTO {
        return RetailProductTO(
            meta = metaMapper.toTO(domain.id, getApiUrlUC.execute()),
            price = domain.price,
            name = domain.name,
            barcodes = domain.barcodes,
            image = imageMapper.toTO(domain.image),
            favorite = domain.favorite
        )
    }

}
