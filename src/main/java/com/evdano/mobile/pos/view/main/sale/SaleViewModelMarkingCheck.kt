/*
 * Asks the view model's sell-prohibition use case about an assortment, always in the sales
 * add-code scanner mode, and returns the resulting availability unchanged.
 */
package com.evdano.mobile.pos.view.main.sale

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.pos.usecase.marking.MarkingAvailability
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode

internal suspend fun checkSellProhibited(
    saleViewModel: SaleViewModel,
    assortment: Assortment,
): MarkingAvailability = saleViewModel.markingSellProhibitedUC
    .execute(assortment, MarkingScannerMode.SALES_ADD_CODE)
