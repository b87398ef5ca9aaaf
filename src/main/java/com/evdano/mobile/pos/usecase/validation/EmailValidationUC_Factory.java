/*
 * Supplies EmailValidationUC to Dagger with no dependencies. create() returns one shared factory
 * held in a lazily loaded holder class, while get() still builds a new use case on each call.
 */
package com.evdano.mobile.pos.usecase.validation;

import dagger.internal.Factory;

public final class EmailValidationUC_Factory implements Factory<EmailValidationUC> {
  @Override
  public EmailValidationUC get() {
    return newInstance();
  }

  public static EmailValidationUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidationUC newInstance() {
    return new EmailValidationUC();
  }

  private static final class InstanceHolder {
    static final EmailValidationUC_Factory INSTANCE = new EmailValidationUC_Factory();
  }
}
