/*
 * Suspends and forwards every UI command from the view model to UiCommandCollector.
 */
package com.evdano.mobile.pos.view.payment.selection

suspend fun ChoosePaymentFragment.bindUiCommands() {
    viewModel.uiFlow.collect(UiCommandCollector(this))
}
