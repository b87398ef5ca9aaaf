/*
 * Holds the same product fields as the create action, namely price, name, barcodes, optional image
 * and a favorite flag, plus a mutable upload status and the store id required by ISyncAction.
 */
package com.evdano.mobile.api_impl.database.entities

import com.evdano.mobile.core_room.entities.IdRoom
import com.evdano.mobile.core_room.entities.ImageRoom
import com.evdano.mobile.core_room.entities.UploadingStatusRoom
import java.math.BigDecimal

class UpdateProductSyncActionRoom(
    override val retailStoreId: String,
    var _id: Long = 0,
    val id: IdRoom,
    val price: BigDecimal,
    val name: String,
    val barcodes: List<String>,
    val image: ImageRoom?,
    val favorite: Boolean = false,
    var uploadingStatus: UploadingStatusRoom
) : ISyncAction {
    companion object {
        const val NAME = "UpdateProductSync"
    }
}
