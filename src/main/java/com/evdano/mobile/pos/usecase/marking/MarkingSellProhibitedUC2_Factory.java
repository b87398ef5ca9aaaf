/*
 * Assembles MarkingSellProhibitedUC2 from five collaborators: an ICheckFfdVersionUC, an
 * IIsChestnyLocalValidationNotRequiredOrReadyUC, an IIsMarkingPaymentMadeOrNotRequiredUC, an
 * IMarkingSettingsRepo and an IsPiotValidationNotRequiredOrReady. The providers are stored once,
 * through the constructor or create. Each get() resolves them all and passes the values by
 * position to newInstance, which calls the use case constructor. Nothing is cached, so each get()
 * returns a new use case.
 */
package com.evdano.mobile.pos.usecase.marking;

import com.evdano.mobile.piot.uc.IIsMarkingPaymentMadeOrNotRequiredUC;
import com.evdano.mobile.piot.uc.IsPiotValidationNotRequiredOrReady;
import com.evdano.mobile.pos.usecase.chestnylocal.IIsChestnyLocalValidationNotRequiredOrReadyUC;
import com.evdano.mobile.pos.usecase.ischesniivalidationrequired.ICheckFfdVersionUC;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkingSellProhibitedUC2_Factory implements Factory<MarkingSellProhibitedUC2> {
  /**
   * Supplies the ICheckFfdVersionUC that get() passes as the first constructor argument.
   */
  private final Provider<ICheckFfdVersionUC> ffd11SellProhibitedUCProvider;

  private final Provider<IIsChestnyLocalValidationNotRequiredOrReadyUC> isChestnyLocalValidationNotRequiredOrReadyUCProvider;

  private final Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredProvider;

  private final Provider<IMarkingSettingsRepo> markingSettingsProvider;

  private final Provider<IsPiotValidationNotRequiredOrReady> isPiotValidationNotRequiredOrReadyProvider;

  /**
   * Only stores the providers, so none of the five collaborators is created until get() runs; no
   * argument is checked for null.
   */
  public MarkingSellProhibitedUC2_Factory(
      Provider<ICheckFfdVersionUC> ffd11SellProhibitedUCProvider,
      Provider<IIsChestnyLocalValidationNotRequiredOrReadyUC> isChestnyLocalValidationNotRequiredOrReadyUCProvider,
      Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredProvider,
      Provider<IMarkingSettingsRepo> markingSettingsProvider,
      Provider<IsPiotValidationNotRequiredOrReady> isPiotValidationNotRequiredOrReadyProvider) {
    this.ffd11SellProhibitedUCProvider = ffd11SellProhibitedUCProvider;
    this.isChestnyLocalValidationNotRequiredOrReadyUCProvider = isChestnyLocalValidationNotRequiredOrReadyUCProvider;
    this.isMarkingPaymentMadeOrNotRequiredProvider = isMarkingPaymentMadeOrNotRequiredProvider;
    this.markingSettingsProvider = markingSettingsProvider;
    this.isPiotValidationNotRequiredOrReadyProvider = isPiotValidationNotRequiredOrReadyProvider;
  }

  @Override
  public MarkingSellProhibitedUC2 get() {
    // The providers are invoked left to right in field order. An exception from any of them ends
    // the call before the later providers run and before the use case exists.
    return newInstance(ffd11SellProhibitedUCProvider.get(), isChestnyLocalValidationNotRequiredOrReadyUCProvider.get(), isMarkingPaymentMadeOrNotRequiredProvider.get(), markingSettingsProvider.get(), isPiotValidationNotRequiredOrReadyProvider.get());
  }

  /**
   * Returns a fresh factory on every call, unlike the shared no-dependency factory for
   * CheckMarkingPriceUC; callers that want a single factory must keep the result.
   */
  public static MarkingSellProhibitedUC2_Factory create(
      Provider<ICheckFfdVersionUC> ffd11SellProhibitedUCProvider,
      Provider<IIsChestnyLocalValidationNotRequiredOrReadyUC> isChestnyLocalValidationNotRequiredOrReadyUCProvider,
      Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredProvider,
      Provider<IMarkingSettingsRepo> markingSettingsProvider,
      Provider<IsPiotValidationNotRequiredOrReady> isPiotValidationNotRequiredOrReadyProvider) {
    return new MarkingSellProhibitedUC2_Factory(ffd11SellProhibitedUCProvider, isChestnyLocalValidationNotRequiredOrReadyUCProvider, isMarkingPaymentMadeOrNotRequiredProvider, markingSettingsProvider, isPiotValidationNotRequiredOrReadyProvider);
  }

  /**
   * The argument order must follow the MarkingSellProhibitedUC2 constructor, because the values
   * are passed on by position with no checks or null guards.
   */
  public static MarkingSellProhibitedUC2 newInstance(ICheckFfdVersionUC ffd11SellProhibitedUC,
      IIsChestnyLocalValidationNotRequiredOrReadyUC isChestnyLocalValidationNotRequiredOrReadyUC,
      IIsMarkingPaymentMadeOrNotRequiredUC isMarkingPaymentMadeOrNotRequiredUC,
      IMarkingSettingsRepo markingSettings,
      IsPiotValidationNotRequiredOrReady isPiotValidationNotRequiredOrReady) {
    return new MarkingSellProhibitedUC2(ffd11SellProhibitedUC, isChestnyLocalValidationNotRequiredOrReadyUC, isMarkingPaymentMadeOrNotRequiredUC, markingSettings, isPiotValidationNotRequiredOrReady);
  }
}
