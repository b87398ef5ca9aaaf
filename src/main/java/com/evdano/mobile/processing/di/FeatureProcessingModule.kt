/*
 * Wires the processing feature's Dagger graph. Four multibindings put each view model's assisted
 * factory into a map keyed by view model class, plain @Binds map interfaces to their
 * implementations, and a companion @Provides builds the Retrofit POS API. Only the view model
 * factories and the receipt repository carry ProcessingFeatureScope, so one receipt repository
 * instance is shared by everything this subcomponent injects. The other bindings get a new
 * instance per injection unless their classes declare a scope themselves.
 */
package com.evdano.mobile.processing.di

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.processing.data.repository.IProcessingReceiptRepository
import com.evdano.mobile.processing.data.repository.ProcessingReceiptRepository
import com.evdano.mobile.processing.domain.usecase.IProvideSumUC2
import com.evdano.mobile.processing.domain.usecase.ProvideSumUC2
import com.evdano.mobile.processing.processingcloud.data.ProcessingCloudRepository
import com.evdano.mobile.processing.processingcloud.data.ProcessingPosApi
import com.evdano.mobile.processing.processingcloud.domain.IProcessingCloudRepository
import com.evdano.mobile.processing.processingcloud.domain.usecase.CheckMinionOperationStatusUC
import com.evdano.mobile.processing.processingcloud.domain.usecase.FinishProcessingCloudUC
import com.evdano.mobile.processing.processingcloud.domain.usecase.ICheckMinionOperationStatusUC
import com.evdano.mobile.processing.processingcloud.domain.usecase.IFinishProcessingCloudUC
import com.evdano.mobile.processing.processingcloud.domain.usecase.IPrintReceiptDemandCloudUC
import com.evdano.mobile.processing.processingcloud.domain.usecase.PrintReceiptDemandCloudUC
import com.evdano.mobile.processing.processingcloud.ui.ProcessingCloudViewModel
import com.evdano.mobile.processing.processingdefault.domain.usecase.FinishProcessingDefaultUC
import com.evdano.mobile.processing.processingdefault.domain.usecase.GetPrintingDecisionUC
import com.evdano.mobile.processing.processingdefault.domain.usecase.IFinishProcessingDefaultUC
import com.evdano.mobile.processing.processingdefault.domain.usecase.IGetPrintingDecisionUC
import com.evdano.mobile.processing.processingdefault.domain.usecase.IPrintAdvanceReceiptDefaultUC
import com.evdano.mobile.processing.processingdefault.domain.usecase.IPrintDemandReceiptDefaultUC
import com.evdano.mobile.processing.processingdefault.domain.usecase.IProcessingDefaultUC
import com.evdano.mobile.processing.processingdefault.domain.usecase.PrintAdvanceReceiptDefaultUC
import com.evdano.mobile.processing.processingdefault.domain.usecase.PrintDemandReceiptDefaultUC
import com.evdano.mobile.processing.processingdefault.domain.usecase.ProcessingDefaultUC
import com.evdano.mobile.processing.processingdefault.ui.ProcessingDefaultViewModel
import com.evdano.mobile.processing.root.ProcessingRootViewModel
import com.evdano.mobile.processing.success.SuccessViewModel
import com.evdano.mobile.settings.remote.ICredentialsRepository

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import retrofit2.Retrofit

@Module
internal interface FeatureProcessingModule {

    /**
     * Contributes the root view model's assisted factory to the map under
     * ProcessingRootViewModel::class, so a lookup by that class yields this factory; the scope
     * caches the factory per subcomponent.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProcessingRootViewModel::class)
    @ProcessingFeatureScope
    fun processingRootViewModel(f: ProcessingRootViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * Each view model class may appear as a key only once in this map, because a duplicate key
     * fails Dagger's graph validation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProcessingDefaultViewModel::class)
    @ProcessingFeatureScope
    fun processingDefaultViewModel(f: ProcessingDefaultViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(ProcessingCloudViewModel::class)
    @ProcessingFeatureScope
    fun processingCloudViewModel(f: ProcessingCloudViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(SuccessViewModel::class)
    @ProcessingFeatureScope
    fun successViewModel(f: SuccessViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * The unscoped interface bindings from here down hand out whatever the implementation's own
     * binding supplies on each request.
     */
    @Binds
    fun bindProcessingCloudRepository(repository: ProcessingCloudRepository): IProcessingCloudRepository

    @Binds
    fun bindProcessingDefaultUC(uc: ProcessingDefaultUC): IProcessingDefaultUC

    @Binds
    fun printDemandReceiptDefaultUC(uc: PrintDemandReceiptDefaultUC): IPrintDemandReceiptDefaultUC

    @Binds
    fun bindFinishProcessingUC(uc: FinishProcessingDefaultUC): IFinishProcessingDefaultUC

    @Binds
    fun getPrintingDecisionUC(uc: GetPrintingDecisionUC): IGetPrintingDecisionUC

    @Binds
    fun bindCheckMinionOperationStatusUC(uc: CheckMinionOperationStatusUC): ICheckMinionOperationStatusUC

    @Binds
    fun printAdvanceReceiptDefaultUC(uc: PrintAdvanceReceiptDefaultUC): IPrintAdvanceReceiptDefaultUC

    @Binds
    fun finishCloudProcessingUC(uc: FinishProcessingCloudUC): IFinishProcessingCloudUC

    @Binds
    fun bindPrintReceiptDemandCloudUC(uc: PrintReceiptDemandCloudUC): IPrintReceiptDemandCloudUC

    @Binds
    fun getProvideSumUC2(uc: ProvideSumUC2): IProvideSumUC2

    /**
     * Scoped so that a receipt or fiscal outcome saved by one consumer is read back by another
     * within the same subcomponent instance. Without the scope, each injection would get its own
     * empty repository.
     */
    @Binds
    @ProcessingFeatureScope
    fun bindProcessingReceiptRepository(repository: ProcessingReceiptRepository): IProcessingReceiptRepository

    companion object {

        /**
         * Unscoped, so every injection of ProcessingPosApi calls getApiInterface again and reads
         * the token and uid from the credentials repository at that moment.
         */
        @Provides
        fun provideProcessingPosApi(
                credentialsRepository: ICredentialsRepository,
                remoteApiManager: RemoteApiManager
        ): ProcessingPosApi {
            // Passes the credentials together with a lambda that turns the supplied Retrofit
            // instance into the ProcessingPosApi implementation through Retrofit.create.
            return remoteApiManager.getApiInterface(
                    credentialsRepository.token,
                    credentialsRepository.uid
            ) { retrofit: Retrofit -> retrofit.create(ProcessingPosApi::class.java) }
        }
    }
}
