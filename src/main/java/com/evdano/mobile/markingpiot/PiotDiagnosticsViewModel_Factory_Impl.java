/*
 * Adapts PiotDiagnosticsViewModel_Factory to the PiotDiagnosticsViewModel.Factory interface, so
 * callers can create the view model from just a SavedStateHandle. Both static methods wrap one new
 * adapter in an InstanceFactory, which returns that same adapter on every get. They differ only in
 * whether the result is typed as a javax.inject Provider or a dagger.internal Provider.
 */
package com.evdano.mobile.markingpiot;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PiotDiagnosticsViewModel_Factory_Impl implements PiotDiagnosticsViewModel.Factory {
  private final PiotDiagnosticsViewModel_Factory delegateFactory;

  PiotDiagnosticsViewModel_Factory_Impl(PiotDiagnosticsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PiotDiagnosticsViewModel create(SavedStateHandle state) {
    return delegateFactory.get(state);
  }

  public static Provider<PiotDiagnosticsViewModel.Factory> create(
      PiotDiagnosticsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PiotDiagnosticsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PiotDiagnosticsViewModel.Factory> createFactoryProvider(
      PiotDiagnosticsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PiotDiagnosticsViewModel_Factory_Impl(delegateFactory));
  }
}
