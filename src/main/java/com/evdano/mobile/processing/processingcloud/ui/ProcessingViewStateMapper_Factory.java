/*
 * Builds ProcessingViewStateMapper instances from a resource delegate and a
 * ProcessingCloudErrorMapper, each taken from its own provider. get() resolves both providers on
 * every call and passes them to newInstance, the one place here that calls the mapper's
 * constructor. Since the error mapper needs a resource delegate too, the same delegate type feeds
 * both mappers.
 */
package com.evdano.mobile.processing.processingcloud.ui;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessingViewStateMapper_Factory implements Factory<ProcessingViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<ProcessingCloudErrorMapper> errorMapperProvider;

  public ProcessingViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<ProcessingCloudErrorMapper> errorMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public ProcessingViewStateMapper get() {
    // Resources are resolved before the error mapper, matching the argument order; if either
    // provider throws, the exception propagates and no mapper is built.
    return newInstance(resourcesProvider.get(), errorMapperProvider.get());
  }

  public static ProcessingViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<ProcessingCloudErrorMapper> errorMapperProvider) {
    return new ProcessingViewStateMapper_Factory(resourcesProvider, errorMapperProvider);
  }

  public static ProcessingViewStateMapper newInstance(IPojoResourceDelegate resources,
      ProcessingCloudErrorMapper errorMapper) {
    return new ProcessingViewStateMapper(resources, errorMapper);
  }
}
