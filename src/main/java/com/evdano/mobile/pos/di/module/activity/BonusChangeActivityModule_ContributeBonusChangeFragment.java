/*
 * Lets dagger-android inject BonusChangeFragment through a subcomponent under
 * BonusChangeFragmentScope built from BonusChangeFragmentModule. It sits below whichever component
 * includes this module, so the fragment can use that parent's bindings as well.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.BonusChangeFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.BonusChangeFragmentModule;
import com.evdano.mobile.pos.view.bonus.BonusChangeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        BonusChangeActivityModule_ContributeBonusChangeFragment.BonusChangeFragmentSubcomponent
            .class)
public abstract class BonusChangeActivityModule_ContributeBonusChangeFragment {

  private BonusChangeActivityModule_ContributeBonusChangeFragment() {}

  /**
   * Keyed by BonusChangeFragment.class; a fragment's injector is found through its host, so this
   * entry serves only fragments whose host's component includes this module.
   */
  @Binds
  @IntoMap
  @ClassKey(BonusChangeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BonusChangeFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = BonusChangeFragmentModule.class)
  @BonusChangeFragmentScope
  public interface BonusChangeFragmentSubcomponent extends AndroidInjector<BonusChangeFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BonusChangeFragment> {}
  }
}
