/*
 * Puts the assisted saved-state factory of NoBluetoothPermissionsConnectingViewModel into a
 * multibound map keyed by that view-model class, so code holding the map can find the factory by
 * class. The module is an interface because it holds only a @Binds declaration, whose body Dagger
 * generates.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.NoBluetoothPermissionsConnectingFragmentScope
import com.evdano.mobile.pos.view.connection.wizardconnect.NoBluetoothPermissionsConnectingViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface NoBluetoothPermissionsConnectingFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(NoBluetoothPermissionsConnectingViewModel::class)
    @NoBluetoothPermissionsConnectingFragmentScope
    fun viewModel(
        f: NoBluetoothPermissionsConnectingViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>
}
