/*
 * Assembles an IOrdersInteractor from seven collaborators: a local IDataRepository, the
 * RemoteApiManager, an OrdersHistoryDomainTOMapper, an OrderDomainTOMapper, two cheque
 * repositories and an ICodeValidationStateRepository. Each collaborator has its own provider
 * field. get() resolves all seven and passes them to
 * InteractorModule.Companion.provideOrdersInteractor, then null-checks the result. The static
 * methods offer the same two entry points as the other factories here: build from providers, or
 * provide from ready instances.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.interactor.IOrdersInteractor;
import com.evdano.mobile.pos.interactor.mappers.OrderDomainTOMapper;
import com.evdano.mobile.pos.interactor.mappers.OrdersHistoryDomainTOMapper;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.IChequeDataRepository;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InteractorModule_Companion_ProvideOrdersInteractorFactory implements Factory<IOrdersInteractor> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  private final Provider<OrdersHistoryDomainTOMapper> ordersHistoryMapperProvider;

  private final Provider<OrderDomainTOMapper> orderMapperProvider;

  /**
   * IChequeRepository and IChequeDataRepository are distinct types held in separate providers.
   * Passing one where the other is expected is therefore rejected at compile time rather than at
   * runtime.
   */
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IChequeDataRepository> chequeDataRepositoryProvider;

  private final Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider;

  /**
   * Storing the providers here resolves nothing. Every collaborator is obtained only when get() is
   * called, and again on each later call.
   */
  public InteractorModule_Companion_ProvideOrdersInteractorFactory(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<OrdersHistoryDomainTOMapper> ordersHistoryMapperProvider,
      Provider<OrderDomainTOMapper> orderMapperProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IChequeDataRepository> chequeDataRepositoryProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
    this.ordersHistoryMapperProvider = ordersHistoryMapperProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.chequeDataRepositoryProvider = chequeDataRepositoryProvider;
    this.codeValidationStateRepositoryProvider = codeValidationStateRepositoryProvider;
  }

  @Override
  public IOrdersInteractor get() {
    // The arguments are evaluated in parameter order, from the data repository through to the code
    // validation state repository. An exception from any provider stops the chain before the
    // module method is reached.
    return provideOrdersInteractor(dataRepositoryProvider.get(), remoteApiManagerProvider.get(), ordersHistoryMapperProvider.get(), orderMapperProvider.get(), chequeRepositoryProvider.get(), chequeDataRepositoryProvider.get(), codeValidationStateRepositoryProvider.get());
  }

  /**
   * create is equivalent to the constructor. Adding or removing a collaborator means updating the
   * fields, the constructor, create, get and provideOrdersInteractor together, so that all five
   * seven-item lists stay aligned.
   */
  public static InteractorModule_Companion_ProvideOrdersInteractorFactory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<OrdersHistoryDomainTOMapper> ordersHistoryMapperProvider,
      Provider<OrderDomainTOMapper> orderMapperProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IChequeDataRepository> chequeDataRepositoryProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider) {
    return new InteractorModule_Companion_ProvideOrdersInteractorFactory(dataRepositoryProvider, remoteApiManagerProvider, ordersHistoryMapperProvider, orderMapperProvider, chequeRepositoryProvider, chequeDataRepositoryProvider, codeValidationStateRepositoryProvider);
  }

  public static IOrdersInteractor provideOrdersInteractor(IDataRepository dataRepository,
      RemoteApiManager remoteApiManager, OrdersHistoryDomainTOMapper ordersHistoryMapper,
      OrderDomainTOMapper orderMapper, IChequeRepository chequeRepository,
      IChequeDataRepository chequeDataRepository,
      ICodeValidationStateRepository codeValidationStateRepository) {
    // A null result from InteractorModule.Companion.provideOrdersInteractor becomes a
    // NullPointerException here instead of leaking into callers.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.provideOrdersInteractor(dataRepository, remoteApiManager, ordersHistoryMapper, orderMapper, chequeRepository, chequeDataRepository, codeValidationStateRepository));
  }
}
