/*
 * Adapts PositionEditorViewModel_Factory to the PositionEditorViewModel.Factory interface, so
 * callers pass only a SavedStateHandle. The create methods wrap one adapter instance in a provider
 * that returns that same instance every time.
 */
package com.evdano.mobile.pos.view.cheque.editor;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PositionEditorViewModel_Factory_Impl implements PositionEditorViewModel.Factory {
  private final PositionEditorViewModel_Factory delegateFactory;

  PositionEditorViewModel_Factory_Impl(PositionEditorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PositionEditorViewModel create(SavedStateHandle handle) {
    // Delegates so that the wrapped factory resolves the injected dependencies and combines them
    // with the handle.
    return delegateFactory.get(handle);
  }

  /**
   * Both methods return the same kind of instance-holding provider, one typed as
   * javax.inject.Provider and one as dagger.internal.Provider.
   */
  public static javax.inject.Provider<PositionEditorViewModel.Factory> create(
      PositionEditorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PositionEditorViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PositionEditorViewModel.Factory> createFactoryProvider(
      PositionEditorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PositionEditorViewModel_Factory_Impl(delegateFactory));
  }
}
