/*
 * Assembles UniversalOperationRealmDomainMapper through Dagger's Factory interface from eleven
 * providers. Six are general mappers from the parent mappers package: id, shift, sum, upload
 * status, environment and receipt. The other five are sub-mappers from this package, one each for
 * demand, advance, cash operation, demand refund and advance refund. The constructor or create
 * stores the providers, get resolves each one in declaration order, and newInstance calls the
 * mapper constructor with the results. Resolving a sub-mapper provider may itself construct that
 * sub-mapper together with its own dependencies.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation;

import com.evdano.mobile.poscore.common.mappers.EnvironmentRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.ShiftMapper;
import com.evdano.mobile.poscore.common.mappers.SumMapper;
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UniversalOperationRealmDomainMapper_Factory implements Factory<UniversalOperationRealmDomainMapper> {
  private final Provider<IdMapper> idMapperProvider;

  /**
   * Shift mapper provider. It is second in the shared order used by the constructor, create, get
   * and newInstance.
   */
  private final Provider<ShiftMapper> shiftMapperProvider;

  private final Provider<SumMapper> sumMapperProvider;

  private final Provider<UploadStatusDomainMapper> uploadStatusMapperProvider;

  private final Provider<EnvironmentRealmDomainMapper> environmentMapperProvider;

  /**
   * The same ReceiptRealmDomainMapper type is also a dependency of the advance refund sub-mapper,
   * so one receipt mapper type is reached here both directly and through that sub-mapper.
   */
  private final Provider<ReceiptRealmDomainMapper> receiptMapperProvider;

  /**
   * The five providers from here down each supply a sub-mapper for one operation kind, while the
   * six above supply general-purpose mappers.
   */
  private final Provider<UniversalOperationDemandRealmDomainMapper> demandMapperProvider;

  private final Provider<UniversalOperationAdvanceRealmDomainMapper> advanceMapperProvider;

  private final Provider<UniversalOperationCashOperationRealmDomainMapper> cashOperationMapperProvider;

  private final Provider<UniversalOperationDemandRefundRealmDomainMapper> demandRefundMapperProvider;

  private final Provider<UniversalOperationAdvanceRefundRealmDomainMapper> advanceRefundMapperProvider;

  /**
   * All eleven parameters are stored as given and none is resolved here, so constructing the
   * factory builds no mapper. The parameter order matches the order used by create, get and
   * newInstance.
   */
  public UniversalOperationRealmDomainMapper_Factory(
      Provider<IdMapper> idMapperProvider, Provider<ShiftMapper> shiftMapperProvider, Provider<SumMapper> sumMapperProvider, Provider<UploadStatusDomainMapper> uploadStatusMapperProvider, Provider<EnvironmentRealmDomainMapper> environmentMapperProvider, Provider<ReceiptRealmDomainMapper> receiptMapperProvider, Provider<UniversalOperationDemandRealmDomainMapper> demandMapperProvider, Provider<UniversalOperationAdvanceRealmDomainMapper> advanceMapperProvider, Provider<UniversalOperationCashOperationRealmDomainMapper> cashOperationMapperProvider, Provider<UniversalOperationDemandRefundRealmDomainMapper> demandRefundMapperProvider, Provider<UniversalOperationAdvanceRefundRealmDomainMapper> advanceRefundMapperProvider) {
    this.idMapperProvider = idMapperProvider;

    this.shiftMapperProvider = shiftMapperProvider;

    this.sumMapperProvider = sumMapperProvider;

    this.uploadStatusMapperProvider = uploadStatusMapperProvider;

    this.environmentMapperProvider = environmentMapperProvider;

    this.receiptMapperProvider = receiptMapperProvider;

    this.demandMapperProvider = demandMapperProvider;

    this.advanceMapperProvider = advanceMapperProvider;

    this.cashOperationMapperProvider = cashOperationMapperProvider;

    this.demandRefundMapperProvider = demandRefundMapperProvider;

    this.advanceRefundMapperProvider = advanceRefundMapperProvider;

  }

  @Override
  public UniversalOperationRealmDomainMapper get() {
    // Eleven provider lookups run from left to right on every call, from idMapperProvider first to
    // advanceRefundMapperProvider last. An exception from any lookup stops the call before the
    // constructor runs, and each successful call returns a newly constructed mapper.
    return newInstance(idMapperProvider.get(), shiftMapperProvider.get(), sumMapperProvider.get(), uploadStatusMapperProvider.get(), environmentMapperProvider.get(), receiptMapperProvider.get(), demandMapperProvider.get(), advanceMapperProvider.get(), cashOperationMapperProvider.get(), demandRefundMapperProvider.get(), advanceRefundMapperProvider.get());
  }

  /**
   * Static helper that wraps the eleven providers. It is equivalent to calling the constructor
   * directly.
   */
  public static UniversalOperationRealmDomainMapper_Factory create(Provider<IdMapper> idMapperProvider, Provider<ShiftMapper> shiftMapperProvider, Provider<SumMapper> sumMapperProvider, Provider<UploadStatusDomainMapper> uploadStatusMapperProvider, Provider<EnvironmentRealmDomainMapper> environmentMapperProvider, Provider<ReceiptRealmDomainMapper> receiptMapperProvider, Provider<UniversalOperationDemandRealmDomainMapper> demandMapperProvider, Provider<UniversalOperationAdvanceRealmDomainMapper> advanceMapperProvider, Provider<UniversalOperationCashOperationRealmDomainMapper> cashOperationMapperProvider, Provider<UniversalOperationDemandRefundRealmDomainMapper> demandRefundMapperProvider, Provider<UniversalOperationAdvanceRefundRealmDomainMapper> advanceRefundMapperProvider) {
    return new UniversalOperationRealmDomainMapper_Factory(idMapperProvider, shiftMapperProvider, sumMapperProvider, uploadStatusMapperProvider, environmentMapperProvider, receiptMapperProvider, demandMapperProvider, advanceMapperProvider, cashOperationMapperProvider, demandRefundMapperProvider, advanceRefundMapperProvider);
  }

  /**
   * Bypasses the providers: the caller supplies all eleven resolved mappers in constructor order.
   * The six general mappers come first, followed by the demand, advance, cash operation, demand
   * refund and advance refund sub-mappers.
   */
  public static UniversalOperationRealmDomainMapper newInstance(IdMapper idMapper, ShiftMapper shiftMapper, SumMapper sumMapper, UploadStatusDomainMapper uploadStatusMapper, EnvironmentRealmDomainMapper environmentMapper, ReceiptRealmDomainMapper receiptMapper, UniversalOperationDemandRealmDomainMapper demandMapper, UniversalOperationAdvanceRealmDomainMapper advanceMapper, UniversalOperationCashOperationRealmDomainMapper cashOperationMapper, UniversalOperationDemandRefundRealmDomainMapper demandRefundMapper, UniversalOperationAdvanceRefundRealmDomainMapper advanceRefundMapper) {
    return new UniversalOperationRealmDomainMapper(idMapper, shiftMapper, sumMapper, uploadStatusMapper, environmentMapper, receiptMapper, demandMapper, advanceMapper, cashOperationMapper, demandRefundMapper, advanceRefundMapper);
  }
}
