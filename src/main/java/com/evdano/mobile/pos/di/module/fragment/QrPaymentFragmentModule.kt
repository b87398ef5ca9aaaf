/*
 * Wires the QR payment screen. Its view model factory joins a map keyed by view model class, and
 * the fragment's navigation arguments yield an optional payment data binding and a result key. The
 * coordinator is built from the fragment and that key, once per fragment scope, so results go back
 * under the key the caller supplied.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.QrPaymentData
import com.evdano.mobile.pos.di.QrPaymentFragmentScope
import com.evdano.mobile.pos.di.QrPaymentReturnKey
import com.evdano.mobile.pos.view.payment.qr.QrPaymentFragment
import com.evdano.mobile.pos.view.payment.qr.QrPaymentFragmentArgs
import com.evdano.mobile.pos.view.payment.qr.QrPaymentViewModel
import com.evdano.mobile.pos.view.payment.qr.coordinator.IQrPaymentCoordinator
import com.evdano.mobile.pos.view.payment.qr.coordinator.QrPaymentCoordinator

import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class QrPaymentFragmentModule {

    // Если в BS есть QrPaymentData, то оно станет багиндингом, если нет, то он будет отсутствовать
    @QrPaymentData
    @BindsOptionalOf
    abstract fun bindQrPaymentData(): com.evdano.mobile.pos.view.payment.qr.data.QrPaymentData

    /**
     * Registers the assisted factory in the multibound map under QrPaymentViewModel, where a
     * factory lookup can find it by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QrPaymentViewModel::class)
    abstract fun bindQrPaymentViewModelFactory(f: QrPaymentViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {
        // Combines the amount and operation id from the navigation arguments into one value;
        // requireArguments throws when the fragment has no bundle.
        @Provides
        @QrPaymentData // Будет доступно только если в QrPaymentFragment передали аргументы
        fun providesQrPaymentData(fragment: QrPaymentFragment): com.evdano.mobile.pos.view.payment.qr.data.QrPaymentData {
            val args = QrPaymentFragmentArgs.fromBundle(fragment.requireArguments())
            return com.evdano.mobile.pos.view.payment.qr.data.QrPaymentData(args.amount, args.operationId)
        }

        // Reads only the result key from the bundle; the coordinator below receives it through
        // this qualifier.
        @Provides
        @QrPaymentReturnKey // Будет доступно всегда
        fun providesQrPaymentReturnKey(fragment: QrPaymentFragment): String {
            val args = QrPaymentFragmentArgs.fromBundle(fragment.requireArguments())
            return args.resultKey
        }

        // Scoped, so every request within one fragment scope gets the same coordinator bound to
        // this fragment and key.
        @QrPaymentFragmentScope
        @Provides
        fun coordinator(
            fragment: QrPaymentFragment,
            @QrPaymentReturnKey returnKey: String
        ): IQrPaymentCoordinator {
            return QrPaymentCoordinator(fragment, returnKey)
        }
    }
}
