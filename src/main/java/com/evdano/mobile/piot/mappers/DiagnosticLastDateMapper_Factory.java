/*
 * Supplies DiagnosticLastDateMapper instances for dependency injection by taking an
 * IPojoResourceDelegate from the stored provider on each get() and handing it to the mapper's
 * constructor.
 */
package com.evdano.mobile.piot.mappers;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiagnosticLastDateMapper_Factory implements Factory<DiagnosticLastDateMapper> {
  private final Provider<IPojoResourceDelegate> resourceDelegateProvider;

  public DiagnosticLastDateMapper_Factory(
      Provider<IPojoResourceDelegate> resourceDelegateProvider) {
    this.resourceDelegateProvider = resourceDelegateProvider;
  }

  @Override
  public DiagnosticLastDateMapper get() {
    // Each call asks the provider again, so whether several mappers share one delegate depends on
    // how that provider was bound.
    return newInstance(resourceDelegateProvider.get());
  }

  public static DiagnosticLastDateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourceDelegateProvider) {
    return new DiagnosticLastDateMapper_Factory(resourceDelegateProvider);
  }

  public static DiagnosticLastDateMapper newInstance(IPojoResourceDelegate resourceDelegate) {
    return new DiagnosticLastDateMapper(resourceDelegate);
  }
}
