/*
 * Room table row for one cashier, with the embedded id and image objects flattened into columns
 * prefixed id_ and image_, next to nullable name and contact text columns.
 */
package com.evdano.mobile.settings.database.cashiers.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evdano.mobile.core_room.entities.IdRoom
import com.evdano.mobile.core_room.entities.ImageRoom

/**
 * Rows are keyed by _id, which is left at 0 so that each insert gets a generated key.
 */
@Entity
class CashierRoom(

        @Deprecated(message = "Поле не требуется, нужно удалить")
        val retailStoreId: String,
        @PrimaryKey(autoGenerate = true)
        var _id: Long = 0,
        @Embedded(prefix = "id_")
        val id: IdRoom,
        val uuid: String,
        val lastName: String?,
        val firstName: String?,
        val middleName: String?,
        @Embedded(prefix = "image_")
        val image: ImageRoom?,
        val inn: String?,
        val position: String?,
        val email: String?
) {
        companion object {
                const val NAME = "Cashier"
        }
}
