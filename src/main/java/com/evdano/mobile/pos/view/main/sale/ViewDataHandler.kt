/*
 * Applies each ViewData snapshot to the fragment; the create-product button is hidden exactly when
 * product creation is disabled.
 */
package com.evdano.mobile.pos.view.main.sale

internal class ViewDataHandler(private val fragment: SaleFragment) {

    suspend operator fun invoke(data: SaleViewModel2.ViewData) {
        with(fragment) {
            hideCreateProductButton(data.isProductCreationEnabled.not())
            updateButton(data.payButtonText, data.enablePayButton)
            updateOverflowMenu(data.overflowMenuItems)
        }
    }
}
