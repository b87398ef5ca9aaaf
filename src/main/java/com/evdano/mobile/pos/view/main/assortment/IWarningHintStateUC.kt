/*
 * Contract for computing the catalog warning hint directly as a view state.
 */
package com.evdano.mobile.pos.view.main.assortment

@Deprecated("use IWarningHintStateUC2")
interface IWarningHintStateUC {
    suspend fun execute(): CatalogWarningHintViewState
}
