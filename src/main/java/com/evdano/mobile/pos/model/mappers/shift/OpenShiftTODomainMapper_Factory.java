/*
 * Produces OpenShiftTODomainMapper objects from providers of IGetApiUrlUC and
 * ShiftFiscalChequeTODomainMapper, the same pair the close-shift factory uses. Creating the
 * factory stores the providers only; each get call resolves them and constructs a new mapper
 * through newInstance.
 */
package com.evdano.mobile.pos.model.mappers.shift;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenShiftTODomainMapper_Factory implements Factory<OpenShiftTODomainMapper> {
  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<ShiftFiscalChequeTODomainMapper> shiftFiscalChequeTODomainMapperProvider;

  public OpenShiftTODomainMapper_Factory(
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ShiftFiscalChequeTODomainMapper> shiftFiscalChequeTODomainMapperProvider) {
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.shiftFiscalChequeTODomainMapperProvider = shiftFiscalChequeTODomainMapperProvider;
  }

  @Override
  public OpenShiftTODomainMapper get() {
    // A new mapper per call, built from whatever the two providers yield at that moment.
    return newInstance(
        getApiUrlUCProvider.get(), shiftFiscalChequeTODomainMapperProvider.get());
  }

  public static OpenShiftTODomainMapper_Factory create(
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ShiftFiscalChequeTODomainMapper> shiftFiscalChequeTODomainMapperProvider) {
    return new OpenShiftTODomainMapper_Factory(
        getApiUrlUCProvider, shiftFiscalChequeTODomainMapperProvider);
  }

  /**
   * Direct construction for callers holding the dependencies themselves.
   */
  public static OpenShiftTODomainMapper newInstance(
      IGetApiUrlUC getApiUrlUC, ShiftFiscalChequeTODomainMapper shiftFiscalChequeTODomainMapper) {
    return new OpenShiftTODomainMapper(getApiUrlUC, shiftFiscalChequeTODomainMapper);
  }
}
