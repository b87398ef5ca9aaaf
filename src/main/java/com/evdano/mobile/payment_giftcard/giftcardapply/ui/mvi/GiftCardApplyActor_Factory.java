/*
 * Builds GiftCardApplyActor objects for dependency injection from six providers: the gift-card
 * total calculator, the cheque repository, the total-to-pay use case, the init and reset gift-card
 * processing use cases, and the log writer. get() asks each provider for a value and hands the six
 * values to newInstance, which calls the actor constructor. create() and the constructor only
 * store the providers, so no dependency is resolved until get() runs.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi;

import com.evdano.mobile.cart.uc.ITotalToPayUC;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.payment_giftcard.giftcardapply.domain.ICalculateTotalWithGiftCardUC;
import com.evdano.mobile.sharedprocessing.usecase.IInitGiftCardProcessingUC;
import com.evdano.mobile.sharedprocessing.usecase.IResetGiftCardProcessingUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftCardApplyActor_Factory implements Factory<GiftCardApplyActor> {
  private final Provider<ICalculateTotalWithGiftCardUC> calculateTotalWithGiftCardUCProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ITotalToPayUC> totalToPayUCProvider;

  private final Provider<IInitGiftCardProcessingUC> initGiftCardProcessingUCProvider;

  private final Provider<IResetGiftCardProcessingUC> resetGiftCardProcessingUCProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does no dependency
   * work; every lookup is deferred to get().
   */
  public GiftCardApplyActor_Factory(
      Provider<ICalculateTotalWithGiftCardUC> calculateTotalWithGiftCardUCProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ITotalToPayUC> totalToPayUCProvider,
      Provider<IInitGiftCardProcessingUC> initGiftCardProcessingUCProvider,
      Provider<IResetGiftCardProcessingUC> resetGiftCardProcessingUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.calculateTotalWithGiftCardUCProvider = calculateTotalWithGiftCardUCProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.totalToPayUCProvider = totalToPayUCProvider;
    this.initGiftCardProcessingUCProvider = initGiftCardProcessingUCProvider;
    this.resetGiftCardProcessingUCProvider = resetGiftCardProcessingUCProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public GiftCardApplyActor get() {
    // Calls every provider on each invocation and always constructs a new actor. Whether the six
    // dependencies are shared between actors depends on how the passed-in providers scope them.
    return newInstance(calculateTotalWithGiftCardUCProvider.get(), chequeRepositoryProvider.get(), totalToPayUCProvider.get(), initGiftCardProcessingUCProvider.get(), resetGiftCardProcessingUCProvider.get(), writeLogUCProvider.get());
  }

  public static GiftCardApplyActor_Factory create(
      Provider<ICalculateTotalWithGiftCardUC> calculateTotalWithGiftCardUCProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ITotalToPayUC> totalToPayUCProvider,
      Provider<IInitGiftCardProcessingUC> initGiftCardProcessingUCProvider,
      Provider<IResetGiftCardProcessingUC> resetGiftCardProcessingUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new GiftCardApplyActor_Factory(calculateTotalWithGiftCardUCProvider, chequeRepositoryProvider, totalToPayUCProvider, initGiftCardProcessingUCProvider, resetGiftCardProcessingUCProvider, writeLogUCProvider);
  }

  /**
   * Lets callers build an actor from dependencies they already hold, without providers. get()
   * routes through this method too, so both paths construct the actor the same way.
   */
  public static GiftCardApplyActor newInstance(
      ICalculateTotalWithGiftCardUC calculateTotalWithGiftCardUC,
      IChequeRepository chequeRepository, ITotalToPayUC totalToPayUC,
      IInitGiftCardProcessingUC initGiftCardProcessingUC,
      IResetGiftCardProcessingUC resetGiftCardProcessingUC, IWriteLogUC writeLogUC) {
    return new GiftCardApplyActor(calculateTotalWithGiftCardUC, chequeRepository, totalToPayUC, initGiftCardProcessingUC, resetGiftCardProcessingUC, writeLogUC);
  }
}
