/*
 * Collects marking scanner results and passes each non-null assortment id to the fragment's
 * processCode; a result without an id is dropped.
 */
package com.evdano.mobile.pos.view.main.sale

import com.evdano.mobile.pos.view.main.sale.coordinator.MarkingScannerResult
import kotlinx.coroutines.flow.FlowCollector

internal class MarkingResultCollector(private val fragment: SaleFragment) :
    FlowCollector<MarkingScannerResult> {
    override suspend fun emit(value: MarkingScannerResult) {
        value.assortmentId?.let { id -> fragment.processCode(id) }
    }
}
