/*
 * Converts counterparty-creation sync actions between SyncAction.CreateCounterparty and its Room
 * entity. Only the id and uploading status go through injected mappers. Contact details, birth
 * date, sex, legal names and the description are copied unchanged in both directions.
 */
package com.evdano.mobile.api_impl.database.mappers

import com.evdano.mobile.api_impl.database.entities.CreateCounterpartySyncActionRoom
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.core_room.mappers.UploadingStatusDomainRoomMapper
import com.evdano.mobile.domain.SyncAction

import javax.inject.Inject

class CreateCounterpartyDomainRoomMapper @Inject constructor(private val idMapper: IdDomainRoomMapper,
                                                  private val uploadingStatusMapper: UploadingStatusDomainRoomMapper) {

    /**
     * Arguments are positional, so their order must match the domain constructor. The entity's _id
     * is passed through without conversion.
     */
    fun toDomain(room: CreateCounterpartySyncActionRoom): SyncAction.CreateCounterparty {
        return SyncAction.CreateCounterparty(
                room.retailStoreId,
                idMapper.toDomain(room.id),
                room._id,
                room.name,
                room.email,
                room.phone,
                room.discountCardNumber,
                room.birthDate,
                room.sex,
                room.legalFirstName,
                room.legalMiddleName,
                room.legalLastName,
                room.description,
                uploadingStatusMapper.toDomain(room.uploadingStatus))
    }

    fun toRoom(action: SyncAction.CreateCounterparty): CreateCounterpartySyncActionRoom {
        // A missing domain _id becomes 0L. The entity takes _id before id, unlike the domain
        // constructor, so the two argument lists cannot be reordered to match each other without
        // checking both signatures.
        return CreateCounterpartySyncActionRoom(action.retailStoreId,
                action._id ?: 0L,
                idMapper.toRoom(action.id),
                action.name,
                action.email,
                action.phone,
                action.discountCardNumber,
                action.birthDate,
                action.sex,
                action.legalFirstName,
                action.legalMiddleName,
                action.legalLastName,
                action.description,
                uploadingStatusMapper.toRoom(action.uploadingStatus)
        )
    }
}
