/*
 * Builds a SyncAction.CreateProduct from a newly created assortment item so it can be uploaded.
 */
package com.evdano.mobile.poscore.common.mappers.actions

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus
import javax.inject.Inject

class CreateProductActionMapper @Inject constructor() {
    /**
     * Only the first sales price is sent, and an empty salesPrice list makes first() throw
     * NoSuchElementException. Favorite comes from isFavoriteFlag, and moment stamps
     * UploadingStatus.
     */
    fun toAction(
            retailStoreId: String,
            assortment: Assortment,
            moment: Long
    ) = SyncAction.CreateProduct(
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
