/*
 * Makes RetailStoreFragment injectable: a class-keyed map entry leads the dagger.android injector
 * to this subcomponent's factory. That factory creates a subcomponent for each injected instance
 * over RetailStoreFragmentModule and the parent bindings.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.RetailStoreFragmentScope;
import com.evdano.mobile.pos.view.login.retailstore.RetailStoreFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeRetailStoreFragment.RetailStoreFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRetailStoreFragment {
  private FragmentModule_ContributeRetailStoreFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RetailStoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RetailStoreFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = RetailStoreFragmentModule.class
  )
  @RetailStoreFragmentScope
  public interface RetailStoreFragmentSubcomponent extends AndroidInjector<RetailStoreFragment> {
    /**
     * The empty factory interface inherits create, which takes the fragment instance and returns
     * the subcomponent that performs the injection.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RetailStoreFragment> {
    }
  }
}
