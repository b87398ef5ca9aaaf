/*
 * Contract for computing the catalog warning hint as a display-independent state.
 */
package com.evdano.mobile.pos.view.main.assortment

interface IWarningHintStateUC2 {
    suspend fun execute(): CatalogWarningHintState
}
