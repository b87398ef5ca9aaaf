/*
 * Lets the dagger.android injector supply CashboxOperationFragment: its class is the map key for a
 * subcomponent factory. The subcomponent built for each injection draws on
 * CashboxOperationFragmentModule and the enclosing component's bindings.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.CashboxOperationFragmentScope;
import com.evdano.mobile.pos.view.msOperations.editor.cashOp.CashboxOperationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeCashboxOperationFragment.CashboxOperationFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCashboxOperationFragment {
  /**
   * The private constructor blocks instantiation; the class is only read for its annotations and
   * its abstract binding, never created.
   */
  private FragmentModule_ContributeCashboxOperationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CashboxOperationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CashboxOperationFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CashboxOperationFragmentModule.class
  )
  @CashboxOperationFragmentScope
  public interface CashboxOperationFragmentSubcomponent extends AndroidInjector<CashboxOperationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CashboxOperationFragment> {
    }
  }
}
