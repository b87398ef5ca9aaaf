/*
 * Supplies an IAssortmentInteractor built from a RemoteApiManager, an IDataRepository, an
 * IHostHolder and an ISettingsRepository. get() resolves the four dependencies from their
 * providers. provideAssortmentInteractor then passes them to the InteractorModule method of the
 * same name and rejects a null result. create and the constructor are interchangeable ways to
 * build the factory; neither checks its arguments.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.api.remote.IHostHolder;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideAssortmentInteractorFactory implements Factory<IAssortmentInteractor> {
  private final InteractorModule module;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IHostHolder> hostHolderProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public InteractorModule_ProvideAssortmentInteractorFactory(
      InteractorModule module,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.hostHolderProvider = hostHolderProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public IAssortmentInteractor get() {
    // Resolution order is remote API manager, data repository, host holder, then settings
    // repository. A failing provider halts the call before the later ones run and before the
    // module is invoked.
    return provideAssortmentInteractor(module, remoteApiManagerProvider.get(), dataRepositoryProvider.get(), hostHolderProvider.get(), settingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvideAssortmentInteractorFactory create(
      InteractorModule module,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new InteractorModule_ProvideAssortmentInteractorFactory(module, remoteApiManagerProvider, dataRepositoryProvider, hostHolderProvider, settingsRepositoryProvider);
  }

  public static IAssortmentInteractor provideAssortmentInteractor(InteractorModule instance,
      RemoteApiManager remoteApiManager, IDataRepository dataRepository, IHostHolder hostHolder,
      ISettingsRepository settingsRepository) {
    // Throws a NullPointerException if the module method returns null; otherwise the module's
    // result is returned as is, with no wrapping or caching.
    return Preconditions.checkNotNullFromProvides(instance.provideAssortmentInteractor(remoteApiManager, dataRepository, hostHolder, settingsRepository));
  }
}
