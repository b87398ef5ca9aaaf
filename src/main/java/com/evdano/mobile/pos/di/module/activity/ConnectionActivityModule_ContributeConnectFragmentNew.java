/*
 * Lets dagger.android inject ConnectFragmentNew: the binding puts this fragment's subcomponent
 * factory into the map of injector factories keyed by class, and the nested subcomponent, holding
 * ConnectFragmentNewModule and ConnectFragmentNewScope, performs each injection.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ConnectFragmentNewScope;
import com.evdano.mobile.pos.di.module.fragment.ConnectFragmentNewModule;
import com.evdano.mobile.pos.view.connection.connect.ConnectFragmentNew;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConnectionActivityModule_ContributeConnectFragmentNew.ConnectFragmentNewSubcomponent.class)
public abstract class ConnectionActivityModule_ContributeConnectFragmentNew {
    private ConnectionActivityModule_ContributeConnectFragmentNew() {}

    /**
     * The map key is the fragment's exact class; two entries with that key in one component fail
     * the Dagger build.
     */
    @Binds
    @ClassKey(ConnectFragmentNew.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectFragmentNewSubcomponent.Factory builder);

    @Subcomponent(modules = ConnectFragmentNewModule.class)
    @ConnectFragmentNewScope
    public interface ConnectFragmentNewSubcomponent extends AndroidInjector<ConnectFragmentNew> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConnectFragmentNew> {}
    }
}
