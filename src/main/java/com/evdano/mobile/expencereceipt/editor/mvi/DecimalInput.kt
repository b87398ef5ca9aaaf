/*
 * Holds a decimal amount together with its editable text form.
 */
package com.evdano.mobile.expencereceipt.editor.mvi

import java.math.BigDecimal

/**
 * Default text swaps the point for a comma, e.g. 12.50 becomes "12,50".
 */
data class DecimalInput(
    val value: BigDecimal,
    val text: String = value.toString().replace(".",",")
)
