/*
 * Turns each navigation event from SaleViewModel2 into one call on the sale fragment's
 * coordinator, after first hiding the soft keyboard. Event fields such as the id, weight flag,
 * tracking type or link are passed through unchanged, while the marking code error screen gets
 * fixed string resources.
 */
package com.evdano.mobile.pos.view.main.sale

import com.evdano.mobile.pos.R
import com.evdano.mobile.posui.ext.hideKeyboard

internal class NavigationEventHandler(private val fragment: SaleFragment) {

    suspend operator fun invoke(event: SaleViewModel2.NavigationEvent) {
        // The keyboard is hidden before every navigation; if the fragment has no view, the safe
        // call skips this step.
        fragment.view?.hideKeyboard()
        when (event) {
            is SaleViewModel2.NavigationEvent.PositionAddScreen -> {
                // The id goes through generateIndex first, so the coordinator receives that result
                // and not the raw id.
                fragment.coordinator.openPositionAddScreen(event.id.generateIndex(), event.isWeight)
            }
            is SaleViewModel2.NavigationEvent.AssortmentScanScreen -> fragment.coordinator.showMarkingAssortmentScanScreen(event.id, event.trackingType)
            is SaleViewModel2.NavigationEvent.ValidationPreLoaderScreen -> fragment.coordinator.navigateToSaleValidationPreloader()
            is SaleViewModel2.NavigationEvent.ChequeScreen -> fragment.coordinator.openCheque()
            is SaleViewModel2.NavigationEvent.MarkingCodeErrorScreen -> {
                // The subtitle and description come from resources, not from the event.
                fragment.coordinator.openCodeError(
                    R.string.marking_code_error_subtitle,
                    R.string.marking_code_error_description
                )
            }
            is SaleViewModel2.NavigationEvent.PaymentSelectionScreen -> fragment.coordinator.openChoosePayment()
            is SaleViewModel2.NavigationEvent.CreateAdvance -> fragment.coordinator.createAdvance()
            is SaleViewModel2.NavigationEvent.CustomersList -> fragment.coordinator.openCustomersList()
            is SaleViewModel2.NavigationEvent.ShowRateDialog -> fragment.coordinator.openRate()
            is SaleViewModel2.NavigationEvent.SettingsNonMenuScreen -> fragment.coordinator.goToSettingsNonMenu()
            is SaleViewModel2.NavigationEvent.NavigateToBrowser -> fragment.coordinator.goToBrowser(event.link)
            is SaleViewModel2.NavigationEvent.PiotDiagnosticsScreen -> fragment.coordinator.openPiotDiagnostics()
        }
    }
}
