/*
 * Registers NoBluetoothPermissionsConnectingFragment with dagger.android: its class keys an entry
 * in the map of injector factories, and the entry is the factory of the nested subcomponent, which
 * adds NoBluetoothPermissionsConnectingFragmentModule and is scoped with
 * NoBluetoothPermissionsConnectingFragmentScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.NoBluetoothPermissionsConnectingFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.NoBluetoothPermissionsConnectingFragmentModule;
import com.evdano.mobile.pos.view.connection.wizardconnect.NoBluetoothPermissionsConnectingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConnectionActivityModule_ContributeNoBluetoothPermissionsConnectingFragment.NoBluetoothPermissionsConnectingFragmentSubcomponent.class)
public abstract class ConnectionActivityModule_ContributeNoBluetoothPermissionsConnectingFragment {
    private ConnectionActivityModule_ContributeNoBluetoothPermissionsConnectingFragment() {}

    /**
     * Binding the Factory interface as AndroidInjector.Factory<?> lets the map hold factories for
     * different fragment types under one value type.
     */
    @Binds
    @ClassKey(NoBluetoothPermissionsConnectingFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoBluetoothPermissionsConnectingFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {NoBluetoothPermissionsConnectingFragmentModule.class})
    @NoBluetoothPermissionsConnectingFragmentScope
    public interface NoBluetoothPermissionsConnectingFragmentSubcomponent extends AndroidInjector<NoBluetoothPermissionsConnectingFragment> {
        // Dagger implements this interface; create receives the fragment and returns a new
        // subcomponent that injects it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NoBluetoothPermissionsConnectingFragment> {
        }
    }
}
