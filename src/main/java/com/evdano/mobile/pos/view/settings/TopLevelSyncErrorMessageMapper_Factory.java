/*
 * Supplies TopLevelSyncErrorMessageMapper for injection from a single IPojoResourceDelegate
 * provider, resolving it on each get() and passing it to newInstance.
 */
package com.evdano.mobile.pos.view.settings;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TopLevelSyncErrorMessageMapper_Factory implements Factory<TopLevelSyncErrorMessageMapper> {
  private final Provider<IPojoResourceDelegate> resProvider;

  public TopLevelSyncErrorMessageMapper_Factory(Provider<IPojoResourceDelegate> resProvider) {
    this.resProvider = resProvider;
  }

  @Override
  public TopLevelSyncErrorMessageMapper get() {
    // Each call builds a new mapper and asks resProvider again; nothing is cached here.
    return newInstance(resProvider.get());
  }

  /**
   * Only wraps the constructor, without checks.
   */
  public static TopLevelSyncErrorMessageMapper_Factory create(
      Provider<IPojoResourceDelegate> resProvider) {
    return new TopLevelSyncErrorMessageMapper_Factory(resProvider);
  }

  public static TopLevelSyncErrorMessageMapper newInstance(IPojoResourceDelegate res) {
    return new TopLevelSyncErrorMessageMapper(res);
  }
}
