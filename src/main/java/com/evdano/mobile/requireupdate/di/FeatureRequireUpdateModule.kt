/*
 * Dagger module that puts the RequireUpdateViewModel factory into a multibound map keyed by the
 * view model class.
 */
package com.evdano.mobile.requireupdate.di

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.requireupdate.screen.RequireUpdateViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface FeatureRequireUpdateModule {

    /**
     * The binding carries RequireUpdateFeatureScope, so one subcomponent instance reuses a single
     * factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RequireUpdateViewModel::class)
    @RequireUpdateFeatureScope
    fun bindRequireUpdateViewModelFactory(factory: RequireUpdateViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
