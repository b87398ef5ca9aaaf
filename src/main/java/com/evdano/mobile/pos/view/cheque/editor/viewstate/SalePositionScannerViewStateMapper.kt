/*
 * Turns the cheque editor's State into the strings shown on the sale-position scanner screen. A
 * Ready state takes its image link and name from the current assortment and formats price,
 * remaining stock, quantity and tracking-code count. An Initializing state gives blank text and no
 * image.
 */
package com.evdano.mobile.pos.view.cheque.editor.viewstate

import com.evdano.mobile.pos.common.formatters.QuantityFormatter
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.view.cheque.editor.data.State
import javax.inject.Inject

class SalePositionScannerViewStateMapper @Inject constructor() {

    fun map(
            state: State,
    ): SalePositionScannerViewState = when (state) {
        is State.Ready -> SalePositionScannerViewState(
                imageHref = state.currentAssortment.image?.href,
                name = state.currentAssortment.name,
                price = state.price.priceFormat(),
                stock = QuantityFormatter.quantityNumberFormat(state.originalStock - state.quantity),
                quantity = QuantityFormatter.quantityNumberFormat(state.quantity),
                codesAdded = QuantityFormatter.quantityNumberFormat(state.trackingCodesState?.currentCodes?.size?.toBigDecimal())
        )
        is State.Initializing -> SalePositionScannerViewState(
                imageHref = null,
                name = "",
                price = "",
                stock = "",
                quantity = "",
                codesAdded = ""
        )
    }
}
