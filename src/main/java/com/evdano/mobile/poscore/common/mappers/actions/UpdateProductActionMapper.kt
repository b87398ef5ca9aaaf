/*
 * Builds a SyncAction.UpdateProduct carrying an assortment's name, price, barcodes, image and
 * favorite flag for upload.
 */
package com.evdano.mobile.poscore.common.mappers.actions

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus

import javax.inject.Inject

class UpdateProductActionMapper@Inject constructor(){
    /**
     * Price comes from the first sales price, so an empty salesPrice list throws
     * NoSuchElementException. The moment argument only sets the upload status timestamp.
     */
    fun toAction(retailStoreId: String, assortment: Assortment, moment: Long) = SyncAction.UpdateProduct(
            retailStoreId = retailStoreId,
            _id = null,
            id = assortment.id,
            price = assortment.salesPrice.first().value,
            name = assortment.name,
            barcodes = assortment.barcodes,
            image = assortment.image,
            favorite = assortment.isFavoriteFlag,
            uploadingStatus = UploadingStatus(moment)
    )
}
