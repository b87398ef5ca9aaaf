/*
 * Exposes IpDataDialogViewModel.Factory by forwarding create to the wrapped
 * IpDataDialogViewModel_Factory, so callers supply only the SavedStateHandle.
 */
package com.evdano.mobile.pos.view.ipdatadialog;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class IpDataDialogViewModel_Factory_Impl implements IpDataDialogViewModel.Factory {
  private final IpDataDialogViewModel_Factory delegateFactory;

  IpDataDialogViewModel_Factory_Impl(IpDataDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IpDataDialogViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, which returns that same instance
   * on every get. They differ only in which Provider type they return: javax.inject or
   * dagger.internal.
   */
  public static Provider<IpDataDialogViewModel.Factory> create(
      IpDataDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IpDataDialogViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<IpDataDialogViewModel.Factory> createFactoryProvider(
      IpDataDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IpDataDialogViewModel_Factory_Impl(delegateFactory));
  }

}
