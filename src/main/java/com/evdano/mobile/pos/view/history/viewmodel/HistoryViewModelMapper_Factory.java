/*
 * Creates HistoryViewModelMapper instances for Dagger, resolving the resource delegate from a
 * provider at each request.
 */
package com.evdano.mobile.pos.view.history.viewmodel;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HistoryViewModelMapper_Factory implements Factory<HistoryViewModelMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public HistoryViewModelMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HistoryViewModelMapper get() {
    // Builds a new mapper on every call; this class keeps no instance of its own.
    return newInstance(resourcesProvider.get());
  }

  public static HistoryViewModelMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new HistoryViewModelMapper_Factory(resourcesProvider);
  }

  /**
   * Static entry point that builds the mapper from an already resolved delegate, without going
   * through a provider.
   */
  public static HistoryViewModelMapper newInstance(IPojoResourceDelegate resources) {
    return new HistoryViewModelMapper(resources);
  }
}
