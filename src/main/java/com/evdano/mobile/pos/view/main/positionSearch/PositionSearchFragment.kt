/*
 * Shows a searchable, paged assortment list inside a sale screen and passes picked items to the
 * parent sale fragment. Text typed in the search field goes to the view model. UI commands, view
 * state and paging data come back from it and are collected only while the view is resumed. The
 * adapter's load states go back to the view model so it can decide whether to show the empty stub.
 * Tapping an item adds it to the parent and refreshes the list shortly after, and each resume
 * after the first also refreshes it.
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
import com.evdano.mobile.pos.base.BaseFragment
import com.evdano.mobile.pos.common.decorators.SimpleDecorator
import com.evdano.mobile.pos.databinding.FragmentPositionSearchBinding
import com.evdano.mobile.pos.model.domain.Id
import com.evdano.mobile.pos.view.main.MainSaleFragmentDirections
import com.evdano.mobile.pos.view.main.adapters.AssortmentAdapter
import com.evdano.mobile.pos.view.main.assortment.AssortmentViewModel
import com.evdano.mobile.pos.view.main.sale.SaleFragment
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

class PositionSearchFragment : BaseFragment<FragmentPositionSearchBinding>() {
    @Inject
    lateinit var adapter: AssortmentAdapter
    internal val viewModel: AssortmentViewModel by viewModels()
    /**
     * requireParentFragment throws if there is no parent, and the cast throws if the parent is not
     * a SaleFragment.
     */
    private fun parentSaleFragment() = requireParentFragment() as SaleFragment
    /**
     * Stays false until the first onResume, so only later resumes trigger a refresh.
     */
    private var didResume = false

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPositionSearchBinding = FragmentPositionSearchBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.searchList) {
            addItemDecoration(SimpleDecorator(requireContext()))
            adapter = this@PositionSearchFragment.adapter
            setHasFixedSize(true)
        }
        binding.saleFieldSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Every edit reaches the view model, including text set programmatically by the state
            // sync below.
            override fun afterTextChanged(s: Editable) =
                viewModel.onSearchTextChanges(s.toString())
        })
        adapter.setClickListener(object : AssortmentAdapter.ClickListener {
            override fun onAssortmentClick(id: Id) {
                parentSaleFragment().assortmentAdded(id)
                // The refresh waits 200 ms and runs in the view lifecycle scope, so it is
                // cancelled if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(200)
                    adapter.refresh()
                }
            }

            override fun onAssortmentImageClick(id: Id) {
                viewModel.onListItemImageClick(id)
            }
        })
        // Opens product creation prefilled with whatever is currently in the search field.
        binding.errorLayout.errorAction.setOnClickListener {
            findNavController().navigate(
                MainSaleFragmentDirections.actionMainCreateProduct(
                    binding.saleFieldSearch.text.toString()
                )
            )
        }
        bindViewModelEvents()
    }

    private fun bindViewModelEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and starts again on the next
            // resume.
            viewModel.uiFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { command ->
                    if (command is AssortmentViewModel.UiCommand.RefreshList) adapter.refresh()
                }
                .collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .scan<AssortmentViewModel.ViewData, Pair<AssortmentViewModel.ViewData?, AssortmentViewModel.ViewData?>>(
                    null to null
                ) { v, data -> v.second to data }
                .mapNotNull { (previous, current) -> current?.let { previous to it } }
                .onEach { state ->
                    val (oldData, data) = state
                    // The list and the empty stub are shown exclusively. The field text is
                    // replaced only when the state's search string changed and differs from the
                    // field, which avoids resetting the cursor and echoing the same text back
                    // through the watcher on each keystroke.
                    binding.swipe.isVisible = !data.isEmptyStubShown()
                    binding.errorLayout.root.isVisible = (data.isEmptyStubShown())
                    binding.errorLayout.errorAction.isVisible = data.canCreateProductFromEmptyStub
                    // sync ui
                    if (data.searchString != oldData?.searchString
                        && data.searchString != binding.saleFieldSearch.text.toString()
                    ) binding.saleFieldSearch.setText(data.searchString)
                }
                .collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observePagingData()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach(adapter::submitData)
                .collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Not tied to the lifecycle. Each finished refresh reports whether the adapter ended
            // up empty.
            adapter.loadStateFlow.mapNotNull { it.refresh as? LoadState.NotLoading }.collect {
                viewModel.onListRefresh(adapter.itemCount == 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the first resume, because collecting paging data already loads the list.
        if (didResume) {
            adapter.refresh()
        }
        didResume = true
    }
}
