/*
 * Resolves the contact for a money-back operation as a one-item stream. A contact that is already
 * present passes through unchanged. Otherwise, when the screen settings require a contact, one is
 * built from the operation's cheque or demand data. When they do not, an empty Optional is
 * emitted.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.mobile.pos.common.contactchoose.createContact
import com.evdano.mobile.pos.common.toNullable
import com.evdano.mobile.pos.interactor.screen.createmoneyback.ICreateMoneybackScreenInteractor
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.poscore.model.ms.MsOperation

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.Optional

import org.reactivestreams.Publisher

internal class ContactFlowFactory(
        private val settings: ICreateMoneybackScreenInteractor.ScreenSettings,
        private val operation: MsOperation
) : (Optional<Contact>) -> Publisher<out Optional<Contact>> {

    override fun invoke(maybeContact: Optional<Contact>): Publisher<out Optional<Contact>> {
        val contact = maybeContact.toNullable()
        // A present contact returns early, so the settings and the operation are never read.
        if (contact != null) return Flowable.just(Optional.of(contact))

        return when {
            settings.isContactNeeded -> {
                val contactPriority = settings.ofdContactPriority
                val cheque = operation.cheque
                // cheque values take precedence over the demand ones
                val email = cheque?.email ?: operation.demand?.email
                // Each field falls back on its own: a cheque with an email but no phone gives the
                // cheque email and the demand phone.
                val phone = cheque?.phone ?: operation.demand?.phone
                val emptyContact = createContact(contactPriority, email, phone)
                // Both branches yield a Single, so one toFlowable call turns either into a
                // one-item Flowable.
                Single.just(Optional.of(emptyContact))
            }
            else -> Single.just(Optional.empty<Contact>())
        }.toFlowable()
    }
}
