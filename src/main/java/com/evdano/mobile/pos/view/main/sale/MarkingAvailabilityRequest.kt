/*
 * Queries marking availability for one assortment through a use case held by the view model, and
 * runs the query again on every call.
 */
package com.evdano.mobile.pos.view.main.sale

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.pos.usecase.marking.MarkingAvailability
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode

class MarkingAvailabilityRequest(
    private val viewModel: SaleViewModel2,
    private val assortment: Assortment
) {
    suspend fun request(): MarkingAvailability {
        // The scanner mode is always SALES_ADD_CODE here.
        return viewModel.markingSellProhibitedUC.execute(
            assortment,
            MarkingScannerMode.SALES_ADD_CODE
        )
    }
}
