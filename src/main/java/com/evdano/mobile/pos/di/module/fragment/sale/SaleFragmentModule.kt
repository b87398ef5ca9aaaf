/*
 * Wires the sale screen's dependency graph, scoping the coordinator, the tab pager adapter and the
 * view-model factory to the sale fragment. The included scanner module supplies the page factory
 * that the pager adapter is built from. The coordinator gets the fragment, a dialog shower and the
 * app coordinator. The view-model factory goes into a class-keyed multibound map. A child injector
 * is generated for the embedded scanner fragment.
 */
package com.evdano.mobile.pos.di.module.fragment.sale

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.pos.di.SaleFragmentScope
import com.evdano.mobile.pos.di.CodeScanFragmentScope
import com.evdano.mobile.pos.di.module.InteractorModule
import com.evdano.mobile.pos.di.module.fragment.CodeScannerFragmentModule
import com.evdano.mobile.pos.interactor.screen.sale.ISaleScreenInteractor
import com.evdano.mobile.pos.interactor.screen.sale.SaleScreenInteractor
import com.evdano.mobile.pos.view.main.SaleTabsAdapter
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment
import com.evdano.mobile.pos.view.main.sale.ISalePageFragmentFactory
import com.evdano.mobile.pos.view.main.sale.SaleFragment
import com.evdano.mobile.pos.view.main.sale.SaleViewModel2
import com.evdano.mobile.pos.view.main.sale.coordinator.ISaleFragmentCoordinator
import com.evdano.mobile.pos.view.main.sale.coordinator.SaleFragmentCoordinator
import com.evdano.mobile.rate.ui.api.IShowDialog

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Including these modules makes their bindings, such as the page factory that pagerTabsAdapter
 * needs, resolvable inside this scope.
 */
@Module(includes = [
    InteractorModule::class,
    SaleScannerFactoryModule::class])
interface SaleFragmentModule {

    companion object {
        @Provides
        @SaleFragmentScope
        fun coordinator(fragment: SaleFragment,
                        showRateDialog: IShowDialog,
                        appCoordinator: IAppCoordinator): ISaleFragmentCoordinator {
            return SaleFragmentCoordinator(fragment, showRateDialog, appCoordinator)
        }

        /**
         * Built on the fragment's childFragmentManager, so the tab pages are nested fragments of
         * SaleFragment rather than of its activity.
         */
        @Provides
        @SaleFragmentScope
        fun pagerTabsAdapter(fragment: SaleFragment, factory: ISalePageFragmentFactory): FragmentStatePagerAdapter {
            return SaleTabsAdapter(fragment.childFragmentManager, factory)
        }
    }

    @Binds
    fun screenInteractor(interactor: SaleScreenInteractor): ISaleScreenInteractor

    /**
     * Adds SaleViewModel2.Factory to the multibound map under the SaleViewModel2 class key, so a
     * lookup by that class returns this factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SaleViewModel2::class)
    @SaleFragmentScope
    fun bindSaleViewModelFactory(factory: SaleViewModel2.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * Dagger generates a subcomponent for CodeScannerFragment.Default in its own
     * CodeScanFragmentScope, nested under the sale scope, so it can also inject sale-scoped
     * bindings.
     */
    @ContributesAndroidInjector(modules = [
        CodeScannerFragmentModule::class])
    @CodeScanFragmentScope
    fun contributeAssortmentListDialogFragment(): CodeScannerFragment.Default
}
