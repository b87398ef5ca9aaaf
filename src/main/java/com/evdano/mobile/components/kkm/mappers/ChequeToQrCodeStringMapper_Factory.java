/*
 * Supplies ChequeToQrCodeStringMapper objects for Dagger; create() returns one shared factory held
 * in InstanceHolder, and each get() builds a new mapper with no arguments.
 */
package com.evdano.mobile.components.kkm.mappers;

import dagger.internal.Factory;

public final class ChequeToQrCodeStringMapper_Factory implements Factory<ChequeToQrCodeStringMapper> {
  @Override
  public ChequeToQrCodeStringMapper get() {
    return newInstance();
  }

  public static ChequeToQrCodeStringMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChequeToQrCodeStringMapper newInstance() {
    return new ChequeToQrCodeStringMapper();
  }

  private static final class InstanceHolder {
    static final ChequeToQrCodeStringMapper_Factory INSTANCE = new ChequeToQrCodeStringMapper_Factory();
  }
}
