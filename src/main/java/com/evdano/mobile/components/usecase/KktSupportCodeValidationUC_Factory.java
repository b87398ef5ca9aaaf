/*
 * Supplies new KktSupportCodeValidationUC objects, which need no dependencies, from one factory
 * instance shared by every create() call.
 */
package com.evdano.mobile.components.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KktSupportCodeValidationUC_Factory implements Factory<KktSupportCodeValidationUC> {
  @Override
  public KktSupportCodeValidationUC get() {
    return newInstance();
  }

  public static KktSupportCodeValidationUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KktSupportCodeValidationUC newInstance() {
    return new KktSupportCodeValidationUC();
  }

  // The JVM initializes this holder on the first create() call, so the shared factory is built
  // lazily and only once.
  private static final class InstanceHolder {
    static final KktSupportCodeValidationUC_Factory INSTANCE = new KktSupportCodeValidationUC_Factory();
  }
}
