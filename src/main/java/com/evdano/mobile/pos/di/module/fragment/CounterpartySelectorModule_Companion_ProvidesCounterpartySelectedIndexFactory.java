/*
 * Supplies a String taken from a CounterpartySelectorFragment by the
 * providesCounterpartySelectedIndex method of CounterpartySelectorModule's companion object. The
 * bound type is a bare String, and it is read anew from a freshly fetched fragment on every get().
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.counterparty.CounterpartySelectorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CounterpartySelectorModule_Companion_ProvidesCounterpartySelectedIndexFactory implements Factory<String> {
  private final Provider<CounterpartySelectorFragment> fragmentProvider;

  public CounterpartySelectorModule_Companion_ProvidesCounterpartySelectedIndexFactory(
      Provider<CounterpartySelectorFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providesCounterpartySelectedIndex(fragmentProvider.get());
  }

  public static CounterpartySelectorModule_Companion_ProvidesCounterpartySelectedIndexFactory create(
      Provider<CounterpartySelectorFragment> fragmentProvider) {
    return new CounterpartySelectorModule_Companion_ProvidesCounterpartySelectedIndexFactory(fragmentProvider);
  }

  public static String providesCounterpartySelectedIndex(CounterpartySelectorFragment fragment) {
    // A null String from the module raises NullPointerException, so the module must return a
    // non-null value for every fragment it is given.
    return Preconditions.checkNotNullFromProvides(CounterpartySelectorModule.Companion.providesCounterpartySelectedIndex(fragment));
  }
}
