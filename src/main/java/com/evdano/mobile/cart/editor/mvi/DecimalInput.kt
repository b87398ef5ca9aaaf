/*
 * Holds a BigDecimal and its display text, which defaults to comma decimal separators.
 */
package com.evdano.mobile.cart.editor.mvi

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
data class DecimalInput(
    val value: BigDecimal,
    val text: String = value.toString().replace(".", ",")
)
