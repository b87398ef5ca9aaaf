package com.evdano.mobile.pos.view.counterparty

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.di.SelectedCounterpartyIndex
import com.evdano.mobile.pos.usecase.counterparty.CounterpartyMenuItemType
import com.evdano.mobile.pos.view.counterparty.adapter.CounterpartySelectPagingSource
import com.evdano.mobile.pos.view.counterparty.data.SideEffect
import com.evdano.mobile.pos.view.counterparty.data.State
import com.evdano.mobile.pos.view.counterparty.data.Wish
import com.evdano.mobile.pos.view.counterparty.feature.Action
import com.evdano.mobile.pos.view.counterparty.feature.CounterpartySelectorFeature
import com.evdano.mobile.pos.view.counterparty.feature.Effect
import com.evdano.mobile.pos.view.counterparty.feature.ICounterpartySelectorActor
import com.evdano.mobile.pos.view.counterparty.viewstate.CounterpartySelectorViewState
import com.evdano.mobile.pos.view.counterparty.viewstate.CounterpartySelectorViewStateMapper

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.Optional

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
class CounterpartySelectorViewModel private constructor(
        private val viewStateMapper: CounterpartySelectorViewStateMapper,
        private val actor: ICounterpartySelectorActor,
        initialState: State,
        private val pagingSourceFactory: CounterpartySelectPagingSource.Factory,
) : BaseMviViewModel<State, Wish, Action, Effect, SideEffect>(
        { scope -> CounterpartySelectorFeature(initialState, actor, scope) }) {

    private val searchQueryFlow = MutableSharedFlow<String>()

    private val pager: Flow<PagingData<Pair<Counterparty, Boolean>>> = Pager(
            PagingConfig(pageSize = 20, enablePlaceholders = false)
    ) {
        pagingSourceFactory.provide(searchString!!)
    }
            .flow
            .cachedIn(viewModelScope)

    private var searchString: String? = ""
        get() = field ?: ""

    @AssistedInject
    constructor(
            viewStateMapper: CounterpartySelectorViewStateMapper,
            actor: ICounterpartySelectorActor,
            @SelectedCounterpartyIndex selectedIndex: Optional<String>,
            pagingSourceFactory: CounterpartySelectPagingSource.Factory,
            @Assisted savedStateHandle: SavedStateHandle
    ) : this(
            viewStateMapper,
            actor,
            makeInitialState(selectedIndex.orElse(null)),
            pagingSourceFactory
    )

    init {
        searchQueryFlow
                .debounce(SEARCH_INTERVAL_MILLIS)
                .map { it.trim() }
                .filter { it != searchString }
                .filter { it.length >= 3 || it.isEmpty() }
                .onEach {
                    searchString = it
                    sendWish(Wish.FetchList)
                }
                .launchIn(viewModelScope)
    }

    val uiFlow: Flow<SideEffect.UiCommand>
        get() = observeSideEffectsInternal().filterIsInstance()
    val navigationFlow: Flow<SideEffect.Navigation>
        get() = observeSideEffectsInternal().filterIsInstance()

    fun observePagingData(): Flow<PagingData<Pair<Counterparty, Boolean>>> = pager

    val counterpartySelectorViewState: Flow<CounterpartySelectorViewState>
        get() = observeState()
                .map {
                    viewStateMapper.map(it)
                }

    fun searchStringChanged(text: String?) {
        viewModelScope.launch {
            searchQueryFlow.emit(text ?: "")
        }
    }

    fun onCounterpartyKebabClick(counterparty: Counterparty) {
        sendWish(Wish.OpenDebtMenu(counterparty))
    }

    fun onCounterpartyDebtMenuItemSelected(itemType: CounterpartyMenuItemType, counterparty: Counterparty) {
        sendWish(Wish.OnDebtMenuItemSelected(itemType, counterparty))
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CounterpartySelectorViewModel> {}

    companion object {
        private const val SEARCH_INTERVAL_MILLIS: Long = 1000L

        private fun makeInitialState(selectedIndex: String?): State = State(
                selectedIndex,
                false,
                false,
                false,
                "",
                listOf(),
                null,
                false)
    }
}
