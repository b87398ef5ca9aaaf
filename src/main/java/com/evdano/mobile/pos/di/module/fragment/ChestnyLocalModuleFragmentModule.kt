/*
 * Sets up the Chestny local module settings screen: its ViewModel assisted factory is entered into
 * the ViewModel factory map, and a coordinator wrapping the ChestnyLocalModuleFragment is
 * provided, both under ChestnyLocalModuleScope.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.ChestnyLocalModuleScope
import com.evdano.mobile.pos.view.settings.chestny_local_module.ChestnyLocalModuleFragment
import com.evdano.mobile.pos.view.settings.chestny_local_module.ChestnyLocalModuleViewModel
import com.evdano.mobile.pos.view.settings.chestny_local_module.coordinator.ChestnyLocalModuleCoordinator
import com.evdano.mobile.pos.view.settings.chestny_local_module.coordinator.IChestnyLocalModuleCoordinator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal interface ChestnyLocalModuleFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(ChestnyLocalModuleViewModel::class)
    @ChestnyLocalModuleScope
    fun bindViewModelFactory(factory: ChestnyLocalModuleViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        @ChestnyLocalModuleScope
        @Provides
        fun coordinator(fragment: ChestnyLocalModuleFragment): IChestnyLocalModuleCoordinator {
            return ChestnyLocalModuleCoordinator(fragment)
        }
    }
}
