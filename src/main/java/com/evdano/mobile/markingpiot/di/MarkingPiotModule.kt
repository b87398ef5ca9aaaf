/*
 * Dagger bindings for the feature. It binds the coordinator interface to its implementation and
 * adds the view model factory to a map keyed by ViewModel class.
 */
package com.evdano.mobile.markingpiot.di

import androidx.lifecycle.ViewModel
import com.evdano.mobile.markingpiot.PiotDiagnosticsViewModel
import com.evdano.mobile.markingpiot.navigation.IMarkingPiotCoordinator
import com.evdano.mobile.markingpiot.navigation.MarkingPiotCoordinator
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface MarkingPiotModule {

    /**
     * This binding is unscoped, so injection points get whatever MarkingPiotCoordinator's own
     * binding yields.
     */
    @Binds
    fun bindMarkingPiotCoordinator(
        coordinator: MarkingPiotCoordinator
    ): IMarkingPiotCoordinator

    /**
     * This binding is scoped, so one factory instance is reused for the lifetime of each
     * subcomponent.
     */
    @Binds
    @MarkingPiotFeatureScope
    @IntoMap
    @ViewModelKey(PiotDiagnosticsViewModel::class)
    fun bindPiotDiagnosticsViewModelFactory(
        factory: PiotDiagnosticsViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>
}
