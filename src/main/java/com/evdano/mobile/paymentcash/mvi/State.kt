package com.evdano.mobile.paymentcash.mvi

import java.math.BigDecimal

/**
 * The cash amount to process, taken from the screen's "amount" argument.
 */
data class State(val amount: BigDecimal)
