/*
 * Validates the customer's bonuses as soon as the view model is created and ends by sending a
 * navigation event that pairs a bonus recalculation result with the injected request key. A valid
 * check returns the payment type from the injected input data. An outdated check first refreshes
 * the current counterparty and then returns the new bonus data. Network failures close the screen
 * at once. Any other failure posts an Error state and waits for the user, after which retry runs
 * the check again and cancel or back closes with an error result.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.di.ProcessingRequestKey
import com.evdano.mobile.pos.di.RetailData
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult
import com.evdano.mobile.pos.usecase.counterparty.IUpdateCurrentCounterpartyUC
import com.evdano.mobile.pos.usecase.payment.bonus.BonusesValidationException
import com.evdano.mobile.pos.usecase.payment.bonus.IIsBonusesValidUC
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.pos.utils.isHttpError
import com.evdano.mobile.pos.utils.isNetworkError
import com.evdano.mobile.pos.view.payment.kktoperation.ViewState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class BonusesRecalcProcessingViewModel @AssistedInject internal constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    operationInteractor: IOperationInteractor,
    private val resourceDelegate: IPojoResourceDelegate,
    private val bonusesValidationUC: IIsBonusesValidUC,
    private val updateCurrentCounterparty: IUpdateCurrentCounterpartyUC,
    private val errorMapper: PosapErrorMapper,
    @RetailData private val inputData: RetailProcessingData,
    @ProcessingRequestKey private val requestKey: String
) : RetailProcessingViewModel(savedStateHandle, operationInteractor) {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<BonusesRecalcProcessingViewModel>

    /**
     * The event carries the request key along with the result so the result can be matched to the
     * request that opened this screen.
     */
    data class CloseScreenWithBonusesRecalcResult(val recalcResult: BonusesRecalcResult, val requestKey: String) :
        NavigationEvent

    /**
     * The progress state is posted before the check starts, so the description is shown while the
     * validation suspends.
     */
    init {
        viewState.postValue(
            ViewState.BonusRecalculation(
                description = resourceDelegate.getString(R.string.processing_bonuses_recalculation_description)
            )
        )
        viewModelScope.launch {
            processBonusesRecalculation()
        }
    }

    /**
     * A null result means an Error state was posted, so no event is sent and the screen stays open
     * until the user retries or cancels.
     */
    private suspend fun processBonusesRecalculation() {
        getBonusesRecalcResult()?.let {
            val recalcResult = CloseScreenWithBonusesRecalcResult(it, requestKey)
            sendNavigationEvent(recalcResult)
        }
    }

    private suspend fun getBonusesRecalcResult(): BonusesRecalcResult? {
        return try {
            when (val validResult = bonusesValidationUC.execute()) {
                is IIsBonusesValidUC.Result.Valid -> {
                    val paymentType = (inputData as RetailProcessingData.BonusesRecalculation).paymentType
                    BonusesRecalcResult.Valid(paymentType)
                }
                is IIsBonusesValidUC.Result.Outdated -> {
                    // The counterparty is refreshed before Outdated is returned, so the update has
                    // finished by the time the navigation event is sent.
                    updateCurrentCounterparty.execute()
                    BonusesRecalcResult.Outdated(validResult.newBonusesData)
                }
            }
        } catch (exception: Exception) {
            // Network errors skip the error screen and close with NetworkError, so the user is
            // offered no retry here.
            if (exception.isNetworkError())
                BonusesRecalcResult.RecalcError.NetworkError
            else {
                // Message precedence: a validation exception gets the fixed bonus warning, any
                // other exception gets the mapper's text, and if the mapper returns null the
                // template is filled with the exception's toString().
                val errorText =
                    if (exception is BonusesValidationException) resourceDelegate.getString(R.string.payment_unknown_bonuses_error_warning)
                    else errorMapper.map(exception) ?: resourceDelegate.getString(
                        R.string.error_template, exception.toString()
                    )
                // The cause is kept in the state because onCancelClick reads it to choose which
                // result to return.
                viewState.postValue(
                    ViewState.Error(
                        description = resourceDelegate.getString(R.string.unknown_error),
                        errorMessage = errorText,
                        showError = true,
                        otherButtonText = resourceDelegate.getString(R.string.retry),
                        cause = exception
                    )
                )
                null
            }
        }
    }

    override fun onRepeatClick() {
        // The handler does nothing unless an error is shown, so a retry cannot start while a check
        // is already running.
        if (viewState.value !is ViewState.Error) return
        // The value is set synchronously, so a second tap before the coroutine runs already sees a
        // non-Error state and returns.
        viewState.value = ViewState.BonusRecalculation(
            description = resourceDelegate.getString(R.string.processing_bonuses_recalculation_description)
        )
        viewModelScope.launch {
            processBonusesRecalculation()
        }
    }

    // HTTP and validation errors pass their message back; any other cause is reported as unknown
    override fun onCancelClick() {
        val errorState = viewState.value as? ViewState.Error ?: return
        val exception = errorState.cause?.takeIf { it.isHttpError() || it is BonusesValidationException }
        val errorText = errorState.errorMessage
        // For example, an HTTP failure whose message is "X" closes with BonusesRecalcError("X"),
        // while an IllegalStateException closes with UnknownError.
        val recalcResult =
            if (exception != null) CloseScreenWithBonusesRecalcResult(
                BonusesRecalcResult.RecalcError.BonusesRecalcError(errorText), requestKey
            ) else
                CloseScreenWithBonusesRecalcResult(
                    BonusesRecalcResult.RecalcError.UnknownError, requestKey
                )
        sendNavigationEvent(recalcResult)
    }

    /**
     * Back is treated like cancel, so it sends a result only while an error is shown.
     */
    override fun onBackClick() {
        onCancelClick()
    }
}
