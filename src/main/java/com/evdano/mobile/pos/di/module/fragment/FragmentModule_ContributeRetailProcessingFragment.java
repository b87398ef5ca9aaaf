/*
 * Registers RetailProcessingFragment with the dagger.android injector: its class keys a map entry
 * holding a subcomponent factory. Each injection builds a subcomponent from
 * RetailProcessingFragmentModule and the parent graph to fill the fragment's fields.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.RetailProcessingFragmentScope;
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeRetailProcessingFragment.RetailProcessingFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRetailProcessingFragment {
  private FragmentModule_ContributeRetailProcessingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RetailProcessingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RetailProcessingFragmentSubcomponent.Factory builder);

  /**
   * RetailProcessingFragmentScope must not also be used by an ancestor component, since Dagger
   * rejects a subcomponent that repeats its parent's scope.
   */
  @Subcomponent(
      modules = RetailProcessingFragmentModule.class
  )
  @RetailProcessingFragmentScope
  public interface RetailProcessingFragmentSubcomponent extends AndroidInjector<RetailProcessingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RetailProcessingFragment> {
    }
  }
}
