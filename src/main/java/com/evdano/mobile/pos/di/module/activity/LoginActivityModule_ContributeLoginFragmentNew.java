/*
 * Registers LoginFragment with dagger.android by keying the nested subcomponent's factory on the
 * fragment class; that subcomponent installs LoginFragmentModule and is scoped with
 * LoginFragmentv2ScopeNew.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.LoginFragmentv2ScopeNew;
import com.evdano.mobile.pos.di.module.fragment.LoginFragmentModule;
import com.evdano.mobile.pos.view.login.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginActivityModule_ContributeLoginFragmentNew.LoginFragmentSubcomponent.class)
public abstract class LoginActivityModule_ContributeLoginFragmentNew {
    private LoginActivityModule_ContributeLoginFragmentNew() {}

    @Binds
    @ClassKey(LoginFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

    /**
     * Bindings under LoginFragmentv2ScopeNew are created once per injected LoginFragment, since
     * each injection builds its own subcomponent.
     */
    @Subcomponent(modules = LoginFragmentModule.class)
    @LoginFragmentv2ScopeNew
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginFragment> {}
    }
}
