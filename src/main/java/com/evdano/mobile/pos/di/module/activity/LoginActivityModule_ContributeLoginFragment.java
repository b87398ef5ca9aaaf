/*
 * Makes LoginFragmentv2 injectable: its subcomponent factory is bound into the class-keyed
 * injector map, and each injection creates a LoginFragmentv2Subcomponent that uses
 * LoginFragmentv2Module with LoginFragmentv2Scope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.LoginFragmentv2Scope;
import com.evdano.mobile.pos.di.module.fragment.LoginFragmentv2Module;
import com.evdano.mobile.pos.view.login.LoginFragmentv2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityModule_ContributeLoginFragment.LoginFragmentv2Subcomponent.class)
public abstract class LoginActivityModule_ContributeLoginFragment {

	/**
	 * The constructor is private because the class only carries abstract bindings and is never
	 * instantiated.
	 */
	private LoginActivityModule_ContributeLoginFragment() {}

	@Binds
	@IntoMap
	@ClassKey(LoginFragmentv2.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentv2Subcomponent.Factory builder);

    @LoginFragmentv2Scope
    @Subcomponent(
            modules = {LoginFragmentv2Module.class}
    )
    public interface LoginFragmentv2Subcomponent extends AndroidInjector<LoginFragmentv2> {

        // create() on this factory receives the fragment instance, which then becomes available to
        // the bindings in LoginFragmentv2Module.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginFragmentv2> {}

    }

}
