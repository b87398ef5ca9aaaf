/*
 * Builds the card-return presenter through Dagger's Factory interface. create() or the constructor
 * only stores twelve providers. get() resolves them left to right in parameter order and hands the
 * values to the static provideCardReturnPresenter. That method calls the module's
 * provideCardReturnPresenter through its static INSTANCE field and rejects a null result. The
 * class keeps nothing but the provider references, so get() can be called any number of times and
 * each call builds from the values the providers yield at that moment.
 */
package com.evdano.mobile.pos.di.module.fragment;

import android.content.Context;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.interactor.IAcquiringInteractor;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.advance.IGetAdvanceRxUC;
import com.evdano.mobile.pos.usecase.demand.IGetDemandRxUC;
import com.evdano.mobile.pos.usecase.mapper.RestoreBaseIdFromIndexUC;
import com.evdano.mobile.pos.view.payment.card.salesreturn.CardReturnProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CardReturnFragmentModule_ProvideCardReturnPresenterFactory implements Factory<CardReturnProtocol.ICardReturnPresenter> {
  /**
   * The fields hold providers, never resolved values, so nothing is cached between get() calls.
   * The twelve types are all distinct, so putting the constructor, create() or
   * provideCardReturnPresenter parameters in the wrong order fails to compile rather than silently
   * swapping values.
   */
  private final Provider<LoginInteractor> loginInteractorProvider;

  /**
   * Arguments is resolved on every get(), like the other bindings, so the presenter receives
   * whatever arguments the bound provider returns at that call.
   */
  private final Provider<CardReturnProtocol.Arguments> argumentsProvider;

  private final Provider<IMsOperationsInteractor> msOperationsInteractorProvider;

  private final Provider<IAcquiringInteractor> acquiringInteractorProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<RestoreBaseIdFromIndexUC> restoreBaseIdFromIndexUCProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogProvider;

  private final Provider<IGetDemandRxUC> getDemandRxUCProvider;

  private final Provider<IGetAdvanceRxUC> getAdvanceRxUCProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the twelve providers as given without calling them. A binding that cannot be satisfied
   * therefore fails only later, inside get(), not here.
   */
  public CardReturnFragmentModule_ProvideCardReturnPresenterFactory(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<CardReturnProtocol.Arguments> argumentsProvider,
      Provider<IMsOperationsInteractor> msOperationsInteractorProvider,
      Provider<IAcquiringInteractor> acquiringInteractorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<RestoreBaseIdFromIndexUC> restoreBaseIdFromIndexUCProvider,
      Provider<IChequeRepository> chequeRepositoryProvider, Provider<IWriteLogUC> writeLogProvider,
      Provider<IGetDemandRxUC> getDemandRxUCProvider,
      Provider<IGetAdvanceRxUC> getAdvanceRxUCProvider, Provider<Context> contextProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.argumentsProvider = argumentsProvider;
    this.msOperationsInteractorProvider = msOperationsInteractorProvider;
    this.acquiringInteractorProvider = acquiringInteractorProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.restoreBaseIdFromIndexUCProvider = restoreBaseIdFromIndexUCProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.writeLogProvider = writeLogProvider;
    this.getDemandRxUCProvider = getDemandRxUCProvider;
    this.getAdvanceRxUCProvider = getAdvanceRxUCProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves all twelve providers again and builds a fresh presenter. Whether any
   * dependency is shared between calls depends on the scope of the provider passed in, not on this
   * class.
   */
  @Override
  public CardReturnProtocol.ICardReturnPresenter get() {
    // Java evaluates the arguments left to right. If settingsRepositoryProvider.get() throws, the
    // four providers before it have already been resolved, the seven after it are never called,
    // and no presenter is built.
    return provideCardReturnPresenter(
        loginInteractorProvider.get(),
        argumentsProvider.get(),
        msOperationsInteractorProvider.get(),
        acquiringInteractorProvider.get(),
        settingsRepositoryProvider.get(),
        kkmDeviceManagerProvider.get(),
        restoreBaseIdFromIndexUCProvider.get(),
        chequeRepositoryProvider.get(),
        writeLogProvider.get(),
        getDemandRxUCProvider.get(),
        getAdvanceRxUCProvider.get(),
        contextProvider.get());
  }

  /**
   * Static equivalent of the constructor that adds no checks. A null provider is accepted here and
   * fails with a NullPointerException only when get() dereferences it.
   */
  public static CardReturnFragmentModule_ProvideCardReturnPresenterFactory create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<CardReturnProtocol.Arguments> argumentsProvider,
      Provider<IMsOperationsInteractor> msOperationsInteractorProvider,
      Provider<IAcquiringInteractor> acquiringInteractorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<RestoreBaseIdFromIndexUC> restoreBaseIdFromIndexUCProvider,
      Provider<IChequeRepository> chequeRepositoryProvider, Provider<IWriteLogUC> writeLogProvider,
      Provider<IGetDemandRxUC> getDemandRxUCProvider,
      Provider<IGetAdvanceRxUC> getAdvanceRxUCProvider, Provider<Context> contextProvider) {
    return new CardReturnFragmentModule_ProvideCardReturnPresenterFactory(
        loginInteractorProvider,
        argumentsProvider,
        msOperationsInteractorProvider,
        acquiringInteractorProvider,
        settingsRepositoryProvider,
        kkmDeviceManagerProvider,
        restoreBaseIdFromIndexUCProvider,
        chequeRepositoryProvider,
        writeLogProvider,
        getDemandRxUCProvider,
        getAdvanceRxUCProvider,
        contextProvider);
  }

  /**
   * Lets a caller that already holds the twelve values build the presenter without going through
   * providers. The arguments are forwarded to the module unchecked; only the return value is
   * checked.
   */
  public static CardReturnProtocol.ICardReturnPresenter provideCardReturnPresenter(
      LoginInteractor loginInteractor,
      CardReturnProtocol.Arguments arguments,
      IMsOperationsInteractor msOperationsInteractor,
      IAcquiringInteractor acquiringInteractor,
      ISettingsRepository settingsRepository,
      IKkmDeviceManager kkmDeviceManager,
      RestoreBaseIdFromIndexUC restoreBaseIdFromIndexUC,
      IChequeRepository chequeRepository,
      IWriteLogUC writeLog,
      IGetDemandRxUC getDemandRxUC,
      IGetAdvanceRxUC getAdvanceRxUC,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null presenter. A non-null result passes through unchanged.
    return Preconditions.checkNotNullFromProvides(
        CardReturnFragmentModule.INSTANCE.provideCardReturnPresenter(
            loginInteractor,
            arguments,
            msOperationsInteractor,
            acquiringInteractor,
            settingsRepository,
            kkmDeviceManager,
            restoreBaseIdFromIndexUC,
            chequeRepository,
            writeLog,
            getDemandRxUC,
            getAdvanceRxUC,
            context));
  }
}
