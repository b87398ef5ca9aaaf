/*
 * Builds CheckPositionBeforeAddingUC out of four smaller use cases: two VAT support checks, a KKT
 * online connection check and a sell-with-KKT availability check, each requested through its
 * interface type. No repositories are injected directly, so this factory depends only on those
 * four providers; get() resolves them in declaration order and constructs a new object per call.
 */
package com.evdano.mobile.cart.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckPositionBeforeAddingUC_Factory implements Factory<CheckPositionBeforeAddingUC> {
  private final Provider<IIs5and7VatSupportedUC> is5and7VatSupportedUCProvider;

  private final Provider<IIs22VatSupportedUC> is22VatSupportedUCProvider;

  private final Provider<IIsKktOnlineConnectionUC> isKktOnlineConnectionUCProvider;

  /**
   * The field name drops the UC suffix used by the other three, but it holds the same kind of
   * provider and feeds the fourth argument, isAvailableToSellWithKktUC.
   */
  private final Provider<IIsAvailableToSellWithKktUC> isAvailableToSellWithKktProvider;

  public CheckPositionBeforeAddingUC_Factory(
      Provider<IIs5and7VatSupportedUC> is5and7VatSupportedUCProvider,
      Provider<IIs22VatSupportedUC> is22VatSupportedUCProvider,
      Provider<IIsKktOnlineConnectionUC> isKktOnlineConnectionUCProvider,
      Provider<IIsAvailableToSellWithKktUC> isAvailableToSellWithKktProvider) {
    this.is5and7VatSupportedUCProvider = is5and7VatSupportedUCProvider;
    this.is22VatSupportedUCProvider = is22VatSupportedUCProvider;
    this.isKktOnlineConnectionUCProvider = isKktOnlineConnectionUCProvider;
    this.isAvailableToSellWithKktProvider = isAvailableToSellWithKktProvider;
  }

  @Override
  public CheckPositionBeforeAddingUC get() {
    return newInstance(is5and7VatSupportedUCProvider.get(), is22VatSupportedUCProvider.get(), isKktOnlineConnectionUCProvider.get(), isAvailableToSellWithKktProvider.get());
  }

  public static CheckPositionBeforeAddingUC_Factory create(
      Provider<IIs5and7VatSupportedUC> is5and7VatSupportedUCProvider,
      Provider<IIs22VatSupportedUC> is22VatSupportedUCProvider,
      Provider<IIsKktOnlineConnectionUC> isKktOnlineConnectionUCProvider,
      Provider<IIsAvailableToSellWithKktUC> isAvailableToSellWithKktProvider) {
    return new CheckPositionBeforeAddingUC_Factory(is5and7VatSupportedUCProvider, is22VatSupportedUCProvider, isKktOnlineConnectionUCProvider, isAvailableToSellWithKktProvider);
  }

  /**
   * Parameter order (5-and-7 VAT check, 22 VAT check, connection check, availability check)
   * matches both the constructor call below and the call in get().
   */
  public static CheckPositionBeforeAddingUC newInstance(
      IIs5and7VatSupportedUC is5and7VatSupportedUC, IIs22VatSupportedUC is22VatSupportedUC,
      IIsKktOnlineConnectionUC isKktOnlineConnectionUC,
      IIsAvailableToSellWithKktUC isAvailableToSellWithKktUC) {
    return new CheckPositionBeforeAddingUC(is5and7VatSupportedUC, is22VatSupportedUC, isKktOnlineConnectionUC, isAvailableToSellWithKktUC);
  }
}
