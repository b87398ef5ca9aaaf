/*
 * Pairs an integer result code with optional Intent data, compared by value.
 */
package com.evdano.mobile.pos.view.payment.selection.coordinator

import android.content.Intent

data class StartPaxTransactionResult(
    val code: Int,
    val data: Intent?
)
