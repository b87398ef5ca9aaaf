/*
 * Contract mapping payment flags to a ButtonState for the debt-payment button.
 */
package com.evdano.mobile.shared_debt.api

import com.evdano.mobile.domain.payment.ButtonState

interface IByDebtAvailabilityUC {
    fun execute(isZeroToPay: Boolean, isOrder: Boolean): ButtonState
}
