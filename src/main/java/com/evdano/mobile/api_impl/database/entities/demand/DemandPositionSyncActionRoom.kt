/*
 * Stores one line item of a queued demand sync action as a Room row, linked to its parent demand
 * through actionId.
 */
package com.evdano.mobile.api_impl.database.entities.demand

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evdano.mobile.core_room.entities.IdRoom
import com.evdano.mobile.core_room.entities.PackRoom
import java.math.BigDecimal

/**
 * With autoGenerate, a _id of 0 lets Room assign a new key on insert. The product id is stored in
 * its own columns with the product_ prefix, and pack is read back as null when all its columns are
 * null.
 */
@Entity(tableName = DemandPositionSyncActionRoom.NAME)
class DemandPositionSyncActionRoom(
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0,
    @ColumnInfo(name = FIELD_ACTION_ID)
    var actionId: Long,
    @Embedded(prefix = "product_")
    val productId: IdRoom,
    val quantity: BigDecimal,
    val price: BigDecimal,
    val discount: BigDecimal,
    val vat: BigDecimal,
    val vatEnabled: Boolean,
    val reserve: BigDecimal?,
    val marks: List<String>?,
    @Embedded
    val pack: PackRoom?
) {
    companion object {
        const val NAME = "DemandPositionSyncAction"
        /**
         * DemandWithPositionsSyncActionRoom matches this column against the parent demand's _id,
         * so a position is loaded only when it holds that generated key.
         */
        const val FIELD_ACTION_ID = "actionId"
    }
}
