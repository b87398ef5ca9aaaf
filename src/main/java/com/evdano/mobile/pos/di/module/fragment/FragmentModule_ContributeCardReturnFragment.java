/*
 * Registers how CardReturnFragment gets its dependencies: the fragment class is mapped to the
 * factory of a dedicated subcomponent. The dagger.android injector looks up that entry by the
 * fragment's runtime class, creates a subcomponent for the instance and injects its fields from
 * CardReturnFragmentModule plus the parent's bindings.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.CardReturnFragmentScope;
import com.evdano.mobile.pos.view.payment.card.salesreturn.CardReturnFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeCardReturnFragment.CardReturnFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCardReturnFragment {
  private FragmentModule_ContributeCardReturnFragment() {}

  /**
   * Binding the same class key twice in one component fails the build, so each fragment class
   * needs exactly one such entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CardReturnFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardReturnFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CardReturnFragmentModule.class
  )
  @CardReturnFragmentScope
  public interface CardReturnFragmentSubcomponent extends AndroidInjector<CardReturnFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CardReturnFragment> {
    }
  }
}
