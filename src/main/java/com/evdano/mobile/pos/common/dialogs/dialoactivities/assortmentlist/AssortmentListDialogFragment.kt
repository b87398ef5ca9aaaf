/*
 * Shows a list of assortments and returns the one picked to the previous navigation destination.
 * The view model sends events on uiFlow, and this fragment collects them only while its view is at
 * least STARTED. InitAdapterEvent has to arrive before any UpdateListEvent, because updateList
 * uses the lateinit adapter that initAdapter creates. An item tap goes to the view model. Its
 * SuccessCloseScreenEvent then makes closeScreen store the result in the previous back stack entry
 * and pop this screen.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener
import com.evdano.mobile.pos.common.decorators.SimpleDecorator
import com.evdano.mobile.pos.databinding.MultipleChoicesDialogBinding
import com.evdano.mobile.pos.model.AssortmentDialogSelectedData
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.main.adapters.MultipleChoiceAssortmentAdapter
import com.evdano.mobile.posui.repository.IGlideRepository

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AssortmentListDialogFragment : BaseFragment<MultipleChoicesDialogBinding>(),
    AssortmentListDialogProtocol.AssortmentListView, RecyclerViewOnClickListener<Assortment> {

    /**
     * newInstance puts the barcode into the fragment arguments under ARG_BARCODE, and it does so
     * even when the barcode is null.
     */
    companion object {
        const val SELECTEDED_ASSORTMENT = "selectedAssortment"
        const val ARG_BARCODE = "barcode"

        @JvmStatic
        fun newInstance(barcode: String?): AssortmentListDialogFragment {
            val args = Bundle()
            args.putString(ARG_BARCODE, barcode)
            val fragment = AssortmentListDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set only in initAdapter. Reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MultipleChoiceAssortmentAdapter
    private val assortmentListViewModel: AssortmentListViewModel by viewModels()

    /**
     * Both are empty, so progress and error states never appear on this screen.
     */
    override fun showProgressBar(show: Boolean) {
        //do nothing
    }

    override fun showError(error: String) {
        //do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireMainActivity().setActivityTitle(getString(R.string.add_assortment))
        setHasOptionsMenu(true)
        // The coroutine belongs to the view lifecycle, so it is cancelled when the view is
        // destroyed. flowWithLifecycle stops collecting below STARTED and starts again when the
        // view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            assortmentListViewModel.uiFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { event ->
                    when (event) {
                        is AssortmentListViewModel.UpdateListEvent -> {
                            updateList(event.assortments)
                        }
                        is AssortmentListViewModel.InitAdapterEvent -> {
                            initAdapter(
                                event.mChequeRepository,
                                event.settingsRepository,
                                event.mGlideRepository
                            )
                        }
                        is AssortmentListViewModel.SuccessCloseScreenEvent -> {
                            closeScreen(event.data)
                        }
                        else -> Unit
                    }
                }
                .collect()
        }
    }

    fun initAdapter(
        mChequeRepository: IChequeRepository,
        settingsRepository: ISettingsRepository,
        mGlideRepository: IGlideRepository
    ) {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // The fragment passes itself as the click listener, so taps in the adapter come back
        // through the onItemClicked overrides below.
        mAdapter = MultipleChoiceAssortmentAdapter(
            mChequeRepository,
            mGlideRepository,
            settingsRepository,
            null,
            this,
            null,
            false,
            null
        )
        binding.rView.layoutManager = linearLayoutManager
        binding.rView.adapter = mAdapter
        // Each call adds one more decorator to rView.
        binding.rView.addItemDecoration(SimpleDecorator(requireContext()))
    }

    override fun updateList(list: List<Assortment>) {
        mAdapter.updateData(list)
        // Replaces all the data and then redraws the whole list, with no item-level change
        // animations.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Tablet-landscape layouts inflate menu_done, and all others inflate
     * menu_position_editor_view. In either case action_save is disabled and hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            if (resources.getBoolean(R.bool.isTabletAndLandscape)) R.menu.menu_done
            else R.menu.menu_position_editor_view,
            menu
        )
        menu.findItem(R.id.action_save).apply {
            isEnabled = false
            isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Any menu item, including the toolbar home/up button, just leaves the screen. Returning true
     * marks the selection as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        findNavController().popBackStack()
        return true
    }

    /**
     * The callback that gives only a position is ignored. Selection depends on the overload that
     * also passes the Assortment.
     */
    override fun onItemClicked(position: Int) {
        //do nothing
    }

    override fun onItemClicked(assortment: Assortment, position: Int) {
        assortmentListViewModel.onItemClicked(assortment)
    }

    override fun closeScreen(data: AssortmentDialogSelectedData) {
        // The result is stored before popping, so the previous screen can read it from its
        // savedStateHandle under "selectMarkAssortment" when it comes back. If there is no
        // previous entry, the safe calls skip the write and the pop still happens.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("selectMarkAssortment", data)
        findNavController().popBackStack()
    }

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MultipleChoicesDialogBinding {
        // attachToParent is false, so the fragment manager, not the inflater, attaches the root
        // view to the container.
        return MultipleChoicesDialogBinding.inflate(inflater, container, false)
    }

}
