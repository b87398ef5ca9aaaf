/*
 * One-off navigation commands derived from BackClicked and NavigateToSaleClicked.
 */
package com.evdano.mobile.debt.processing.mvi

sealed class SideEffect {

    object NavigateBack : SideEffect()

    object NavigateToSales : SideEffect()
}
