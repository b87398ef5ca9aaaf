/*
 * Shows the catalog in a RecyclerView as either a list or a grid, and keeps its paging data,
 * decorations and side margins in step with the view model's state. attach stores the views,
 * owner, view model and click listener, then starts two lifecycle-bound collectors. One runs
 * one-shot commands; the other pushes UI state to the view and passes its viewMode to
 * applyViewMode. applyViewMode rebuilds the layout, swaps the adapter and restarts a paging job
 * that feeds that adapter and reports whether it is empty. detach cancels that job and clears
 * every stored reference.
 */
package com.evdano.mobile.pos.view.main.assortment

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.localsettings.CatalogViewMode
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.decorators.CatalogGridSpacingDecorator
import com.evdano.mobile.pos.common.decorators.SimpleDecorator
import com.evdano.mobile.pos.view.main.adapters.CatalogAdapter
import com.evdano.mobile.pos.view.main.adapters.CatalogClickableAdapter
import com.evdano.mobile.pos.view.main.adapters.CatalogItemUi
import com.evdano.mobile.pos.view.main.adapters.OnCatalogItemClickListener
import com.evdano.mobile.pos.view.main.adapters.grid.CatalogGridAdapter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CatalogViewModeDelegate @Inject constructor(
    private val listAdapter: CatalogAdapter
) {

    private val gridAdapter = CatalogGridAdapter()

    private var recyclerView: RecyclerView? = null
    private var swipeContainer: ViewGroup? = null
    private var owner: LifecycleOwner? = null
    private var viewModel: CatalogViewModel? = null
    private var clickListener: OnCatalogItemClickListener? = null

    private var dataJob: Job? = null
    /**
     * Null means no mode has been applied yet, so the first state emission always passes the
     * equality check in applyViewMode. detach resets it to null so that reattaching applies the
     * mode again.
     */
    private var appliedMode: CatalogViewMode? = null

    /**
     * Follows appliedMode: it is the list adapter while appliedMode is null, and the grid adapter
     * only after GRID has been applied.
     */
    val currentAdapter: PagingDataAdapter<CatalogItemUi, *>
        get() = if (appliedMode == CatalogViewMode.GRID) gridAdapter else listAdapter

    private fun getCurrentClickableAdapter(): CatalogClickableAdapter =
        if (appliedMode == CatalogViewMode.GRID) gridAdapter else listAdapter

    fun attach(
        recyclerView: RecyclerView,
        swipeContainer: ViewGroup,
        owner: LifecycleOwner,
        viewModel: CatalogViewModel,
        clickListener: OnCatalogItemClickListener,
        view: CatalogView
    ) {
        this.recyclerView = recyclerView
        this.swipeContainer = swipeContainer
        this.owner = owner
        this.viewModel = viewModel
        this.clickListener = clickListener
        recyclerView.setHasFixedSize(true)

        bindEvents(owner, viewModel, view)
        viewModel.onScreenResumed()
    }

    /**
     * Refreshes whichever adapter is bound at the moment, so only the visible mode reloads.
     */
    fun onResumed() {
        viewModel?.onScreenResumed()
        currentAdapter.refresh()
    }

    fun detach() {
        dataJob?.cancel()
        dataJob = null
        recyclerView = null
        swipeContainer = null
        owner = null
        viewModel = null
        clickListener = null
        appliedMode = null
    }

    private fun bindEvents(
        owner: LifecycleOwner,
        viewModel: CatalogViewModel,
        view: CatalogView
    ) {
        // Commands are collected only while RESUMED. State below is collected while STARTED, so it
        // can update the screen slightly earlier.
        owner.lifecycleScope.launch {
            viewModel.uiFlow
                .flowWithLifecycle(owner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { command ->
                    when (command) {
                        is CatalogViewModel.UiCommand.RefreshList ->
                            currentAdapter.refresh()

                        CatalogViewModel.UiCommand.GoToCatalogRoot ->
                            view.navigateToRootCatalog()
                    }
                }
                .collect()
        }

        owner.lifecycleScope.launch {
            viewModel.uiStateFlow
                .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                .onEach { uiState ->
                    with(view) {
                        showNoAssortment(uiState.emptyAssortmentWarningState)
                        showCreateProductButton(uiState.showCreateProductButton)
                        showProgressDialog(uiState.showProgressDialog)
                        showSwipeLayout(uiState.showSwipeLayout)
                    }
                    // Runs on every state emission. A repeated mode returns at once, so only a
                    // change of mode rebuilds the recycler.
                    applyViewMode(uiState.viewMode)
                }
                .collect()
        }
    }

    private fun applyViewMode(mode: CatalogViewMode) {
        if (mode == appliedMode) return
        // If there is no attached recycler, owner or view model, it returns before appliedMode is
        // set, so a later emission can still apply the mode.
        val recycler = recyclerView ?: return
        val currentOwner = owner ?: return
        val currentViewModel = viewModel ?: return

        // Cancel the previous subscription before switching adapters/layout.
        dataJob?.cancel()
        // Set before currentAdapter and getCurrentClickableAdapter are read below, so both resolve
        // to the new mode's adapter.
        appliedMode = mode

        recycler.apply {
            // Clears the old spacing decorator first so it is not stacked under the new one when
            // switching modes.
            clearDecorations(this)
            applySideMargin(mode)
            if (mode == CatalogViewMode.GRID) {
                layoutManager = CatalogGridLayoutManager(context)
                addItemDecoration(CatalogGridSpacingDecorator(context))
            } else {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(SimpleDecorator(context))
            }
        }

        val adapter = currentAdapter
        // Only the adapter being shown gets the listener on each switch. The hidden adapter keeps
        // whatever listener it had before.
        getCurrentClickableAdapter().clickListener = clickListener
        recycler.adapter = adapter

        // Both inner coroutines are children of dataJob, so cancelling it on the next switch or on
        // detach stops the paging feed and the load-state watcher together.
        dataJob = currentOwner.lifecycleScope.launch {
            launch {
                currentViewModel
                    .observePagingData()
                    .flowWithLifecycle(currentOwner.lifecycle, Lifecycle.State.STARTED)
                    .onEach(adapter::submitData)
                    .collect()
            }
            // Reacts only when a refresh settles into NotLoading. For example, a refresh that
            // loads 0 items reports true to onDataReceived, and one that loads 5 items reports
            // false.
            launch {
                adapter.loadStateFlow
                    .mapNotNull { it.refresh as? LoadState.NotLoading }
                    .collect { currentViewModel.onDataReceived(adapter.itemCount == 0) }
            }
        }
    }

    private fun clearDecorations(recycler: RecyclerView) {
        // Always removes index 0, because each removal shrinks the count until it reaches 0.
        while (recycler.itemDecorationCount > 0) {
            recycler.removeItemDecorationAt(0)
        }
    }

    /**
     * The margin goes on the swipe container rather than on the recycler. It is skipped if no
     * container is attached.
     */
    private fun applySideMargin(mode: CatalogViewMode) {
        val container = swipeContainer ?: return
        val margin = container.resources.getDimensionPixelSize(
            if (mode == CatalogViewMode.GRID) R.dimen.grid_side_margin
            else R.dimen.middle_left_right_margin
        )

        container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = margin
            rightMargin = margin
        }
    }
}
