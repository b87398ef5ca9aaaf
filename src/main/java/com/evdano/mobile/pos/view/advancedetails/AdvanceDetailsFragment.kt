/*
 * Shows the details of one advance operation and turns user actions into Wish objects for
 * AdvanceDetailsViewModel. View state comes from getChequeUiStateFlow and goes through a
 * ModelWatcher that switches between the loading, error and ready layouts and updates each field
 * only when it changes. One-off SideEffect events from sideEffectFlow are collected separately and
 * sent on to the coordinator, a confirmation dialog or a snackbar. Deleting an unloaded operation
 * takes two steps: the button sends an unconfirmed wish, and the dialog's positive button sends
 * the confirmed one.
 */
package com.evdano.mobile.pos.view.advancedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.mvibase.BaseMviFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.databinding.FragmentAdvanceDetailsBinding
import com.evdano.mobile.pos.view.advancedetails.coordinator.IAdvanceDetailsCoordinator
import com.evdano.mobile.pos.view.advancedetails.data.SideEffect
import com.evdano.mobile.pos.view.advancedetails.data.Wish
import com.evdano.mobile.pos.view.advancedetails.viewstate.AdvanceDetailsViewState
import com.evdano.mobile.posui.databinding.SnackbarErrorBinding
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Marked NoActivityToolbar because this screen's toolbar is part of its own layout and is set up
 * in initToolbar.
 */
class AdvanceDetailsFragment :
    BaseMviFragment<AdvanceDetailsViewModel, AdvanceDetailsViewState, Wish, FragmentAdvanceDetailsBinding>(),
    NoActivityToolbar{
    /**
     * Injected field that must be set before the first side effect is handled, because every
     * navigation event (close, refund, deleted operation) goes through it.
     */
    @Inject
    lateinit var coordinator: IAdvanceDetailsCoordinator
    override val viewModel: AdvanceDetailsViewModel by viewModels()

    /**
     * Toolbar and click listeners are wired before side-effect collection starts, so the views are
     * ready when the first event arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initViews()
        observeViewModelEvents()
    }

    override fun initToolbar() {
        with(binding.toolbar) {
            setupWithNavController(findNavController())
            setNavigationIcon(R.drawable.ic_back_icon)
            // setupWithNavController installs its own navigation click listener, and this later
            // call replaces it, so the back icon sends CloseScreen to the view model instead of
            // navigating up directly.
            setNavigationOnClickListener { sendWish(Wish.CloseScreen) }
        }

        binding.printChequeButton.setOnClickListener { sendWish(Wish.PrintCheque) }
    }

    private fun initViews()
    {
        binding.refundButton.setOnClickListener { viewModel.sendWish(Wish.MakeRefund) }
        // Sends the unconfirmed variant first; only the dialog's positive button sends isConfirmed
        // = true.
        binding.advanceDeleteButton.setOnClickListener { viewModel.sendWish(Wish.DeleteUnloadedOperation(isConfirmed = false)) }
        // The retry control inside the error layout asks the view model to load the screen again.
        binding.errorLayout.retryOp.setOnClickListener { sendWish(Wish.ReloadScreen) }
    }

    /**
     * Singleton states are matched with objectType and Ready with type. Inside Ready, each
     * property block runs only when that property differs from the previous Ready state, so if
     * only totalSum changes, only the totalSum block updates a view.
     */
    override fun provideModelWatcher(): ModelWatcher<AdvanceDetailsViewState> {
        return modelWatcher {
            objectType<AdvanceDetailsViewState.Loading> {
                binding.progress.isVisible = true
                binding.errorLayout.root.isVisible = false
                binding.root.isVisible = false
            }
            objectType<AdvanceDetailsViewState.Error> {
                binding.progress.isVisible = false
                binding.errorLayout.root.isVisible = true
                binding.root.isVisible = false
            }
            type<AdvanceDetailsViewState.Ready> {
                // Selecting the whole state makes this block run for every Ready state that
                // differs from the previous one, not only for one field.
                watch({ it }) {
                    binding.progress.isVisible = false
                    binding.errorLayout.root.isVisible = false
                    binding.root.isVisible = true
                }
                AdvanceDetailsViewState.Ready::isRefundInfoTextVisible {
                    binding.refundInfo.isVisible = it
                }
                AdvanceDetailsViewState.Ready::refundInfoText {
                    binding.refundInfo.text = it
                }
                // A non-null uploadError shows both the delete button and the hint, so deleting is
                // offered only while an upload error is present. A null value hides both.
                AdvanceDetailsViewState.Ready::uploadError {
                    binding.advanceDeleteButton.isVisible = it != null
                    binding.hint.isVisible = it != null
                    binding.hint.setText(it ?: "")
                }
                AdvanceDetailsViewState.Ready::isRefundButtonEnabled {
                    binding.refundButton.isEnabled = it
                }
                AdvanceDetailsViewState.Ready::advanceName {
                    binding.toolbar.title = it
                }
                AdvanceDetailsViewState.Ready::totalSum {
                    binding.totalSum.text = it
                }
                AdvanceDetailsViewState.Ready::cashSum {
                    binding.cash.text = it
                }
                AdvanceDetailsViewState.Ready::nonCashSum {
                    binding.nonCash.text = it
                }
                // A null or blank value hides both the title and the value. For example, a
                // counterpartyName of "  " hides the whole counterparty row. The cashier, date and
                // comment blocks below follow the same rule.
                AdvanceDetailsViewState.Ready::counterpartyName {
                    val isVisible = !it.isNullOrBlank()
                    binding.counterpartyTitle.isVisible = isVisible
                    binding.counterpartyName.isVisible = isVisible
                    binding.counterpartyName.text = it
                }
                AdvanceDetailsViewState.Ready::cashier {
                    val isVisible = !it.isNullOrBlank()
                    binding.cashierTitle.isVisible = isVisible
                    binding.cashierName.isVisible = isVisible
                    binding.cashierName.text = it
                }
                AdvanceDetailsViewState.Ready::date {
                    val isVisible = !it.isNullOrBlank()
                    binding.dateTitle.isVisible = isVisible
                    binding.date.isVisible = isVisible
                    binding.date.text = it
                }
                AdvanceDetailsViewState.Ready::comment {
                    val isVisible = !it.isNullOrBlank()
                    binding.commentTitle.isVisible = isVisible
                    binding.comment.isVisible = isVisible
                    binding.comment.text = it
                }
                // A null bitmap hides the image, and setImageBitmap(null) also clears the previous
                // code.
                AdvanceDetailsViewState.Ready::qrCode {
                    binding.qrCodeImage.isVisible = it != null
                    binding.qrCodeImage.setImageBitmap(it)
                }
            }
        }
    }

    override fun observeViewState(): Flow<AdvanceDetailsViewState> {
        return viewModel.getChequeUiStateFlow()
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentAdvanceDetailsBinding {
        return FragmentAdvanceDetailsBinding.inflate(inflater)
    }

    private fun observeViewModelEvents() {
        // Collection runs in the view lifecycle scope and only while the view is RESUMED. It stops
        // when the view drops below RESUMED and starts again on resume, so navigation and dialogs
        // never start on a paused screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sideEffectFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach {
                    // Each SideEffect subtype maps to one action. NavigateToRefund passes its
                    // advanceId on to the coordinator.
                    when(it)
                    {
                        is SideEffect.CloseScreenOperationDeleted ->         coordinator.operationDeletedCloseScreen()
                        is SideEffect.CloseScreen ->                         coordinator.closeScreen()
                        is SideEffect.NavigateToRefund ->                    coordinator.navigateToRefund(it.advanceId)
                        is SideEffect.ShowDeleteOperationConfirmationDialog -> showDeleteOperationConfirmationDialog()
                        is SideEffect.ShowError ->                           showToast(it.text)
                    }
                }
                .collect()
        }
    }

    /**
     * Takes a string resource id, not text. It inflates the shared error layout and shows it for
     * Snackbar.LENGTH_LONG inside a CustomLayoutSnackbar attached to binding.root.
     */
    private fun showToast(@StringRes text: Int)
    {
        val toastBinding = SnackbarErrorBinding.inflate(layoutInflater)
        toastBinding.text.setText(getString(text))
        CustomLayoutSnackbar.make(binding.root, Snackbar.LENGTH_LONG, toastBinding.root).show()
    }

    /**
     * A new dialog is built each time the confirmation side effect arrives. The positive button
     * dismisses the dialog and then sends the confirmed delete wish. The negative button only
     * dismisses it, so no wish is sent and the operation stays.
     */
    private fun showDeleteOperationConfirmationDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(R.string.delete_unloaded_operation_confirmation_dialog_text)
            setPositiveButton(R.string.delete_unloaded_operation_confirmation_dialog_positive_button_text) { dialog, _ ->
                dialog.dismiss()
                viewModel.sendWish(Wish.DeleteUnloadedOperation(isConfirmed = true))
            }
            setNegativeButton(R.string.delete_unloaded_operation_confirmation_dialog_negative_button_text) { dialog, _ ->
                dialog.dismiss()
            }
            create().show()
        }
    }
}
