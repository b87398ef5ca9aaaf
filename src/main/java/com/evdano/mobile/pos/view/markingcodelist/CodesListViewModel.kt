/*
 * Backs a screen that lists the marking codes of a position being returned. subscribe reads the
 * interactor's stored position, sends its name and image, then combines validation state, the code
 * list, hardware support, validation mode, a required-validation check and minimum-price rules
 * into adapter items. Adding, removing, trashing or finishing a scan changes the interactor's
 * codes; bumpCodeListReturn then pushes them into codesSubject, which re-runs the combined stream.
 * UI and navigation events leave through two buffered channels exposed as flows, and all Rx
 * subscriptions are held in mSubscription until onCleared.
 */
package com.evdano.mobile.pos.view.markingcodelist

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.mvibase.BaseViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.interactor.screen.codelist.interfaces.IMarkingCodeListReturnScreenInteractor
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.pos.view.markingcodelist.adapter.CodeListViewModel
import com.evdano.mobile.pos.view.markingcodelist.mapper.CodeItemMapper
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

class CodesListViewModel @AssistedInject constructor(
        private val codeListReturnScreenInteractor: IMarkingCodeListReturnScreenInteractor,
        private val codeItemMapper: CodeItemMapper,
        private val resources: IPojoResourceDelegate,
        private val settingsRepository: ISettingsRepository,
        private val isChesniiValidationRequiredUc: IIsChesniiValidationRequiredUC,
        private val legalInformationSettingsRepository: ILegalInformationSettingsRepository,
        private val dataRepo: IDataRepository,
        @Assisted savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Set to true by every bumpCodeListReturn call. subscribe resets it after its own initial
     * bump, so only changes made after loading count. It is reported to the caller in
     * CloseScreenEvent.
     */
    private var wasChanged = false

    /**
     * A BehaviorSubject keeps the last list, so combineLatest receives it as soon as it
     * subscribes, even when the list was pushed earlier.
     */
    private val codesSubject: BehaviorSubject<List<FullTrackingCode>> = BehaviorSubject.create()

    private val mSubscription = CompositeDisposable()

    /**
     * receiveAsFlow hands each event to one collector only, and the buffer lets send return
     * without waiting for a collector until the buffer fills.
     */
    private val uiEvents = Channel<UiEvent>(Channel.BUFFERED)
    val uiFlow: Flow<UiEvent>
        get() = uiEvents.receiveAsFlow()

    /**
     * Separate from uiEvents, so screen updates and navigation can be collected independently.
     */
    private val navigationEvents = Channel<NavigationEvent>(Channel.BUFFERED)
    val navigationFlow: Flow<NavigationEvent>
        get() = navigationEvents.receiveAsFlow()

    /**
     * Does nothing, not even sending events, when the interactor has no stored position.
     */
    fun subscribe() {

        val storedPosition = codeListReturnScreenInteractor.getStoredPosition()
                ?: return

        sendUiEvent(UiEvent.SetAssortmentEvent(storedPosition.name, storedPosition.href))

        // Seeds codesSubject so the combined stream can emit, then clears wasChanged because this
        // first load is not a user change.
        bumpCodeListReturn()
        wasChanged = false

        val validationStateFlowable = codeListReturnScreenInteractor.observeValidationStatus()
        // If the subscriber falls behind, only the newest list is kept.
        val codesFlowable = codesSubject.toFlowable(BackpressureStrategy.LATEST)
        val isValidationSupportedFlowable = codeListReturnScreenInteractor.isValidationSupportedByHw().toFlowable()
        val isCodeValidationModeFlowable = codeListReturnScreenInteractor.getCodeValidationMode().toFlowable()
        // The onTap flag is false when the position has no assortment index or the repository
        // finds no assortment for it.
        val isChesniiValidationRequiredFlowable = rxSingle(Dispatchers.Main.immediate) {
            isChesniiValidationRequiredUc.execute(
                    TrackingType.safeValueOf(storedPosition.trackingType),
                    storedPosition.assortmentIndex?.let { dataRepo.getAssortmentByIndex(it)?.onTap } ?: false
            )
        }.toFlowable()

        val minPriceTrackingRules = rxSingle(Dispatchers.Main.immediate) {
            legalInformationSettingsRepository.getAllMinPriceTrackingRules()
        }.toFlowable()

        // Emits nothing until all six sources have emitted once. The four Single-based sources
        // emit only once, so later rows come from new validation states or code lists. Settings
        // are read again from the database on every emission.
        Flowable.combineLatest(
                validationStateFlowable,
                codesFlowable,
                isValidationSupportedFlowable,
                isCodeValidationModeFlowable,
                isChesniiValidationRequiredFlowable,
                minPriceTrackingRules
        ) { validationState, codes: List<FullTrackingCode>,
            isValidationSupported: Boolean,
            codeValidationMode: Settings.CodeValidationMode,
            isChesniiValidationRequired: Boolean,
            minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule> ->

            val settings = settingsRepository.getDbSettings()

            // The first value is false when there are no database settings. The fourth mapper
            // argument is false only for VERIFIED_ONLY. For example, any other mode passes true.
            return@combineLatest Pair(settings?.sendMarksToChestnyZnak ?: false, codeItemMapper.codeListToAdapterItem(
                    codes,
                    validationState,
                    isValidationSupported,
                    codeValidationMode != Settings.CodeValidationMode.VERIFIED_ONLY,
                    isChesniiValidationRequired,
                    storedPosition.price,
                    TrackingType.safeValueOf(storedPosition.trackingType),
                    minPriceInfoTrackingRules,
                    null,
                    false
            ))
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { sendUiEvent(UiEvent.ErrorMsgEvent(it.message ?: it.toString())) }) {
                    // The list view is switched before it is populated, and the two events are
                    // sent in that order.
                    if (it.first) {
                        sendUiEvent(UiEvent.SwitchListToChestnyZnakView)
                    } else {
                        sendUiEvent(UiEvent.SwitchListToKkmView)
                    }

                    sendUiEvent(UiEvent.PopulateListEvent(it.second))
                }.addTo(mSubscription)
    }

    /**
     * Launching on viewModelScope lets non-coroutine callers, such as Rx callbacks, send into the
     * channel.
     */
    private fun sendUiEvent(event: UiEvent) {
        viewModelScope.launch { uiEvents.send(event) }
    }

    private fun sendNavEvent(event: NavigationEvent) {
        viewModelScope.launch { navigationEvents.send(event) }
    }

    /**
     * Attempting to add code in MS Return
     */
    fun onAddCodeClick() {
        onAddClickInReturn()
    }

    /**
     * add code button click in MS Return
     */
    private fun onAddClickInReturn() {
        // When the interactor reports that every code is scanned, the limit error is shown and no
        // navigation happens.
        if (codeListReturnScreenInteractor.areAllCodesScanned()) {
            sendUiEvent(UiEvent.ErrorEvent(R.string.marking_code_list_limit))
            return
        }

        sendNavEvent(NavigationEvent.MarkingScanScreen(MarkingScannerMode.SALES_RETURN_ADD_CODE))
    }

    /**
     * Attempting to remove code in MS Return
     */
    fun onRemoveCodeClick() {
        onRemoveClickInReturn()
    }

    /**
     * remove code button click in MS Return
     */
    private fun onRemoveClickInReturn() {
        // With no scanned code there is nothing to remove, so an error is shown instead of opening
        // the scanner.
        if (!codeListReturnScreenInteractor.isAnyCodeScanned()) {
            sendUiEvent(UiEvent.ErrorEvent(R.string.marking_code_list_empty))
            return
        }

        sendNavEvent(NavigationEvent.MarkingScanScreen(MarkingScannerMode.SALES_RETURN_REMOVE_CODE))
    }

    /**
     * Called when marking code scanning is finished;
     * refreshes the code list on success
     */
    fun onMarkingCodeScanFinish() {
        // On completion the list is refreshed. NoShiftExists asks the user to open a shift.
        // ValidatorUnusable formats the cause's message into the text, or uses the plain text when
        // there is no cause or message. Any other error is rethrown from the error handler.
        codeListReturnScreenInteractor.onScanningFinished().subscribeBy(
                onError = { it ->
                    when (it) {
                        is ICodeValidationStateRepository.NoShiftExists -> sendUiEvent(UiEvent.ErrorEvent(R.string.open_shift_before_sell))
                        is ICodeValidationStateRepository.ValidatorUnusable -> sendUiEvent(
                                UiEvent.ErrorMsgEvent(it.cause?.message?.let {
                                    // The inner "it" is the cause's message, not the error.
                                    resources.getString(R.string.code_validation_device_interaction_failure_s, it)
                                }
                                        ?: resources.getString(R.string.code_validation_device_interaction_failure))
                        )
                        else -> {
                            throw it
                        }
                    }
                },
                onComplete = ::bumpCodeListReturn
        ).addTo(mSubscription)
    }

    /**
     * The code is removed from the interactor first, so the bump that follows pushes the reduced
     * list.
     */
    fun onTrashClick(trackingCode: FullTrackingCode) {
        codeListReturnScreenInteractor.removeTrackingCode(trackingCode)
        bumpCodeListReturn()
    }

    /**
     * Marks the screen as changed and re-emits the interactor's current codes, which makes the
     * combined stream in subscribe map and populate again.
     */
    internal fun bumpCodeListReturn() {
        wasChanged = true

        codesSubject.onNext(codeListReturnScreenInteractor.storedCodes)
    }

    fun onBackPressed(fromSupportNavigateUp: Boolean) {
        // wasChanged lets the receiver tell whether any code was added or removed after the screen
        // loaded.
        sendNavEvent(NavigationEvent.CloseScreenEvent(wasChanged, fromSupportNavigateUp))
    }

    /**
     * Null when no position is stored.
     */
    fun getPositionAssortmentId(): BaseId? {
        return codeListReturnScreenInteractor.getStoredPosition()?.assortmentId
    }

    fun getPositionTrackingType(): String {
        // Returns an empty string when no position is stored.
        return codeListReturnScreenInteractor.getStoredPosition()?.trackingType ?: ""
    }

    override fun onCleared() {
        // clear disposes every stored subscription, stopping the combined stream and pending
        // scan-finish handling.
        mSubscription.clear()
        super.onCleared()
    }

    /**
     * Collected through uiFlow. ErrorEvent carries a string resource, while ErrorMsgEvent carries
     * text that is already resolved.
     */
    sealed class UiEvent {
        data class ErrorEvent(@StringRes val stringId: Int) : UiEvent()
        data class PopulateListEvent(val markingCodeList: List<CodeListViewModel>) : UiEvent()
        data class ErrorMsgEvent(val message: String) : UiEvent()
        data class SetAssortmentEvent(val name: String?, val imageHref: String?) : UiEvent()
        object SwitchListToChestnyZnakView : UiEvent()
        object SwitchListToKkmView : UiEvent()
    }

    /**
     * Collected through navigationFlow.
     */
    sealed class NavigationEvent {
        data class MarkingScanScreen(val scannerMode: MarkingScannerMode) : NavigationEvent()
        data class CloseScreenEvent(
                val wasChanged: Boolean,
                val fromSupportNavigateUp: Boolean
        ) : NavigationEvent()
    }

    /**
     * Dagger generates this factory, which builds the view model with a SavedStateHandle supplied
     * at creation time.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CodesListViewModel>
}
