/*
 * Waits for code validation to finish and then closes the screen with the outcome. On construction
 * it posts a Validate view state with a waiting title and a sale- or return-specific message. It
 * then subscribes to the repository's waitForValidation stream: completion sends
 * CloseScreenWithSuccess and an error sends CloseScreenWithError. The subscription goes into the
 * base class's container, so onCleared releases it.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.di.RetailData
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.view.payment.kktoperation.ViewState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ValidationProcessingViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    validationStateRepository: ICodeValidationStateRepository,
    operationInteractor: IOperationInteractor,
    resourceDelegate: IPojoResourceDelegate,
    @RetailData inputType: RetailProcessingData
) : RetailProcessingViewModel(savedStateHandle, operationInteractor) {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ValidationProcessingViewModel>

    /**
     * Construction fails with ClassCastException if the injected data is not a Validate value.
     */
    private val validationType = inputType as RetailProcessingData.Validate

    init {
        // postValue hands the state to the main thread, so observers see it shortly after
        // construction rather than synchronously.
        viewState.postValue(
            ViewState.Validate(
                description = resourceDelegate.getString(R.string.waiting_for_codes_title),
                errorMessage = when (validationType) {
                    // ValidateSale and ValidateReturn are matched by equality, so the when has
                    // exactly these two Validate cases.
                    RetailProcessingData.Validate.ValidateSale -> resourceDelegate.getString(R.string.waiting_for_codes_sale_message)
                    RetailProcessingData.Validate.ValidateReturn -> resourceDelegate.getString(R.string.waiting_for_codes_return_message)
                }
            )
        )

        // The outcome travels through the buffered navigation channel, so a result that arrives
        // before the UI collects is still delivered.
        validationStateRepository.waitForValidation()
            .subscribeBy(
                onError = {
                    sendNavigationEvent(CloseScreenWithError())
                },
                onComplete = {
                    sendNavigationEvent(CloseScreenWithSuccess())
                }
            )
            .addTo(subscription)
    }

    /**
     * These overrides keep the callbacks as no-ops; onBackClick is not overridden, so pressing
     * back still emits CloseScreen.
     */
    override fun onCancelClick() {}

    override fun onOnlineKKtReconnect() {}

    override fun onProceedWithoutWaitingClick() {}

    override fun onRepeatClick() {}

    override fun onWarningDialogNegativeClick() {}

    override fun onWarningDialogPositiveClick() {}
}
