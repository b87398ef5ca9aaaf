/*
 * Loads one refund row together with every DemandRefundPositionSyncActionRoom whose actionId
 * equals the refund's _id, using Room's @Relation.
 */
package com.evdano.mobile.api_impl.database.entities.demand

import androidx.room.Embedded
import androidx.room.Relation

class DemandRefundWithPositionsSyncActionRoom(
    @Embedded val demandRefund: DemandRefundSyncActionRoom,
    @Relation(entity = DemandRefundPositionSyncActionRoom::class, parentColumn = DemandRefundSyncActionRoom.FIELD_ID, entityColumn = DemandRefundPositionSyncActionRoom.FIELD_ACTION_ID)
    val positions: List<DemandRefundPositionSyncActionRoom>
)
