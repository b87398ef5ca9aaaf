/*
 * Catalog root screen state: either initializing, or ready with toolbar visibility and a title.
 */
package com.evdano.mobile.pos.view.main.catalogroot.viewstate

sealed class CatalogRootViewState {

    object Initializing : CatalogRootViewState()

    data class Ready(val isToolbarVisible: Boolean, val title: String) : CatalogRootViewState()

}
