/*
 * Creates GenerateExpenseUC for Dagger from seven dependencies: the expense repository, the data
 * repository, a unit-type mapper, environment info, an incremented-number use case, a
 * document-numbers repository and a coroutine dispatcher. The factory only stores providers, so no
 * dependency is fetched until get() runs. get() then resolves all seven in a fixed order and hands
 * them to newInstance, the only caller of the use-case constructor. create() and the public
 * constructor do the same wiring, so either one gives a working factory.
 */
package com.evdano.mobile.expencereceipt.usecase;

import com.evdano.mobile.api.IGetIncrementedNumberUC;
import com.evdano.mobile.datacart.IEnvironmentInfoRepository;
import com.evdano.mobile.expencereceipt.repo.IExpenseRepo;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GenerateExpenseUC_Factory implements Factory<GenerateExpenseUC> {
  private final Provider<IExpenseRepo> expenseRepoProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  /**
   * UnitTypeTOMapper needs no import because it sits in this same package. Its own factory builds
   * it from a resource delegate.
   */
  private final Provider<UnitTypeTOMapper> unitTypeMapperProvider;

  private final Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider;

  private final Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider;

  private final Provider<IDocumentNumbersRepo> documentNumbersRepoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GenerateExpenseUC_Factory(Provider<IExpenseRepo> expenseRepoProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<UnitTypeTOMapper> unitTypeMapperProvider,
      Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider,
      Provider<IDocumentNumbersRepo> documentNumbersRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.expenseRepoProvider = expenseRepoProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.unitTypeMapperProvider = unitTypeMapperProvider;
    this.environmentInfoRepositoryProvider = environmentInfoRepositoryProvider;
    this.getIncrementedNumberUCProvider = getIncrementedNumberUCProvider;
    this.documentNumbersRepoProvider = documentNumbersRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GenerateExpenseUC get() {
    // A new GenerateExpenseUC is returned on each call. If a provider throws, no use case is built
    // and the exception propagates to the caller.
    return newInstance(expenseRepoProvider.get(), dataRepositoryProvider.get(), unitTypeMapperProvider.get(), environmentInfoRepositoryProvider.get(), getIncrementedNumberUCProvider.get(), documentNumbersRepoProvider.get(), dispatcherProvider.get());
  }

  public static GenerateExpenseUC_Factory create(Provider<IExpenseRepo> expenseRepoProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<UnitTypeTOMapper> unitTypeMapperProvider,
      Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider,
      Provider<IDocumentNumbersRepo> documentNumbersRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GenerateExpenseUC_Factory(expenseRepoProvider, dataRepositoryProvider, unitTypeMapperProvider, environmentInfoRepositoryProvider, getIncrementedNumberUCProvider, documentNumbersRepoProvider, dispatcherProvider);
  }

  /**
   * The argument order mirrors the constructor signature. Every parameter has a distinct type, so
   * a mismatch here would fail to compile rather than silently swap dependencies.
   */
  public static GenerateExpenseUC newInstance(IExpenseRepo expenseRepo,
      IDataRepository dataRepository, UnitTypeTOMapper unitTypeMapper,
      IEnvironmentInfoRepository environmentInfoRepository,
      IGetIncrementedNumberUC getIncrementedNumberUC, IDocumentNumbersRepo documentNumbersRepo,
      CoroutineDispatcher dispatcher) {
    return new GenerateExpenseUC(expenseRepo, dataRepository, unitTypeMapper, environmentInfoRepository, getIncrementedNumberUC, documentNumbersRepo, dispatcher);
  }
}
