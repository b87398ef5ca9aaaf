/*
 * Supplies MixedPaymentActor objects. get fetches a settings repository, a cheque repository, an
 * acquiring interactor and a log-writing use case from the four providers and passes them to
 * newInstance, which calls the constructor, so each get builds a new actor. The static create
 * wraps existing providers, and newInstance lets a caller build an actor from ready values.
 */
package com.evdano.mobile.pos.view.payment.mixed.feature;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.interactor.IAcquiringInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MixedPaymentActor_Factory implements Factory<MixedPaymentActor> {
  private final Provider<ISettingsRepository> mSettingsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IAcquiringInteractor> acquiringInteractorProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public MixedPaymentActor_Factory(Provider<ISettingsRepository> mSettingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IAcquiringInteractor> acquiringInteractorProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.mSettingsRepositoryProvider = mSettingsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.acquiringInteractorProvider = acquiringInteractorProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public MixedPaymentActor get() {
    // Providers are read in the constructor's parameter order. No result is cached, so a provider
    // failure surfaces from this call every time.
    return newInstance(mSettingsRepositoryProvider.get(), chequeRepositoryProvider.get(), acquiringInteractorProvider.get(), writeLogUCProvider.get());
  }

  public static MixedPaymentActor_Factory create(
      Provider<ISettingsRepository> mSettingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IAcquiringInteractor> acquiringInteractorProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new MixedPaymentActor_Factory(mSettingsRepositoryProvider, chequeRepositoryProvider, acquiringInteractorProvider, writeLogUCProvider);
  }

  public static MixedPaymentActor newInstance(ISettingsRepository mSettingsRepository,
      IChequeRepository chequeRepository, IAcquiringInteractor acquiringInteractor,
      IWriteLogUC writeLogUC) {
    // The four arguments pass through unchecked, so any null reaches the actor's constructor as
    // is.
    return new MixedPaymentActor(mSettingsRepository, chequeRepository, acquiringInteractor, writeLogUC);
  }
}
