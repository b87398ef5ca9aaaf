/*
 * Builds the retail processing screen's graph from the fragment's navigation arguments. The
 * processing data and a result request key are read from those arguments. The data is handed to a
 * scoped RetailProcessingModelFactory along with the settings repository and the map of assisted
 * view model factories. That map is filled by the five @IntoMap bindings below, each keyed by its
 * view model class.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.MainRetailProcessingFragmentScope
import com.evdano.mobile.pos.di.ProcessingRequestKey
import com.evdano.mobile.pos.di.RetailData
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.payment.kktoperation.MainRetailProcessingFragment
import com.evdano.mobile.pos.view.payment.kktoperation.MainRetailProcessingFragmentArgs
import com.evdano.mobile.pos.view.payment.kktoperation.viewmodel.BonusesRecalcProcessingViewModel
import com.evdano.mobile.pos.view.payment.kktoperation.viewmodel.CloudSalesReturnProcessingViewModel
import com.evdano.mobile.pos.view.payment.kktoperation.viewmodel.RetailProcessingModelFactory
import com.evdano.mobile.pos.view.payment.kktoperation.viewmodel.RetailProcessingViewModel
import com.evdano.mobile.pos.view.payment.kktoperation.viewmodel.SalesReturnProcessingViewModel
import com.evdano.mobile.pos.view.payment.kktoperation.viewmodel.ValidationProcessingViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Suppress("unused")
@Module
abstract class MainRetailProcessingFragmentModule {

    companion object {

        /**
         * The binding is unscoped, so the arguments bundle is parsed again every time
         * RetailProcessingData is injected. requireArguments throws when the fragment has no
         * arguments, and the cast throws when data is null or of another type.
         */
        @Provides
        @RetailData
        fun providesRetailProcessingData(fragment: MainRetailProcessingFragment): RetailProcessingData {
            val args = MainRetailProcessingFragmentArgs.fromBundle(fragment.requireArguments())
            return args.data as RetailProcessingData
        }

        @Provides
        @ProcessingRequestKey
        fun provideRetailProcessingRequestKey(fragment: MainRetailProcessingFragment): String {
            val args = MainRetailProcessingFragmentArgs.fromBundle(fragment.requireArguments())
            // If no requestKey was passed in the arguments, the value is null and the fixed
            // "mainProcessingRequestKey" is returned instead.
            return args.requestKey ?: "mainProcessingRequestKey"
        }


        @MainRetailProcessingFragmentScope
        @Provides
        fun providesFactory(
            settingsRepository: ISettingsRepository,
            assistedViewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards AssistedSavedStateViewModelFactory<out ViewModel>>,
            @RetailData data: RetailProcessingData,
        ): RetailProcessingModelFactory {
            return RetailProcessingModelFactory(settingsRepository, assistedViewModels, data)
        }
    }

    @ViewModelKey(BonusesRecalcProcessingViewModel::class)
    @MainRetailProcessingFragmentScope
    @Binds
    @IntoMap
    abstract fun bindBonusesRecalcProcessingViewModelFactory(f: BonusesRecalcProcessingViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * This entry is stored under CloudSalesReturnProcessingViewModel::class, so a lookup by that
     * class returns this factory whatever the method is called.
     */
    @ViewModelKey(CloudSalesReturnProcessingViewModel::class)
    @MainRetailProcessingFragmentScope
    @Binds
    @IntoMap
    abstract fun bindCloudRetailProcessingViewModelFactory(f: CloudSalesReturnProcessingViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @ViewModelKey(SalesReturnProcessingViewModel::class)
    @MainRetailProcessingFragmentScope
    @Binds
    @IntoMap
    abstract fun bindDefaultRetailProcessingViewModelFactory(f: SalesReturnProcessingViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @ViewModelKey(RetailProcessingViewModel::class)
    @MainRetailProcessingFragmentScope
    @Binds
    @IntoMap
    abstract fun bindRetailProcessingViewModelFactory(f: RetailProcessingViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @ViewModelKey(ValidationProcessingViewModel::class)
    @MainRetailProcessingFragmentScope
    @Binds
    @IntoMap
    abstract fun bindValidationProcessingViewModelFactory(f: ValidationProcessingViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

}
