/*
 * Builds, without emitting, the effect that opens the digital receipt screen. Its data comes from
 * the chosen contact, falling back to the settings or to the operation's counterparty.
 */
package com.evdano.mobile.pos.view.payment.selection.feature

import com.evdano.mobile.pos.common.contactchoose.getOfdPriority
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.ContactType
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.poscore.model.Operation

internal suspend fun ChoosePaymentActor.digitalChequeEffect(
    contact: Contact?, operation: Operation
): Effect.GoToDigitalCheque {
    // A NONE contact type counts as unset, so the settings priority is used, and NONE only if the
    // settings give nothing.
    val contactType = contact?.type?.takeIf { it != ContactType.NONE }
        ?: mSettingsRepository.getDbSettings()?.getOfdPriority() ?: ContactType.NONE
    // The contact value is used only when its type matches, so a phone contact leaves email to the
    // counterparty's email.
    val emailValue = contact?.takeIf { it.type == ContactType.EMAIL }?.contact
        ?: operation.counterparty?.email
    val phoneValue = contact?.takeIf { it.type == ContactType.PHONE }?.contact
        ?: operation.counterparty?.phone

    // The paper receipt flag defaults to true when the contact is null or of type NONE.
    return Effect.GoToDigitalCheque(
        DigitalChequeData(
            emailValue,
            phoneValue,
            contactType,
            kkmPrefHelper.isKktOnlineConnection,
            contact?.paperCheckNeeded?.takeIf { contact.type != ContactType.NONE } ?: true
        )
    )
}
