/*
 * Wires SettingsFragment2 into dagger-android injection by declaring its subcomponent and mapping
 * that fragment class to the subcomponent's factory. The subcomponent draws its bindings from
 * SettingsFragmentModule2 under SettingsFragmentScope2, so scoped objects are shared only within
 * one injection.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.SettingsFragmentScope2;
import com.evdano.mobile.pos.view.settings.SettingsFragment2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeSettingsFragment2.SettingsFragment2Subcomponent.class)
abstract public class FragmentModule_ContributeSettingsFragment2 {
    private FragmentModule_ContributeSettingsFragment2() {}

    /**
     * The ClassKey must match the fragment's runtime class exactly, because a subclass would find
     * no entry in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsFragment2.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragment2Subcomponent.Factory builder);

    @SettingsFragmentScope2
    @Subcomponent(modules = SettingsFragmentModule2.class)
    public interface SettingsFragment2Subcomponent extends AndroidInjector<SettingsFragment2> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SettingsFragment2> {}
    }
}
