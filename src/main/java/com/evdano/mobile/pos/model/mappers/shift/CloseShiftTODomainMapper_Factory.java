/*
 * Builds CloseShiftTODomainMapper objects for Dagger from providers of IGetApiUrlUC and
 * ShiftFiscalChequeTODomainMapper. The factory only holds the two providers; each get call
 * resolves both and passes them to the mapper's constructor through newInstance, yielding a new
 * mapper each time.
 */
package com.evdano.mobile.pos.model.mappers.shift;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloseShiftTODomainMapper_Factory implements Factory<CloseShiftTODomainMapper> {
  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  /**
   * The ShiftFiscalChequeTODomainMapper it yields is built by
   * ShiftFiscalChequeTODomainMapper_Factory when bound to that factory.
   */
  private final Provider<ShiftFiscalChequeTODomainMapper> shiftFiscalChequeTODomainMapperProvider;

  public CloseShiftTODomainMapper_Factory(
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ShiftFiscalChequeTODomainMapper> shiftFiscalChequeTODomainMapperProvider) {
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.shiftFiscalChequeTODomainMapperProvider = shiftFiscalChequeTODomainMapperProvider;
  }

  @Override
  public CloseShiftTODomainMapper get() {
    // Both providers are read per call, so no mapper is cached in this factory.
    return newInstance(
        getApiUrlUCProvider.get(), shiftFiscalChequeTODomainMapperProvider.get());
  }

  public static CloseShiftTODomainMapper_Factory create(
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ShiftFiscalChequeTODomainMapper> shiftFiscalChequeTODomainMapperProvider) {
    return new CloseShiftTODomainMapper_Factory(
        getApiUrlUCProvider, shiftFiscalChequeTODomainMapperProvider);
  }

  /**
   * Lets callers construct the mapper directly from ready dependencies.
   */
  public static CloseShiftTODomainMapper newInstance(
      IGetApiUrlUC getApiUrlUC, ShiftFiscalChequeTODomainMapper shiftFiscalChequeTODomainMapper) {
    return new CloseShiftTODomainMapper(getApiUrlUC, shiftFiscalChequeTODomainMapper);
  }
}
