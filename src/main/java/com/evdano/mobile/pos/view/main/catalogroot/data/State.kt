/*
 * The screen state is either Initializing or Ready, where Ready holds a title, the current folder
 * and a layout mode that defaults to LIST.
 */
package com.evdano.mobile.pos.view.main.catalogroot.data

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.localsettings.CatalogViewMode

sealed class State {
    object Initializing : State()

    data class Ready(
        val title: String,
        val currentFolderId: BaseId?,
        val viewMode: CatalogViewMode = CatalogViewMode.LIST
    ) : State()

    /**
     * This is an unchecked cast, so it throws ClassCastException while the state is still
     * Initializing.
     */
    fun requireReady(): Ready = this as Ready
}
