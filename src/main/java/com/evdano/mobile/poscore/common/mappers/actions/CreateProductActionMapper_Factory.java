/*
 * Supplies CreateProductActionMapper objects, which take no dependencies. create() returns a
 * shared factory from InstanceHolder, and each get() call builds a fresh mapper.
 */
package com.evdano.mobile.poscore.common.mappers.actions;

import dagger.internal.Factory;

public final class CreateProductActionMapper_Factory implements Factory<CreateProductActionMapper> {
  @Override
  public CreateProductActionMapper get() {
    return newInstance();
  }

  public static CreateProductActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateProductActionMapper newInstance() {
    return new CreateProductActionMapper();
  }

  private static final class InstanceHolder {
    static final CreateProductActionMapper_Factory INSTANCE =
        new CreateProductActionMapper_Factory();
  }
}
