/*
 * Hosts the advance refund details screen as a Compose MVI fragment. The view model's StateFlow of
 * ViewState drives AdvanceRefundDetailsScreen, and each user action in that screen is sent back to
 * the view model as a Wish. While the view is at least STARTED, the fragment collects side
 * effects, keeps only this screen's SideEffect type and hands Back to the injected coordinator.
 */
package com.evdano.mobile.pos.view.advancerefunddetails

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.BaseMviFragmentCompose
import com.evdano.mobile.pos.view.advancerefunddetails.compose.AdvanceRefundDetailsScreen
import com.evdano.mobile.pos.view.advancerefunddetails.coordinator.IAdvanceRefundDetailsCoordinator
import com.evdano.mobile.pos.view.advancerefunddetails.mvi.SideEffect
import com.evdano.mobile.pos.view.advancerefunddetails.mvi.Wish
import com.evdano.mobile.posui.compose.theme.PosTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class AdvanceRefundDetailsFragment :
    BaseMviFragmentCompose<AdvanceRefundDetailsViewModel, ViewState, Wish>(),
    NoActivityToolbar {

    /**
     * Being lateinit, this must be injected before a Back side effect is handled, or reading it
     * throws.
     */
    @Inject
    lateinit var advanceRefundDetailsCoordinator: IAdvanceRefundDetailsCoordinator

    override val viewModel: AdvanceRefundDetailsViewModel by viewModels()

    override fun initToolbar() {
        // Uses the NoActivityToolbar interface's implementation explicitly.
        super<NoActivityToolbar>.initToolbar()
    }

    override fun observeViewState(): StateFlow<ViewState> {
        return viewModel.getAdvanceRefundDetailsViewState()
    }

    @Composable
    override fun ContentView(state: ViewState) {
        PosTheme {
            AdvanceRefundDetailsScreen(
                state = state,
                onRetry = { sendWish(Wish.Retry) },
                onDeleteOperationRequest = { sendWish(Wish.RemoveOperationRequest) },
                onDeleteOperationConfirmationResult = { confirm ->
                    sendWish(Wish.RemovalConfirmationResult(remove = confirm))
                },
                onNavigationBackClick = { sendWish(Wish.Back) },
                onPrintPdfReceiptClick = { sendWish(Wish.PrintPdfReceipt) }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts on return, so no
            // navigation runs while stopped; the view lifecycle scope ends it with the view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only side effects of this screen are passed on
                viewModel.observeSideEffectsInternal().transform { sideEffect ->
                    if (sideEffect is SideEffect) emit(sideEffect)
                }.collect { sideEffect ->
                    when (sideEffect) {
                        is SideEffect.Back -> {
                            // Passes along whether the operation was removed.
                            advanceRefundDetailsCoordinator.back(sideEffect.isOperationRemoved)
                        }
                    }
                }
            }
        }
    }
}
