package com.evdano.mobile.api_impl.database.entities.demand

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.evdano.mobile.core_room.entities.BaseHasIdRoom
import com.evdano.mobile.core_room.entities.IdRoom
import java.math.BigDecimal

/**
 * Deleting a DemandSyncActionRoom row also deletes its gift cards, and demandActionId must name an
 * existing DemandSyncActionRoom row when a card is inserted.
 */
@Entity(
        tableName = GiftCardRoom.NAME,
        foreignKeys = [
            ForeignKey(entity = DemandSyncActionRoom::class,
                    parentColumns = [DemandSyncActionRoom.FIELD_ID],
                    childColumns = [GiftCardRoom.FIELD_ACTION_ID],
                    onDelete = ForeignKey.CASCADE)
        ]
)
/**
 * With autoGenerate, Room treats an _id of 0 as unset and assigns a new key on insert, so callers
 * keep the default.
 */
class GiftCardRoom(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = BaseHasIdRoom.FIELD_ID)
        var _id: Long = 0L,
        @ColumnInfo(name = FIELD_ACTION_ID)
        var demandActionId: Long,
        @Embedded
        val id: IdRoom,
        val number: String,
        val paymentSum: BigDecimal
) {
        companion object {
                const val NAME = "GiftCard"
                /**
                 * The column annotation and the foreign key's childColumns both use this constant,
                 * so a rename changes both together.
                 */
                const val FIELD_ACTION_ID = "demandActionId"
        }
}
