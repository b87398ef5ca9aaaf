/*
 * Wires SettingsFragment into dagger-android injection by declaring its subcomponent and mapping
 * the fragment class to that subcomponent's factory. This subcomponent takes its bindings from
 * SettingsFragmentModule and is scoped with SettingsFragmentScopeNew, not the PresenterModule and
 * FragmentScope pair.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.SettingsFragmentScopeNew;
import com.evdano.mobile.pos.view.settings.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class)
abstract public class FragmentModule_ContributeSettingsFragment {
    private FragmentModule_ContributeSettingsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

    /**
     * Each factory create call builds a new subcomponent, so a SettingsFragmentScopeNew binding
     * gives one instance per injected fragment.
     */
    @SettingsFragmentScopeNew
    @Subcomponent(modules = {SettingsFragmentModule.class})
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
    }
}
