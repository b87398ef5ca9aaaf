/*
 * Builds the cash payment view model. The amount saved in the navigation state becomes the initial
 * State, and the base class gets a factory lambda that wires that state and the actor into a
 * PaymentCashFeature on the scope it supplies.
 */
package com.evdano.mobile.paymentcash

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.paymentcash.mvi.Effect
import com.evdano.mobile.paymentcash.mvi.PaymentCashActor
import com.evdano.mobile.paymentcash.mvi.PaymentCashFeature
import com.evdano.mobile.paymentcash.mvi.SideEffect
import com.evdano.mobile.paymentcash.mvi.State
import com.evdano.mobile.paymentcash.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal

class PaymentCashViewModel private constructor(
    actor: PaymentCashActor,
    initialState: State
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    { scope ->
        PaymentCashFeature(
            initialState = initialState,
            actor = actor,
            coroutineScope = scope
        )
    }
) {

    // Requires an "amount" BigDecimal in the saved state; if it is missing, the !! throws a
    // NullPointerException and no view model is created.
    @AssistedInject
    constructor(
        actor: PaymentCashActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(actor, State(savedStateHandle.get<BigDecimal>("amount")!!))

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<PaymentCashViewModel>
}
