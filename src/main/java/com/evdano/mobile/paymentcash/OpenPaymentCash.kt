package com.evdano.mobile.paymentcash

import com.evdano.mobile.navigation.AppNavigationEvent
import java.math.BigDecimal

/**
 * Opens cash payment without change for the given amount; the amount goes to the screen as the
 * "amount" argument.
 */
data class OpenPaymentCash(val amount: BigDecimal) : AppNavigationEvent
