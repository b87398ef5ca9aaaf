/*
 * Builds the retail demand payload for cloud sales by reusing the plain demand mapping. When the
 * contact has an email or a phone, it also attaches a cheque that asks for printing and message
 * delivery.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.pos.model.dto.RetailDemandTO
import com.evdano.mobile.pos.model.dto.posstate.ChequeTO
import dagger.Reusable
import javax.inject.Inject

@Reusable
class CloudRetailDemandTOMapper @Inject constructor(
    private val retailDemandTOMapper: RetailDemandTOMapper
) {

    fun toNetwork(operation: Operation.Demand, contact: Contact, href: String, isPayerVat: Boolean): RetailDemandTO {

        val mappedOperation = retailDemandTOMapper.toNetwork(operation, href, isPayerVat, false)
        val email = contact.getContactForTypeOrNull(ContactType.EMAIL)
        val phone = contact.getContactForTypeOrNull(ContactType.PHONE)

        // A cheque is added if either contact value exists. Both send flags are set true even when
        // only one of email or phone is present, and the missing one stays null.
        return when {
            email != null || phone != null -> mappedOperation.copy(
                cheque = ChequeTO(
                    needPrint = true,
                    sendMessageEmail = true,
                    sendMessageSms = true,
                    phone = phone,
                    email = email
                )
            )
            else -> mappedOperation
        }
    }
}
