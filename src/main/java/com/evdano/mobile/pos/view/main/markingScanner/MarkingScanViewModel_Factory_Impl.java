/*
 * Adapts MarkingScanViewModel_Factory to the MarkingScanViewModel.Factory interface by forwarding
 * create(handle) to the delegate's get. The two static methods wrap a new adapter in
 * InstanceFactory. One returns it as a javax.inject.Provider and the other as a
 * dagger.internal.Provider. Each returned provider always hands out that one adapter.
 */
package com.evdano.mobile.pos.view.main.markingScanner;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MarkingScanViewModel_Factory_Impl implements MarkingScanViewModel.Factory {
  private final MarkingScanViewModel_Factory delegateFactory;

  MarkingScanViewModel_Factory_Impl(MarkingScanViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MarkingScanViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<MarkingScanViewModel.Factory> create(
      MarkingScanViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MarkingScanViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MarkingScanViewModel.Factory> createFactoryProvider(
      MarkingScanViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MarkingScanViewModel_Factory_Impl(delegateFactory));
  }
}
