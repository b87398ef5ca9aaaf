/*
 * Builds the country picker's MVI view model. A SelectCountryFeature is created from an initial
 * Ready state and the actor, and the mapper turns its state stream into the UI's ViewState. Dagger
 * creates the view model through the assisted factory, which supplies the SavedStateHandle. The
 * public constructor fixes the starting state to the injected current country, the popular list
 * and every CountryRegion entry.
 */
package com.evdano.mobile.pos.view.registration.selectcountry

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.pos.di.SelectCountryFragmentScope
import com.evdano.mobile.pos.model.CountryRegion
import com.evdano.mobile.pos.model.POPULAR_COUNTRIES
import com.evdano.mobile.pos.view.registration.selectcountry.mvi.Effect
import com.evdano.mobile.pos.view.registration.selectcountry.mvi.SelectCountryActor
import com.evdano.mobile.pos.view.registration.selectcountry.mvi.SelectCountryFeature
import com.evdano.mobile.pos.view.registration.selectcountry.mvi.SideEffect
import com.evdano.mobile.pos.view.registration.selectcountry.mvi.State
import com.evdano.mobile.pos.view.registration.selectcountry.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

/**
 * The primary constructor is private, so instances come only from the injected constructor. The
 * lambda passed to the base class builds the feature with the coroutine scope that the base
 * supplies.
 */
class SelectCountryViewModel private constructor(
    private val viewStateMapper: SelectCountryViewStateMapper,
    private val actor: SelectCountryActor,
    initialState: State
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>({ scope ->
    SelectCountryFeature(initialState, actor, scope)
}) {

    // This is a getter, so each read calls observeState().mapState again rather than reusing one
    // mapped flow. Collectors should read it once and keep the result.
    val viewState: StateFlow<ViewState>
        get() = observeState().mapState(viewStateMapper::map)

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<SelectCountryViewModel>

    @AssistedInject
    constructor(
        @SelectCountryFragmentScope currentCountry: CountryRegion,
        viewStateMapper: SelectCountryViewStateMapper,
        actor: SelectCountryActor,
        @Assisted
        savedStateHandle: SavedStateHandle
    ) : this(
        viewStateMapper = viewStateMapper,
        actor = actor,
        initialState = State.Ready(
            currentCountry = currentCountry,
            popularCountries = POPULAR_COUNTRIES,
            allCountries = CountryRegion.entries
        )
    )
}
