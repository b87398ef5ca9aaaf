/*
 * Adapts ExtendedSettingsViewModel_Factory to the ExtendedSettingsViewModel.Factory interface:
 * create(handle) forwards to the delegate's get. Both static methods wrap one new adapter in
 * InstanceFactory, so that provider returns the same adapter each time. One is typed as a
 * javax.inject.Provider and the other as a dagger.internal.Provider.
 */
package com.evdano.mobile.pos.view.settings.extended;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtendedSettingsViewModel_Factory_Impl implements ExtendedSettingsViewModel.Factory {
  private final ExtendedSettingsViewModel_Factory delegateFactory;

  // The constructor is package-private, so code in other packages gets instances only through the
  // static methods.
  ExtendedSettingsViewModel_Factory_Impl(ExtendedSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExtendedSettingsViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<ExtendedSettingsViewModel.Factory> create(
      ExtendedSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExtendedSettingsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ExtendedSettingsViewModel.Factory> createFactoryProvider(
      ExtendedSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExtendedSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
