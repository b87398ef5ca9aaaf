/*
 * Registers the create-advance view model factory in the class-keyed factory map and provides a
 * coordinator wrapping the fragment. Both bindings carry the fragment scope, so one coordinator
 * instance is shared by everything injected in that component.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.CreateAdvanceFragmentScope
import com.evdano.mobile.pos.view.createadvance.CreateAdvanceFragment
import com.evdano.mobile.pos.view.createadvance.CreateAdvanceViewModel
import com.evdano.mobile.pos.view.createadvance.coordinator.CreateAdvanceCoordinator
import com.evdano.mobile.pos.view.createadvance.coordinator.ICreateAdvanceCoordinator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class CreateAdvanceFragmentModule {

    @ViewModelKey(CreateAdvanceViewModel::class)
    @CreateAdvanceFragmentScope
    @Binds
    @IntoMap
    abstract fun bindCreateAdvanceViewModelFactory(factory: CreateAdvanceViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        // The coordinator needs only the fragment, and no navigation arguments are read for it.
        @Provides
        @CreateAdvanceFragmentScope
        fun coordinator(fragment: CreateAdvanceFragment): ICreateAdvanceCoordinator = CreateAdvanceCoordinator(
            fragment,
        )
    }
}
