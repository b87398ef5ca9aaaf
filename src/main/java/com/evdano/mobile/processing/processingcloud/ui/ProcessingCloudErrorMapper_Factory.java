/*
 * Builds ProcessingCloudErrorMapper instances for Dagger from a provider of IPojoResourceDelegate.
 * On each get() call it asks that provider for a resource delegate and hands it to newInstance, so
 * every call constructs a new mapper even when the provider returns a shared delegate.
 */
package com.evdano.mobile.processing.processingcloud.ui;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessingCloudErrorMapper_Factory implements Factory<ProcessingCloudErrorMapper> {
  // Kept unresolved, so the delegate is looked up only when get() runs, not when this factory is
  // built.
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public ProcessingCloudErrorMapper_Factory(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProcessingCloudErrorMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static ProcessingCloudErrorMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new ProcessingCloudErrorMapper_Factory(resourcesProvider);
  }

  // Lets callers with a delegate already in hand build the mapper directly, with no provider
  // lookup.
  public static ProcessingCloudErrorMapper newInstance(
      IPojoResourceDelegate resources) {
    return new ProcessingCloudErrorMapper(resources);
  }
}
