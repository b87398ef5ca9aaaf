/*
 * Builds UniversalOperationAdvanceRealmDomainMapper instances through Dagger's Factory interface
 * from three providers: an id mapper, a card payment info mapper and a QR payment info mapper. The
 * constructor and create only store these providers. Each call to get resolves them in that order
 * and passes the results to newInstance, which calls the mapper constructor with the same argument
 * order.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation;

import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UniversalOperationAdvanceRealmDomainMapper_Factory implements Factory<UniversalOperationAdvanceRealmDomainMapper> {
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

  private final Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider;

  public UniversalOperationAdvanceRealmDomainMapper_Factory(
      Provider<IdMapper> idMapperProvider, Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider, Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider) {
    this.idMapperProvider = idMapperProvider;

    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;

    this.qrPaymentInfoMapperProvider = qrPaymentInfoMapperProvider;

  }

  @Override
  public UniversalOperationAdvanceRealmDomainMapper get() {
    // Providers are queried on every call, not at construction, so each get returns a newly built
    // mapper. Whether the three dependencies are shared between those mappers depends on how their
    // providers are scoped.
    return newInstance(idMapperProvider.get(), cardPaymentInfoMapperProvider.get(), qrPaymentInfoMapperProvider.get());
  }

  public static UniversalOperationAdvanceRealmDomainMapper_Factory create(Provider<IdMapper> idMapperProvider, Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider, Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider) {
    return new UniversalOperationAdvanceRealmDomainMapper_Factory(idMapperProvider, cardPaymentInfoMapperProvider, qrPaymentInfoMapperProvider);
  }

  /**
   * Lets a caller that already holds the three mappers skip the providers entirely. The arguments
   * must follow the constructor's order: id, card payment, then QR payment.
   */
  public static UniversalOperationAdvanceRealmDomainMapper newInstance(IdMapper idMapper, CardPaymentInfoMapper cardPaymentInfoMapper, QrPaymentInfoMapper qrPaymentInfoMapper) {
    return new UniversalOperationAdvanceRealmDomainMapper(idMapper, cardPaymentInfoMapper, qrPaymentInfoMapper);
  }
}
