/*
 * Top-level module for the rating UI. It includes the core and inner rate modules and registers
 * Android injectors for the inner and store rate fragments, each with its scoped module. It also
 * chooses which IShowDialog implementation to supply.
 */
package com.evdano.mobile.rate.ui.di

import com.evdano.mobile.installsource.Store
import com.evdano.mobile.rate.impl.di.RateModule
import com.evdano.mobile.rate.ui.ShowRateDialog
import com.evdano.mobile.rate.ui.api.IShowDialog
import com.evdano.mobile.rate.ui.emptyimpl.EmptyShowDialog
import com.evdano.mobile.rate.ui.innerrate.InnerRateFragment
import com.evdano.mobile.rate.ui.storerate.StoreRateFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module(includes = [RateModule::class, RateModuleInner::class])
interface RateUiModule {

    @InnerRateFragmentScope
    @ContributesAndroidInjector(modules = [InnerRateModule::class])
    fun contributeInnerRateFragment(): InnerRateFragment

    @StoreRateFragmentScope
    @ContributesAndroidInjector(modules = [StoreRateModule::class])
    fun contributeStoreRateFragment(): StoreRateFragment

    @Module
    companion object {

        @Provides
        fun provideIShowDialog(
            store: Store,
            showRateDialog: ShowRateDialog
        ): IShowDialog {
            // When the install source is Store.UNKNOWN, an EmptyShowDialog is returned;
            // ShowRateDialog is a parameter, so it is still built and then discarded.
            return if (store == Store.UNKNOWN) EmptyShowDialog()
            else showRateDialog
        }
    }
}
