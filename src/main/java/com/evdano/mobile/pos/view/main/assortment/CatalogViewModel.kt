/*
 * A view model that serves a paged product catalog: a Paging 3 pager builds each new source from
 * the current search text and folder id, and each item is mapped to a UI model using the database
 * price settings. One-shot commands reach the view through a buffered channel, and screen state is
 * held in a StateFlow. Sync status events toggle a progress dialog and ask for a list refresh.
 * When a cheque operation finishes, the shown search text is cleared and a return to the catalog
 * root is sent. Every state change goes through updateUiState, and the view reports each load
 * result to onDataReceived, whose isDataEmpty flag later decides the progress dialog and the
 * create button.
 */
package com.evdano.mobile.pos.view.main.assortment

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.evdano.mobile.api.SynchronizeStatus
import com.evdano.mobile.api.SynchronizeStatusSource
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CatalogItem
import com.evdano.mobile.localsettings.CatalogViewMode
import com.evdano.mobile.localsettings.ILocalSettingsRepo
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.mvibase.BaseViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.di.ProductFolderId
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.main.adapters.CatalogAdapterMapper
import com.evdano.mobile.pos.view.main.adapters.CatalogItemUi
import com.evdano.mobile.pos.view.main.adapters.CatalogPagingSource
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.net.HttpURLConnection

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CatalogViewModel @AssistedInject constructor(
    @ProductFolderId private val folderId: BaseId?,
    private val assortmentInteractor: IAssortmentInteractor,
    private val pagingSourceFactory: CatalogPagingSource.Factory,
    internal val mapper: CatalogAdapterMapper,
    internal val settingsRepository: ISettingsRepository,
    private val chequeRepository: IChequeRepository,
    private val synchronizeStatusSource: SynchronizeStatusSource,
    private val localSettingsRepo: ILocalSettingsRepo,
    private val featureSettingsRepo: IFeatureSettingsRepo,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * The pager's source lambda reads this each time it builds a new source, so a change only
     * applies to sources created after it.
     */
    @Volatile
    private var searchString: String? = null
    /**
     * With a buffered capacity, send seldom suspends, and receiveAsFlow hands each command to just
     * one collector.
     */
    internal val uiEvents = Channel<UiCommand>(Channel.BUFFERED)
    /**
     * Until data arrives, the screen shows the fallback state with the no-assortments warning and
     * no swipe layout.
     */
    private val uiState: MutableStateFlow<ViewData> = MutableStateFlow(FALLBACK_VIEW_STATE)
    private val uiStateMutex = Mutex()
    /**
     * Stays true until onDataReceived runs its updater; progress and create-button decisions read
     * it without the mutex.
     */
    internal var isDataEmpty: Boolean = true
    private val pager: Flow<PagingData<CatalogItem>>

    init {
        // Loads pages of 50 items with no placeholders, and cachedIn keeps loaded pages for the
        // life of viewModelScope.
        pager = Pager(
            config = PagingConfig(pageSize = 50, enablePlaceholders = false),
            pagingSourceFactory = {
                pagingSourceFactory.provide(searchString, folderId)
            }
        )
            .flow
            .cachedIn(viewModelScope)
        // Does not depend on isDataEmpty, so the button starts visible only at the root folder
        // with the feature enabled.
        updateUiState {
            copy(showCreateProductButton = isProductCreationPossible())
        }
        synchronizeStatusSource.flow.onEach {
            when (it) {
                is SynchronizeStatus.Start -> showProgressDialog(true)
                is SynchronizeStatus.Finish -> {
                    // Passing false always hides the dialog, since false combined with isDataEmpty
                    // is false.
                    showProgressDialog(false)
                    requestListRefresh()
                }
                is SynchronizeStatus.Error -> {
                    showProgressDialog(false)
                    requestListRefresh()
                }
            }
        }.launchIn(viewModelScope)
        // This collection runs for as long as viewModelScope lives.
        viewModelScope.launch {
            chequeRepository.finishOperationEvents.collect {
                // Only the search text in ViewData is cleared here; the searchString field keeps
                // its value.
                updateUiState { copy(searchString = "") }
                uiEvents.send(UiCommand.GoToCatalogRoot)
            }
        }
    }

    /**
     * Each read wraps the same channel, so several collectors would split the commands between
     * them.
     */
    val uiFlow: Flow<UiCommand> get() = uiEvents.receiveAsFlow()

    val uiStateFlow: StateFlow<ViewData> get() = uiState.asStateFlow()

    /**
     * Settings are read as each page is mapped; with no settings the price type is empty and
     * sellReserves is false.
     */
    fun observePagingData(): Flow<PagingData<CatalogItemUi>> = pager.map { pagingData ->
        pagingData.map { catalogItem ->
            mapper.toAdapterItem(
                catalogItem,
                settingsRepository.getDbSettings()?.priceType.orEmpty(),
                settingsRepository.getDbSettings()?.sellReserves ?: false
            )
        }
    }

    /**
     * The list refresh is requested only after updateAssortment succeeds; failures are logged and
     * not rethrown.
     */
    fun onListItemImageClick(assortmentId: BaseId) {
        viewModelScope.launch {
            try {
                assortmentInteractor.updateAssortment(assortmentId)
                requestListRefresh()
            } catch (e: Throwable) {
                handleError(e)
            }
        }
    }

    fun handleError(e: Throwable) {
        // A 401 is logged at debug level and every other error at error level.
        if (RemoteApiManager.RetrofitErrors.getCode(e) == HttpURLConnection.HTTP_UNAUTHORIZED) {
            Logger.d(javaClass.simpleName, "auth error", e)
        } else {
            Logger.e(javaClass.simpleName, "error", e)
        }
    }

    fun onSearchTextChanges(text: String) {
        // The field is set before RefreshList is sent, so a source built after the refresh sees
        // the new text.
        searchString = text
        requestListRefresh()
        updateUiState { copy(searchString = text) }
    }

    fun onScreenResumed() {
        updateUiState { copy(viewMode = localSettingsRepo.catalogViewMode) }
    }

    private fun requestListRefresh() {
        viewModelScope.launch {
            uiEvents.send(UiCommand.RefreshList)
        }
    }

    fun showProgressDialog(showProgress: Boolean) {
        // Example: once a non-empty load has set isDataEmpty to false, a sync Start leaves the
        // dialog hidden.
        updateUiState { copy(showProgressDialog = showProgress && isDataEmpty) }
    }

    private fun shouldShowCreateProductButton(): Boolean {
        return isDataEmpty && isProductCreationPossible()
    }

    private fun isProductCreationPossible(): Boolean {
        return featureSettingsRepo.isProductCreationEnabled && folderId == null
    }

    fun onDataReceived(isEmpty: Boolean) {
        updateUiState {
            // The flag is set only when this updater runs under the mutex, so callers that read it
            // before then still see the old value.
            this@CatalogViewModel.isDataEmpty = isEmpty

            if (isEmpty) {
                getUiStateOnDataReceivedEmpty(this)
            } else {
                getUiStateOnDataReceivedNotEmpty(this)
            }
        }
    }

    private fun getUiStateOnDataReceivedEmpty(viewData: ViewData): ViewData = viewData.copy(
        emptyAssortmentWarningState = getEmptyAssortmentWarningState(),
        showCreateProductButton = shouldShowCreateProductButton(),
        showSwipeLayout = false
    )

    private fun getUiStateOnDataReceivedNotEmpty(viewData: ViewData): ViewData =
        viewData.copy(
            emptyAssortmentWarningState = ViewData.EmptyAssortmentWarningState.None,
            showCreateProductButton = false,
            showProgressDialog = false,
            showSwipeLayout = true
        )

    /**
     * When called from the empty branch, isDataEmpty has just been set to true, so Shown is
     * returned.
     */
    private fun getEmptyAssortmentWarningState() = if (isDataEmpty) {
        // A non-empty search picks no_assortments_in_db, and a null or empty search picks
        // empty_basket.
        val message = if (searchString?.isNotEmpty() == true) {
            R.string.no_assortments_in_db
        } else {
            R.string.empty_basket
        }
        ViewData.EmptyAssortmentWarningState.Shown(message)
    } else {
        ViewData.EmptyAssortmentWarningState.None
    }

    // Serializes state updates so concurrent updaters don't overwrite each other
    internal fun updateUiState(updater: suspend ViewData.() -> ViewData) {
        // Returns before the update is applied, because each call launches its own coroutine.
        viewModelScope.launch {
            uiStateMutex.withLock {
                // The value is read inside the lock, so each updater builds on the result of the
                // one before it.
                uiState.emit(updater(uiState.value))
            }
        }
    }

    sealed class UiCommand {
        object RefreshList : UiCommand()

        object GoToCatalogRoot : UiCommand()
    }

    data class ViewData(
        val searchString: String,
        val emptyAssortmentWarningState: EmptyAssortmentWarningState,
        val showCreateProductButton: Boolean,
        val showProgressDialog: Boolean,
        val showSwipeLayout: Boolean,
        val viewMode: CatalogViewMode = CatalogViewMode.LIST
    ) {
        sealed class EmptyAssortmentWarningState {
            object None : EmptyAssortmentWarningState()
            /**
             * Holds a string resource id, not the text.
             */
            data class Shown(@StringRes val message: Int) : EmptyAssortmentWarningState()
        }
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CatalogViewModel>

    companion object {
        /**
         * viewMode keeps its LIST default until onScreenResumed loads the saved mode.
         */
        private val FALLBACK_VIEW_STATE = ViewData(
            searchString = "",
            emptyAssortmentWarningState = ViewData.EmptyAssortmentWarningState.Shown(R.string.no_assortments_in_db),
            showCreateProductButton = false,
            showProgressDialog = false,
            showSwipeLayout = false
        )
    }
}
