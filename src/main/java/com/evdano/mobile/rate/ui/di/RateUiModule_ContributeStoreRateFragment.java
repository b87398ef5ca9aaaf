/*
 * Dagger module that registers an injector factory for StoreRateFragment. The factory goes into a
 * map keyed by the fragment class, so dagger.android can find it when injecting that fragment. The
 * subcomponent installs StoreRateModule under StoreRateFragmentScope, which ties its scoped
 * bindings to one injection.
 */
package com.evdano.mobile.rate.ui.di;

import com.evdano.mobile.rate.ui.storerate.StoreRateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RateUiModule_ContributeStoreRateFragment.StoreRateFragmentSubcomponent.class
)
public abstract class RateUiModule_ContributeStoreRateFragment {
  /**
   * The private constructor blocks instantiation; the class only carries its annotations.
   */
  private RateUiModule_ContributeStoreRateFragment() {}

  /**
   * Adds the subcomponent factory to the injector map under StoreRateFragment.class; Dagger
   * rejects a second entry with the same class key.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreRateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreRateFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = StoreRateModule.class
  )
  @StoreRateFragmentScope
  public interface StoreRateFragmentSubcomponent extends AndroidInjector<StoreRateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreRateFragment> {}
  }
}
