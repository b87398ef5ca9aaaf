/*
 * Registers MainRetailProcessingFragment for injection: a map entry keyed by its class holds the
 * factory of a dedicated subcomponent. On each injection that subcomponent is created from
 * MainRetailProcessingFragmentModule and the parent's bindings.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.MainRetailProcessingFragmentScope;
import com.evdano.mobile.pos.view.payment.kktoperation.MainRetailProcessingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeMainRetailProcessingFragment.MainRetailProcessingFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeMainRetailProcessingFragment {
  private FragmentModule_ContributeMainRetailProcessingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MainRetailProcessingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainRetailProcessingFragmentSubcomponent.Factory builder);

  /**
   * MainRetailProcessingFragmentScope differs from the scope of the RetailProcessingFragment
   * subcomponent, and each subcomponent holds its own scoped instances either way.
   */
  @Subcomponent(
      modules = MainRetailProcessingFragmentModule.class
  )
  @MainRetailProcessingFragmentScope
  public interface MainRetailProcessingFragmentSubcomponent extends AndroidInjector<MainRetailProcessingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainRetailProcessingFragment> {
    }
  }
}
