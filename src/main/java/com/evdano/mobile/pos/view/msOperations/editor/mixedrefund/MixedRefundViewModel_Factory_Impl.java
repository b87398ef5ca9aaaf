/*
 * Exposes MixedRefundViewModel_Factory under the MixedRefundViewModel.Factory interface, passing
 * each create call through to the delegate's get.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MixedRefundViewModel_Factory_Impl implements MixedRefundViewModel.Factory {
  private final MixedRefundViewModel_Factory delegateFactory;

  MixedRefundViewModel_Factory_Impl(MixedRefundViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MixedRefundViewModel create(SavedStateHandle handle) {
    // Passes the caller's handle to the delegate, which supplies the remaining dependencies
    // itself.
    return delegateFactory.get(handle);
  }

  /**
   * The wrapper is made once and held by InstanceFactory, so every get returns the same factory.
   * This overload returns the javax.inject Provider type.
   */
  public static Provider<MixedRefundViewModel.Factory> create(MixedRefundViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MixedRefundViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Works the same as create, but returns Dagger's own Provider type.
   */
  public static dagger.internal.Provider<MixedRefundViewModel.Factory> createFactoryProvider(MixedRefundViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MixedRefundViewModel_Factory_Impl(delegateFactory));
  }
}
