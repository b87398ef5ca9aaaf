/*
 * Shows a paged, searchable list of orders and passes every user event to an injected presenter,
 * which sends data and state back through the view interface. Injection happens in onAttach before
 * super, then onCreate binds the presenter to this view, and onCreateView builds the list,
 * registers for search and calls subscribe to start the first load. Scrolling to the end asks the
 * presenter for the next page, and search text is forwarded to it. Tapping an item opens an order
 * screen, and an OK result from it is handed on to the main activity.
 */
package com.evdano.mobile.pos.view.orders

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.pos.MainActivityInterface
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseFragment
import com.evdano.mobile.pos.common.Presenter
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener
import com.evdano.mobile.pos.common.decorators.SimpleDecorator
import com.evdano.mobile.pos.view.common.Searchable
import com.evdano.mobile.pos.view.orders.adapters.OrderAdapter
import com.evdano.mobile.pos.view.orders.card.OrderActivity
import com.evdano.mobile.pos.view.orders.viewmodel.OrderElementVM
import com.evdano.mobile.posui.SimpleScrollListener
import com.evdano.mobile.posui.widgets.WarningHintLayout

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class OrdersListFragment : BaseFragment<MainActivityInterface>(), OrdersListFragmentProtocol.OrdersListView,
    RecyclerViewOnClickListener<OrderElementVM>, Searchable {

    private var mRecyclerView: RecyclerView? = null
    private var mWarningLayout: WarningHintLayout? = null
    /**
     * Registered in onAttach because result launchers must be registered before the fragment
     * starts; openOrderActivity uses it.
     */
    private lateinit var orderCreateLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var mPresenter: OrdersListFragmentProtocol.OrdersListPresenter

    private var mAdapter : OrderAdapter? = null

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means mPresenter is set by the time onCreate calls
        // mPresenter.onCreate.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        orderCreateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK)
                // Only RESULT_OK results reach the main activity; cancelled or other results are
                // dropped here.
                requireMainActivity().onOrderResult(result.resultCode, result.data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter keeps this view from here on, so this call must come before subscribe in
        // onCreateView.
        mPresenter.onCreate(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate( R.layout.fragment_order_selector, container, false)
        mWarningLayout = view.findViewById(R.id.warningHintLayout)

        val rV = view.findViewById<RecyclerView>(R.id.rView)
        mRecyclerView = rV
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.setHasFixedSize(true)
        // When the view is recreated, this re-attaches the adapter that still holds the earlier
        // list.
        mRecyclerView?.adapter = mAdapter
        mRecyclerView?.addItemDecoration(SimpleDecorator(mContext))
        mRecyclerView?.addOnScrollListener(object : SimpleScrollListener() {
            override fun onShow() {}
            override fun onHide() {}
            override fun onListEnded() {
                // The presenter ignores this while a load is running or after an empty page.
                mPresenter.onListEnded()
            }
        })

        requireMainActivity().setActivityTitle(getString(R.string.orders_title_text))
        requireMainActivity().setSearchableListener(this, getString(R.string.search_hint_order_number_or_sum))

        // Starts loading; the presenter resets the offset and the list unless a load is already in
        // progress.
        mPresenter.subscribe()

        val provider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_search_view, menu)
                mListener?.onMenuInflated(menu)
            }

            // Returning false leaves item selection to other handlers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false


        }
        setMenuProvider(provider)
        return view
    }

    override fun onDestroy() {
        // Turns off toolbar progress that an unfinished load may have left on.
        mListener?.showToolbarProgress(false)
        super.onDestroy()
        // Lets the presenter cancel a pending debounced search and drop its subscriptions.
        mPresenter.unsubscribe()
    }

    override fun getPresenter(): Presenter {
        return mPresenter
    }

    override fun showError(error: String) {
        // After the view is destroyed, view is null and the error is dropped.
        view?.let { Snackbar.make(it, error, Snackbar.LENGTH_SHORT).show() }
    }

    override fun showProgressBar(show: Boolean) {
        mListener?.showToolbarProgress(show)
    }

    override fun updateList(orders: List<OrderElementVM>) {
        if (mAdapter == null) {
            mAdapter = OrderAdapter(context, this, isLandscapeTablet)
            mRecyclerView?.adapter = mAdapter
        }
        // The presenter sends the whole accumulated list each time, not just the new page.
        mAdapter?.updateList(orders)
    }

    override fun onItemClicked(item: OrderElementVM, position: Int) {
        mPresenter.onItemClicked(item)
    }

    /**
     * The position-only overload is not used by this screen.
     */
    override fun onItemClicked(position: Int) {}

    override fun setSearchHint(searchHint: String) {
    }

    override fun openOrderActivity(order: OrderElementVM, mOnline: Boolean) {
        val intent = Intent(requireContext(), OrderActivity::class.java).apply {
            // Online orders are identified by msId and offline ones by generateIndex(); the
            // "online" extra tells the order screen which kind of key it got.
            putExtra("order", if (mOnline) order.id.msId else order.id.generateIndex())
            putExtra("online", mOnline)
        }

        orderCreateLauncher.launch(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_view, menu)
        super.onCreateOptionsMenu(menu, inflater)
        mListener?.onMenuInflated(menu)
    }

    override fun showOfflineWarning(show: Boolean) {
        mWarningLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onSearchTextInput(text: String?) {
        // A null search text becomes an empty string, so clearing the field resets the filter.
        mPresenter.onSearchStringChanged(text ?: "")
    }
}
