/*
 * Makes ExtendedSettingsFragment injectable: the fragment class maps to a subcomponent factory. A
 * fresh subcomponent built from ExtendedSettingsFragmentModule and the parent component injects
 * each instance.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.FragmentScope;
import com.evdano.mobile.pos.view.settings.extended.ExtendedSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeExtendedSettingsFragment.ExtendedSettingsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeExtendedSettingsFragment {
  private FragmentModule_ContributeExtendedSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ExtendedSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExtendedSettingsFragmentSubcomponent.Factory builder);

  /**
   * Under FragmentScope, scoped objects are created once per subcomponent, so they are not shared
   * across separately injected fragment instances.
   */
  @Subcomponent(
      modules = ExtendedSettingsFragmentModule.class
  )
  @FragmentScope
  public interface ExtendedSettingsFragmentSubcomponent extends AndroidInjector<ExtendedSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ExtendedSettingsFragment> {
    }
  }
}
