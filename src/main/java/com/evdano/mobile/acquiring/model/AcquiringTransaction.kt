package com.evdano.mobile.acquiring.model

import java.math.BigDecimal

/**
 * A card payment asked of a terminal: the amount and the buyer's contact for the electronic slip,
 * which is an e-mail when it holds '@' and a phone number otherwise.
 */
class AcquiringTransaction(val amount: BigDecimal, val contact: String?) {
    val email: String? get() = contact?.takeIf { it.contains('@') }
    val phone: String? get() = contact?.takeIf { it.isNotBlank() && !it.contains('@') }
}
