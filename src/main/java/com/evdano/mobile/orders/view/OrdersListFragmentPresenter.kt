/*
 * Drives an order history list: it loads orders page by page from the online source, falls back to
 * locally stored orders when the online call errors, and debounces search input before restarting
 * the list. The list contents, offset, search text, end flag and online flag are delegated to the
 * injected returnState, so a later subscribe can redisplay them instead of reloading. onCreate has
 * to attach the view first, because every view update goes through the nullable mView and is
 * skipped while it is null. All loads append through one shared consumer that rebuilds the whole
 * view model list.
 */
package com.evdano.mobile.orders.view

import android.content.Context
import android.os.Handler
import com.evdano.mobile.domain.OrderHistory
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.orders.IOrdersCoordinator
import com.evdano.mobile.orders.OrdersListReturnState
import com.evdano.mobile.orders.common.BaseOrdersPresenter
import com.evdano.mobile.orders.interactor.IOrdersInteractor
import com.evdano.mobile.orders.view.viewmodel.OrderElementVM
import com.evdano.mobile.orders.view.viewmodel.OrderViewModelMapperList
import com.evdano.mobile.pos.common.BaseView
import com.evdano.orders.R
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class OrdersListFragmentPresenter
@Inject constructor(
    private val mInteractor: IOrdersInteractor,
    private val ordersCoordinator: IOrdersCoordinator,
    private val mContext: Context,
    private val returnState: OrdersListReturnState,
    private val writeLogUC: IWriteLogUC
) : BaseOrdersPresenter(),
    OrdersListFragmentProtocol.OrdersListPresenter {

    // Blocks onListEnded from starting a second page request while one is in flight.
    private var mLoading = false
    private var mView: OrdersListFragmentProtocol.OrdersListView? = null
    private val mScheduleSearch = Handler()
    // Fires 500 ms after the last text change and restarts from offset 0 with an empty list, going
    // online only if the last load succeeded online.
    private val mScheduledSearch = Runnable {
        dropOffsets()
        mOrderList.clear()
        if (mOnline) {
            getOrdersList()
        } else {
            mView?.showOfflineWarning(true)
            getOfflineOrders()
        }
    }

    // The list state lives in returnState so it survives returning to this screen
    private var reachedTheEndOfTheOrders: Boolean by returnState::reachedTheEndOfTheOrders

    private var mOffset: Int by returnState::offset

    private var mSearchText: String by returnState::searchText

    // Returns returnState's own list, so clear and addAll here change the shared state.
    private val mOrderList: ArrayList<OrderHistory>
        get() = returnState.orders

    private var mOnline: Boolean by returnState::online

    override fun subscribe() {
        super.subscribe()
        mView?.setSearchHint(mContext.getString(R.string.search_hint_order_number))
        // The flag is used once, so only the first subscribe after it is set reuses the stored
        // list; an empty stored list still forces a fresh load.
        val showExistingOrdersList = returnState.showExistingOrdersList
        returnState.showExistingOrdersList = false
        if (!showExistingOrdersList || mOrderList.isEmpty()) {
            mOrderList.clear()
            dropOffsets()
            getOrdersList()
        } else {
            showCurrentState()

        }
    }

    private fun showCurrentState() {
        mView?.showOfflineWarning(!mOnline)
        mView?.showProgressBar(mLoading)
        mView?.updateList(
            OrderViewModelMapperList(!reachedTheEndOfTheOrders).apply(
                mOrderList
            )
        )
    }

    override fun unsubscribe() {
        mScheduleSearch.removeCallbacks(mScheduledSearch)
        super.unsubscribe()
    }

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        // Throws ClassCastException if the view does not implement OrdersListView.
        mView = view as OrdersListFragmentProtocol.OrdersListView
        onInitCompleted()
    }

    override fun onSearchStringChanged(searchString: String) {
        // Only a real change reschedules; the text is stored right after, so the delayed search
        // reads the newest value.
        if (mSearchText != searchString)
            scheduleRemoteSearch()
        mSearchText = searchString
    }

    override fun onItemClicked(order: OrderElementVM) {
        // Online orders are opened by msId and offline ones by generateIndex(); the same flag goes
        // to the coordinator.
        val orderId = if (mOnline) order.id.msId else order.id.generateIndex()
        log("onItemClicked mOnline $mOnline order.id ${order.id} orderId $orderId")
        ordersCoordinator.openOrderCard(orderId, mOnline)
    }

    override fun onListEnded() {
        // An empty page or any offline load sets the end flag, which stops further paging.
        if (!mLoading && !reachedTheEndOfTheOrders) {
            getOrdersList()
        }
    }

    private fun getOrdersList() {
        log("getOrdersList mSearchText $mSearchText mOffset $mOffset")
        mView?.showOfflineWarning(false)
        // Disposes the previous request so a stale page cannot append to a restarted list.
        mSubscription.clear()

        val disposable = mInteractor.getOnlineHistoryOrders(mOffset, COUNT, mSearchText)
            .doOnSubscribe {
                mLoading = true
                mView?.showProgressBar(true)
            }
            .map { list ->
                mOffset += COUNT
                reachedTheEndOfTheOrders = list.isEmpty()
                list
            }
            .doOnComplete {
                // The normal hint is restored only when coming back from offline mode.
                if (!mOnline)
                    mView?.setSearchHint(mContext.getString(R.string.search_hint_order_number))
                mOnline = true
            }.subscribe(onOrdersLoaded(),
            { _ ->
                // Online loading failed, fall back to the locally stored orders
                mOrderList.clear()
                mView?.showOfflineWarning(true)
                mView?.setSearchHint(mContext
                    .getString(R.string.search_string_order_number_with_extra))
                getOfflineOrders()
            })
        disposable.addTo(mSubscription)
    }

    private fun dropOffsets() {
        reachedTheEndOfTheOrders = false
        mOffset = 0
    }

    private fun scheduleRemoteSearch() {
        mScheduleSearch.removeCallbacks(mScheduledSearch)
        mScheduleSearch.postDelayed(mScheduledSearch, 500)
    }

    private fun getOfflineOrders() {
        log("getOfflineOrders $mSearchText")
        mInteractor.getHistoryOrders(mSearchText)
            .subscribe(onOrdersLoaded(), handleObservableError())
            .addTo(mSubscription)
        // The offline search is a single unpaged request, so paging is marked finished.
        reachedTheEndOfTheOrders = true
        mOnline = false
        mLoading = false
    }

    private fun onOrdersLoaded(): Consumer<List<OrderHistory>> {
        return object : Consumer<List<OrderHistory>> {
            override fun accept(orders: List<OrderHistory>) {
                mLoading = false
                mView?.showProgressBar(false)
                // Results are appended, so a fresh search must clear the list first; the mapper is
                // told whether more pages may follow.
                mOrderList.addAll(orders)
                mView?.updateList(
                    OrderViewModelMapperList(!reachedTheEndOfTheOrders).apply(
                        mOrderList
                    )
                )
            }
        }
    }


    private fun log(text: String) {
        writeLogUC.execute(LogLevel.INFO, "$TAG $text")
    }

    companion object {
        private const val TAG = "OrdersListFragmentPresenter"
        private const val COUNT = 20
    }
}
