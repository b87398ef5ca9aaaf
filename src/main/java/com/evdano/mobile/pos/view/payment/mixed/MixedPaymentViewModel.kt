/*
 * Builds the mixed-payment screen's view model on the shared MVI base: it turns injected values
 * into the starting State and runs a MixedPaymentFeature with the injected actor and reducer. The
 * base class supplies the coroutine scope for the feature. State leaves as ViewState through the
 * mapper, and side effects are split into UI-command and navigation streams.
 */
package com.evdano.mobile.pos.view.payment.mixed

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.di.MixedPaymentContact
import com.evdano.mobile.pos.di.MixedPaymentOperationType
import com.evdano.mobile.pos.di.MixedPaymentTotalAmount
import com.evdano.mobile.pos.view.payment.mixed.feature.Effect
import com.evdano.mobile.pos.view.payment.mixed.feature.MixedPaymentActor
import com.evdano.mobile.pos.view.payment.mixed.feature.MixedPaymentFeature
import com.evdano.mobile.pos.view.payment.mixed.feature.MixedPaymentReducer
import com.evdano.mobile.pos.view.payment.mixed.feature.MixedPaymentViewStateMapper
import com.evdano.mobile.pos.view.payment.mixed.feature.SideEffect
import com.evdano.mobile.pos.view.payment.mixed.feature.State
import com.evdano.mobile.pos.view.payment.mixed.feature.ViewState
import com.evdano.mobile.pos.view.payment.mixed.feature.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The feature is built inside a lambda given to the base class, so it runs only when the base
 * supplies a scope. The injected total, contact and operationType become the feature's initial
 * state.
 */
class MixedPaymentViewModel @AssistedInject constructor(
    @MixedPaymentTotalAmount
    val total: BigDecimal,
    @MixedPaymentContact
    val contact: Contact,
    @MixedPaymentOperationType
    val operationType: OperationType,
    private val viewStateMapper: MixedPaymentViewStateMapper,
    private val actor: MixedPaymentActor,
    private val reducer: MixedPaymentReducer,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseMviViewModel<State, Wish, Wish, Effect, SideEffect>({ scope ->
        MixedPaymentFeature(
            makeInitialState(total, contact, operationType),
            actor,
            reducer,
            scope
        )
    }) {

    // Each read of this property builds a new mapped flow, and viewStateMapper converts every
    // emitted State, so collectors never receive raw State.
    val viewState: Flow<ViewState>
        get() = observeState()
            .map { viewStateMapper.map(it) }

    // The type argument picks the UiCommand stream; navigationFlow below does the same for
    // Navigation.
    val uiFlow: Flow<SideEffect.UiCommand>
        get() = observeSideEffects<SideEffect.UiCommand>()

    val navigationFlow: Flow<SideEffect.Navigation>
        get() = observeSideEffects<SideEffect.Navigation>()

    // Dagger generates the implementation, and savedStateHandle is the only constructor argument
    // supplied at creation time.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MixedPaymentViewModel>

    companion object {

        // Nothing is paid when the screen opens, so leftAmount starts equal to the total (a total
        // of 500 leaves 500). Every amount else starts at zero and every flag false.
        private fun makeInitialState(
            totalAmount: BigDecimal,
            contact: Contact,
            operationType: OperationType
        ) = State(
            leftAmount = totalAmount,
            total = totalAmount,
            contact = contact,
            operationType = operationType
        )
    }
}
