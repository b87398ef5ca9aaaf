/*
 * Supplies an IApplyCounterPartyInteractor by resolving an IChequeRepository and an
 * IChequeDataRepository from their providers and passing them to
 * InteractorModule.provideApplyCounterpartyInteractor. Construction stays in the module; this
 * class only orders the lookups, calls the module and checks the result for null.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.interactor.assortment.IApplyCounterPartyInteractor;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.IChequeDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideApplyCounterpartyInteractorFactory implements Factory<IApplyCounterPartyInteractor> {
  private final InteractorModule module;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IChequeDataRepository> chequeDataRepositoryProvider;

  public InteractorModule_ProvideApplyCounterpartyInteractorFactory(
      InteractorModule module,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IChequeDataRepository> chequeDataRepositoryProvider) {
    this.module = module;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.chequeDataRepositoryProvider = chequeDataRepositoryProvider;
  }

  @Override
  public IApplyCounterPartyInteractor get() {
    // The cheque repository provider is queried before the cheque data repository provider,
    // matching the module method's parameter order; each get() queries both again.
    return provideApplyCounterpartyInteractor(module, chequeRepositoryProvider.get(), chequeDataRepositoryProvider.get());
  }

  public static InteractorModule_ProvideApplyCounterpartyInteractorFactory create(
      InteractorModule module,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IChequeDataRepository> chequeDataRepositoryProvider) {
    return new InteractorModule_ProvideApplyCounterpartyInteractorFactory(module, chequeRepositoryProvider, chequeDataRepositoryProvider);
  }

  public static IApplyCounterPartyInteractor provideApplyCounterpartyInteractor(
      InteractorModule instance, IChequeRepository chequeRepository,
      IChequeDataRepository chequeDataRepository) {
    // A null return from the module becomes a NullPointerException here, so every value this
    // factory hands out is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplyCounterpartyInteractor(chequeRepository, chequeDataRepository));
  }
}
