/*
 * Assembles OrdersInteractor from seven dependencies: the local data repository, the remote API
 * manager, the cheque repository, the code-validation state repository, two order mappers and the
 * log-writing use case. Each dependency arrives as a provider held in a final field. get()
 * resolves all seven in declaration order and feeds them to newInstance, which calls the
 * constructor. The factory holds no other state and caches nothing, so every get() produces a
 * separate interactor; whether the dependencies themselves are shared depends on how their
 * providers are bound.
 */
package com.evdano.mobile.orders.interactor;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.orders.interactor.mappers.OrderDomainTOMapper;
import com.evdano.mobile.orders.interactor.mappers.OrdersHistoryDomainTOMapper;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrdersInteractor_Factory implements Factory<OrdersInteractor> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<RemoteApiManager> apiManagerProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider;

  private final Provider<OrdersHistoryDomainTOMapper> ordersHistoryMapperProvider;

  private final Provider<OrderDomainTOMapper> orderMapperProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * The constructor only stores providers and resolves nothing until get(), so building the
   * factory has no effect on the dependencies.
   */
  public OrdersInteractor_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<RemoteApiManager> apiManagerProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<OrdersHistoryDomainTOMapper> ordersHistoryMapperProvider,
      Provider<OrderDomainTOMapper> orderMapperProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.codeValidationStateRepositoryProvider = codeValidationStateRepositoryProvider;
    this.ordersHistoryMapperProvider = ordersHistoryMapperProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public OrdersInteractor get() {
    // Providers are called left to right in constructor order. If any provider throws, get() fails
    // before the OrdersInteractor constructor runs.
    return newInstance(dataRepositoryProvider.get(), apiManagerProvider.get(), chequeRepositoryProvider.get(), codeValidationStateRepositoryProvider.get(), ordersHistoryMapperProvider.get(), orderMapperProvider.get(), writeLogUCProvider.get());
  }

  public static OrdersInteractor_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<RemoteApiManager> apiManagerProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<OrdersHistoryDomainTOMapper> ordersHistoryMapperProvider,
      Provider<OrderDomainTOMapper> orderMapperProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new OrdersInteractor_Factory(dataRepositoryProvider, apiManagerProvider, chequeRepositoryProvider, codeValidationStateRepositoryProvider, ordersHistoryMapperProvider, orderMapperProvider, writeLogUCProvider);
  }

  /**
   * newInstance takes the same seven values without providers, and its parameter order mirrors the
   * constructor. No null checks are made, so a null from a provider reaches the constructor
   * unchanged.
   */
  public static OrdersInteractor newInstance(IDataRepository dataRepository,
      RemoteApiManager apiManager, IChequeRepository chequeRepository,
      ICodeValidationStateRepository codeValidationStateRepository,
      OrdersHistoryDomainTOMapper ordersHistoryMapper, OrderDomainTOMapper orderMapper,
      IWriteLogUC writeLogUC) {
    return new OrdersInteractor(dataRepository, apiManager, chequeRepository, codeValidationStateRepository, ordersHistoryMapper, orderMapper, writeLogUC);
  }
}
