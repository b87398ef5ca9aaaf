/*
 * Gift card apply screen built on the MVI Compose base fragment. Taps in the screen and the system
 * back button become Wish values for the view model, and the view model's view state is drawn by
 * GiftCardApplyScreen inside PosTheme. Side effects from the view model become navigation calls on
 * the injected coordinator, which must be set before any side effect arrives.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.BaseMviFragmentCompose
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.compose.GiftCardApplyScreen
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi.SideEffect
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi.Wish
import com.evdano.mobile.posui.compose.theme.PosTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class GiftCardApplyFragment :
    BaseMviFragmentCompose<GiftCardApplyViewModel, ViewState, Wish>(),
    NoActivityToolbar {

    @Inject
    lateinit var coordinator: IGiftCardApplyCoordinator

    /**
     * viewModels scopes the view model to this fragment, so its state outlives configuration
     * changes.
     */
    private val giftCardViewModel by viewModels<GiftCardApplyViewModel>()

    override val viewModel: GiftCardApplyViewModel
        get() = giftCardViewModel

    override fun observeViewState() = viewModel.viewState

    @Composable
    override fun ContentView(state: ViewState) {
        PosTheme {
            GiftCardApplyScreen(
                {
                    sendWish(Wish.Back)
                },
                {
                    sendWish(Wish.Apply)
                },
                state)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back sends the same Wish.Back as the on-screen back action, so the view model
        // handles both alike.
        setOnBackPressedHandler { sendWish(Wish.Back) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, so no navigation is
            // attempted in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel
                    .observeSideEffectsInternal()
                    .transform {
                        // Drops anything in the stream that is not a SideEffect.
                        if (it is SideEffect)
                            emit(it)
                    }
                    .collect {
                        // Any data carried by OpenRetailProcessing is ignored here.
                        when (it) {
                            SideEffect.Back -> coordinator.back()
                            SideEffect.OpenChoosePayment -> coordinator.openChoosePaymentScreen()
                            is SideEffect.OpenRetailProcessing -> coordinator.openRetailProcessingScreen()
                        }
                    }
            }
        }
    }
}
