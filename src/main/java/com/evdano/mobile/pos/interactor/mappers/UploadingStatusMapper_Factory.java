/*
 * Dagger factory for UploadingStatusMapper. The mapper has no dependencies, so one shared factory
 * serves all callers while each get() still builds a fresh mapper.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class UploadingStatusMapper_Factory implements Factory<UploadingStatusMapper> {
  @Override
  public UploadingStatusMapper get() {
    return newInstance();
  }

  public static UploadingStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadingStatusMapper newInstance() {
    return new UploadingStatusMapper();
  }

  /**
   * This is created lazily on the first create() call, when the holder class is initialised.
   */
  private static final class InstanceHolder {
    private static final UploadingStatusMapper_Factory INSTANCE = new UploadingStatusMapper_Factory();
  }
}
