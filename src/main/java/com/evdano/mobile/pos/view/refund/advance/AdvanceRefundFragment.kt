/*
 * Hosts the advance refund screen: a Compose UI whose button callbacks become Wish messages for
 * AdvanceRefundViewModel, which renders through the observed view-state flow. The view model
 * answers with SideEffect values, which the fragment turns into coordinator navigation calls.
 * Results returned by the coordinator's other screens (comment, processing, finish, card refund)
 * come back into this fragment. They are either sent to the view model as further wishes or
 * trigger more navigation. All collectors are tied to the view lifecycle and run only while the
 * view is at least STARTED.
 */
package com.evdano.mobile.pos.view.refund.advance

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.BaseMviFragmentCompose
import com.evdano.mobile.pos.view.refund.advance.compose.AdvanceRefundScreen
import com.evdano.mobile.pos.view.refund.advance.mvi.SideEffect
import com.evdano.mobile.pos.view.refund.advance.mvi.Wish
import com.evdano.mobile.posui.compose.theme.PosTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class AdvanceRefundFragment : BaseMviFragmentCompose<AdvanceRefundViewModel, AdvanceRefundViewState, Wish>(),
        NoActivityToolbar {

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes of
     * the view.
     */
    override val viewModel: AdvanceRefundViewModel by viewModels()

    /**
     * Read only from onViewCreated collectors, so it must be injected before the view is created.
     */
    @Inject
    lateinit var coordinator: IAdvanceRefundCoordinator

    override fun observeViewState(): StateFlow<AdvanceRefundViewState> {
        return viewModel.observeViewState()
    }

    @Composable
    override fun ContentView(state: AdvanceRefundViewState) {
        PosTheme {
            AdvanceRefundScreen(
                onNavigationBackClick = { sendWish(Wish.Back) },
                onNavigationCommentClick = { sendWish(Wish.OpenCommentScreen) },
                onNavigationRefundClick = { sendWish(Wish.Refund) },
                onRetryClick = { sendWish(Wish.Retry) },
                state = state
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back goes through the same Wish.Back as the toolbar button, so the view model
        // decides what back means.
        setOnBackPressedHandler { sendWish(Wish.Back) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // results are not handled while stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                coordinator.commentResult.observeResult().collect { sendWish(Wish.UpdateComment(it)) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                coordinator.processingResult.observeResult().collect {
                    // A null result or a result without a cheque closes the screen instead of
                    // opening the finish screen.
                    val recentChequeModel = it?.recentChequeModel
                    if (recentChequeModel != null) {
                        coordinator.openFinish(viewModel = recentChequeModel)
                    } else {
                        coordinator.closeScreen()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any finish result, whatever its value, closes this screen and goes to history.
                coordinator.finishResult.observeResult().collect { coordinator.closeScreenGoToHistory() }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only SideEffect instances are handled; any other emitted type is dropped.
                viewModel.observeSideEffectsInternal().filterIsInstance<SideEffect>()
                    .collect {
                        when (it) {
                            is SideEffect.Back -> coordinator.closeScreen()
                            is SideEffect.OpenComment -> coordinator.openCommentScreen(it.comment)
                            is SideEffect.OpenProcessing -> coordinator.openProcessing()
                            is SideEffect.MakeRefundByCard -> coordinator.openCardRefundScreen(it.total, it.advanceId, it.comment)
                        }
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                coordinator.cardReturnResult.observeResult().collect {
                    // The Boolean card refund outcome maps to a success or failure wish.
                    viewModel.sendWish(if (it) Wish.CardPaymentSuccess else Wish.CardPaymentFail)
                }
            }
        }
    }
}
