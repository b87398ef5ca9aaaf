/*
 * Provides the cheque screen's ViewModel factory, positions adapter, actor and coordinator to
 * Dagger. The ChequeViewModel assisted factory goes into the ViewModel factory map under
 * ChequeFragmentScope; the actor is assembled from repositories, validation and bonus use cases,
 * settings and logging; the coordinator is built from the ChequeFragment itself. Lifetimes differ
 * per provider: the coordinator lives for the fragment scope, the actor is only @Reusable, and the
 * adapter is unscoped.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.ChequeFragmentScope
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC
import com.evdano.mobile.pos.usecase.IIsCodeSellableUC
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcAndSetBonusUC
import com.evdano.mobile.pos.view.cheque.ChequeFragment
import com.evdano.mobile.pos.view.cheque.ChequeViewModel
import com.evdano.mobile.pos.view.cheque.adapters.ChequePositionsAdapter
import com.evdano.mobile.pos.view.cheque.coordinator.ChequeCoordinator
import com.evdano.mobile.pos.view.cheque.coordinator.IChequeCoordinator
import com.evdano.mobile.pos.view.cheque.feature.ChequeActor
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.posui.repository.IGlideRepository
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.IntoMap
import javax.inject.Provider

@Module
internal abstract class ChequeFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(ChequeViewModel::class)
    @ChequeFragmentScope
    abstract fun bindChequeViewModelFactory(factory: ChequeViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {
        // Unscoped, so each injection site receives a new ChequePositionsAdapter.
        @Provides
        fun adapter(glideRepository: IGlideRepository) =
            ChequePositionsAdapter(glideRepository)

        // @Reusable lets Dagger cache an instance but gives no single-instance guarantee, so
        // nothing should rely on one ChequeActor being shared between injection points. The bonus
        // recalculation use case arrives as a Provider, so it is created only when the actor calls
        // get().
        @Reusable
        @Provides
        fun actor(
            validationStateRepository: ICodeValidationStateRepository,
            settingsRepository: ISettingsRepository,
            chequeRepository: IChequeRepository,
            dataRepository: IDataRepository,
            recalcAndSetBonusUC: Provider<IRecalcAndSetBonusUC>,
            isChesniiValidationRequiredUc: IIsChesniiValidationRequiredUC,
            isCodeSellableUC: IIsCodeSellableUC,
            moduleConfiguration: ModuleConfiguration,
            writeLogUC: IWriteLogUC,
            legalInformationSettingsRepository: ILegalInformationSettingsRepository,
            saleSettingsRepo: ISaleSettingsRepo
        ): ChequeActor {
            // Constructor arguments are positional: legalInformationSettingsRepository is passed
            // before moduleConfiguration here, unlike the parameter order above, so any reordering
            // must follow the ChequeActor constructor.
            return ChequeActor(
                validationStateRepository,
                settingsRepository,
                chequeRepository,
                dataRepository,
                recalcAndSetBonusUC,
                isChesniiValidationRequiredUc,
                isCodeSellableUC,
                legalInformationSettingsRepository,
                moduleConfiguration,
                writeLogUC,
                saleSettingsRepo
            )
        }

        @ChequeFragmentScope
        @Provides
        fun coordinator(
            fragment: ChequeFragment,
            moduleConfiguration: ModuleConfiguration
        ): IChequeCoordinator {
            return ChequeCoordinator(fragment)
        }
    }
}
