/*
 * Adds ExtendedSettingsViewModel's factory to the view-model factory map, keyed by its class.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.view.settings.extended.ExtendedSettingsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ExtendedSettingsFragmentModule {

    /**
     * No scope annotation, unlike the other modules here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExtendedSettingsViewModel::class)
    abstract fun bindExtendedSettingsViewModelFactory(f: ExtendedSettingsViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>
}
