/*
 * Supplies DebtRepaymentRealmDomainMapper to Dagger from five Providers: the id, sum, environment,
 * card payment info and upload status mappers, with no shift, receipt or QR payment mapper. get()
 * unwraps each Provider in that order and hands the values to newInstance(), which invokes the
 * constructor, so each call returns a new mapper.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation;

import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.EnvironmentRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.common.mappers.SumMapper;
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebtRepaymentRealmDomainMapper_Factory implements Factory<DebtRepaymentRealmDomainMapper> {
  /**
   * Providers stay unresolved until get(), so constructing or creating this factory triggers no
   * dependency construction.
   */
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<SumMapper> sumMapperProvider;

  private final Provider<EnvironmentRealmDomainMapper> environmentMapperProvider;

  private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

  private final Provider<UploadStatusDomainMapper> uploadStatusMapperProvider;

  public DebtRepaymentRealmDomainMapper_Factory(Provider<IdMapper> idMapperProvider,
      Provider<SumMapper> sumMapperProvider,
      Provider<EnvironmentRealmDomainMapper> environmentMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<UploadStatusDomainMapper> uploadStatusMapperProvider) {
    // Nothing is checked here; a null Provider fails, with a NullPointerException, only when get()
    // dereferences it.
    this.idMapperProvider = idMapperProvider;
    this.sumMapperProvider = sumMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
    this.uploadStatusMapperProvider = uploadStatusMapperProvider;
  }

  @Override
  public DebtRepaymentRealmDomainMapper get() {
    // Argument order must follow the constructor: environment comes before card payment info, and
    // upload status comes last, unlike in the refund factories.
    return newInstance(idMapperProvider.get(), sumMapperProvider.get(), environmentMapperProvider.get(), cardPaymentInfoMapperProvider.get(), uploadStatusMapperProvider.get());
  }

  public static DebtRepaymentRealmDomainMapper_Factory create(
      Provider<IdMapper> idMapperProvider, Provider<SumMapper> sumMapperProvider,
      Provider<EnvironmentRealmDomainMapper> environmentMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<UploadStatusDomainMapper> uploadStatusMapperProvider) {
    // Each create() call builds a separate factory around the passed Providers.
    return new DebtRepaymentRealmDomainMapper_Factory(idMapperProvider, sumMapperProvider, environmentMapperProvider, cardPaymentInfoMapperProvider, uploadStatusMapperProvider);
  }

  public static DebtRepaymentRealmDomainMapper newInstance(IdMapper idMapper, SumMapper sumMapper,
      EnvironmentRealmDomainMapper environmentMapper,
      CardPaymentInfoMapper cardPaymentInfoMapper,
      UploadStatusDomainMapper uploadStatusMapper) {
    return new DebtRepaymentRealmDomainMapper(idMapper, sumMapper, environmentMapper, cardPaymentInfoMapper, uploadStatusMapper);
  }
}
