/*
 * Pushes each MainViewModel.ViewState into MainActivity's views, so every emitted state refreshes
 * cashiers, status icon, menu visibility and toolbar title.
 */
package com.evdano.mobile.pos

import com.evdano.mobile.pos.view.main.MainViewModel

/**
 * Обновляет View в [MainActivity] в ответ на [MainViewModel.ViewState]
 */
internal fun MainActivity.handleViewState(state: MainViewModel.ViewState) {
    updateCashiers(state.cashiers)
    // The menu header is left unchanged when the state has none.
    state.menuHeader?.let { populateMenuHeader(it.retailStoreName, it.cashierName, it.imageHref) }
    showIconStatus(state.iconStatus)
    toggleOrdersMenuVisibility(state.menuVisibility)
    toolbarTitle?.text = state.toolbarTitle
}
