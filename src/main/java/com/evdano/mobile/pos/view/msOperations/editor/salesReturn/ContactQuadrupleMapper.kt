/*
 * Builds the digital receipt contact tuple from saved screen settings: whether a digital cheque
 * applies, the contact type, an email and a phone. The given contact overrides the matching value
 * from the state's counterparty data, and its type becomes the chosen type.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.mobile.pos.common.Quadruple
import com.evdano.mobile.pos.interactor.screen.createmoneyback.ICreateMoneybackScreenInteractor
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.ContactType

private class ContactQuadrupleMapper(
    private val contact: Contact,
    private val state: CreateMoneybackPresenter.State
) : (ICreateMoneybackScreenInteractor.ScreenSettings) -> Quadruple<Boolean, ContactType, String, String> {

    override fun invoke(initialSavedSettings: ICreateMoneybackScreenInteractor.ScreenSettings): Quadruple<Boolean, ContactType, String, String> =
        with(initialSavedSettings) {
            // For EMAIL, the contact fills the email slot and the phone comes from the
            // counterparty. PHONE does the reverse. Any other type keeps both counterparty values
            // and uses the saved ofdContactPriority as the type.
            when (contact.type) {
                ContactType.EMAIL -> Quadruple(
                    isDigitalChequeApplicable,
                    contact.type,
                    contact.contact,
                    state.staticOperationData.counterpartyPhone
                )
                ContactType.PHONE -> Quadruple(
                    isDigitalChequeApplicable,
                    contact.type,
                    state.staticOperationData.counterpartyEmail,
                    contact.contact
                )
                else -> Quadruple(
                    isDigitalChequeApplicable,
                    ofdContactPriority,
                    state.staticOperationData.counterpartyEmail,
                    state.staticOperationData.counterpartyPhone
                )
            }
        }
}
