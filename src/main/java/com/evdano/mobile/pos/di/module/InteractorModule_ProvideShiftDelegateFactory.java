/*
 * Creates an IShiftDelegate for Dagger from five dependencies via
 * InteractorModule.provideShiftDelegate. create stores the module and the providers. get resolves
 * each provider and hands the values to the static provideShiftDelegate, which calls the module
 * and throws on a null result. That static method also serves callers that already hold the
 * dependencies.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.api.remote.IHostHolder;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.interactor.operations.shiftmanager.IShiftDelegate;
import com.evdano.mobile.pos.repository.ICashierRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideShiftDelegateFactory implements Factory<IShiftDelegate> {
  /**
   * Instance required because provideShiftDelegate is called on the module object.
   */
  private final InteractorModule module;

  /**
   * Fetched only inside get, so the data repository is not created just because the factory
   * exists.
   */
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  private final Provider<IHostHolder> hostHolderProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  public InteractorModule_ProvideShiftDelegateFactory(InteractorModule module,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    // No checks are done; a null provider is discovered as a NullPointerException at the first
    // get.
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
    this.hostHolderProvider = hostHolderProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
  }

  @Override
  public IShiftDelegate get() {
    // Resolves dataRepositoryProvider through cashierRepositoryProvider in that order on every
    // call and builds through the module each time, without caching.
    return provideShiftDelegate(module, dataRepositoryProvider.get(), remoteApiManagerProvider.get(), hostHolderProvider.get(), settingsRepositoryProvider.get(), cashierRepositoryProvider.get());
  }

  public static InteractorModule_ProvideShiftDelegateFactory create(InteractorModule module,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    // Identical in effect to calling the constructor with the same arguments.
    return new InteractorModule_ProvideShiftDelegateFactory(module, dataRepositoryProvider, remoteApiManagerProvider, hostHolderProvider, settingsRepositoryProvider, cashierRepositoryProvider);
  }

  public static IShiftDelegate provideShiftDelegate(InteractorModule module,
      IDataRepository dataRepository, RemoteApiManager remoteApiManager, IHostHolder hostHolder,
      ISettingsRepository settingsRepository, ICashierRepository cashierRepository) {
    // A null delegate from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(module.provideShiftDelegate(dataRepository, remoteApiManager, hostHolder, settingsRepository, cashierRepository));
  }
}
