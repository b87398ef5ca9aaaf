/*
 * Adapts a MainViewModel_Factory to the MainViewModel.Factory interface: create takes the
 * SavedStateHandle and passes it to the delegate's get, returning whatever that builds.
 */
package com.evdano.mobile.pos.view.main;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MainViewModel_Factory_Impl implements MainViewModel.Factory {
  private final MainViewModel_Factory delegateFactory;

  MainViewModel_Factory_Impl(MainViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MainViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<MainViewModel.Factory> create(
      MainViewModel_Factory delegateFactory) {
    // Wraps one new instance in Dagger's InstanceFactory, so the provider returns that same
    // factory object on every get; createFactoryProvider does the same for Dagger's own Provider
    // type.
    return InstanceFactory.create(new MainViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MainViewModel.Factory> createFactoryProvider(
      MainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MainViewModel_Factory_Impl(delegateFactory));
  }
}
