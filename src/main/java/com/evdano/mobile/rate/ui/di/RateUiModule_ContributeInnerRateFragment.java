/*
 * Dagger module that registers an injector factory for InnerRateFragment. The factory goes into a
 * map keyed by the fragment class, so dagger.android can find it when injecting that fragment. The
 * subcomponent installs InnerRateModule under InnerRateFragmentScope, which ties its scoped
 * bindings to one injection.
 */
package com.evdano.mobile.rate.ui.di;

import com.evdano.mobile.rate.ui.innerrate.InnerRateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RateUiModule_ContributeInnerRateFragment.InnerRateFragmentSubcomponent.class
)
public abstract class RateUiModule_ContributeInnerRateFragment {
  /**
   * The private constructor blocks instantiation; the class only carries its annotations.
   */
  private RateUiModule_ContributeInnerRateFragment() {}

  /**
   * Adds the subcomponent factory to the injector map under InnerRateFragment.class; Dagger
   * rejects a second entry with the same class key.
   */
  @Binds
  @IntoMap
  @ClassKey(InnerRateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InnerRateFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = InnerRateModule.class
  )
  @InnerRateFragmentScope
  public interface InnerRateFragmentSubcomponent extends AndroidInjector<InnerRateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InnerRateFragment> {}
  }
}
