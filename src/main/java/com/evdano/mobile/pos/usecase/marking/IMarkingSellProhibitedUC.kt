/*
 * Declares a suspending check of whether a product may be sold in a marking scanner mode.
 */
package com.evdano.mobile.pos.usecase.marking

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode

interface IMarkingSellProhibitedUC {
    suspend fun execute(product: Assortment?, mode: MarkingScannerMode?): MarkingAvailability
}
