/*
 * Drives the choose-payment screen by running a ChoosePaymentFeature built from an initial State
 * and the injected actor. It exposes the feature state as view state through
 * ChoosePaymentNewViewStateMapper. Side effects are split into two streams, UI commands and
 * navigation. Instances come from an assisted Dagger factory that supplies the SavedStateHandle.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Action
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.ChoosePaymentActor
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.ChoosePaymentFeature
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Effect
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.SideEffect
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.State
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * The private constructor takes the initial State directly, and the base class calls
 * featureProducer to build the feature from it.
 */
class ChoosePaymentViewModel private constructor(
    private val viewStateMapper: ChoosePaymentNewViewStateMapper,
    private val actor: ChoosePaymentActor,
    initialState: State,
) : BaseMviViewModel<State, Wish, Action, Effect, SideEffect>(
    featureProducer = { ChoosePaymentFeature(initialState, actor, it) }
) {

    @AssistedInject constructor(
        viewStateMapper: ChoosePaymentNewViewStateMapper,
        actor: ChoosePaymentActor,
        @Assisted savedStateHandle: SavedStateHandle,
    ) : this(viewStateMapper, actor, makeInitialState())

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ChoosePaymentViewModel>

    // Each read builds a new flow over observeSideEffectsInternal() that passes on only
    // SideEffect.UiCommand and drops every other effect.
    val uiFlow: Flow<SideEffect.UiCommand>
        get() = observeSideEffectsInternal().transform { effect ->
            when (effect) {
                is SideEffect.UiCommand -> emit(effect)
                else -> Unit
            }
        }

    // This is the navigation counterpart of uiFlow and keeps only SideEffect.Navigation.
    val navigationFlow: Flow<SideEffect.Navigation>
        get() = observeSideEffectsInternal().transform { effect ->
            when (effect) {
                is SideEffect.Navigation -> emit(effect)
                else -> Unit
            }
        }

    val choosePaymentViewState: Flow<ChoosePaymentViewState>
        get() = observeState().map { viewStateMapper.map(it) }

    companion object {

        /**
         * Every instance starts in State.Initializing, whatever the saved state holds.
         */
        private fun makeInitialState(): State = State.Initializing
    }

}
