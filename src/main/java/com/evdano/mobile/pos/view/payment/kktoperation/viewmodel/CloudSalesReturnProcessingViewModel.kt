/*
 * Creates a retail processing view model that passes its saved state handle and operation
 * interactor to the base class and takes a cloud exchange interactor for use in its init block.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.interactor.operations.operation.ICloudKktExchangeInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CloudSalesReturnProcessingViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    cloudKktExchangeInteractor: ICloudKktExchangeInteractor,
    operationInteractor: IOperationInteractor
) : RetailProcessingViewModel(savedStateHandle, operationInteractor) {
    /**
     * Dagger supplies the SavedStateHandle when the view model is created, and the injected
     * interactors come from the dependency graph.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CloudSalesReturnProcessingViewModel>

    init {
        print(cloudKktExchangeInteractor)
    }
}
