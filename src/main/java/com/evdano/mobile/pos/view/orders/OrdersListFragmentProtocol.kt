/*
 * Contract between the orders list fragment and its presenter: view events go to the presenter
 * methods, and the presenter drives the list, the offline warning, the search hint and order
 * opening through the view methods.
 */
package com.evdano.mobile.pos.view.orders

import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter
import com.evdano.mobile.pos.view.orders.viewmodel.OrderElementVM

interface OrdersListFragmentProtocol {

    interface OrdersListPresenter : Presenter {
        fun onSearchStringChanged(searchString: String)
        fun onItemClicked(order: OrderElementVM)
        fun onListEnded()
    }

    interface OrdersListView : BaseView<OrdersListPresenter> {
        fun updateList(orders: List<OrderElementVM>)
        fun showOfflineWarning(show: Boolean)
        fun setSearchHint(searchHint: String)
        /**
         * mOnline tells the view whether to pass the server id or the local index of the order.
         */
        fun openOrderActivity(order: OrderElementVM, mOnline: Boolean)
    }
}
