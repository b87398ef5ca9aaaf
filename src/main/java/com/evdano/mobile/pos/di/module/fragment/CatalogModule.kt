/*
 * Registers the CatalogViewModel assisted factory in the ViewModel factory map and provides the
 * catalog list adapter, both under SaleFragmentScope.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.SaleFragmentScope
import com.evdano.mobile.pos.view.main.adapters.CatalogAdapter
import com.evdano.mobile.pos.view.main.assortment.CatalogViewModel
import com.evdano.mobile.posui.repository.IGlideRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface CatalogModule {

    @Binds
    @IntoMap
    @ViewModelKey(CatalogViewModel::class)
    @SaleFragmentScope
    fun bindCatalogViewModel2Factory(factory: CatalogViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        // Scoped, so one CatalogAdapter built around the Glide repository is shared by every
        // injection within the same SaleFragmentScope component.
        @SaleFragmentScope
        @Provides
        fun adapter(glideRepository: IGlideRepository) = CatalogAdapter(glideRepository)
    }
}
