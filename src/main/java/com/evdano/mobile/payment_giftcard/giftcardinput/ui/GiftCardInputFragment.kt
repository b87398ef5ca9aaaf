/*
 * Shows the gift card input screen in Compose and turns each user action on it into a Wish sent to
 * the view model. Side effects from the view model are collected only while the view is started
 * and handed to the injected coordinator, which navigates back, opens the scanner or opens the
 * apply screen. Codes returned by the scanner come back through the coordinator and are sent to
 * the view model as scan-input wishes.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.BaseMviFragmentCompose
import com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi.SideEffect
import com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi.Wish
import com.evdano.mobile.posui.compose.theme.PosTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class GiftCardInputFragment : BaseMviFragmentCompose<GiftCardInputViewModel, ViewState, Wish>(),
    NoActivityToolbar {

    /**
     * Read from onViewCreated onward, so injection must have happened by then.
     */
    @Inject
    lateinit var coordinator: IGiftCardInputCoordinator

    override val viewModel by viewModels<GiftCardInputViewModel>()

    override fun initToolbar() {
        // Chooses the NoActivityToolbar implementation by name rather than the base fragment's.
        super<NoActivityToolbar>.initToolbar()
    }

    override fun observeViewState(): StateFlow<ViewState> = viewModel.viewState

    @Composable
    override fun ContentView(state: ViewState) {
        PosTheme {
            GiftCardInputScreen(
                onGiftCardInput = { sendWish(Wish.GiftCardInput(it)) },
                onNavigationBackClick = { sendWish(Wish.Back) },
                onConfirmationClick = { sendWish(Wish.Confirm) },
                onCloseAlertDialogClick = { sendWish(Wish.CloseAlertDialog) },
                onScanClick = { sendWish(Wish.OpenScanner) },
                state = state
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back sends the same Back wish as the screen's navigation button, so the view
        // model decides what leaving means.
        setOnBackPressedHandler {
            sendWish(Wish.Back)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // no navigation is triggered while the fragment is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Narrowing to SideEffect lets the when below cover its three cases exhaustively.
                viewModel.observeSideEffectsInternal()
                    .filterIsInstance<SideEffect>()
                    .collect { sideEffect ->
                        when (sideEffect) {
                            SideEffect.Back -> coordinator.back()
                            is SideEffect.OpenScanner -> coordinator.openScanner(
                                title = sideEffect.title
                            )
                            is SideEffect.OpenGiftCardApplyScreen -> coordinator.openApplyScreen(sideEffect.giftCard)
                        }
                    }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Scanned codes use a separate wish from typed input, so the view model can treat
                // the two sources differently.
                coordinator
                    .giftCardCodeResult
                    .collect { modifierCode ->
                        sendWish(Wish.GiftCardScanInput(modifierCode))
                    }
            }
        }
    }
}
