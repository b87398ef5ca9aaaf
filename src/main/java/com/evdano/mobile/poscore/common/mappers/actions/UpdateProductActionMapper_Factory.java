/*
 * Supplies UpdateProductActionMapper objects, which need no dependencies. create() returns a
 * single shared factory from InstanceHolder, and each get() call constructs a new mapper.
 */
package com.evdano.mobile.poscore.common.mappers.actions;

import dagger.internal.Factory;

public final class UpdateProductActionMapper_Factory implements Factory<UpdateProductActionMapper> {
  @Override
  public UpdateProductActionMapper get() {
    return newInstance();
  }

  public static UpdateProductActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateProductActionMapper newInstance() {
    return new UpdateProductActionMapper();
  }

  private static final class InstanceHolder {
    static final UpdateProductActionMapper_Factory INSTANCE =
        new UpdateProductActionMapper_Factory();
  }
}
