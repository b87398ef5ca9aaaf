/*
 * Contract between the order list screen and its presenter: the view renders items, the search
 * hint and the offline banner, while the presenter receives clicks, search text and end-of-list
 * events.
 */
package com.evdano.mobile.orders.view

import com.evdano.mobile.orders.view.viewmodel.OrderElementVM
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter

interface OrdersListFragmentProtocol {
    interface OrdersListView : BaseView<OrdersListPresenter> {
        fun updateList(orders: List<OrderElementVM>?)

        fun setSearchHint(searchHint: String)

        fun showOfflineWarning(show: Boolean)
    }

    interface OrdersListPresenter : Presenter {
        fun onItemClicked(order: OrderElementVM)

        fun onSearchStringChanged(searchString: String)

        fun onListEnded()
    }
}
