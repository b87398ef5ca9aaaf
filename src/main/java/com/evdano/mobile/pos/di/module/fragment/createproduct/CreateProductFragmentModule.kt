/*
 * Supplies the create-product screen with a CreateProductPresenterBuilder already filled with six
 * dependencies, scoped to CreateProductFragmentScope. The graph hands out the builder itself, not
 * a built presenter. Including the scanner navigator module makes ICodeScannerNavigator available
 * to any component that installs this one.
 */
package com.evdano.mobile.pos.di.module.fragment.createproduct

import android.content.Context

import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.di.CreateProductFragmentScope
import com.evdano.mobile.pos.interactor.assortment.IAddAssortmentInteractor
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.creation.product.CreateProductFragmentProtocol
import com.evdano.mobile.pos.view.creation.product.CreateProductPresenterBuilder

import dagger.Module
import dagger.Provides

/**
 * Listing CreateProductScannerNavigatorModule here means installing this module alone brings in
 * the navigator binding; without it the component would need to install that module separately.
 */
@Module(
    includes = [
        CreateProductScannerNavigatorModule::class
    ]
)
abstract class CreateProductFragmentModule {

    companion object {
        @Provides
        @CreateProductFragmentScope
        fun provideCreateProductPresenter(
            assortmentInteractor: IAssortmentInteractor,
            addAssortmentInteractor: IAddAssortmentInteractor,
            requestSyncUC: IRequestSyncUC,
            context: Context,
            settingsRepository: ISettingsRepository,
            writeLogUC: IWriteLogUC
        ): CreateProductFragmentProtocol.CreationPresenterBuilder {
            // Each setter returns the builder, so the calls chain into one expression; because the
            // provider is scoped, every injection within one scope receives this same builder
            // instance.
            return CreateProductPresenterBuilder()
                .setAssortmentInteractor(assortmentInteractor)
                .setAddAssortimentInteractor(addAssortmentInteractor)
                .setSyncManger(requestSyncUC)
                .setContext(context)
                .setSettingsRepository(settingsRepository)
                .setLogWriter(writeLogUC)
        }
    }
}
