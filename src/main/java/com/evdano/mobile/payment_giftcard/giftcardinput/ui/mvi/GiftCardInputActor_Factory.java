/*
 * Builds GiftCardInputActor instances for Dagger from four providers: the gift-card use case, the
 * error mapper, the resource delegate and the log-writing use case. The constructor and create
 * only store those providers, so nothing is resolved until get() runs. get() then pulls one value
 * from each provider in parameter order and hands them to newInstance. Code that already holds the
 * four dependencies can call newInstance directly and skip the providers.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi;

import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.payment_giftcard.giftcardinput.domain.IGetGiftCardUC;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.utils.PosapErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftCardInputActor_Factory implements Factory<GiftCardInputActor> {
  private final Provider<IGetGiftCardUC> getGiftCardUCProvider;

  private final Provider<PosapErrorMapper> errorMapperProvider;

  private final Provider<IPojoResourceDelegate> resourceDelegateProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public GiftCardInputActor_Factory(Provider<IGetGiftCardUC> getGiftCardUCProvider,
      Provider<PosapErrorMapper> errorMapperProvider,
      Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.getGiftCardUCProvider = getGiftCardUCProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.resourceDelegateProvider = resourceDelegateProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public GiftCardInputActor get() {
    // Each call asks every provider again, so whether two actors share a dependency is decided by
    // how that provider is scoped, not by this factory.
    return newInstance(
        getGiftCardUCProvider.get(),
        errorMapperProvider.get(),
        resourceDelegateProvider.get(),
        writeLogUCProvider.get());
  }

  public static GiftCardInputActor_Factory create(
      Provider<IGetGiftCardUC> getGiftCardUCProvider,
      Provider<PosapErrorMapper> errorMapperProvider,
      Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new GiftCardInputActor_Factory(getGiftCardUCProvider, errorMapperProvider, resourceDelegateProvider, writeLogUCProvider);
  }

  public static GiftCardInputActor newInstance(IGetGiftCardUC getGiftCardUC,
      PosapErrorMapper errorMapper, IPojoResourceDelegate resourceDelegate,
      IWriteLogUC writeLogUC) {
    return new GiftCardInputActor(getGiftCardUC, errorMapper, resourceDelegate, writeLogUC);
  }
}
