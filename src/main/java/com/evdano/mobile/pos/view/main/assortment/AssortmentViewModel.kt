/*
 * Backs a searchable, paged assortment list and its empty-stub state. Rows come from a Pager whose
 * source factory reads the current search text, and the list reloads only when the UI receives a
 * RefreshList command from the channel. Refreshes are requested on search edits, on sync success
 * or error, and after an item update succeeds. View state is one ViewData that is replaced through
 * copy lambdas under a lock, and finished cheque operations clear its search text.
 */
package com.evdano.mobile.pos.view.main.assortment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.SyncListener
import com.evdano.mobile.pos.SyncManagerImpl
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.base.BaseViewModel
import com.evdano.mobile.pos.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor
import com.evdano.mobile.pos.model.domain.Id
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.main.adapters.AssortmentAdapter
import com.evdano.mobile.pos.view.main.adapters.AssortmentAdapterMapper
import com.evdano.mobile.pos.view.main.adapters.AssortmentPagingSource
import com.evdano.mobile.poscore.model.Assortment
import com.evdano.mobile.poscore.model.AssortmentImprint

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.net.HttpURLConnection

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class AssortmentViewModel @AssistedInject constructor(
    private val assortmentInteractor: IAssortmentInteractor,
    private val pagingSourceFactory: AssortmentPagingSource.Factory,
    private val mapper: AssortmentAdapterMapper,
    private val settingsRepository: ISettingsRepository,
    private val chequeRepository: IChequeRepository,
    private val syncManager: SyncManagerImpl,
    @Assisted
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /** Безопасную отмену задач обеспечивают корутины. Каждый раз, когда ViewModel уничтожается, onCleared() вызывается и все запущенные задачи отменяются. */

    private val uiEvents = Channel<UiCommand>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each command to just one collector, and the buffered channel holds
     * commands sent while no collector is active.
     */
    fun getUiFlow() = uiEvents.receiveAsFlow()

    private val viewState = MutableLiveData(ViewData(searchString = "", isEmptyStubShown = false, canCreateProductFromEmptyStub = false))
    /**
     * Mirrors the value last passed to postValue. The !! holds because the LiveData is created
     * with an initial value.
     */
    private var currentViewState: ViewData = viewState.value!!
    fun getUiStateFlow() = viewState.asFlow()

    /**
     * Volatile makes a write from onSearchTextChanges visible to whichever thread runs the pager's
     * source factory.
     */
    @Volatile
    private var searchString: String = ""

    /**
     * Pages hold 50 items with no placeholders. cachedIn shares the loaded pages in
     * viewModelScope, and each refresh calls the factory lambda again, so the new source reads the
     * current searchString.
     */
    private val pager = Pager(PagingConfig(pageSize = 50, enablePlaceholders = false)) {
        // нужно передавать в фабрику новый searchString, чтобы обновлять содержимое списка
        pagingSourceFactory.provide(searchString)
    }.flow.cachedIn(viewModelScope)

    init {
        // When dbSettings is null, creating products from the empty stub stays disabled.
        updateViewState { copy(canCreateProductFromEmptyStub = settingsRepository.dbSettings?.allowCreateProducts ?: false) }
        viewModelScope.launch {
            // The listener is registered only once the flow is collected. awaitClose unregisters
            // it when viewModelScope is cancelled.
            callbackFlow<Unit> {
                val syncListener = object : SyncListener {
                    override fun onSyncDone(isSyncCompleted: Boolean, syncTime: Long) {
                        trySend(Unit)
                    }

                    // Sync start and auth errors do not trigger a reload. Completion and general
                    // errors both do.
                    override fun onSyncStart() {}
                    override fun onSyncAuthError() {}
                    override fun onSyncError(errorText: String) {
                        trySend(Unit)
                    }
                }
                syncManager.setSyncListener(syncListener)
                awaitClose { syncManager.removeSyncListener(syncListener) }
            }.collect {
                requestListRefresh()
            }
        }
        viewModelScope.launch {
            chequeRepository.finishOperationEvents.collect {
                // сбрасываем search, когда продажа завершена
                updateViewState { copy(searchString = "") }
            }
        }
    }

    fun observePagingData(): Flow<PagingData<AssortmentAdapter.Item>> {
        // Each row is built when its page loads, so the cheque count and price type are read then.
        // A changed count shows only after the next refresh. With null settings, the price type is
        // an empty string and reserves are not sold.
        return pager.map { pagingData ->
            pagingData.map { assortment ->
                mapper.toAdapterItem(
                    item = assortment,
                    priceType = settingsRepository.dbSettings?.priceType ?: "",
                    countInCheque = chequeRepository.getItemCount(AssortmentImprint(assortment)),
                    sellReservesFlag = settingsRepository.dbSettings?.sellReserves ?: false
                )
            }
        }
    }

    fun onListItemImageClick(assortmentId: Id) {
        viewModelScope.launch {
            try {
                // The refresh runs only if the update returns normally. Any thrown error skips it
                // and is only logged.
                assortmentInteractor.updateAssortment(assortmentId)
                requestListRefresh()
            } catch (e: Throwable) {
                handleError(e)
            }
        }
    }

    fun handleError(e: Throwable) {
        // A 401 code is logged at debug level, and every other code, including unrecognised ones,
        // at error level.
        when (RemoteApiManager.RetrofitErrors.getCode(e)) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> Logger.d(javaClass.simpleName, "auth error", e)
            else -> Logger.e(javaClass.simpleName, "error", e)
        }
    }

    fun onSearchTextChanges(text: String) {
        // The field is set before the refresh is requested, so the rebuilt paging source searches
        // with the new text.
        searchString = text
        // нужен явный триггер для бесконечной ленты
        requestListRefresh()
        updateViewState { copy(searchString = text) }
    }

    private fun requestListRefresh() {
        viewModelScope.launch {
            // send suspends rather than drops when the buffer is full, which is why it runs in a
            // coroutine.
            uiEvents.send(UiCommand.RefreshList)
        }
    }

    fun onListRefresh(isEmpty: Boolean) {
        // allowCreateProducts is read again on every refresh, so a settings change shows after the
        // next list reload.
        updateViewState { copy(isEmptyStubShown = isEmpty, canCreateProductFromEmptyStub = settingsRepository.dbSettings?.allowCreateProducts ?: false) }
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<AssortmentViewModel>

    /**
     * @param searchString строка по которой выполнялся поиск
     */
    data class ViewData(
        val searchString: String,
        val isEmptyStubShown: Boolean,
        val canCreateProductFromEmptyStub: Boolean
    )

    /**
     * Commands are one-shot events that the view layer consumes. They are kept apart from the
     * persistent ViewData state.
     */
    sealed class UiCommand {
        /** Запросить обновление списка (PagingAdapter.refresh()). */
        object RefreshList : UiCommand()

    }

    private companion object {
        val FALLBACK_VIEW_STATE = ViewData(searchString = "", isEmptyStubShown = true, canCreateProductFromEmptyStub = false)
    }

    private fun updateViewState(updater: ViewData.() -> ViewData) {
        // Each update builds on the latest state, even before the main thread applies earlier posts.
        synchronized(viewState) {
            currentViewState = currentViewState.updater()
            viewState.postValue(currentViewState)
        }
    }
}
