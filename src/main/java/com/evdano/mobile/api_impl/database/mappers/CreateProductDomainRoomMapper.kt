/*
 * Converts product-creation sync actions between SyncAction.CreateProduct and its Room entity. The
 * id, image and uploading status are translated by injected mappers. Price, name, barcodes and the
 * favorite flag are copied directly both ways.
 */
package com.evdano.mobile.api_impl.database.mappers

import com.evdano.mobile.api_impl.database.entities.CreateProductSyncActionRoom
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.core_room.mappers.ImageDomainRoomMapper
import com.evdano.mobile.core_room.mappers.UploadingStatusDomainRoomMapper
import com.evdano.mobile.domain.SyncAction

import javax.inject.Inject

class CreateProductDomainRoomMapper @Inject constructor(private val idMapper: IdDomainRoomMapper,
                                                  private val imageMapper: ImageDomainRoomMapper,
                                                  private val uploadingStatusMapper: UploadingStatusDomainRoomMapper) {

    /**
     * The image is always handed to imageMapper with no null check. The other fields follow the
     * domain constructor's positional order.
     */
    fun toDomain(room: CreateProductSyncActionRoom): SyncAction.CreateProduct {
        return SyncAction.CreateProduct(
                room.retailStoreId,
                idMapper.toDomain(room.id),
                room._id,
                room.price,
                room.name,
                room.barcodes,
                imageMapper.toDomain(room.image),
                room.favorite,
                uploadingStatusMapper.toDomain(room.uploadingStatus))
    }

    fun toRoom(action: SyncAction.CreateProduct): CreateProductSyncActionRoom {
        return CreateProductSyncActionRoom(
                action.retailStoreId,
                action._id ?: 0L,
                idMapper.toRoom(action.id),
                action.price,
                action.name,
                action.barcodes,
                imageMapper.toRoom(action.image),
                action.favorite,
                uploadingStatusMapper.toRoom(action.uploadingStatus)
        )
    }
}
