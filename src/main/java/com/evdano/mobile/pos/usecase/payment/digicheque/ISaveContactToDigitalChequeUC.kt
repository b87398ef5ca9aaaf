/*
 * Contract taking a nullable contact to save into the digital cheque.
 */
package com.evdano.mobile.pos.usecase.payment.digicheque

import com.evdano.mobile.pos.model.Contact

@Deprecated("use mvi state")
interface ISaveContactToDigitalChequeUC {
    fun execute(contact: Contact?)
}
