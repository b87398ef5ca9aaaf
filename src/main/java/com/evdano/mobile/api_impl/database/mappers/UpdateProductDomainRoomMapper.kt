/*
 * Converts a product update sync action between its flat Room row and SyncAction.UpdateProduct.
 * The id, image and uploading status go through injected mappers, while price, name, barcodes and
 * favorite are assigned directly. Unlike the refund mapper, this conversion has no child rows to
 * build.
 */
package com.evdano.mobile.api_impl.database.mappers

import com.evdano.mobile.api_impl.database.entities.UpdateProductSyncActionRoom
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.core_room.mappers.ImageDomainRoomMapper
import com.evdano.mobile.core_room.mappers.UploadingStatusDomainRoomMapper
import com.evdano.mobile.domain.SyncAction

import javax.inject.Inject

class UpdateProductDomainRoomMapper @Inject constructor(
        private val idMapper: IdDomainRoomMapper,
        private val imageMapper: ImageDomainRoomMapper,
        private val uploadingStatusMapper: UploadingStatusDomainRoomMapper
) {
    fun toDomain(room: UpdateProductSyncActionRoom) = SyncAction.UpdateProduct(
            retailStoreId = room.retailStoreId,
            id = idMapper.toDomain(room.id),
            _id = room._id,
            price = room.price,
            name = room.name,
            barcodes = room.barcodes,
            image = imageMapper.toDomain(room.image),
            favorite = room.favorite,
            uploadingStatus = uploadingStatusMapper.toDomain(room.uploadingStatus)
    )

    fun toRoom(action: SyncAction.UpdateProduct) = UpdateProductSyncActionRoom(
            retailStoreId = action.retailStoreId,
            _id = action._id ?: 0,
            id = idMapper.toRoom(action.id),
            price = action.price,
            name = action.name,
            barcodes = action.barcodes,
            image = imageMapper.toRoom(action.image),
            favorite = action.favorite,
            uploadingStatus = uploadingStatusMapper.toRoom(action.uploadingStatus)
    )
}
