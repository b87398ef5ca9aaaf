/*
 * Registers ConnectFragment for member injection: the @Binds method puts the factory of
 * ConnectFragmentSubcomponent into a map keyed by the fragment class. When that fragment is
 * injected, the factory creates a subcomponent built from ConnectFragmentModule under
 * ConnectFragmentScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ConnectFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.ConnectFragmentModule;
import com.evdano.mobile.pos.view.connection.connect.ConnectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ConnectionActivityModule_ContributeConnectFragment.ConnectFragmentSubcomponent.class)
public abstract class ConnectionActivityModule_ContributeConnectFragment {

	private ConnectionActivityModule_ContributeConnectFragment() {}

	/**
	 * The key is matched against the injected object's class, so only ConnectFragment itself finds
	 * this factory, and a subclass does not.
	 */
	@Binds
	@IntoMap
	@ClassKey(ConnectFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectFragmentSubcomponent.Factory builder);

    @ConnectFragmentScope
    @Subcomponent(
            modules = {ConnectFragmentModule.class}
    )
    public interface ConnectFragmentSubcomponent extends AndroidInjector<ConnectFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConnectFragment> {}

    }

}
