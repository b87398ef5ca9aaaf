/*
 * Adds the CatalogRootViewModel assisted factory to the multibound ViewModel factory map, keyed by
 * its class and bound within SaleFragmentScope, the same scope CatalogModule uses for the catalog
 * ViewModel.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.SaleFragmentScope
import com.evdano.mobile.pos.view.main.catalogroot.CatalogRootViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface CatalogRootFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(CatalogRootViewModel::class)
    @SaleFragmentScope
    fun bindCatalogRootViewModelFactory(factory: CatalogRootViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
