/*
 * Searches the catalog inside a parent sale fragment. Typed text goes to CatalogViewModel, whose
 * paging data, UI state and commands are collected only while the view is resumed and drawn into a
 * paged list, an empty-result panel and a progress dialog. Clicking an item passes its id to the
 * parent, then refreshes the list. Each finished refresh reports back whether the adapter is
 * empty, so the view model can decide what empty-state to emit next.
 */
package com.evdano.mobile.pos.view.main.positionSearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.pos.common.decorators.SimpleDecorator
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.databinding.FragmentPositionSearchBinding
import com.evdano.mobile.pos.view.main.MainSaleFragmentDirections
import com.evdano.mobile.pos.view.main.adapters.CatalogAdapter
import com.evdano.mobile.pos.view.main.adapters.OnCatalogItemClickListener
import com.evdano.mobile.pos.view.main.assortment.CatalogViewModel
import com.evdano.mobile.pos.view.main.sale.SaleFragmentInterface
import com.evdano.mobile.posui.ext.showKeyboard
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

class CatalogSearchFragment : BaseFragment<FragmentPositionSearchBinding>() {

    /**
     * The cast throws if the parent fragment does not implement SaleFragmentInterface, so this
     * screen must only be hosted by one that does.
     */
    private fun parentSaleFragment(): SaleFragmentInterface {
        return requireParentFragment() as SaleFragmentInterface
    }

    @Inject
    lateinit var adapter: CatalogAdapter

    internal val viewModel: CatalogViewModel by viewModels()

    /**
     * Stays false through the first onResume, so the list is not refreshed on first show, when
     * paging data is already being submitted; later resumes, such as returning from product
     * creation, do refresh.
     */
    private var didResume: Boolean = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            searchList.addItemDecoration(SimpleDecorator(requireContext()))

            searchList.adapter = adapter
            searchList.setHasFixedSize(true)

            saleFieldSearch.addTextChangedListener(
                object : TextWatcher {

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable) {
                        // Every edit is forwarded, including the programmatic setText from state
                        // collection, which is why that setText is guarded.
                        viewModel.onSearchTextChanges(s.toString())
                    }
                }
            )
        }

        adapter.clickListener = object : OnCatalogItemClickListener {
                override fun onItemClicked(id: BaseId) {
                    parentSaleFragment().assortmentAdded(id)
                    // Launched in the view's lifecycle scope, so the delayed refresh is cancelled
                    // if the view is destroyed within the 200 ms.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Refresh the list after a short delay
                        delay(200)
                        adapter.refresh()
                    }
                }

                override fun onFavoriteClicked(id: BaseId) {
                    viewModel.onListItemImageClick(id)
                }

                override fun onFolderClicked(id: BaseId) = Unit
            }

        // Opens product creation with the current search text as its argument, so an item that was
        // not found can be created from what was typed.
        binding.errorLayout.errorAction.setOnClickListener {
            findNavController().navigate(
                MainSaleFragmentDirections.actionMainCreateProduct(
                    binding.saleFieldSearch.text.toString()
                )
            )
        }

        // Starts with an empty query so the first results are the unfiltered catalog.
        viewModel.onSearchTextChanges("")
        bindViewModelEvents()
    }

    private fun bindViewModelEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach {
                    when (it) {
                        is CatalogViewModel.UiCommand.RefreshList -> adapter.refresh()
                        CatalogViewModel.UiCommand.GoToCatalogRoot -> Unit
                    }
                }
                .collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // scan pairs each state with the one before it. From the seed (null, null), states A
            // then B yield (null, A) then (A, B). The seed itself is also emitted, and mapNotNull
            // drops it because its second value is null.
            viewModel.uiStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .scan(
                    null as CatalogViewModel.ViewData? to null as CatalogViewModel.ViewData?
                ) { acc, value ->
                    acc.second to value
                }
                .mapNotNull {
                    val second = it.second
                    if (second != null) {
                        it.first to second
                    } else {
                        null
                    }
                }
                .onEach { (prevState, state) ->
                    showNoAssortment(state.emptyAssortmentWarningState)
                    showCreateProductButton(state.showCreateProductButton)
                    showProgressDialog(state.showProgressDialog)
                    showSwipeLayout(state.showSwipeLayout)
                    with(binding) {
                        // Rewrites the field only when the search string changed between states
                        // and differs from what is shown. Otherwise each keystroke would be echoed
                        // back through setText, resetting the cursor and firing the TextWatcher
                        // again.
                        if (state.searchString != prevState?.searchString
                            && state.searchString != saleFieldSearch.text.toString()
                        ) {
                            saleFieldSearch.setText(state.searchString)
                        }
                    }
                }.collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observePagingData().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach {
                    adapter.submitData(it)
                }
                .collect()
        }
        // Not gated by RESUMED, so load states are watched for the whole view lifecycle. Only
        // refresh states that reached NotLoading pass through, so emptiness is judged after
        // loading finishes, not while it is in progress.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                .mapNotNull { it.refresh as? LoadState.NotLoading }
                .collect {
                    viewModel.onDataReceived(adapter.itemCount == 0)
                }
        }
    }

    internal fun showProgressDialog(showProgress: Boolean) {
        requireMainActivity().apply {
            if (showProgress) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }
    }

    internal fun showNoAssortment(
        warning: CatalogViewModel.ViewData.EmptyAssortmentWarningState
    ) = with(binding.errorLayout) {
        // The panel is hidden for every warning state except Shown, and only Shown carries a
        // message to display.
        root.isVisible = warning is CatalogViewModel.ViewData.EmptyAssortmentWarningState.Shown
        if (warning is CatalogViewModel.ViewData.EmptyAssortmentWarningState.Shown) {
            errorText.setText(warning.message)
        }
    }

    /**
     * Controls only the create-product action inside the error layout, independently of whether
     * the layout itself is visible.
     */
    internal fun showCreateProductButton(showButton: Boolean) = with(binding.errorLayout) {
        errorAction.isVisible = showButton
    }

    internal fun showSwipeLayout(showSwipeLayout: Boolean) {
        binding.swipe.isVisible = showSwipeLayout
    }

    override fun onResume() {
        super.onResume()
        if (didResume) {
            adapter.refresh()
        }
        didResume = true
        // Focuses the search field and opens the keyboard on every resume, but only in tablet
        // landscape.
        if (isTabletAndLandscape()) binding.saleFieldSearch.showKeyboard()
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentPositionSearchBinding {
        return FragmentPositionSearchBinding.inflate(inflater, container, false)
    }
}
