/*
 * Adapts SaleViewModel_Factory to the SaleViewModel.Factory interface, so code holding that
 * interface can build a SaleViewModel from a SavedStateHandle. create(handle) simply forwards to
 * the delegate's get(handle).
 */
package com.evdano.mobile.pos.view.main.sale;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaleViewModel_Factory_Impl implements SaleViewModel.Factory {
  private final SaleViewModel_Factory delegateFactory;

  // Package-private, so code in other packages obtains an instance only through the two static
  // methods.
  SaleViewModel_Factory_Impl(SaleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SaleViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<SaleViewModel.Factory> create(SaleViewModel_Factory delegateFactory) {
    // InstanceFactory wraps the single new wrapper, so every get() on the returned provider yields
    // that same object. A second call to this method builds a separate wrapper.
    return InstanceFactory.create(new SaleViewModel_Factory_Impl(delegateFactory));
  }

  // Produces the same wrapper as create but typed as dagger.internal.Provider rather than
  // javax.inject.Provider.
  public static dagger.internal.Provider<SaleViewModel.Factory> createFactoryProvider(
      SaleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SaleViewModel_Factory_Impl(delegateFactory));
  }
}
