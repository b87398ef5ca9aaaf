/*
 * Lets dagger-android inject BonusChangeActivity through its own subcomponent, which takes its
 * bindings from BonusChangeActivityModule and keeps BonusChangeActivityScope objects once per
 * subcomponent instance.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.BonusChangeActivityScope;
import com.evdano.mobile.pos.view.bonus.BonusChangeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBonusChangeActivity.BonusChangeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBonusChangeActivity {

  private ActivityModule_ContributeBonusChangeActivity() {}

  /**
   * Puts the subcomponent factory into the class-keyed injector map, so injecting a
   * BonusChangeActivity creates a new subcomponent for that activity and injects it.
   */
  @Binds
  @IntoMap
  @ClassKey(BonusChangeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BonusChangeActivitySubcomponent.Factory builder);

  @Subcomponent(modules = BonusChangeActivityModule.class)
  @BonusChangeActivityScope
  public interface BonusChangeActivitySubcomponent extends AndroidInjector<BonusChangeActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BonusChangeActivity> {}
  }
}
