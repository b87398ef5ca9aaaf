/*
 * Screen operations the catalog logic drives: progress indicators, empty-assortment warning,
 * create-product button, and return to the root catalog.
 */
package com.evdano.mobile.pos.view.main.assortment

interface CatalogView {

    fun showProgressDialog(showProgress: Boolean)
    fun showSwipeLayout(showSwipeLayout: Boolean)

    fun showNoAssortment(warningState: CatalogViewModel.ViewData.EmptyAssortmentWarningState)

    fun showCreateProductButton(showButton: Boolean)

    fun navigateToRootCatalog()
}
