/*
 * Carries the contact chosen for a digital cheque, or null when none.
 */
package com.evdano.mobile.pos.view.payment.selection.coordinator

import com.evdano.mobile.domain.Contact

data class DigitalChequeResult (
        val contact: Contact?
)
