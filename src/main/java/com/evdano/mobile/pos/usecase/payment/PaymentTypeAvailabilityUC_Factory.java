/*
 * Builds PaymentTypeAvailabilityUC from eight availability use cases, whose interface types cover
 * full cash, other sum, mixed, card, no cash, QR, by advance and by gift card. The constructor or
 * create keeps a provider for each. get() resolves all eight in field order, and newInstance
 * passes them by position to the use case constructor. A new PaymentTypeAvailabilityUC is built on
 * every get() call, while whether the eight dependencies are shared is left to their providers.
 */
package com.evdano.mobile.pos.usecase.payment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentTypeAvailabilityUC_Factory implements Factory<PaymentTypeAvailabilityUC> {
  private final Provider<IFullCashAvailabilityUC> fullCashAvailabilityUCProvider;

  private final Provider<IOtherSumAvailabilityUC> otherSumAvailabilityUCProvider;

  private final Provider<IMixedAvailabilityUC> mixedAvailabilityUCProvider;

  private final Provider<ICardAvailabilityUC> cardAvailabilityUCProvider;

  private final Provider<INoCashAvailabilityUC> noCashAvailabilityUCProvider;

  private final Provider<IQrAvailabilityUC> qrAvailabilityUCProvider;

  private final Provider<IByAdvanceAvailabilityUC> byAdvanceAvailabilityUCProvider;

  private final Provider<IByGiftCardAvailabilityUC> byGiftCardAvailabilityUCProvider;

  /**
   * Stores the providers without resolving them, so building the factory stays cheap and none of
   * the eight use cases is created until get() is called; no argument is checked for null.
   */
  public PaymentTypeAvailabilityUC_Factory(
      Provider<IFullCashAvailabilityUC> fullCashAvailabilityUCProvider,
      Provider<IOtherSumAvailabilityUC> otherSumAvailabilityUCProvider,
      Provider<IMixedAvailabilityUC> mixedAvailabilityUCProvider,
      Provider<ICardAvailabilityUC> cardAvailabilityUCProvider,
      Provider<INoCashAvailabilityUC> noCashAvailabilityUCProvider,
      Provider<IQrAvailabilityUC> qrAvailabilityUCProvider,
      Provider<IByAdvanceAvailabilityUC> byAdvanceAvailabilityUCProvider,
      Provider<IByGiftCardAvailabilityUC> byGiftCardAvailabilityUCProvider) {
    this.fullCashAvailabilityUCProvider = fullCashAvailabilityUCProvider;
    this.otherSumAvailabilityUCProvider = otherSumAvailabilityUCProvider;
    this.mixedAvailabilityUCProvider = mixedAvailabilityUCProvider;
    this.cardAvailabilityUCProvider = cardAvailabilityUCProvider;
    this.noCashAvailabilityUCProvider = noCashAvailabilityUCProvider;
    this.qrAvailabilityUCProvider = qrAvailabilityUCProvider;
    this.byAdvanceAvailabilityUCProvider = byAdvanceAvailabilityUCProvider;
    this.byGiftCardAvailabilityUCProvider = byGiftCardAvailabilityUCProvider;
  }

  @Override
  public PaymentTypeAvailabilityUC get() {
    // All eight providers are queried on each call, even if the caller needs only one payment
    // type. If, say, the fourth (card) provider throws, the last four (no cash, QR, by advance, by
    // gift card) are never asked and nothing is returned.
    return newInstance(fullCashAvailabilityUCProvider.get(), otherSumAvailabilityUCProvider.get(), mixedAvailabilityUCProvider.get(), cardAvailabilityUCProvider.get(), noCashAvailabilityUCProvider.get(), qrAvailabilityUCProvider.get(), byAdvanceAvailabilityUCProvider.get(), byGiftCardAvailabilityUCProvider.get());
  }

  /**
   * Static entry point that wraps the same eight providers; each call returns a separate factory
   * object.
   */
  public static PaymentTypeAvailabilityUC_Factory create(
      Provider<IFullCashAvailabilityUC> fullCashAvailabilityUCProvider,
      Provider<IOtherSumAvailabilityUC> otherSumAvailabilityUCProvider,
      Provider<IMixedAvailabilityUC> mixedAvailabilityUCProvider,
      Provider<ICardAvailabilityUC> cardAvailabilityUCProvider,
      Provider<INoCashAvailabilityUC> noCashAvailabilityUCProvider,
      Provider<IQrAvailabilityUC> qrAvailabilityUCProvider,
      Provider<IByAdvanceAvailabilityUC> byAdvanceAvailabilityUCProvider,
      Provider<IByGiftCardAvailabilityUC> byGiftCardAvailabilityUCProvider) {
    return new PaymentTypeAvailabilityUC_Factory(fullCashAvailabilityUCProvider, otherSumAvailabilityUCProvider, mixedAvailabilityUCProvider, cardAvailabilityUCProvider, noCashAvailabilityUCProvider, qrAvailabilityUCProvider, byAdvanceAvailabilityUCProvider, byGiftCardAvailabilityUCProvider);
  }

  /**
   * Lets callers that already hold the eight instances build the use case directly; the parameter
   * order must match the PaymentTypeAvailabilityUC constructor exactly, since values are passed on
   * by position.
   */
  public static PaymentTypeAvailabilityUC newInstance(
      IFullCashAvailabilityUC fullCashAvailabilityUC,
      IOtherSumAvailabilityUC otherSumAvailabilityUC, IMixedAvailabilityUC mixedAvailabilityUC,
      ICardAvailabilityUC cardAvailabilityUC, INoCashAvailabilityUC noCashAvailabilityUC,
      IQrAvailabilityUC qrAvailabilityUC, IByAdvanceAvailabilityUC byAdvanceAvailabilityUC,
      IByGiftCardAvailabilityUC byGiftCardAvailabilityUC) {
    return new PaymentTypeAvailabilityUC(fullCashAvailabilityUC, otherSumAvailabilityUC, mixedAvailabilityUC, cardAvailabilityUC, noCashAvailabilityUC, qrAvailabilityUC, byAdvanceAvailabilityUC, byGiftCardAvailabilityUC);
  }
}
