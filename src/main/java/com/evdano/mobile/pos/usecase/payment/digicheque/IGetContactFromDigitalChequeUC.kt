/*
 * Contract returning the digital cheque contact; deprecated in favour of MVI state.
 */
package com.evdano.mobile.pos.usecase.payment.digicheque

import com.evdano.mobile.pos.model.Contact

@Deprecated("use mvi state")
interface IGetContactFromDigitalChequeUC {
    fun execute(): Contact
}
