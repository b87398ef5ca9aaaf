/*
 * Dagger factory that builds an AuditEventMapper around a CashierMapper, resolving the
 * CashierMapper provider anew on each get call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuditEventMapper_Factory implements Factory<AuditEventMapper> {
  private final Provider<CashierMapper> cashierMapperProvider;

  public AuditEventMapper_Factory(Provider<CashierMapper> cashierMapperProvider) {
    this.cashierMapperProvider = cashierMapperProvider;
  }

  @Override
  public AuditEventMapper get() {
    // Each call produces a new AuditEventMapper; whether the CashierMapper is shared depends on
    // that provider's scope.
    return newInstance(cashierMapperProvider.get());
  }

  public static AuditEventMapper_Factory create(Provider<CashierMapper> cashierMapperProvider) {
    return new AuditEventMapper_Factory(cashierMapperProvider);
  }

  public static AuditEventMapper newInstance(CashierMapper cashierMapper) {
    return new AuditEventMapper(cashierMapper);
  }
}
