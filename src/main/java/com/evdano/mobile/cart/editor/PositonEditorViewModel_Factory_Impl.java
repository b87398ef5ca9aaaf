/*
 * Adapts PositonEditorViewModel_Factory to the PositonEditorViewModel.Factory interface, so
 * callers create the view model from only a SavedStateHandle. Every create call delegates to
 * get(handle).
 */
package com.evdano.mobile.cart.editor;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PositonEditorViewModel_Factory_Impl implements PositonEditorViewModel.Factory {
  private final PositonEditorViewModel_Factory delegateFactory;

  PositonEditorViewModel_Factory_Impl(PositonEditorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PositonEditorViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Both static methods wrap one adapter in InstanceFactory, so the provider returns that same
   * object each time. They differ only in whether they return a javax.inject or a dagger.internal
   * Provider.
   */
  public static Provider<PositonEditorViewModel.Factory> create(
      PositonEditorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PositonEditorViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PositonEditorViewModel.Factory> createFactoryProvider(
      PositonEditorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PositonEditorViewModel_Factory_Impl(delegateFactory));
  }
}
