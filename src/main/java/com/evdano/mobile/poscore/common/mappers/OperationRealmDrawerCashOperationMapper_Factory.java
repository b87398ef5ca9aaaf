/*
 * Wires an OperationRealmDrawerCashOperationMapper from six collaborators under Dagger's Factory
 * interface. It holds the same id, shift, sum, upload status, environment and receipt providers as
 * the demand mapper's factory, without the card, QR, gift card, position and refund ones. get()
 * resolves the six providers and passes them to newInstance, which invokes the mapper constructor.
 * Each call builds a new mapper, and nothing resolved is kept between calls.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OperationRealmDrawerCashOperationMapper_Factory implements Factory<OperationRealmDrawerCashOperationMapper> {
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<ShiftMapper> shiftMapperProvider;

  private final Provider<SumMapper> sumMapperProvider;

  private final Provider<UploadStatusDomainMapper> uploadStatusMapperProvider;

  private final Provider<EnvironmentRealmDomainMapper> environmentMapperProvider;

  private final Provider<ReceiptRealmDomainMapper> receiptMapperProvider;

  public OperationRealmDrawerCashOperationMapper_Factory(Provider<IdMapper> idMapperProvider,
      Provider<ShiftMapper> shiftMapperProvider, Provider<SumMapper> sumMapperProvider,
      Provider<UploadStatusDomainMapper> uploadStatusMapperProvider,
      Provider<EnvironmentRealmDomainMapper> environmentMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.shiftMapperProvider = shiftMapperProvider;
    this.sumMapperProvider = sumMapperProvider;
    this.uploadStatusMapperProvider = uploadStatusMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
    this.receiptMapperProvider = receiptMapperProvider;
  }

  @Override
  public OperationRealmDrawerCashOperationMapper get() {
    // Providers are resolved left to right on every call, six lookups per mapper. If one throws,
    // the remaining providers are not queried and no mapper is built.
    return newInstance(idMapperProvider.get(), shiftMapperProvider.get(), sumMapperProvider.get(), uploadStatusMapperProvider.get(), environmentMapperProvider.get(), receiptMapperProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, since it carries the caller's
   * providers. The no-argument factories in this package work differently and return a shared
   * instance.
   */
  public static OperationRealmDrawerCashOperationMapper_Factory create(
      Provider<IdMapper> idMapperProvider, Provider<ShiftMapper> shiftMapperProvider,
      Provider<SumMapper> sumMapperProvider,
      Provider<UploadStatusDomainMapper> uploadStatusMapperProvider,
      Provider<EnvironmentRealmDomainMapper> environmentMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptMapperProvider) {
    return new OperationRealmDrawerCashOperationMapper_Factory(idMapperProvider, shiftMapperProvider, sumMapperProvider, uploadStatusMapperProvider, environmentMapperProvider, receiptMapperProvider);
  }

  public static OperationRealmDrawerCashOperationMapper newInstance(IdMapper idMapper,
      ShiftMapper shiftMapper, SumMapper sumMapper, UploadStatusDomainMapper uploadStatusMapper,
      EnvironmentRealmDomainMapper environmentMapper, ReceiptRealmDomainMapper receiptMapper) {
    return new OperationRealmDrawerCashOperationMapper(idMapper, shiftMapper, sumMapper, uploadStatusMapper, environmentMapper, receiptMapper);
  }
}
