/*
 * Creates a new ProcessRequiredFieldsUC on each get or newInstance call, because the use case
 * takes no constructor arguments.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation;

import dagger.internal.Factory;

public final class ProcessRequiredFieldsUC_Factory implements Factory<ProcessRequiredFieldsUC> {
  @Override
  public ProcessRequiredFieldsUC get() {
    return newInstance();
  }

  public static ProcessRequiredFieldsUC_Factory create() {
    // The JVM initializes InstanceHolder once, on first use, so every create call returns that
    // single factory.
    return InstanceHolder.INSTANCE;
  }

  public static ProcessRequiredFieldsUC newInstance() {
    return new ProcessRequiredFieldsUC();
  }

  private static final class InstanceHolder {
    private static final ProcessRequiredFieldsUC_Factory INSTANCE = new ProcessRequiredFieldsUC_Factory();
  }
}
