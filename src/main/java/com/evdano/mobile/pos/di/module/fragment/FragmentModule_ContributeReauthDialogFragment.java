/*
 * Maps ReauthDialogFragment to a subcomponent factory in the class-keyed injector map, so
 * injecting the dialog creates a subcomponent for that instance.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.ReauthDialogFragment;
import com.evdano.mobile.pos.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeReauthDialogFragment.ReauthDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeReauthDialogFragment {
  private FragmentModule_ContributeReauthDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReauthDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReauthDialogFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the fragment's dependencies must come from the parent component's
   * bindings, from constructor-injected classes, or from the fragment instance itself.
   */
  @Subcomponent
  @FragmentScope
  public interface ReauthDialogFragmentSubcomponent extends AndroidInjector<ReauthDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReauthDialogFragment> {
    }
  }
}
