/*
 * Registers an ExpenseFragment injector with dagger.android. The module binds the subcomponent's
 * factory into the map keyed by ExpenseFragment.class, where the dispatching injector looks it up.
 * The subcomponent installs ExpenseFragmentModule under ExpenseFragmentScope.
 */
package com.evdano.mobile.expencereceipt.di;

import com.evdano.mobile.expencereceipt.ExpenseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureExpenseModule_ContributeExpenseFragment.ExpenseFragmentSubcomponent.class
)
public abstract class FeatureExpenseModule_ContributeExpenseFragment {
  /**
   * The constructor is private and the class is abstract, so the module is never instantiated and
   * serves only through its annotations.
   */
  private FeatureExpenseModule_ContributeExpenseFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ExpenseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExpenseFragmentSubcomponent.Factory builder);

  @ExpenseFragmentScope
  @Subcomponent(
      modules = ExpenseFragmentModule.class
  )
  public interface ExpenseFragmentSubcomponent extends AndroidInjector<ExpenseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpenseFragment> {
    }
  }
}
