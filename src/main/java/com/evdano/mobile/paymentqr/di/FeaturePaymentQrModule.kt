/*
 * Wires the QR payment feature into Dagger by binding each use case and the coordinator to its
 * interface. It registers the view model's assisted factory in a map keyed by view model class and
 * picks the repository implementation at injection time. Consumers ask only for interfaces, so any
 * implementation can be swapped here without touching callers.
 */
package com.evdano.mobile.paymentqr.di

import androidx.lifecycle.ViewModel

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.paymentqr.IReturnQrTransactionUC
import com.evdano.mobile.paymentqr.data.repository.IQrPaymentRepository
import com.evdano.mobile.paymentqr.data.repository.MockQrPaymentRepository
import com.evdano.mobile.paymentqr.data.repository.QrPaymentRepository
import com.evdano.mobile.paymentqr.domain.usecase.CancelQrTransactionUC
import com.evdano.mobile.paymentqr.domain.usecase.CreateQrTransactionUC
import com.evdano.mobile.paymentqr.domain.usecase.ICancelQrTransactionUC
import com.evdano.mobile.paymentqr.domain.usecase.ICreateQrTransactionUC
import com.evdano.mobile.paymentqr.domain.usecase.IObserveQrTransactionStatusUC
import com.evdano.mobile.paymentqr.domain.usecase.ObserveQrTransactionStatusUC
import com.evdano.mobile.paymentqr.domain.usecase.ReturnQrTransactionUC
import com.evdano.mobile.paymentqr.ui.QrPaymentViewModel
import com.evdano.mobile.paymentqr.ui.coordinator.IQrPaymentCoordinator
import com.evdano.mobile.paymentqr.ui.coordinator.QrPaymentCoordinator

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface FeaturePaymentQrModule {

    @Binds
    fun bindCreateQrTransactionUC(uc: CreateQrTransactionUC): ICreateQrTransactionUC

    @Binds
    fun bindObserveQrTransactionStatusUC(uc: ObserveQrTransactionStatusUC):
            IObserveQrTransactionStatusUC

    @Binds
    fun bindCancelQrTransactionUC(uc: CancelQrTransactionUC): ICancelQrTransactionUC

    @Binds
    fun bindReturnQrTransactionUC(uc: ReturnQrTransactionUC): IReturnQrTransactionUC

    /**
     * Multibinding entry: a shared factory map looks up QrPaymentViewModel by its class key. Under
     * this scope one factory instance is reused for the life of each subcomponent.
     */
    @PaymentQrFeatureScope
    @Binds
    @IntoMap
    @ViewModelKey(QrPaymentViewModel::class)
    fun processingViewModel(f: QrPaymentViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    fun qrPaymentCoordinator(c: QrPaymentCoordinator): IQrPaymentCoordinator

    companion object {
        // Debug toggle switches between the real and the mock repository
        @Provides
        fun qrPaymentRepository(
            config: ModuleConfiguration,
            repo: QrPaymentRepository,
            mock: MockQrPaymentRepository
        ): IQrPaymentRepository {
            // Dagger builds both repositories before this body runs because they are plain
            // parameters. The method has no scope, so the toggle is read again on every injection.
            return if (config.debugToggles.isQrMockEnabled) {
                mock
            } else {
                repo
            }
        }
    }
}
