/*
 * Supplies the cashbox-operation presenter through Dagger's Factory interface. get() resolves the
 * five providers in parameter order and passes the values to the static
 * provideCashboxOperationPresenter. That method delegates to the module through its static
 * INSTANCE field and throws a NullPointerException if the module returns null. Only the provider
 * references are stored, so each get() builds from fresh provider values.
 */
package com.evdano.mobile.pos.di.module.fragment;

import android.content.Context;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.view.msOperations.editor.cashOp.CashboxOperationProtocol;
import com.evdano.mobile.settings.remote.ICredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CashboxOperationFragmentModule_ProvideCashboxOperationPresenterFactory implements Factory<CashboxOperationProtocol.ICashboxOperationPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<Context> contextProvider;

  /**
   * EntityType is resolved on each get(), like the other inputs, so the presenter receives
   * whichever value the bound provider returns at that moment.
   */
  private final Provider<EntityType> entityTypeProvider;

  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  public CashboxOperationFragmentModule_ProvideCashboxOperationPresenterFactory(
      Provider<LoginInteractor> loginInteractorProvider, Provider<Context> contextProvider,
      Provider<EntityType> entityTypeProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.contextProvider = contextProvider;
    this.entityTypeProvider = entityTypeProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
  }

  @Override
  public CashboxOperationProtocol.ICashboxOperationPresenter get() {
    // The arguments are evaluated left to right. If contextProvider.get() throws, only
    // loginInteractorProvider has been resolved and the remaining three providers are never
    // called.
    return provideCashboxOperationPresenter(loginInteractorProvider.get(), contextProvider.get(), entityTypeProvider.get(), credentialsRepositoryProvider.get(), chequeRepositoryProvider.get());
  }

  public static CashboxOperationFragmentModule_ProvideCashboxOperationPresenterFactory create(
      Provider<LoginInteractor> loginInteractorProvider, Provider<Context> contextProvider,
      Provider<EntityType> entityTypeProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider) {
    // Nothing is checked for null here. A null provider fails only when get() calls it.
    return new CashboxOperationFragmentModule_ProvideCashboxOperationPresenterFactory(loginInteractorProvider, contextProvider, entityTypeProvider, credentialsRepositoryProvider, chequeRepositoryProvider);
  }

  public static CashboxOperationProtocol.ICashboxOperationPresenter provideCashboxOperationPresenter(
      LoginInteractor loginInteractor, Context context, EntityType entityType,
      ICredentialsRepository credentialsRepository, IChequeRepository chequeRepository) {
    return Preconditions.checkNotNullFromProvides(CashboxOperationFragmentModule.INSTANCE.provideCashboxOperationPresenter(loginInteractor, context, entityType, credentialsRepository, chequeRepository));
  }
}
