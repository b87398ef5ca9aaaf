/*
 * Runs a bonus validation when the processing screen opens, then closes the screen by sending a
 * navigation event that carries a BonusesRecalcResult and the injected request key. The init block
 * posts a recalculation state and launches processBonusesRecalculation, which calls
 * getBonusesRecalcResult. A valid or outdated result, or a network error, closes the screen at
 * once. Any other failure posts an Error view state and returns null. From that state the user can
 * retry, which reruns the same path, or cancel or go back, which turns the shown error into a
 * RecalcError result.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.extensions.PosapErrorMapper
import com.evdano.mobile.pos.common.extensions.isHttpError
import com.evdano.mobile.pos.common.extensions.isNetworkError
import com.evdano.mobile.pos.di.ProcessingRequestKey
import com.evdano.mobile.pos.di.RetailData
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult
import com.evdano.mobile.pos.usecase.counterparty.IUpdateCurrentCounterpartyUC
import com.evdano.mobile.pos.usecase.payment.bonus.BonusesValidationException
import com.evdano.mobile.pos.usecase.payment.bonus.IIsBonusesValidUC
import com.evdano.mobile.pos.view.payment.kktoperation.ViewState
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.RetailProcessingData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class BonusesRecalcProcessingViewModelNew @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    operationInteractor: IOperationInteractor,
    private val resourceDelegate: IPojoResourceDelegate,
    private val bonusesValidationUC: IIsBonusesValidUC,
    private val updateCurrentCounterparty: IUpdateCurrentCounterpartyUC,
    private val errorMapper: PosapErrorMapper,
    @RetailData private val inputData: RetailProcessingData,
    @ProcessingRequestKey private val requestKey: String,
) : RetailProcessingViewModel(savedStateHandle, operationInteractor) {

    init {
        viewState.postValue(
            ViewState.BonusRecalculation(
                description = resourceDelegate.getString(R.string.processing_bonuses_recalculation_description)
            )
        )
        // The run is tied to viewModelScope, so clearing the view model cancels a validation that
        // is still pending.
        viewModelScope.launch {
            processBonusesRecalculation()
        }
    }

    private suspend fun processBonusesRecalculation() {
        val recalcResult = getBonusesRecalcResult()
        if (recalcResult != null) {
            // A null result means an Error state is already on screen, so the screen stays open
            // for retry or cancel.
            sendNavigationEvent(CloseScreenWithBonusesRecalcResult(recalcResult, requestKey))
        }
    }

    // Returns null when an error state has been posted and the user has to retry or cancel
    private suspend fun getBonusesRecalcResult(): BonusesRecalcResult? {
        try {
            // The Valid branch casts inputData to BonusesRecalculationNew to take its paymentType.
            return when (val result = bonusesValidationUC.execute()) {
                is IIsBonusesValidUC.Result.Valid -> BonusesRecalcResult.ValidNew(
                    (inputData as RetailProcessingData.BonusesRecalculationNew).paymentType
                )
                is IIsBonusesValidUC.Result.Outdated -> {
                    // The current counterparty is updated before the Outdated result, with its new
                    // bonus data, is returned to the caller.
                    updateCurrentCounterparty.execute()
                    BonusesRecalcResult.Outdated(result.newBonusesData)
                }
            }
        } catch (e: Exception) {
            val cause: Throwable = e
            // A network failure skips the error screen and becomes a result that closes the screen
            // straight away.
            if (isNetworkError(cause)) return BonusesRecalcResult.RecalcError.NetworkError

            // A BonusesValidationException gets a fixed warning text. Other exceptions use the
            // mapper's text, or the error template filled with the exception's text when the
            // mapper returns null.
            val errorMsg = when (e) {
                is BonusesValidationException -> resourceDelegate.getString(R.string.payment_unknown_bonuses_error_warning)
                else -> errorMapper.map(cause) ?: resourceDelegate.getString(R.string.error_template, e.toString())
            }

            // This Error state is what onRepeatClick and onCancelClick require before they act.
            viewState.postValue(
                ViewState.Error(
                    statusName = resourceDelegate.getString(R.string.unknown_error),
                    errorMessage = errorMsg,
                    isCancelable = true,
                    cancelButtonText = resourceDelegate.getString(R.string.cancel),
                    cause = cause,
                )
            )
        }
        return null
    }

    /**
     * Retry reruns the whole validation. It acts only while an error is shown, and shows the
     * recalculation state until that run posts a new state or closes the screen.
     */
    override fun onRepeatClick() {
        if (viewState.value !is ViewState.Error) return
        // The value is set synchronously, not posted, so a second tap sees a non-error state at
        // once and is ignored.
        viewState.value = ViewState.BonusRecalculation(
            description = resourceDelegate.getString(R.string.processing_bonuses_recalculation_description)
        )
        viewModelScope.launch {
            processBonusesRecalculation()
        }
    }

    override fun onCancelClick() {
        val errorState = viewState.value as? ViewState.Error ?: return
        // For example, an HTTP error keeps its shown message as BonusesRecalcError, while a mapped
        // non-HTTP exception becomes UnknownError.
        val error = errorState.cause?.takeIf { isHttpError(it) || it is BonusesValidationException }
        val result = if (error != null) {
            BonusesRecalcResult.RecalcError.BonusesRecalcError(errorState.errorMessage)
        } else {
            BonusesRecalcResult.RecalcError.UnknownError
        }
        sendNavigationEvent(CloseScreenWithBonusesRecalcResult(result, requestKey))
    }

    /**
     * Back behaves like cancel, and like cancel it does nothing unless an error is showing.
     */
    override fun onBackClick() = onCancelClick()

    data class CloseScreenWithBonusesRecalcResult(
        val recalcResult: BonusesRecalcResult,
        val requestKey: String
    ) : NavigationEvent

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<BonusesRecalcProcessingViewModelNew>
}
