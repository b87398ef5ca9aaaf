/*
 * Adds FeatureTogglesViewModel's factory to the multibound view-model factory map, keyed by its
 * class. The binding is scoped to FeatureTogglesFragmentScope.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.FeatureTogglesFragmentScope
import com.evdano.mobile.pos.view.feature_toggles.presentation.FeatureTogglesViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class FeatureTogglesFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(FeatureTogglesViewModel::class)
    @FeatureTogglesFragmentScope
    abstract fun bindFeatureTogglesViewModelFactory(f: FeatureTogglesViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>
}
