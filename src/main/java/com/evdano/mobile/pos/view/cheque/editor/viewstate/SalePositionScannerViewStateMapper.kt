package com.evdano.mobile.pos.view.cheque.editor.viewstate

import com.evdano.mobile.pos.common.formatters.QuantityFormatter
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.view.cheque.editor.data.State
import javax.inject.Inject

class SalePositionScannerViewStateMapper @Inject constructor() {

    /**
     * As an expression, the when must cover every State subtype, so a new one won't compile
     * without a branch here.
     */
    fun map(
            state: State,
    ): SalePositionScannerViewState = when (state) {
        is State.Ready -> SalePositionScannerViewState(
                photoHref = state.currentAssortment.image?.href,
                productName = state.currentAssortment.name,
                cost = priceFormat(state.price),
                leftOnStock = QuantityFormatter.quantityNumberFormat(state.originalStock - state.quantity),
                sellCount = QuantityFormatter.quantityNumberFormat(state.quantity),
                trackingCodes = QuantityFormatter.quantityNumberFormat(state.trackingCodesState?.currentCodes?.size?.toBigDecimal())
        )
        is State.Initializing -> SalePositionScannerViewState(
                photoHref = null,
                productName = "",
                cost = "",
                leftOnStock = "",
                sellCount = "",
                trackingCodes = ""
        )
    }
}
