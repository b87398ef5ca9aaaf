/*
 * Wires CashPaymentFragment into dagger.android: a map entry keyed by the fragment class points to
 * a subcomponent factory. Each injection builds a fresh subcomponent whose bindings come from
 * PresenterModule and the parent component.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.FragmentScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.payment.cash.CashPaymentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeCashPaymentFragment.CashPaymentFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCashPaymentFragment {
  private FragmentModule_ContributeCashPaymentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CashPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CashPaymentFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are cached per subcomponent instance, so each injected fragment gets
   * its own copies, not ones shared with other fragments that use the same module.
   */
  @Subcomponent(
      modules = PresenterModule.class
  )
  @FragmentScope
  public interface CashPaymentFragmentSubcomponent extends AndroidInjector<CashPaymentFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CashPaymentFragment> {
    }
  }
}
