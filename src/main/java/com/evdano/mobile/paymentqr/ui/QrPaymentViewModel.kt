/*
 * Hosts the QR payment MVI feature, built from a QrPaymentActor and an initial State.Initializing
 * that holds the amount and operation id read from saved state. The base view model owns the
 * feature and exposes its state and side effects. This class splits side effects by subtype into
 * UI-command and navigation flows, and maps each state to a QrPaymentViewState for rendering.
 */
package com.evdano.mobile.paymentqr.ui

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.paymentqr.ui.mvi.Action
import com.evdano.mobile.paymentqr.ui.mvi.Effect
import com.evdano.mobile.paymentqr.ui.mvi.QrPaymentActor
import com.evdano.mobile.paymentqr.ui.mvi.QrPaymentFeature
import com.evdano.mobile.paymentqr.ui.mvi.SideEffect
import com.evdano.mobile.paymentqr.ui.mvi.State
import com.evdano.mobile.paymentqr.ui.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigInteger
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The feature factory lambda receives its coroutine scope from BaseMviViewModel, so
 * QrPaymentFeature is created with a scope the base class controls.
 */
class QrPaymentViewModel private constructor(
    private val viewStateMapper: QrPaymentViewStateMapper,
    private val actor: QrPaymentActor,
    initialState: State,
) : BaseMviViewModel<State, Wish, Action, Effect, SideEffect>(
    { scope -> QrPaymentFeature(initialState, actor, scope) },
) {

    // Dagger calls this constructor through Factory; the "amount" and "operationId" entries must
    // be present, since the !! throws a NullPointerException during construction when either is
    // missing.
    @AssistedInject
    constructor(
        viewStateMapper: QrPaymentViewStateMapper,
        actor: QrPaymentActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(
        viewStateMapper,
        actor,
        State.Initializing(
            savedStateHandle.get<BigInteger>("amount")!!,
            savedStateHandle.get<UUID>("operationId")!!
        )
    )

    // Each access builds a new flow that only emits UiCommand side effects; navigationFlow does
    // the same for Navigation.
    val uiFlow: Flow<SideEffect.UiCommand>
        get() = observeSideEffects<SideEffect.UiCommand>()

    val navigationFlow: Flow<SideEffect.Navigation>
        get() = observeSideEffects<SideEffect.Navigation>()

    val qrPaymentViewState: Flow<QrPaymentViewState>
        get() = observeState().map(viewStateMapper::map)

    companion object {
        const val GET_QR_TRANSACTION_STATUS_INITIAL_DELAY = 3000L
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<QrPaymentViewModel>
}
