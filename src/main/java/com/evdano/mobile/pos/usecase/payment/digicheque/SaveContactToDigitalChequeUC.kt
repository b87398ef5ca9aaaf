/*
 * Maps a Contact to digital cheque data and saves it through the cheque repository, filling the
 * email or phone slot by the contact's type.
 */
package com.evdano.mobile.pos.usecase.payment.digicheque

import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.ContactType
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.logic.IChequeRepository

import javax.inject.Inject

@Deprecated("use mvi state")
class SaveContactToDigitalChequeUC @Inject constructor(
    val chequeRepository: IChequeRepository
) : ISaveContactToDigitalChequeUC {

    override fun execute(contact: Contact?) {
        // A null contact is ignored, and the repository is not touched.
        contact ?: return
        chequeRepository.updateDigitalCheque(contact.map())
    }

    /**
     * Each branch sets the slot that does not match the type to null, and a null paperCheckNeeded
     * becomes false.
     */
    private fun Contact.map(): DigitalChequeData = when(type) {
        ContactType.EMAIL -> DigitalChequeData(
            email = contact, phone = null, contactTypePriority = type,
            paperCheckNeeded = paperCheckNeeded == true
        )
        ContactType.PHONE -> DigitalChequeData(
            email = null, phone = contact, contactTypePriority = type,
            paperCheckNeeded = paperCheckNeeded == true
        )
        // With NONE, both email and phone are null, so any contact text is dropped.
        ContactType.NONE -> DigitalChequeData(
            email = null, phone = null, contactTypePriority = type,
            paperCheckNeeded = paperCheckNeeded == true
        )
    }
}
