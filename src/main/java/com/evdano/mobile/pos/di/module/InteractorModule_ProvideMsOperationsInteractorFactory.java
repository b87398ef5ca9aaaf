/*
 * Supplies an IMsOperationsInteractor to a Dagger object graph by resolving ten dependencies from
 * their providers and passing them to InteractorModule.provideMsOperationsInteractor. The graph
 * builds this factory through create, which only stores the module and the providers. Each later
 * get resolves every provider and forwards the results to the static
 * provideMsOperationsInteractor. That static method is the one place that calls the module and
 * rejects a null result, so code that already holds the ten dependencies can call it directly
 * without any providers.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.api.remote.IHostHolder;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.interactor.mappers.RetailOperationHistoryMapper;
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor;
import com.evdano.mobile.pos.repository.ICashierRepository;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.repository.IShiftRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideMsOperationsInteractorFactory implements Factory<IMsOperationsInteractor> {
  /**
   * The module is kept as an instance because provideMsOperationsInteractor is called on it rather
   * than statically; a null module is not caught here and fails with a NullPointerException at the
   * first get.
   */
  private final InteractorModule module;

  /**
   * No provider is asked for a value until get runs, so a dependency that cannot be built only
   * shows up when an interactor is first requested, not when the factory is created.
   */
  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  private final Provider<IDataRepository> statelessDataRepositoryProvider;

  private final Provider<IHostHolder> hostHolderProvider;

  private final Provider<IShiftRepository> shiftRepositoryProvider;

  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider;

  private final Provider<RetailOperationHistoryMapper> retailOperationHistoryMapperProvider;

  public InteractorModule_ProvideMsOperationsInteractorFactory(InteractorModule module,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IDataRepository> statelessDataRepositoryProvider,
      Provider<IHostHolder> hostHolderProvider, Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider,
      Provider<RetailOperationHistoryMapper> retailOperationHistoryMapperProvider) {
    // Stores references only and validates nothing, so construction cannot fail even if a provider
    // is null.
    this.module = module;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
    this.statelessDataRepositoryProvider = statelessDataRepositoryProvider;
    this.hostHolderProvider = hostHolderProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.acquiringDeviceManagerProvider = acquiringDeviceManagerProvider;
    this.retailOperationHistoryMapperProvider = retailOperationHistoryMapperProvider;
  }

  @Override
  public IMsOperationsInteractor get() {
    // Every call asks all ten providers again and runs the module method again, so this class
    // caches nothing. Whether two calls share one interactor depends on what the providers return
    // and on any scoping wrapper placed around this factory. Java evaluates arguments left to
    // right, so remoteApiManagerProvider is resolved first and
    // retailOperationHistoryMapperProvider last. The order must match the parameter list of
    // provideMsOperationsInteractor.
    return provideMsOperationsInteractor(module, remoteApiManagerProvider.get(), statelessDataRepositoryProvider.get(), hostHolderProvider.get(), shiftRepositoryProvider.get(), validationStateRepositoryProvider.get(), kkmDeviceManagerProvider.get(), settingsRepositoryProvider.get(), cashierRepositoryProvider.get(), acquiringDeviceManagerProvider.get(), retailOperationHistoryMapperProvider.get());
  }

  public static InteractorModule_ProvideMsOperationsInteractorFactory create(InteractorModule module,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IDataRepository> statelessDataRepositoryProvider,
      Provider<IHostHolder> hostHolderProvider, Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider,
      Provider<RetailOperationHistoryMapper> retailOperationHistoryMapperProvider) {
    // Has the same parameters in the same order as the constructor and adds no logic, so the two
    // can be used interchangeably.
    return new InteractorModule_ProvideMsOperationsInteractorFactory(module, remoteApiManagerProvider, statelessDataRepositoryProvider, hostHolderProvider, shiftRepositoryProvider, validationStateRepositoryProvider, kkmDeviceManagerProvider, settingsRepositoryProvider, cashierRepositoryProvider, acquiringDeviceManagerProvider, retailOperationHistoryMapperProvider);
  }

  public static IMsOperationsInteractor provideMsOperationsInteractor(InteractorModule module,
      RemoteApiManager remoteApiManager, IDataRepository statelessDataRepository, IHostHolder hostHolder,
      IShiftRepository shiftRepository, ICodeValidationStateRepository validationStateRepository,
      IKkmDeviceManager kkmDeviceManager, ISettingsRepository settingsRepository,
      ICashierRepository cashierRepository, IAcquiringDeviceManager acquiringDeviceManager,
      RetailOperationHistoryMapper retailOperationHistoryMapper) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so get
    // never hands out a null interactor. Any non-null result is returned exactly as the module
    // built it.
    return Preconditions.checkNotNullFromProvides(module.provideMsOperationsInteractor(remoteApiManager, statelessDataRepository, hostHolder, shiftRepository, validationStateRepository, kkmDeviceManager, settingsRepository, cashierRepository, acquiringDeviceManager, retailOperationHistoryMapper));
  }
}
