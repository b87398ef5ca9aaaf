/*
 * Shows a paged assortment list inside a parent SaleFragment and passes taps and search text on to
 * that parent and to AssortmentViewModel. When the view is created, the RecyclerView gets the
 * injected adapter. Four coroutines tied to the view lifecycle then collect view model commands,
 * UI state, paging data and the adapter's load states. Each finished refresh reports to the view
 * model whether the list came out empty. The list is refreshed on a RefreshList command, shortly
 * after an item is added, and on every resume after the first.
 */
package com.evdano.mobile.pos.view.main.assortment

import android.os.Bundle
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
import com.evdano.mobile.pos.databinding.FragmentAssortmentBinding
import com.evdano.mobile.pos.model.domain.Id
import com.evdano.mobile.pos.view.common.Searchable
import com.evdano.mobile.pos.view.main.MainSaleFragmentDirections
import com.evdano.mobile.pos.view.main.adapters.AssortmentAdapter
import com.evdano.mobile.pos.view.main.sale.SaleFragment
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AssortmentFragment : BaseFragment<FragmentAssortmentBinding>(), Searchable {

    private val viewModel by viewModels<AssortmentViewModel>()

    @Inject
    lateinit var adapter: AssortmentAdapter

    /**
     * As a fragment field rather than view state, this flag stays true when the view is destroyed
     * and recreated within the same fragment instance.
     */
    private var didResume = false

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentAssortmentBinding =
        FragmentAssortmentBinding.inflate(inflater, container, false)

    /**
     * This throws if there is no parent fragment or if the parent is not a SaleFragment.
     */
    private fun parentSaleFragment() = requireParentFragment() as SaleFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.saleProductsList.apply {
            addItemDecoration(SimpleDecorator(requireContext()))
            adapter = this@AssortmentFragment.adapter
            setHasFixedSize(true)
        }

        bindViewModelEvents()

        adapter.setClickListener(object : AssortmentAdapter.ClickListener {
            override fun onAssortmentClick(id: Id) {
                parentSaleFragment().assortmentAdded(id)

                // The refresh runs in the view lifecycle scope, so it is cancelled if the view is
                // destroyed before the 200 ms delay ends.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(200)
                    adapter.refresh()
                }
            }

            override fun onAssortmentImageClick(id: Id) {
                viewModel.onListItemImageClick(id)
            }
        })

        // This button is visible only when the UI state sets canCreateProductFromEmptyStub.
        binding.errorLayout.errorAction.setOnClickListener {
            val action = MainSaleFragmentDirections
                .actionMainCreateProduct("")
            findNavController().navigate(action)
        }
    }

    private fun bindViewModelEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses whenever the view drops below RESUMED and restarts on the next
            // resume.
            viewModel.getUiFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { command ->
                    when (command) {
                        is AssortmentViewModel.UiCommand.RefreshList -> adapter.refresh()
                    }
                }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getUiStateFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { uiState ->
                    binding.swipe.isVisible = !uiState.isEmptyStubShown
                    binding.errorLayout.root.isVisible = uiState.isEmptyStubShown
                    binding.errorLayout.errorAction.isVisible = uiState.canCreateProductFromEmptyStub
                }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observePagingData()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach {
                    adapter.submitData(it)
                }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This collector is not gated on RESUMED, and only refresh states that are NotLoading
            // pass through. For example, a search with no matches gives itemCount 0, so the call
            // is onListRefresh(true).
            adapter.loadStateFlow
                .mapNotNull { it.refresh as? LoadState.NotLoading }
                .collect { viewModel.onListRefresh(adapter.itemCount == 0) }
        }
    }

    override fun onSearchTextInput(text: String?) {
        // A null search text reaches the view model as an empty string.
        viewModel.onSearchTextChanges(text.orEmpty())
    }

    override fun onResume() {
        super.onResume()
        // refresh list every time except for the first launch
        if (didResume) {
            adapter.refresh()
        }
        didResume = true
    }
}
