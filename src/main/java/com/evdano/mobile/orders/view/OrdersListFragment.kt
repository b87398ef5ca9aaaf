/*
 * Shows a searchable, paged list of orders in a RecyclerView, under a toolbar that switches
 * between a title and a search field. The injected presenter drives the screen. The fragment
 * passes it lifecycle events, search text, end-of-list scrolls and item clicks, and the presenter
 * calls back through the view methods to fill the list, report errors and toggle the progress bar
 * and offline warning. Injection must finish in onCreate before the presenter is used. Search
 * focus and keyboard state at the moment of an item click are saved, kept in the bundle across
 * recreation, and replayed in onResume.
 */
package com.evdano.mobile.orders.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger
import com.evdano.mobile.orders.IOrdersCoordinator
import com.evdano.mobile.orders.di.ordersSubcomponent
import com.evdano.mobile.orders.view.OrdersListFragmentProtocol.OrdersListPresenter
import com.evdano.mobile.orders.view.OrdersListFragmentProtocol.OrdersListView
import com.evdano.mobile.orders.view.adapters.OrderAdapter
import com.evdano.mobile.orders.view.viewmodel.OrderElementVM
import com.evdano.mobile.posui.SimpleDecorator
import com.evdano.mobile.posui.SimpleScrollListener
import com.evdano.mobile.posui.ext.hideKeyboard
import com.evdano.mobile.posui.ext.showKeyboard
import com.evdano.orders.R
import com.evdano.orders.databinding.OrdersFragmentOrderSelectorBinding

import javax.inject.Inject

class OrdersListFragment : FragmentBaseNoneDagger(),
        OrdersListView,
        RecyclerViewOnClickListener<OrderElementVM>,
        NoActivityToolbar {

    /**
     * Set only between onCreateView and onDestroyView, so later accesses go through ?. and do
     * nothing while no view exists.
     */
    private var binding: OrdersFragmentOrderSelectorBinding? = null

    /**
     * Built on the first updateList call and kept in the fragment across view recreation.
     * onViewCreated reattaches it, and it may still be null there before any data has arrived.
     */
    private var mAdapter: OrderAdapter? = null

    @Inject
    lateinit var mPresenter: OrdersListPresenter

    @Inject
    lateinit var coordinator: IOrdersCoordinator

    /**
     * Set when an item is clicked, consumed once in onResume, and persisted through
     * onSaveInstanceState.
     */
    private var restoreSearchFocus = false
    /**
     * Only true when restoreSearchFocus is also true; see saveSearchFocusAndKeyboardStatus.
     */
    private var restoreKeyboardOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the bundle is null, so both flags start false.
        restoreSearchFocus = savedInstanceState?.getBoolean(KEY_RESTORE_SEARCH_FOCUS) ?: false
        restoreKeyboardOpen = savedInstanceState?.getBoolean(KEY_RESTORE_KEYBOARD_OPEN) ?: false
        (ordersSubcomponent().inject(this))
        mPresenter.onCreate(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_RESTORE_SEARCH_FOCUS, restoreSearchFocus)
        outState.putBoolean(KEY_RESTORE_KEYBOARD_OPEN, restoreKeyboardOpen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OrdersFragmentOrderSelectorBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.iList?.rView?.apply {
            layoutManager = LinearLayoutManager(this@OrdersListFragment.context)
            setHasFixedSize(true)
            // Attaches the surviving adapter after recreation, or null if no list has arrived yet.
            adapter = mAdapter
            addItemDecoration(SimpleDecorator(requireContext()))
            addOnScrollListener(object : SimpleScrollListener() {
                override fun onHide() {}
                override fun onShow() {}
                // The only scroll event used, letting the presenter load the next page.
                override fun onListEnded() {
                    mPresenter.onListEnded()
                }
            })
            // These two calls sit inside the apply block, so they run only when the RecyclerView
            // was reachable through the binding.
            initToolbar()
            mPresenter.subscribe()
        }
    }

    override fun initToolbar() {
        binding?.iToolbar?.let {
            it.toolbar.apply {
                val color = DrawerArrowDrawable(this.context)
                navigationIcon = color
                setNavigationContentDescription(androidx.navigation.ui.R.string.nav_app_bar_open_drawer_description)
                setNavigationOnClickListener { coordinator.openDrawer() }
                title = getString(R.string.orders_title_text)
                inflateMenu(R.menu.orders_menu_search_view)
                // Returns false for every item, so the click is reported as not consumed.
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.action_search -> {
                            switchSearchToolbar(turnOn = true)
                            it.toolbarSearch.showKeyboard()
                        }
                        R.id.action_close_search -> {
                            closeSearch()
                        }
                    }
                    false
                }
            }
            it.toolbarSearch.apply {
                setHint(getString(R.string.search_hint_order_number_or_sum))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.orders_toolbar_search_text_size))
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Fires on every edit, including the setText("") in closeSearch, so the
                        // presenter sees each keystroke; a null Editable becomes an empty string.
                        mPresenter.onSearchStringChanged(s?.toString() ?: "")
                    }

                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                // The search action only hides the keyboard, because searching already happens per
                // keystroke through the watcher.
                setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_SEARCH -> {
                            hideKeyboard()
                            true
                        }
                        else -> false
                    }
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Search stays visible if focus was saved or the restored field still holds text. Text
        // "12" with no saved focus keeps search shown; empty text and no saved focus shows the
        // title.
        val restore = restoreSearchFocus || !(binding?.iToolbar?.toolbarSearch?.text.isNullOrEmpty())
        switchSearchToolbar(turnOn = restore)
    }

    override fun onDestroyView() {
        // The adapter outlives the view in mAdapter, so it is detached from the old RecyclerView
        // before the binding is dropped.
        binding?.iList?.rView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        restoreSearchFocusAndKeyboardStatus()
    }

    private fun restoreSearchFocusAndKeyboardStatus() {
        if (restoreSearchFocus) {
            // Cleared first so the restore happens once per saved click.
            restoreSearchFocus = false
            binding?.iToolbar?.toolbarSearch?.apply {
                // Deferred with post so focus and the keyboard are requested after the view is
                // attached and laid out.
                post {
                    if (restoreKeyboardOpen) {
                        restoreKeyboardOpen = false
                        showKeyboard()
                    } else {
                        requestFocus()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscription made in onViewCreated ends only when the fragment itself is destroyed.
        mPresenter.unsubscribe()
    }

    override fun showError(error: String) {
        // After onDestroyView, view is null and the error is dropped.
        view?.let { Snackbar.make(it, error, Snackbar.LENGTH_SHORT).show() }
    }

    override fun setSearchHint(searchHint: String) {

    }

    override fun showProgressBar(show: Boolean) {
        binding?.iToolbar?.toolbarProgressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun updateList(orders: List<OrderElementVM>?) {
        if (mAdapter == null) {
            mAdapter = OrderAdapter(
                requireContext(),
                this,
                resources.getBoolean(R.bool.orders_isTableLayout)
            )
            binding?.iList?.rView?.adapter = mAdapter
        }
        // A null list is passed on to the adapter unchanged.
        mAdapter?.updateList(orders)
    }

    /**
     * Position-only clicks are ignored; clicks are handled by the item overload below.
     */
    override fun onItemClicked(position: Int) {
    }

    override fun onItemClicked(item: OrderElementVM, position: Int) {
        // Saved before the presenter acts on the click, since that may leave this screen.
        saveSearchFocusAndKeyboardStatus()
        mPresenter.onItemClicked(item)
    }

    private fun saveSearchFocusAndKeyboardStatus() {
        val searchView = binding?.iToolbar?.toolbarSearch
        // Example: field focused but keyboard hidden gives focus true and keyboard false, so
        // onResume only requests focus.
        restoreSearchFocus = searchView?.hasFocus() == true
        restoreKeyboardOpen = restoreSearchFocus &&
                searchView?.let { ViewCompat.getRootWindowInsets(it) }?.isVisible(WindowInsetsCompat.Type.ime()) == true
    }

    override fun showOfflineWarning(show: Boolean) {
        binding?.warningHintLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun switchSearchToolbar(turnOn: Boolean) {
        binding?.iToolbar?.let {
            val menu = it.toolbar.menu
            // Blanks the title so the search field takes the toolbar. The two menu items swap, so
            // only one of search or close is visible.
            it.toolbar.title = if (turnOn) "" else getString(R.string.orders_title_text)
            it.toolbarSearch.visibility = if (turnOn) View.VISIBLE else View.GONE
            menu.findItem(R.id.action_search)?.isVisible = !turnOn
            menu.findItem(R.id.action_close_search)?.isVisible = turnOn
        }
    }

    private fun closeSearch() {
        binding?.iToolbar?.toolbarSearch?.apply {
            // Clearing the text triggers afterTextChanged with "" so the presenter drops the
            // search filter.
            setText("")
            switchSearchToolbar(false)
            hideKeyboard()
        }
    }

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate.
     */
    private companion object {
        @Deprecated("")
        const val KEY_RESTORE_SEARCH_FOCUS = "restore_search_focus"

        @Deprecated("")
        const val KEY_RESTORE_KEYBOARD_OPEN = "restore_keyboard_open"
    }
}
