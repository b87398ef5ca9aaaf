/*
 * Loads order history from the online source in pages of COUNT, and falls back to the full locally
 * stored history when online loading fails. mOffset, mNoItems and mLoading drive the paging.
 * mOrderList accumulates every loaded page and is mapped in full to view models after each load.
 * Search input is debounced by 500 ms, then paging is reset and the list reloads from whichever
 * source last succeeded. mOnline records that source and is also passed to the view when an order
 * is opened.
 */
package com.evdano.mobile.pos.view.orders

import android.content.Context
import android.os.Handler

import com.evdano.mobile.domain.OrderHistory
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.interactor.IOrdersInteractor
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.view.orders.viewmodel.OrderElementVM
import com.evdano.mobile.pos.view.orders.viewmodel.OrderViewModelMapperList

import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class OrdersListFragmentPresenter @Inject constructor(
    loginInteractor: LoginInteractor,
    private val mInteractor: IOrdersInteractor,
    private val mContext: Context
): BasePresenter(loginInteractor), OrdersListFragmentProtocol.OrdersListPresenter {

    companion object {
        /**
         * Page size: each online request asks for 20 orders starting at mOffset, so the third page
         * starts at offset 40.
         */
        private const val COUNT = 20
    }
    /**
     * True from subscription until a result arrives; it blocks extra page requests and a restart
     * in subscribe.
     */
    private var mLoading: Boolean = false
    /**
     * Set when an online page comes back empty, which stops onListEnded; its inverse is passed to
     * the mapper.
     */
    private var mNoItems: Boolean = false
    private var mOffset: Int = 0
    private var mOnline: Boolean = false
    private var mView: OrdersListFragmentProtocol.OrdersListView? = null
    private val mScheduleSearch = Handler()
    private var mSearchText: String = ""
    private val mOrderList = mutableListOf<OrderHistory>()

    override fun subscribe() {
        super.subscribe()
        mNoItems = false
        mView?.setSearchHint(mContext.getString(R.string.search_hint_order_number))
        // A running load is left alone; otherwise old subscriptions and accumulated orders are
        // dropped and loading restarts at offset 0.
        if (!mLoading) {
            mSubscription.clear()
            mOrderList.clear()
            dropOffsets()
            getOrdersList()
        }
    }

    override fun unsubscribe() {
        mScheduleSearch.removeCallbacks(mScheduledSearch)
        super.unsubscribe()
    }

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        // The cast throws if the view is not an OrdersListView.
        mView = view as OrdersListFragmentProtocol.OrdersListView
        onInitCompleted()
    }

    override fun onSearchStringChanged(searchString: String) {
        // Only a real change restarts the timer, and the text is stored before the delayed search
        // runs, so that search uses the new text.
        if (mSearchText != searchString)
            scheduleRemoteSearch()
        mSearchText = searchString
    }

    override fun onItemClicked(order: OrderElementVM) {
        mView?.openOrderActivity(order, mOnline)
    }

    override fun onListEnded() {
        if (!mLoading && !mNoItems) getOrdersList()
    }

    private fun getOrdersList() {
        mView?.showOfflineWarning(false)
        // Cancels any earlier request so only one load is in flight at a time.
        mSubscription.clear()
        mInteractor.getOnlineHistoryOrders(mOffset, COUNT, mSearchText)
            .doOnSubscribe {
                mLoading = true
                mView?.showProgressBar(true)
            }
            .map {
                // The offset grows by COUNT even for a short page: 7 results from offset 0 still
                // move the next request to offset 20.
                mOffset += COUNT
                mNoItems = it.isEmpty()
                it
            }
            .doOnComplete {
                // The hint changes only on the switch from offline to online.
                if (!mOnline) mView?.setSearchHint(mContext.getString(R.string.search_hint_order_number))
                mOnline = true
            }
            .subscribe(onOrdersLoaded(), {
                // Online loading failed: fall back to locally stored orders
                mOrderList.clear()
                mView?.showOfflineWarning(true)
                mView?.setSearchHint(mContext.getString(R.string.search_string_order_number_with_extra))
                getOfflineOrders()
            })
            .addTo(mSubscription)
    }

    private fun dropOffsets() {
        mNoItems = false
        mOffset = 0
    }

    // Debounces search input before reloading the list
    private fun scheduleRemoteSearch() {
        mScheduleSearch.removeCallbacks(mScheduledSearch)
        // Another change within 500 ms cancels the pending run and starts the wait again.
        mScheduleSearch.postDelayed(mScheduledSearch, 500)
    }

    private val mScheduledSearch = Runnable{
        dropOffsets()
        mOrderList.clear()
        // Reloads from the source that last worked; an offline session does not retry online here.
        if (mOnline) {
            getOrdersList()
        } else {
            mView?.showOfflineWarning(true)
            getOfflineOrders()
        }
    }

    private fun getOfflineOrders() {
        mInteractor.getHistoryOrders(mSearchText)
            .subscribe(onOrdersLoaded(), handleObservableError())
            .addTo(mSubscription)
        // Set right after subscribing rather than on the result; the offline source returns one
        // full list, so no further pages are requested.
        mNoItems = true
        mOnline = false
        mLoading = false
    }

    private fun onOrdersLoaded(): Consumer<List<OrderHistory>> = Consumer {
        mLoading = false
        mView?.showProgressBar(false)
        mOrderList.addAll(it)
        // The whole accumulated list is mapped on every load, so the view always receives the
        // complete list.
        mView?.updateList(OrderViewModelMapperList(!mNoItems).apply(mOrderList))
    }
}
