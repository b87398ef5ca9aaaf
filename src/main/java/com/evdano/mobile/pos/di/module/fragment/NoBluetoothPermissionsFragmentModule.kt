/*
 * Registers NoBluetoothPermissionsViewModel's assisted saved-state factory in the class-keyed
 * view-model map and supplies the disconnect use case built on the KKM device manager. The module
 * is an abstract class so that the abstract @Binds method and the concrete @Provides method can
 * live together, with the latter in the companion object.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.NoBluetoothPermissionsFragmentScope
import com.evdano.mobile.pos.interactor.screen.nobluetoothpermissions.DisconnectDeviceUC
import com.evdano.mobile.pos.interactor.screen.nobluetoothpermissions.IDisconnectDeviceUC
import com.evdano.mobile.pos.view.nobluetoothpermissions.NoBluetoothPermissionsViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class NoBluetoothPermissionsFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(NoBluetoothPermissionsViewModel::class)
    @NoBluetoothPermissionsFragmentScope
    abstract fun viewModel(
        f: NoBluetoothPermissionsViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        // Unscoped, so every injection point gets a new DisconnectDeviceUC wrapped around whatever
        // IKkmDeviceManager the graph provides.
        @Provides
        fun provideDisconnectDeviceUC(kkmDeviceManager: IKkmDeviceManager): IDisconnectDeviceUC {
            return DisconnectDeviceUC(kkmDeviceManager)
        }

    }
}
