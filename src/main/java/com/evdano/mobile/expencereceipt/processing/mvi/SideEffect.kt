/*
 * One-off events published next to state; the feature maps BackToShift and ErrorCancel to
 * BackToShift and ErrorBackToExpenseReceipt.
 */
package com.evdano.mobile.expencereceipt.processing.mvi

sealed class SideEffect {
    object Back : SideEffect()
    object BackToShift : SideEffect()
    object Cancel : SideEffect()
    object ErrorBackToExpenseReceipt : SideEffect()
}
