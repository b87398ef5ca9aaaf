/*
 * Hands out new ChequeTOReceiptMapper objects. create() returns one shared stateless factory kept
 * in a holder class, and each get() builds a new mapper.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public  final class ChequeTOReceiptMapper_Factory implements Factory<ChequeTOReceiptMapper> {
  @Override
  public ChequeTOReceiptMapper get() {
    return newInstance();
  }

  public static ChequeTOReceiptMapper_Factory create() {
    // The holder loads on the first call, so every call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static ChequeTOReceiptMapper newInstance() {
    return new ChequeTOReceiptMapper();
  }

  private static final class InstanceHolder {
    static final ChequeTOReceiptMapper_Factory INSTANCE = new ChequeTOReceiptMapper_Factory();
  }
}
