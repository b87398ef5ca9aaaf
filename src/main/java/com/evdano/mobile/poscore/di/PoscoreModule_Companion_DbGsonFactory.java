/*
 * Supplies a Gson to the Dagger graph by pulling one value from each of ten providers and passing
 * them, in a fixed positional order, to PoscoreModule.Companion.dbGson. The constructor or create
 * captures the providers; get then resolves them all and hands them to the static dbGson, which
 * rejects a null result. The only state kept is the provider references, so each get call asks
 * every provider again and runs the module method anew.
 */
package com.evdano.mobile.poscore.di;

import com.google.gson.Gson;
import com.evdano.mobile.poscore.common.mappers.AssortmentMapper;
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.CashierMapper;
import com.evdano.mobile.poscore.common.mappers.CounterpartyRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.common.mappers.PositionDomainRealmMapper;
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.SumMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PoscoreModule_Companion_DbGsonFactory implements Factory<Gson> {
  /**
   * Supplies the base Gson that becomes the first argument of the module method; the nine mapper
   * providers below fill the remaining arguments in the same order as they are declared.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<AssortmentMapper> assortmentMapperProvider;

  private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

  private final Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider;

  private final Provider<SumMapper> sumMapperProvider;

  private final Provider<IdMapper> idMapperProvider;

  private final Provider<CashierMapper> cashierMapperProvider;

  private final Provider<PositionDomainRealmMapper> positionMapperProvider;

  private final Provider<ReceiptRealmDomainMapper> receiptRealmDomainMapperProvider;

  private final Provider<CounterpartyRealmDomainMapper> counterpartyMapperProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public PoscoreModule_Companion_DbGsonFactory(Provider<Gson> gsonProvider,
      Provider<AssortmentMapper> assortmentMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider,
      Provider<SumMapper> sumMapperProvider, Provider<IdMapper> idMapperProvider,
      Provider<CashierMapper> cashierMapperProvider,
      Provider<PositionDomainRealmMapper> positionMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptRealmDomainMapperProvider,
      Provider<CounterpartyRealmDomainMapper> counterpartyMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.assortmentMapperProvider = assortmentMapperProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
    this.qrPaymentInfoMapperProvider = qrPaymentInfoMapperProvider;
    this.sumMapperProvider = sumMapperProvider;
    this.idMapperProvider = idMapperProvider;
    this.cashierMapperProvider = cashierMapperProvider;
    this.positionMapperProvider = positionMapperProvider;
    this.receiptRealmDomainMapperProvider = receiptRealmDomainMapperProvider;
    this.counterpartyMapperProvider = counterpartyMapperProvider;
  }

  @Override
  public Gson get() {
    // Each call resolves all ten providers, left to right, before the module method runs; if any
    // provider throws, dbGson is never reached and the exception propagates to the caller of get.
    return dbGson(gsonProvider.get(), assortmentMapperProvider.get(), cardPaymentInfoMapperProvider.get(), qrPaymentInfoMapperProvider.get(), sumMapperProvider.get(), idMapperProvider.get(), cashierMapperProvider.get(), positionMapperProvider.get(), receiptRealmDomainMapperProvider.get(), counterpartyMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, giving callers a single call that wires the factory
   * without resolving any provider.
   */
  public static PoscoreModule_Companion_DbGsonFactory create(Provider<Gson> gsonProvider,
      Provider<AssortmentMapper> assortmentMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider,
      Provider<SumMapper> sumMapperProvider, Provider<IdMapper> idMapperProvider,
      Provider<CashierMapper> cashierMapperProvider,
      Provider<PositionDomainRealmMapper> positionMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptRealmDomainMapperProvider,
      Provider<CounterpartyRealmDomainMapper> counterpartyMapperProvider) {
    return new PoscoreModule_Companion_DbGsonFactory(gsonProvider, assortmentMapperProvider, cardPaymentInfoMapperProvider, qrPaymentInfoMapperProvider, sumMapperProvider, idMapperProvider, cashierMapperProvider, positionMapperProvider, receiptRealmDomainMapperProvider, counterpartyMapperProvider);
  }

  /**
   * Can be called directly with already resolved values, bypassing the providers; get delegates
   * here so both paths share the same null check on the module's result.
   */
  public static Gson dbGson(Gson gson, AssortmentMapper assortmentMapper,
      CardPaymentInfoMapper cardPaymentInfoMapper, QrPaymentInfoMapper qrPaymentInfoMapper,
      SumMapper sumMapper, IdMapper idMapper, CashierMapper cashierMapper,
      PositionDomainRealmMapper positionMapper, ReceiptRealmDomainMapper receiptRealmDomainMapper,
      CounterpartyRealmDomainMapper counterpartyMapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller of get never receives a null Gson.
    return Preconditions.checkNotNullFromProvides(PoscoreModule.Companion.dbGson(gson, assortmentMapper, cardPaymentInfoMapper, qrPaymentInfoMapper, sumMapper, idMapper, cashierMapper, positionMapper, receiptRealmDomainMapper, counterpartyMapper));
  }
}
