/*
 * Stores one line item of a queued demand refund sync action as a Room row, linked to its parent
 * refund through actionId.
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
 * A _id of 0 lets Room generate the key on insert. The product id goes into columns prefixed
 * product_, and a nullable pack comes back as null when every pack column is null.
 */
@Entity(tableName = DemandRefundPositionSyncActionRoom.NAME)
class DemandRefundPositionSyncActionRoom(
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
        const val NAME = "DemandRefundPositionSyncAction"
        /**
         * DemandRefundWithPositionsSyncActionRoom compares this column with the refund's _id, so
         * actionId must hold the parent refund's generated key.
         */
        const val FIELD_ACTION_ID = "actionId"
    }
}
