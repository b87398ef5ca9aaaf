package com.evdano.mobile.posui.compose.components.input

object PosInput {

    /**
     * Accepts both '.' and ',' so either decimal separator can be typed.
     */
    const val DIGITS_DECIMAL = "0123456789.,"
}
