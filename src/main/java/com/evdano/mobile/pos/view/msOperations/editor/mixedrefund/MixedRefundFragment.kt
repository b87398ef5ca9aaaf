/*
 * Renders the mixed refund Compose screen from the view model's StateFlow and turns each button,
 * back press and sum edit into a Wish for the view model. Three coroutines on the view lifecycle
 * restart on STARTED and are cancelled below it. They collect the view model's side effects, the
 * retail processing result and the finish result. All navigation goes through the injected
 * coordinator: Done opens processing, a result with a cheque opens the finish screen, and the
 * finish result closes this screen with OK.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.BaseMviFragmentCompose
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.compose.MixedRefundScreen
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi.SideEffect
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi.Wish
import com.evdano.mobile.posui.compose.theme.PosTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Mixed refund of a sale: the cashier splits the refund sum into cash and card, then the refund is
 * processed and the finish screen shown.
 */
class MixedRefundFragment : BaseMviFragmentCompose<MixedRefundViewModel, ViewState, Wish>(),
    NoActivityToolbar {

    /**
     * The fragment-ktx viewModels delegate creates this lazily and scopes it to this fragment, so
     * it survives configuration changes.
     */
    override val viewModel: MixedRefundViewModel by viewModels()

    /**
     * Used only by the collectors started in onViewCreated, so it has to be injected by then.
     */
    @Inject
    lateinit var coordinator: IMixedRefundCoordinator

    override fun observeViewState(): StateFlow<ViewState> = viewModel.viewState

    @Composable
    override fun ContentView(state: ViewState) {
        PosTheme {
            // Each callback maps one UI event to one Wish: the cash field feeds InputCash and the
            // non-cash field feeds InputCard.
            MixedRefundScreen(
                onNavigationBackClick = { sendWish(Wish.Back) },
                onNavigationDoneClick = { sendWish(Wish.Done) },
                onCashSumChanged = { sendWish(Wish.InputCash(it)) },
                onNoCashSumChanged = { sendWish(Wish.InputCard(it)) },
                state = state
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back sends the same Back wish as the toolbar arrow, so both go through the view
        // model alike.
        setOnBackPressedHandler { sendWish(Wish.Back) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // filterIsInstance narrows the shared side-effect stream to this screen's
                // SideEffect type and drops any other value.
                viewModel.observeSideEffectsInternal().filterIsInstance<SideEffect>()
                    .collect {
                        // Back closes the screen without a result, and Done starts retail
                        // processing.
                        when (it) {
                            is SideEffect.Back -> coordinator.closeScreen()
                            is SideEffect.Done -> coordinator.openRetailProcessingScreen()
                        }
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Without a cheque the refund did not go through, and the screen stays for another try.
                coordinator.getRetailProcessingResult().observeResult().collect {
                    val recentChequeModel = it?.recentChequeModel
                    if (recentChequeModel != null) {
                        // fiscalApiOutcome is passed on as it is, null included.
                        coordinator.openFinishReturnScreen(recentChequeModel, it?.fiscalApiOutcome)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any finish result, whatever its value, closes this screen with OK.
                coordinator.getFinishReturnResult().observeResult().collect { coordinator.closeScreenResultOk() }
            }
        }
    }
}
