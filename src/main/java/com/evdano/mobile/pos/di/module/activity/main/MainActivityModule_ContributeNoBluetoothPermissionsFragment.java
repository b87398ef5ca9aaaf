/*
 * Registers NoBluetoothPermissionsFragment for dagger-android injection. The fragment's class keys
 * this subcomponent's factory in the injector map. On injection, the factory creates a
 * subcomponent around the fragment instance, whose members are filled from
 * NoBluetoothPermissionsFragmentModule together with whatever the enclosing component already
 * provides.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.NoBluetoothPermissionsFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.NoBluetoothPermissionsFragmentModule;
import com.evdano.mobile.pos.view.nobluetoothpermissions.NoBluetoothPermissionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainActivityModule_ContributeNoBluetoothPermissionsFragment.NoBluetoothPermissionsFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeNoBluetoothPermissionsFragment {

    private MainActivityModule_ContributeNoBluetoothPermissionsFragment() {
    }

    /**
     * Ties NoBluetoothPermissionsFragment.class to the generated factory. A second contribution
     * with that key in the same graph is a compile-time Dagger error.
     */
    @Binds
    @IntoMap
    @ClassKey(NoBluetoothPermissionsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoBluetoothPermissionsFragmentSubcomponent.Factory builder);

    /**
     * Scoped objects from NoBluetoothPermissionsFragmentModule exist once per subcomponent, and
     * one subcomponent is made per injected fragment.
     */
    @NoBluetoothPermissionsFragmentScope
    @Subcomponent(
            modules = {
                    NoBluetoothPermissionsFragmentModule.class
            }
    )
    public interface NoBluetoothPermissionsFragmentSubcomponent extends AndroidInjector<NoBluetoothPermissionsFragment> {

        // Dagger generates the implementation. The inherited create method receives the fragment
        // and makes it available to bindings in the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NoBluetoothPermissionsFragment> {
        }


    }
}
