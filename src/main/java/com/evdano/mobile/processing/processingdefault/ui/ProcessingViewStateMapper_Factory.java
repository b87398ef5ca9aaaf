/*
 * Supplies ProcessingViewStateMapper objects, each built from an IPojoResourceDelegate and a
 * ProcessingDefaultErrorMapper taken from the two held providers. create only stores the
 * providers, while newInstance builds a mapper from values the caller already has.
 */
package com.evdano.mobile.processing.processingdefault.ui;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessingViewStateMapper_Factory implements
    Factory<ProcessingViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<ProcessingDefaultErrorMapper> errorMapperProvider;

  public ProcessingViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<ProcessingDefaultErrorMapper> errorMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public ProcessingViewStateMapper get() {
    // The resource delegate is fetched before the error mapper, following the constructor's
    // parameter order, and each call builds a new mapper from whatever the providers return at
    // that moment.
    return newInstance(resourcesProvider.get(), errorMapperProvider.get());
  }

  public static ProcessingViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<ProcessingDefaultErrorMapper> errorMapperProvider) {
    return new ProcessingViewStateMapper_Factory(resourcesProvider, errorMapperProvider);
  }

  public static ProcessingViewStateMapper newInstance(IPojoResourceDelegate resources,
      ProcessingDefaultErrorMapper errorMapper) {
    return new ProcessingViewStateMapper(resources, errorMapper);
  }
}
