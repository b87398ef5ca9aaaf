/*
 * Adds AssortmentViewModel's assisted factory to the multibound map of ViewModel factories keyed
 * by class, and provides the AssortmentAdapter, both under SaleFragmentScope.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.pos.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.di.SaleFragmentScope
import com.evdano.mobile.pos.di.ViewModelKey
import com.evdano.mobile.pos.repository.IGlideRepository
import com.evdano.mobile.pos.view.main.adapters.AssortmentAdapter
import com.evdano.mobile.pos.view.main.assortment.AssortmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class AssortmentFragmentModule {

    /**
     * The map key lets code that receives the factory map find this entry by
     * AssortmentViewModel::class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AssortmentViewModel::class)
    @SaleFragmentScope
    abstract fun bindAssortmentViewModelFactory(factory: AssortmentViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {
        // Scoped, so one adapter built with the Glide repository is shared within a
        // SaleFragmentScope component.
        @Provides
        @SaleFragmentScope
        fun adapter(glideRepository: IGlideRepository) = AssortmentAdapter(glideRepository)

    }
}
