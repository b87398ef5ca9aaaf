/*
 * Holds a count either as an optional decimal input or as the id of a selected pack.
 */
package com.evdano.mobile.cart.model

import androidx.compose.runtime.Immutable
import com.evdano.mobile.cart.editor.mvi.DecimalInput

sealed class Count {

    @Immutable
    data class Input(val value: DecimalInput?) : Count()

    @Immutable
    data class Pack(val selectedPackId: String) : Count()

}
