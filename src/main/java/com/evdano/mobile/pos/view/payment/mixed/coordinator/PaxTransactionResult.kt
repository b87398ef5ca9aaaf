/*
 * Pairs an integer result code with optional Intent data, compared by value.
 */
package com.evdano.mobile.pos.view.payment.mixed.coordinator

import android.content.Intent

data class PaxTransactionResult(
    val code: Int,
    val data: Intent?
)
