/*
 * Registers SettingsFragment for Dagger Android injection through a subcomponent that is scoped by
 * SettingsFragmentScopeNew and installs SettingsFragmentModule. Its factory is bound into the
 * class-keyed injector map, so a dispatching injector can find it from the fragment's class.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.SettingsFragmentScopeNew;
import com.evdano.mobile.pos.view.settings.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeSettingsFragmentNew.SettingsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSettingsFragmentNew {

    private FragmentModule_ContributeSettingsFragmentNew() {}

    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        SettingsFragmentSubcomponent.Factory builder
    );

    /**
     * The SettingsFragment2 subcomponent uses the same scope annotation. Each injection still
     * creates its own subcomponent, so the two fragments do not share scoped objects.
     */
    @SettingsFragmentScopeNew
    @Subcomponent(modules = SettingsFragmentModule.class)
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {
        }
    }
}
