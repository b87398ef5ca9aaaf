/*
 * Wires the return-processing screen into Dagger: it registers the view model's assisted
 * saved-state factory in the multibound view-model map, provides the actor by passing ten use
 * cases and repositories straight through by name, and builds the coordinator from the fragment
 * and a result key read from its navigation arguments. Neither provider carries a scope
 * annotation, so each injection request gets a fresh actor and coordinator.
 */
package com.evdano.mobile.pos.di.module.fragment

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.datacart.IFiscalApiRepository
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.navigation.IPdfReceiptPrinter
import com.evdano.mobile.pos.usecase.finalization.createreturn.IGenerateReturnUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.ISaveCloudReturnDataUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.ISelectReturnImplAndExecuteUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.ISendFiscalApiReturnUC
import com.evdano.mobile.pos.usecase.payment.qr.IReturnQrTransactionUC
import com.evdano.mobile.pos.view.payment.returnprocessing.ReturnProcessingFragment
import com.evdano.mobile.pos.view.payment.returnprocessing.ReturnProcessingFragmentArgs
import com.evdano.mobile.pos.view.payment.returnprocessing.ReturnProcessingViewModel
import com.evdano.mobile.pos.view.payment.returnprocessing.coordinator.IReturnProcessingCoordinator
import com.evdano.mobile.pos.view.payment.returnprocessing.coordinator.ReturnProcessingCoordinator
import com.evdano.mobile.pos.view.payment.returnprocessing.feature.ReturnProcessingActor
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class ReturnProcessingFragmentModule {
    /**
     * Keying the binding by the view model class is what lets a map-based factory find this entry;
     * the `out ViewModel` return type lets factories for different view models share one map type.
     */
    @ViewModelKey(ReturnProcessingViewModel::class)
    @Binds
    @IntoMap
    abstract fun viewModel(f: ReturnProcessingViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {
        // Every parameter must have a binding somewhere in the component graph, or Dagger fails at
        // compile time; the named arguments keep the pass-through correct even if the
        // constructor's parameter order changes.
        @Provides
        fun actor(
            generateReturnUC: IGenerateReturnUC,
            returnQrTransactionUC: IReturnQrTransactionUC,
            selectReturnImplAndExecute: ISelectReturnImplAndExecuteUC,
            requestSyncUC: IRequestSyncUC,
            saveCloudReturnDataUC: ISaveCloudReturnDataUC,
            logWriter: IWriteLogUC,
            isFiscalApiActiveUC: IIsFiscalApiActiveUC,
            sendFiscalApiReturnUC: ISendFiscalApiReturnUC,
            fiscalApiRepository: IFiscalApiRepository,
            pdfReceiptPrinter: IPdfReceiptPrinter,
        ): ReturnProcessingActor = ReturnProcessingActor(
            generateReturnUC = generateReturnUC,
            returnQrTransactionUC = returnQrTransactionUC,
            selectReturnImplAndExecute = selectReturnImplAndExecute,
            requestSyncUC = requestSyncUC,
            saveCloudReturnDataUC = saveCloudReturnDataUC,
            logWriter = logWriter,
            isFiscalApiActiveUC = isFiscalApiActiveUC,
            sendFiscalApiReturnUC = sendFiscalApiReturnUC,
            fiscalApiRepository = fiscalApiRepository,
            pdfReceiptPrinter = pdfReceiptPrinter,
        )

        @Provides
        fun coordinator(fragment: ReturnProcessingFragment): IReturnProcessingCoordinator {
            return ReturnProcessingCoordinator(
                fragment = fragment,
                resultKey = ReturnProcessingFragmentArgs.fromBundle(fragment.requireArguments()).resultKey
            )
        }
    }
}
