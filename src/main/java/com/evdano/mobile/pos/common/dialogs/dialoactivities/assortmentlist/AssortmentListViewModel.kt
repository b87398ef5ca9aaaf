/*
 * Backs a dialog that lists the assortment items matching one scanned barcode and reports the
 * user's pick. On creation it queues an event carrying three repositories for the list adapter. It
 * then subscribes to the interactor's lookup and pushes each emitted list as an update. A click
 * closes the dialog with the item's index and the barcode. All events go through one buffered
 * channel that the screen collects as a flow.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.mvibase.BaseViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.di.AssortmentList
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor
import com.evdano.mobile.pos.model.AssortmentDialogSelectedData
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.posui.repository.IGlideRepository
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AssortmentListViewModel @AssistedInject constructor(
    @AssortmentList
    private val barcode: String,
    assortmentInteractor: IAssortmentInteractor,
    mChequeRepository: IChequeRepository,
    settingsRepository: ISettingsRepository,
    mGlideRepository: IGlideRepository,
    tracingCodeParser: ITrackingCodeParser,
    @Assisted
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<AssortmentListViewModel>

    /**
     * Holds the lookup subscription started in init, so that onCleared can dispose it and the
     * interactor stream stops being observed.
     */
    private val mSubscription = CompositeDisposable()

    sealed interface AssortmentListEvent
    object ContinueScanEvent : AssortmentListEvent
    object CancelCloseScreenEvent : AssortmentListEvent
    data class InitAdapterEvent(
        val mChequeRepository: IChequeRepository,
        val settingsRepository: ISettingsRepository,
        val mGlideRepository: IGlideRepository
    ) : AssortmentListEvent

    data class UpdateListEvent(val assortments: List<Assortment>) : AssortmentListEvent
    data class SuccessCloseScreenEvent(val data: AssortmentDialogSelectedData) : AssortmentListEvent

    /**
     * The buffer lets events sent before the screen starts collecting, such as the adapter event
     * from the constructor, wait without suspending; receiveAsFlow gives each event to one
     * collector only.
     */
    private val uiEvents = Channel<AssortmentListEvent>(Channel.BUFFERED)
    val uiFlow: Flow<AssortmentListEvent>
        get() = uiEvents.receiveAsFlow()

    init {
        sendUiEvent(InitAdapterEvent(mChequeRepository, settingsRepository, mGlideRepository))

        // A DataMatrix tracking code is searched by its GTIN, anything else by the raw barcode
        mSubscription.add(
            assortmentInteractor
                .getAssortmentsByBarcode(tracingCodeParser.fromDataMatrixString(barcode)?.gtin ?: barcode)
                .subscribe { assortments ->
                    sendUiEvent(UpdateListEvent(assortments))
                }
        )
    }

    fun onItemClicked(assortment: Assortment) {
        // The result carries the barcode as it was scanned, not the GTIN that may have been used
        // for the search.
        sendUiEvent(SuccessCloseScreenEvent(AssortmentDialogSelectedData(assortment.index, barcode)))
    }

    override fun onCleared() {
        mSubscription.dispose()
        super.onCleared()
    }

    private fun sendUiEvent(event: AssortmentListEvent) {
        // Launching lets callers that cannot suspend, such as the Rx subscriber, send events; once
        // the view model is cleared, the scope is cancelled and later events are dropped.
        viewModelScope.launch {
            uiEvents.send(event)
        }
    }
}
