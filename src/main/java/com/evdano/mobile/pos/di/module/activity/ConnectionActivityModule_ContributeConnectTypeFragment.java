/*
 * Maps ConnectTypeFragment's class to a subcomponent factory so dagger.android can look up and
 * build that fragment's injector.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ConnectTypeFragmentScope;
import com.evdano.mobile.pos.view.connection.typeconnect.ConnectTypeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConnectionActivityModule_ContributeConnectTypeFragment.ConnectTypeFragmentSubcomponent.class)
public abstract class ConnectionActivityModule_ContributeConnectTypeFragment {
    private ConnectionActivityModule_ContributeConnectTypeFragment() {}

    @Binds
    @ClassKey(ConnectTypeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectTypeFragmentSubcomponent.Factory builder);

    /**
     * Without extra modules, dependencies come from the parent component; ConnectTypeFragmentScope
     * bindings are kept once per created subcomponent.
     */
    @Subcomponent
    @ConnectTypeFragmentScope
    public interface ConnectTypeFragmentSubcomponent extends AndroidInjector<ConnectTypeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConnectTypeFragment> {
        }
    }
}
