/*
 * Lets dagger-android inject BonusChangeFragment through a subcomponent under
 * BonusChangeFragmentScope built from BonusChangeFragmentModule, here as a child of whichever
 * component includes this module.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.BonusChangeFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.BonusChangeFragmentModule;
import com.evdano.mobile.pos.view.bonus.BonusChangeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeBonusChangeFragment.BonusChangeFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeBonusChangeFragment {

  private MainActivityModule_ContributeBonusChangeFragment() {}

  /**
   * The same fragment class is also keyed in
   * BonusChangeActivityModule_ContributeBonusChangeFragment; the two entries can coexist only in
   * different components' maps, and the host's injector decides which one applies.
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
