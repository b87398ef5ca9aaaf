/*
 * Builds ProcessingReceiptRepository objects, which need no dependencies. create() hands out one
 * shared factory that is built lazily in InstanceHolder, while each get() constructs a fresh
 * repository.
 */
package com.evdano.mobile.processing.data.repository;

import dagger.internal.Factory;

public final class ProcessingReceiptRepository_Factory implements Factory<ProcessingReceiptRepository> {
  @Override
  public ProcessingReceiptRepository get() {
    return newInstance();
  }

  public static ProcessingReceiptRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProcessingReceiptRepository newInstance() {
    return new ProcessingReceiptRepository();
  }

  /**
   * INSTANCE is built when this nested class is first loaded, which happens on the first create()
   * call, and the JVM's class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final ProcessingReceiptRepository_Factory INSTANCE = new ProcessingReceiptRepository_Factory();
  }
}
