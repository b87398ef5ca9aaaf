/*
 * Lists why saving a position failed. Only the two VAT cases carry data, a required minimum
 * version string; every other reason is a singleton without fields.
 */
package com.evdano.mobile.cart.editor.mvi

sealed class PositionSaveErrorReason {
    class UnsupportedVat22(val requiredMinVersion: String) : PositionSaveErrorReason()

    class UnsupportedVat5and7(val requiredMinVersion: String) : PositionSaveErrorReason()

    data object OutOfStock : PositionSaveErrorReason()

    data object OutOfReserve: PositionSaveErrorReason()

    data object QuantityRequired: PositionSaveErrorReason()

    data object QuantityTooBig: PositionSaveErrorReason()

    object CantSellWithKKt: PositionSaveErrorReason()

    data object Generic : PositionSaveErrorReason()
}
