/*
 * A Room result type that pairs a demand row with its positions and gift cards. Each list holds
 * the rows whose action-id column equals the demand's _id, and it is empty when none match.
 */
package com.evdano.mobile.api_impl.database.entities.demand

import androidx.room.Embedded
import androidx.room.Relation

class DemandWithPositionsSyncActionRoom(
    @Embedded val demand: DemandSyncActionRoom,
    @Relation(entity = DemandPositionSyncActionRoom::class, parentColumn = DemandSyncActionRoom.FIELD_ID, entityColumn = DemandPositionSyncActionRoom.FIELD_ACTION_ID)
    val positions: List<DemandPositionSyncActionRoom>,
    @Relation(entity = GiftCardRoom::class, parentColumn = DemandSyncActionRoom.FIELD_ID, entityColumn = GiftCardRoom.FIELD_ACTION_ID)
    val giftCards: List<GiftCardRoom>
)
