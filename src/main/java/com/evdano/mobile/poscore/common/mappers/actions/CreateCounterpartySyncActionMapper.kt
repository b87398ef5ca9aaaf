/*
 * Converts a stored counterparty record into a SyncAction.CreateCounterparty so the new
 * counterparty can be uploaded. Its only collaborator, IdMapper, turns the stored id into the
 * domain id type.
 */
package com.evdano.mobile.poscore.common.mappers.actions

import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.model.CounterpartyRealm
import javax.inject.Inject

class CreateCounterpartySyncActionMapper @Inject constructor(
        private val idMapper: IdMapper
) {
    /**
     * The counterparty's id must be non-null, or the !! throws NullPointerException before any
     * other field is mapped. All contact, legal-name, card and description fields are passed
     * through unchanged, and moment only sets UploadingStatus.
     */
    fun toAction(retailStoreId: String, counterparty: CounterpartyRealm, moment: Long) =
            SyncAction.CreateCounterparty(
                    retailStoreId = retailStoreId,
                    _id = null,
                    id = idMapper.toDomain(counterparty.id!!),
                    name = counterparty.name,
                    email = counterparty.email,
                    phone = counterparty.phone,
                    discountCardNumber = counterparty.discountCardNumber,
                    birthDate = counterparty.birthDate,
                    sex = counterparty.sex,
                    legalFirstName = counterparty.legalFirstName,
                    legalMiddleName = counterparty.legalMiddleName,
                    legalLastName = counterparty.legalLastName,
                    description = counterparty.description,
                    uploadingStatus = UploadingStatus(moment)
            )
}
