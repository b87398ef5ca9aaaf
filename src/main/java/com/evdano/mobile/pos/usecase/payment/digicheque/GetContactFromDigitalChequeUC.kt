/*
 * Builds a Contact from the cheque repository's current digital cheque data, taking the phone or
 * the email as the contact text according to the stored priority.
 */
package com.evdano.mobile.pos.usecase.payment.digicheque

import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.ContactType
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.logic.IChequeRepository

import javax.inject.Inject

@Deprecated("use mvi state")
class GetContactFromDigitalChequeUC @Inject constructor(
    val chequeRepository: IChequeRepository
) : IGetContactFromDigitalChequeUC {

    override fun execute(): Contact {
        return chequeRepository.getDigitalChequeData().value.map()
    }

    /**
     * The priority type and the paper-cheque flag pass through unchanged; only the contact text
     * depends on the type.
     */
    private fun DigitalChequeData.map() =
        Contact(contactStringFromData(this), contactTypePriority, paperCheckNeeded)

    private fun contactStringFromData(data: DigitalChequeData): String? {
        // For any priority other than PHONE or EMAIL, the contact text is null.
        return when(data.contactTypePriority) {
            ContactType.PHONE -> data.phone
            ContactType.EMAIL -> data.email
            else -> null
        }
    }

}
