/*
 * Supplies the view with the injected RetailStoresList and turns a tapped position into a success
 * result. onCreate must run first because view is lateinit. subscribe then either fills the list
 * or, when it is empty, shows an error.
 */
package com.evdano.mobile.pos.view.login.retailstore

import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView
import javax.inject.Inject

class RetailStorePresenter @Inject constructor(
    private val storesList: RetailStoresList
) : BasePresenter(null), RetailStoreProtocol.RetailStorePresenter {

    private lateinit var view: RetailStoreProtocol.RetailStoreView

    override fun onCreate(view: BaseView<*>?) {
        super.onCreate(view)
        // The cast throws a ClassCastException if the view is not a RetailStoreView.
        this.view = view as RetailStoreProtocol.RetailStoreView
    }

    override fun subscribe() {
        loadData()
    }

    override fun onItemClicked(position: Int) {
        // The position indexes storesList.stores directly, so a position past the end throws
        // IndexOutOfBoundsException.
        view.closeScreenWithSuccessResult(
            storesList.stores[position].msId,
            storesList.stores[position].codeValidationMode
        )
    }

    private fun loadData() {
        if (storesList.stores.isEmpty()) {
            view.showError("Похоже, у Вас еще нет точек продаж.\nСоздайте одну и повторите попытку позже.")
            return
        }
        view.populateList(storesList.stores)
    }
}
