/*
 * Navigation event that carries the amount, an operation UUID and a tablet flag for opening the
 * payment QR screen.
 */
package com.evdano.mobile.paymentqr

import com.evdano.mobile.navigation.AppNavigationEvent
import java.math.BigInteger
import java.util.UUID

data class OpenPaymentQR(val amount: BigInteger, val operationId: UUID, val isTablet: Boolean) : AppNavigationEvent {
    /**
     * Argument keys exist for amount and operation id only; isTablet has no key here.
     */
    companion object {
        const val ARG_AMOUNT = "amount"
        const val ARG_OPERATION_ID = "operationId"
    }
}
