/*
 * Registers SettingsFragment2 for Dagger Android injection through a subcomponent that is scoped
 * by SettingsFragmentScopeNew and installs SettingsFragmentModule2. Its factory is bound into the
 * class-keyed injector map under SettingsFragment2.class.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.SettingsFragmentScopeNew;
import com.evdano.mobile.pos.view.settings.SettingsFragment2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeSettingsFragmentNew2.SettingsFragment2Subcomponent.class)
public abstract class FragmentModule_ContributeSettingsFragmentNew2 {

    private FragmentModule_ContributeSettingsFragmentNew2() {}

    @Binds
    @IntoMap
    @ClassKey(SettingsFragment2.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        SettingsFragment2Subcomponent.Factory builder
    );

    /**
     * The scope annotation is the same one the SettingsFragment subcomponent uses, but the module
     * is different. Scoped objects live only as long as the subcomponent instance created for one
     * injection.
     */
    @SettingsFragmentScopeNew
    @Subcomponent(modules = SettingsFragmentModule2.class)
    public interface SettingsFragment2Subcomponent extends AndroidInjector<SettingsFragment2> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFragment2> {
        }
    }
}
