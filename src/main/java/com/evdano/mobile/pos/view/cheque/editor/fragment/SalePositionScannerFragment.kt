/*
 * Shows the product being marked (image, name, price, stock and scan progress) and turns each
 * confirmed scanned code into a wish for the shared position editor view model. The scan mode
 * comes from the navigation arguments in onCreate and decides whether a code is added or removed.
 * A tab pager and a switch control mirror each other's selection. The view model's state drives
 * the widgets through a model watcher, and its navigation and UI side-effect flows become back
 * navigation and snackbars. All three event streams are collected only while the view is resumed.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.evdano.mobile.mvibase.BaseMviFragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.isZero
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.databinding.FragmentSalePositionEditorScannerBinding
import com.evdano.mobile.pos.view.cheque.editor.PositionEditorViewModel
import com.evdano.mobile.pos.view.cheque.editor.adapter.SalePositionScannerTabsAdapter
import com.evdano.mobile.pos.view.cheque.editor.coordinator.ISalePositionScannerCoordinator
import com.evdano.mobile.pos.view.cheque.editor.data.PositionTrackingCodeScannerMode
import com.evdano.mobile.pos.view.cheque.editor.data.SideEffect
import com.evdano.mobile.pos.view.cheque.editor.data.Wish
import com.evdano.mobile.pos.view.cheque.editor.showErrorSnackbar
import com.evdano.mobile.pos.view.cheque.editor.showWarningSnackbar
import com.evdano.mobile.pos.view.cheque.editor.viewstate.SalePositionScannerViewState
import com.evdano.mobile.pos.view.main.codeScanner.ICodeScannerRelay
import com.evdano.mobile.posui.repository.IGlideRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SalePositionScannerFragment : BaseMviFragment<PositionEditorViewModel,
        SalePositionScannerViewState, Wish, FragmentSalePositionEditorScannerBinding>() {

    /**
     * Assigned in onCreate from the fragment arguments; bindEvents reads it on every confirmed
     * code, so it must be set before any scanner event arrives or lateinit access throws.
     */
    private lateinit var scannerMode: PositionTrackingCodeScannerMode

    @Inject
    lateinit var scannerEventRelay: ICodeScannerRelay

    @Inject
    lateinit var glideRepository: IGlideRepository

    @Inject
    lateinit var coordinator: ISalePositionScannerCoordinator

    @Inject
    lateinit var adapter: SalePositionScannerTabsAdapter

    /**
     * The view model is scoped to the navigation_position_edit graph's back stack entry rather
     * than to this fragment, so its state lives as long as that graph entry; the factory receives
     * the same entry, and the navigation controller must already hold that graph on first access.
     */
    override val viewModel: PositionEditorViewModel by navGraphViewModels(R.id.navigation_position_edit) {
        abstractFactory.get().create(findNavController().getBackStackEntry(R.id.navigation_position_edit))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was opened without arguments, so this screen
        // must always be reached through its navigation action.
        scannerMode = SalePositionScannerFragmentArgs.fromBundle(requireArguments()).scannerMode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireMainActivity().setActivityTitle(
            getString(R.string.title_marking_scan_dialog)
        )

        with(binding.dialogMarkingViewPager) {
            // Keeps every tab alive off screen, e.g. 3 tabs gives a limit of 2; a single tab would
            // give 0, which ViewPager2 rejects, hence the floor of 1.
            offscreenPageLimit = (this@SalePositionScannerFragment.adapter.itemCount - 1).coerceAtLeast(1)
            adapter = this@SalePositionScannerFragment.adapter

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Pager swipes update the switch, and the switch listener below moves the
                    // pager, so either control keeps the other in step.
                    binding.dialogMarkingSwitch.setSelection(position)
                }
            })
        }

        with(binding.dialogMarkingSwitch) {
            setListener { position ->
                binding.dialogMarkingViewPager.currentItem = position
            }
        }

        bindEvents()
    }

    override fun provideModelWatcher(): ModelWatcher<SalePositionScannerViewState> = modelWatcher {
        watch(
            {
                // The image reloads only when the href differs; a name change alone does not
                // refresh it, but the current name is still passed along with the href.
                it.name to it.imageHref
            },
            { old, new ->
                old.second != new.second
            },
            { (name, href) ->
                binding.dialogMarkingImage.setHref(href, name)
            }
        )

        SalePositionScannerViewState::name {
            binding.dialogMarkingName.text = it
            binding.dialogMarkingName.contentDescription = it
        }

        SalePositionScannerViewState::price {
            binding.dialogMarkingPriceValue.text = it
            binding.dialogMarkingPriceValue.contentDescription = it
        }

        SalePositionScannerViewState::stock {
            binding.dialogMarkingStockValue.text = it
            binding.dialogMarkingStockValue.contentDescription = it
        }

        SalePositionScannerViewState::quantity {
            // A zero quantity hides both the progress value and its label, although the text below
            // is still updated.
            binding.dialogMarkingQuantityValue.isVisible = !it.isZero()
            binding.dialogMarkingQuantityLabel.isVisible = !it.isZero()
        }

        // The text refreshes when either codesAdded or quantity changes.
        watch(
            { it.quantity to it.codesAdded },
            { old, new -> old != new },
            {
                // The string gets codesAdded as its first argument and quantity as its second,
                // e.g. quantity 5 with 2 codes added passes 2 then 5.
                binding.dialogMarkingQuantityValue.text =
                    getString(R.string.dialog_marking_scan_added_of_label, it.second, it.first)
            }
        )
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSalePositionEditorScannerBinding.inflate(inflater, container, false)

    /**
     * Supplies the scanner-specific state stream that the base fragment feeds to the model
     * watcher.
     */
    override fun observeViewState(): Flow<SalePositionScannerViewState> = viewModel.scannerViewState

    private fun bindEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting the relay when the view drops below RESUMED and
            // starts again on resume.
            scannerEventRelay.observe()
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .onEach { event ->
                    when (event) {
                        is ICodeScannerRelay.CodeScannerEvent.ConfirmedCode -> sendWish(
                            when (scannerMode) {
                                // Adding a code sends both the parsed code and the raw scanned
                                // code.
                                PositionTrackingCodeScannerMode.ADD_CODE ->
                                    Wish.CodeToAddScanned(event.code, event.rawCode)
                                // Removing a code sends only the parsed code.
                                PositionTrackingCodeScannerMode.DELETE_CODE ->
                                    Wish.CodeToRemoveScanned(event.code)
                            }
                        )
                    }
                }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only Back triggers navigation here, through the coordinator; the other navigation
            // effects are received and ignored on this screen.
            viewModel.navigationFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .onEach { navState ->
                    when (navState) {
                        is SideEffect.Navigation.Back -> coordinator.back()
                        is SideEffect.Navigation.BackAfterDelete -> {
                        }
                        is SideEffect.Navigation.OpenScanner -> {
                        }
                        is SideEffect.Navigation.OpenCodeList -> {
                        }
                    }
                }.collect()
        }

        // Although launched when created, the flowWithLifecycle call below still limits collection
        // to the resumed state.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.uiFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .onEach { uiCommand ->
                    when (uiCommand) {
                        is SideEffect.UiCommand.WarningEvent -> {
                            // When an MRP price is present it is formatted and used as the format
                            // argument of the string resource; otherwise the resource is used
                            // without arguments.
                            val infoText = uiCommand.mrpPrice?.let {
                                getString(uiCommand.text, it.priceFormat())
                            } ?: getString(uiCommand.text)

                            showWarningSnackbar(infoText)
                        }
                        is SideEffect.UiCommand.ErrorEvent -> {
                            val errorText = uiCommand.mrpPrice?.let {
                                getString(uiCommand.text, it.priceFormat())
                            } ?: getString(uiCommand.text)

                            showError(errorText)
                        }
                    }
                }.collect()
        }
    }

    /**
     * The error snackbar's action calls the tabs adapter's continueScan.
     */
    private fun showError(error: String) {
        showErrorSnackbar(error, adapter::continueScan)
    }
}
