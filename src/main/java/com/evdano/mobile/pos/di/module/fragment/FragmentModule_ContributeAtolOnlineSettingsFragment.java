/*
 * Uses the same registration pattern for AtolOnlineSettingsFragment: the ClassKey map entry points
 * to this subcomponent's Factory, and each injection builds a subcomponent that uses
 * AtolOnlineSettingsFragmentModule.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.settings.AtolOnlineSettingsFragment;
import com.evdano.mobile.pos.di.AtolOnlineSettingsFragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeAtolOnlineSettingsFragment.AtolOnlineSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeAtolOnlineSettingsFragment {
    private FragmentModule_ContributeAtolOnlineSettingsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(AtolOnlineSettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AtolOnlineSettingsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AtolOnlineSettingsFragmentModule.class)
    @AtolOnlineSettingsFragmentScope
    public interface AtolOnlineSettingsFragmentSubcomponent extends AndroidInjector<AtolOnlineSettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AtolOnlineSettingsFragment> {
        }

    }
}
