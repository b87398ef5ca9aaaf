/*
 * Hooks AtolOnlineLoginFragment into dagger.android injection by binding its subcomponent Factory
 * into the class-keyed injector map; injecting the fragment builds an
 * AtolOnlineLoginFragmentSubcomponent backed by AtolOnlineLoginFragmentModule.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.login.AtolOnlineLoginFragment;
import com.evdano.mobile.pos.di.AtolOnlineLoginFragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeAtolOnlineLoginFragment.AtolOnlineLoginFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeAtolOnlineLoginFragment {
    private FragmentModule_ContributeAtolOnlineLoginFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(AtolOnlineLoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AtolOnlineLoginFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AtolOnlineLoginFragmentModule.class)
    @AtolOnlineLoginFragmentScope
    public interface AtolOnlineLoginFragmentSubcomponent extends AndroidInjector<AtolOnlineLoginFragment> {

        /**
         * AndroidInjector.Factory.create receives the fragment instance and binds it into the
         * subcomponent, so AtolOnlineLoginFragmentModule can request the fragment as a dependency.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AtolOnlineLoginFragment> {
        }

    }
}
