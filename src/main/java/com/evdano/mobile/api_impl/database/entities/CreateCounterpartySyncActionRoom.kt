/*
 * Carries the data for a new counterparty, in which every personal and legal-name field is
 * nullable, together with a mutable upload status and the store id required by ISyncAction.
 */
package com.evdano.mobile.api_impl.database.entities

import com.evdano.mobile.core_room.entities.IdRoom
import com.evdano.mobile.core_room.entities.UploadingStatusRoom

class CreateCounterpartySyncActionRoom(
    override val retailStoreId: String,
    var _id: Long = 0,
    val id: IdRoom,
    val name: String?,
    val email: String?,
    val phone: String?,
    val discountCardNumber: String?,
    val birthDate: String?,
    val sex: String?,
    val legalFirstName: String?,
    val legalMiddleName: String?,
    val legalLastName: String?,
    val description: String?,
    var uploadingStatus: UploadingStatusRoom
) : ISyncAction {
    /**
     * The constant differs from the class name by dropping the Room suffix.
     */
    companion object {
        const val NAME = "CreateCounterpartySyncAction"
    }
}
