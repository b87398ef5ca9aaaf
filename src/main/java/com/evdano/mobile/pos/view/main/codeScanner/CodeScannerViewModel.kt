/*
 * Turns raw scanner output into UI events for a point-of-sale screen. In RAW_STRING and
 * CREATE_PRODUCT modes the scanned string is passed straight through. In the other modes it is
 * parsed as a tracking code or looked up as a barcode through the assortment interactor, and the
 * matching list is routed by its size and the scanner mode to one ScanUiEvent. Events go out
 * through two buffered channels exposed as flows. mBarcode carries the last scanned code from
 * onScanResult into the later Rx callbacks. Lookups live in mSubscription and mOneSubscr, which
 * are cleared before each new lookup and disposed in onCleared.
 */
package com.evdano.mobile.pos.view.main.codeScanner

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdano.mobile.cart.uc.IIs22VatSupportedUC
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.feature_scanner.CodeScannerMode
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper
import com.evdano.mobile.pos.common.formatters.BarcodeFormatter
import com.evdano.mobile.pos.common.kkm.availableToSellOnKkt
import com.evdano.mobile.pos.di.CodeScanMode
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor
import com.evdano.mobile.pos.model.AssortmentDialogSelectedData
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.common.WeightBarcodeUtils
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxFlowable

/**
 * Sealed, so the nested Default and Main are its only subclasses. Both forward the same
 * dependencies unchanged, so the behaviour differs only through the injected mCodeScannerMode.
 */
sealed class CodeScannerViewModel constructor(
    private val mCodeScannerMode: CodeScannerMode,
    private val assortmentInteractor: IAssortmentInteractor,
    private val fiscalTypeHelper: IFiscalTypeHelper,
    private val chequeRepository: IChequeRepository,
    private val settingsRepository: ISettingsRepository,
    private val trackingCodeParser: ITrackingCodeParser,
    private val is22VatSupportedUC: IIs22VatSupportedUC,
    private val featureSettingsRepo: IFeatureSettingsRepo,
    private val writeLogUC: IWriteLogUC,
) : ViewModel() {

    /**
     * Read once at construction and never reassigned here, so every sell and snackbar check uses
     * the connection type from when the view model was created.
     */
    private var isOnlineKkt: Boolean = fiscalTypeHelper.isKktOnlineConnection()
    /**
     * With a buffered channel, sends made before the screen collects are kept rather than dropped.
     * Because it is read through receiveAsFlow, each event reaches only one collector.
     */
    private val uiEvents = Channel<ScanUiEvent>(Channel.BUFFERED)
    /**
     * Kept separate because MarkingConfirmEvent does not implement ScanUiEvent and so cannot
     * travel on uiEvents.
     */
    private val markingConfirmEvents = Channel<ScanUiEvent.MarkingConfirmEvent>(Channel.BUFFERED)
    /**
     * Each access builds a new flow over the same channel, so two collectors would split the
     * events between them rather than each receiving all of them.
     */
    val uiFlow: Flow<ScanUiEvent> get() = uiEvents.receiveAsFlow()
    val markingConfirmFlow: Flow<ScanUiEvent.MarkingConfirmEvent> get() = markingConfirmEvents.receiveAsFlow()

    private val DATA_MATRIX_FNC1 = 29.toChar()

    /**
     * Holds the current barcode or GTIN lookup. It is cleared before each new search, so a pending
     * lookup from an earlier scan is disposed.
     */
    private var mSubscription: CompositeDisposable = CompositeDisposable()
    /**
     * Holds only the dialog-selection lookup, so picking an item in the dialog does not cancel a
     * scan lookup, and a scan does not cancel a dialog pick.
     */
    private var mOneSubscr: CompositeDisposable = CompositeDisposable()
    /**
     * The last scanned code with any leading DATA_MATRIX_FNC1 removed. It is set to empty when the
     * scan result is null, and read again by showOnAssortmentsEvent and the dialog event after the
     * asynchronous lookup returns.
     */
    private var mBarcode: String = ""

    /**
     * Entry point for every scan. A null result only resets mBarcode and sends nothing. The mode
     * is checked before any parsing, so RAW_STRING and CREATE_PRODUCT never touch the
     * repositories.
     */
    fun onScanResult(result: String?, allowedToShowMultipleDialog: Boolean) {
        Log.d("Scanner", " kode is = $result")
        result?.let { scannedData ->
            if (mCodeScannerMode == CodeScannerMode.RAW_STRING) {
                sendUiEvent(ScanUiEvent.RawString(scannedData))
                return
            }
            if (mCodeScannerMode == CodeScannerMode.CREATE_PRODUCT) {
                sendUiEvent(ScanUiEvent.CreateProductSnackBarEvent(scannedData))
                return
            }

            // Drops only the first character and only when it is DATA_MATRIX_FNC1. For example,
            // that character followed by "0104601" becomes "0104601". An empty string is kept as
            // is, so index 0 is never read on it.
            val code = if (scannedData.isNotEmpty()) {
                when (scannedData[0]) {
                    DATA_MATRIX_FNC1 -> scannedData.substring(1) // удаляем символ для дата матрикс
                    else -> scannedData
                }
            } else scannedData

            mBarcode = code

            // The parser receives the unstripped scannedData, while the stripped code is what goes
            // into events and barcode lookups.
            when (val tCode = trackingCodeParser.fromDataMatrixString(scannedData)) {
                is FullTrackingCode -> {
                    // In the return and edit-position marking modes a full tracking code skips the
                    // assortment lookup and goes straight to the confirmation channel.
                    if ( mCodeScannerMode == CodeScannerMode.MARKING_RETURN || mCodeScannerMode == CodeScannerMode.MARKING_EDIT_POSITION) {
                        sendMarkingConfirmEvent(ScanUiEvent.MarkingConfirmEvent(tCode, code))
                    } else {
                        searchMarkingAssortments(tCode, allowedToShowMultipleDialog, mBarcode)
                    }
                }
                else -> {
                    searchAssortments(mBarcode, allowedToShowMultipleDialog)
                }
            }
        } ?: run {
            mBarcode = ""
        }
    }


    /**
     * Searches by the GTIN taken from the tracking code, not by the whole scanned string. It does
     * nothing when getDbSettings returns null.
     */
    private fun searchMarkingAssortments(trackingCode: FullTrackingCode, needToShowMultipleDialog: Boolean, rawCode: String) {
        settingsRepository.getDbSettings()?.let {
            mSubscription.clear()
            mSubscription.add(assortmentInteractor.getAssortmentsByBarcode(trackingCode.gtin)
                    .subscribe(
                            onAssortments(trackingCode, needToShowMultipleDialog, rawCode),
                            ::onError
                    )
            )
        }
    }

    /**
     * Failures are written to the log use case at INFO level and to Logger. No UI event is sent.
     */
    private fun onError(throwable: Throwable) {
        writeLogUC.execute(
            LogLevel.INFO,
            "CodeScannerViewModel scan error: $throwable"
        )
        Logger.e(this.javaClass.simpleName, "error", throwable)
    }

    /**
     * Plain barcode search. onAssortments receives a null tracking code, which in any mode other
     * than COMMON ends in the not-matching snackbar.
     */
    private fun searchAssortments(barcode: String, needToShowMultipleDialog: Boolean) {
        settingsRepository.getDbSettings()?.let {
            mSubscription.clear()
            mSubscription.add(assortmentInteractor.getAssortmentsByBarcode(barcode)
                    .subscribe(
                            onAssortments(null, needToShowMultipleDialog, barcode),
                            ::onError
                    )
            )
        }
    }


    /**
     * Builds the success callback. It captures the tracking code, the dialog flag and the raw code
     * so they are still available when the asynchronous result arrives.
     */
    private fun onAssortments(trackingCode: FullTrackingCode?, needToShowMultipleDialog: Boolean, rawCode: String) = Consumer<List<Assortment>> { assortmentList ->

            if (mCodeScannerMode != CodeScannerMode.COMMON) {
                if (trackingCode != null) {
                    showOnAssortmentsEvent(assortmentList, trackingCode, needToShowMultipleDialog, rawCode)
                } else {
                    sendUiEvent(ScanUiEvent.MarkingNotMatchingSnackBarEvent(false))
                }
            } else {
                showOnAssortmentsEvent(assortmentList, trackingCode, needToShowMultipleDialog, rawCode)
            }
            mSubscription.clear()
        }

    /**
     * Routes by the number of matches: none, exactly one, or several. For example, a GTIN that
     * matches two assortments in MARKING_SALES with allowedToShowMultipleDialog false sends a
     * MarkingConfirmEvent instead of the dialog.
     */
    private fun showOnAssortmentsEvent(assortmentList : List<Assortment>, trackingCode: FullTrackingCode?, allowedToShowMultipleDialog: Boolean, rawCode: String) {
        when (assortmentList.size) {
            0 -> {
                // In MARKING_RETURN an unknown product is still accepted through the skip event,
                // but only when a tracking code exists. With no tracking code nothing is sent.
                if ( mCodeScannerMode == CodeScannerMode.MARKING_RETURN) {
                    trackingCode?.let {
                        sendUiEvent(ScanUiEvent.MarkingAssortmentSkipFindingEvent(it, rawCode))
                    }
                } else if (mCodeScannerMode == CodeScannerMode.MARKING_EDIT_POSITION) {
                    sendUiEvent(ScanUiEvent.MarkingNotMatchingSnackBarEvent(trackingCode == null))
                } else if (trackingCode != null) {
                    sendUiEvent(ScanUiEvent.MarkingNotFoundGTINSnackbarEvent(trackingCode.gtin))
                } else {
                    // The not-found snackbar needs db settings for its price type, so nothing is
                    // shown without them.
                    if (settingsRepository.getDbSettings() != null) {
                        sendUiEvent(ScanUiEvent.CustomSnackBarEvent(
                            barcode = BarcodeFormatter.prettyFormat(mBarcode),
                            result = null,
                            withCreateButton = featureSettingsRepo.isProductCreationEnabled,
                            priceType = settingsRepository.getDbSettings()?.priceType ?: ""
                        ))
                    }
                }
            }
            1 -> {
                val assortment = assortmentList[0]
                // A tracking code counts only if the assortment can be sold on the current KKT.
                // Otherwise the code falls to the plain-barcode branch below.
                if (trackingCode != null && availableToSellOnKkt(isOnlineKkt, assortment)) {

                    // The assortment's own tracking type replaces whatever type the parser
                    // assigned.
                    val tempTrackingCode = trackingCode.withTrackingType(TrackingType.safeValueOf(assortment.trackingType))
                    // The pack-size check comes before the isPartialDisposable check, so when both
                    // hold the error is sent rather than a found event.
                    if (assortment.isPartialDisposableAndNotSinglePack()) {
                        sendUiEvent(ScanUiEvent.PDPackSizeErrorEvent(tempTrackingCode))
                    } else if (assortment.isPartialDisposable()) {
                        sendUiEvent(ScanUiEvent.MarkingPDAssortmentFoundEvent(assortment, tempTrackingCode, rawCode))
                    } else {
                        sendUiEvent(ScanUiEvent.MarkingAssortmentFoundEvent(assortment, tempTrackingCode, rawCode))
                    }
                } else {
                    if ( mCodeScannerMode == CodeScannerMode.MARKING_RETURN || mCodeScannerMode == CodeScannerMode.MARKING_EDIT_POSITION) {
                        sendUiEvent(ScanUiEvent.MarkingNotMatchingSnackBarEvent(false))
                    } else {
                        // Re-parses mBarcode inside onAssortmentFound. The snackbar below may be
                        // sent as well as the found event.
                        onAssortmentFound(assortment, mBarcode)
                        if (isNeedShowSnackbar(assortment, isOnlineKkt)) {
                            sendUiEvent(ScanUiEvent.CustomSnackBarEvent(
                                barcode = null,
                                withCreateButton = featureSettingsRepo.isProductCreationEnabled,
                                result = assortment,
                                priceType = settingsRepository.getDbSettings()?.priceType ?: ""
                            ))
                        }
                    }
                }
            }
            else -> {
                // Checked before the dialog flag, so in the marking modes other than MARKING_SALES
                // a tracking code with several matches always gets the not-found snackbar.
                if (shouldShowMarkingNotFoundGTINSnackbar(trackingCode)) {
                    sendUiEvent(ScanUiEvent.MarkingNotFoundGTINSnackbarEvent(trackingCode?.gtin))
                } else if (allowedToShowMultipleDialog) {
                    sendUiEvent(ScanUiEvent.MultipleDialogEvent(mBarcode))
                } else if (trackingCode != null) {
                    sendMarkingConfirmEvent(ScanUiEvent.MarkingConfirmEvent(trackingCode, rawCode))
                } else {
                    Logger.wtf(this.javaClass.simpleName, "multiple choice scanner failure")
                }
            }
        }
        mSubscription.clear()
    }


    /**
     * Parses the barcode again because it is also called from the dialog path, where no tracking
     * code is at hand.
     */
    private fun onAssortmentFound(assortment: Assortment, barcode: String) {
        val trackingCode = trackingCodeParser.fromDataMatrixString(barcode)
        if (trackingCode is FullTrackingCode) {
            val tempTrackingCode = trackingCode.withTrackingType(TrackingType.safeValueOf(assortment.trackingType))
            // When withTrackingType yields null, it falls through to the weight and plain handling
            // below, as for an ordinary barcode.
            if (tempTrackingCode != null) {
                if (assortment.isPartialDisposableAndNotSinglePack()) {
                    sendUiEvent(ScanUiEvent.PDPackSizeErrorEvent(tempTrackingCode))
                } else if (assortment.isPartialDisposable()) {
                        sendUiEvent(ScanUiEvent.MarkingPDAssortmentFoundEvent(assortment, tempTrackingCode, barcode))
                    } else {
                        sendUiEvent(ScanUiEvent.MarkingAssortmentFoundEvent(assortment, tempTrackingCode, barcode))
                    }
                return
            }
        }
        if (assortment.soldByWeight) {
            // For weighed goods the quantity is read out of the barcode itself by
            // WeightBarcodeUtils.
            sendUiEvent(ScanUiEvent.AssortmentFoundCountEvent(assortment,   WeightBarcodeUtils.parseBarcodeCount(barcode)))
        } else {
            sendUiEvent(ScanUiEvent.AssortmentFoundEvent(assortment))
        }
    }

    /**
     * Only runs when both the index and the barcode are non-empty. The flowable emits a single
     * assortment. If getAssortment returns null, the !! throws inside rxFlowable and the error
     * reaches onError.
     */
    fun onAssortmentSelectedInDialog(assortmentData: AssortmentDialogSelectedData) {
        val index = assortmentData.index
        val barcode = assortmentData.barcode
        if (index.isNotEmpty() && barcode.isNotEmpty()) {
            mOneSubscr.clear()
            mOneSubscr.add(rxFlowable { send(assortmentInteractor.getAssortment(index)!!) }
                    .subscribeBy(
                            onError = ::onError,
                            onNext = { assortment ->
                                onAssortmentFound(assortment, barcode)
                                mOneSubscr.clear()
                            }
                    )
            )
        }
    }

    /**
     * True only for a tracking code scanned in a mode other than MARKING_SALES and COMMON.
     */
    private fun shouldShowMarkingNotFoundGTINSnackbar(trackingCode: TrackingCode?): Boolean {
        return trackingCode != null &&
                mCodeScannerMode != CodeScannerMode.MARKING_SALES &&
                mCodeScannerMode != CodeScannerMode.COMMON
    }

    /**
     * Every condition must hold: 5/7 and 22 VAT supported, the current demand operation not
     * prepaid, db settings present, and the item sellable on the KKT.
     */
    private fun isNeedShowSnackbar(assortment: Assortment, isOnlineKkt: Boolean): Boolean {
        return fiscalTypeHelper.is5and7VatSupported(assortment) is IFiscalTypeHelper.Is5and7VatSupportedResult.Supported &&
                is22VatSupportedUC.execute(assortment) is IIs22VatSupportedUC.Result.Supported &&
                !chequeRepository.currentDemandOperation.isPrepayed &&
                settingsRepository.getDbSettings() != null &&
                availableToSellOnKkt(isOnlineKkt, assortment)
    }

    /**
     * Removes every space, so "460 1234 567" becomes "4601234567" before the create screen
     * receives it.
     */
    fun onCreateButtonPressed(barcode: String) {
        sendUiEvent(ScanUiEvent.CreateAssortmentEvent(barcode.replace(" ", "")))
    }

    /**
     * Launched in viewModelScope, so the Rx callbacks that call this never suspend. Sending stops
     * when the scope is cancelled.
     */
    private fun sendMarkingConfirmEvent(event: ScanUiEvent.MarkingConfirmEvent) {
        viewModelScope.launch {
            markingConfirmEvents.send(event)
        }
    }

    /**
     * Logs the event's class name before queuing it, so every routed outcome leaves a log line.
     */
    private fun sendUiEvent(event: ScanUiEvent) {
        writeLogUC.execute(
            LogLevel.INFO,
            "CodeScannerViewModel scan result: ${event.javaClass.simpleName}"
        )
        viewModelScope.launch {
            uiEvents.send(event)
        }
    }

    /**
     * Disposes both Rx containers so that no lookup callback runs after the view model is gone.
     */
    override fun onCleared() {
        mSubscription.dispose()
        mOneSubscr.dispose()
        super.onCleared()
        println("--VM cleared ${javaClass.canonicalName}")
    }

    interface ScanUiEvent {
        data class AssortmentFoundEvent(
            val assortment: Assortment
        ) : ScanUiEvent

        data class AssortmentFoundCountEvent(
            val assortment: Assortment,
            val count: BigDecimal
        ) : ScanUiEvent

        data class CreateAssortmentEvent(
            val barcode: String
        ) : ScanUiEvent

        data class MultipleDialogEvent(
            val barcode: String
        ) : ScanUiEvent

        /**
         * Sent either with a formatted barcode and a null result when nothing was found, or with a
         * null barcode and the found assortment.
         */
        data class CustomSnackBarEvent(
            val barcode: String?,
            val result: Assortment?,
            val withCreateButton: Boolean,
            val priceType: String
        ) : ScanUiEvent

        data class PDPackSizeErrorEvent(
            val trackingCode: FullTrackingCode
        ) : ScanUiEvent

        data class MarkingAssortmentFoundEvent(
            val assortment: Assortment,
            val trackingCode: FullTrackingCode,
            val rawCode: String
        ) : ScanUiEvent

        data class MarkingPDAssortmentFoundEvent(
            val assortment: Assortment,
            val trackingCode: FullTrackingCode,
            val rawCode: String
        ) : ScanUiEvent

        data class MarkingAssortmentSkipFindingEvent(
            val trackingCode: FullTrackingCode,
            val rawCode: String
        ) : ScanUiEvent

        data class MarkingNotFoundGTINSnackbarEvent(
            val gtin: String?
        ) : ScanUiEvent

        /**
         * Set to true only on the zero-match MARKING_EDIT_POSITION path when there is no tracking
         * code. All other senders pass false.
         */
        data class MarkingNotMatchingSnackBarEvent(
            val isDataMatrix: Boolean
        ) : ScanUiEvent


        data class CreateProductSnackBarEvent(
            val barcode: String
        ) : ScanUiEvent

        data class RawString(val barcode: String) : ScanUiEvent

        /**
         * Has no ScanUiEvent supertype, so it can only be delivered through markingConfirmFlow.
         */
        data class MarkingConfirmEvent(
            val trackingCode: FullTrackingCode,
            val rawCode: String
        )
    }

    /**
     * The assisted factory supplies the SavedStateHandle; all other arguments come from injection
     * and go unchanged to the base class.
     */
    class Default @AssistedInject constructor(
        @CodeScanMode mCodeScannerMode: CodeScannerMode,
        assortmentInteractor: IAssortmentInteractor,
        fiscalTypeHelper: IFiscalTypeHelper,
        chequeRepository: IChequeRepository,
        settingsRepository: ISettingsRepository,
        trackingCodeParser: ITrackingCodeParser,
        is22VatSupportedUC: IIs22VatSupportedUC,
        featureSettingsRepo: IFeatureSettingsRepo,
        writeLogUC: IWriteLogUC,
        @Assisted savedStateHandle: SavedStateHandle
    ) : CodeScannerViewModel(
        mCodeScannerMode,
        assortmentInteractor,
        fiscalTypeHelper,
        chequeRepository,
        settingsRepository,
        trackingCodeParser,
        is22VatSupportedUC,
        featureSettingsRepo,
        writeLogUC
    ) {
        @AssistedFactory
        interface Factory : AssistedSavedStateViewModelFactory<Default>
    }

    /**
     * Built exactly like Default; a separate type lets each have its own factory binding.
     */
    class Main @AssistedInject constructor(
        @CodeScanMode mCodeScannerMode: CodeScannerMode,
        assortmentInteractor: IAssortmentInteractor,
        fiscalTypeHelper: IFiscalTypeHelper,
        chequeRepository: IChequeRepository,
        settingsRepository: ISettingsRepository,
        trackingCodeParser: ITrackingCodeParser,
        is22VatSupportedUC: IIs22VatSupportedUC,
        featureSettingsRepo: IFeatureSettingsRepo,
        writeLogUC: IWriteLogUC,
        @Assisted savedStateHandle: SavedStateHandle
    ) : CodeScannerViewModel(
        mCodeScannerMode,
        assortmentInteractor,
        fiscalTypeHelper,
        chequeRepository,
        settingsRepository,
        trackingCodeParser,
        is22VatSupportedUC,
        featureSettingsRepo,
        writeLogUC
    ) {
        @AssistedFactory
        interface Factory : AssistedSavedStateViewModelFactory<Main>
    }

    private companion object {
        private const val TAG: String = "CodeScannerViewModel"
    }
}
