/*
 * Dagger factory that builds a FiscalErrorTranslator from a provider of IPojoResourceDelegate.
 * get() resolves the provider and returns a new translator on each call, while newInstance takes
 * the delegate directly.
 */
package com.evdano.mobile.pos.common;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FiscalErrorTranslator_Factory implements Factory<FiscalErrorTranslator> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public FiscalErrorTranslator_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FiscalErrorTranslator get() {
    return newInstance(resourcesProvider.get());
  }

  public static FiscalErrorTranslator_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new FiscalErrorTranslator_Factory(resourcesProvider);
  }

  public static FiscalErrorTranslator newInstance(IPojoResourceDelegate resources) {
    return new FiscalErrorTranslator(resources);
  }
}
