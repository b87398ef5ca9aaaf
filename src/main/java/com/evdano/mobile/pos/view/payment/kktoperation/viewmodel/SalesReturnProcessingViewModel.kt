/*
 * Processing ViewModel for sales returns that only registers its own assisted factory. Every
 * screen callback and the navigation and state handling are inherited unchanged from
 * RetailProcessingViewModel.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SalesReturnProcessingViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    operationInterctor: IOperationInteractor
) : RetailProcessingViewModel(savedStateHandle, operationInterctor) {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<SalesReturnProcessingViewModel>

}
