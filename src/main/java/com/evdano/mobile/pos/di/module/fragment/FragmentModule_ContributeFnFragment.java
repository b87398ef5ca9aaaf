/*
 * Registers FnFragment for injection: the map entry under its class yields the factory of an
 * FnFragmentScope subcomponent built from FnFragmentModule, which is where the fragment's
 * presenter binding comes from.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.FnFragmentScope;
import com.evdano.mobile.pos.view.settings.orangebox.fnscreen.FnFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeFnFragment.FnFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeFnFragment {
    private FragmentModule_ContributeFnFragment() {}

    @FnFragmentScope
    @Subcomponent(modules = FnFragmentModule.class)
    public interface FnFragmentSubcomponent extends AndroidInjector<FnFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FnFragment> { }
    }

    /**
     * Bound with the wildcard factory type so the map can hold injector factories for any fragment
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(FnFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FnFragmentSubcomponent.Factory factory);
}
