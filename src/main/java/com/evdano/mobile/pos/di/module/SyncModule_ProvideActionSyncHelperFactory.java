/*
 * Creates the IActionSyncHelper by calling provideActionSyncHelper on a SyncModule instance with
 * nine resolved dependencies. These are the remote API manager, a host holder, an action API
 * provider, three transfer-object mappers for retail demands, sales returns and advance payment
 * returns, the settings repository, a Gson instance and an advance mapper. This factory holds the
 * module object itself and calls an instance method on it, so the module passed at construction
 * decides how the helper is built. get() resolves every provider on each call and passes the
 * values in declaration order.
 */
package com.evdano.mobile.pos.di.module;

import com.google.gson.Gson;
import com.evdano.mobile.pos.api.remote.IHostHolder;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.helper.actionsync.IActionSyncHelper;
import com.evdano.mobile.pos.interactor.mappers.AdvanceMapper;
import com.evdano.mobile.pos.interactor.mappers.AdvancePaymentReturnTOMapper;
import com.evdano.mobile.pos.interactor.mappers.to.RetailDemandTOMapper;
import com.evdano.mobile.pos.interactor.mappers.to.RetailSalesReturnTOMapper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.action.ActionApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvideActionSyncHelperFactory implements Factory<IActionSyncHelper> {
  /**
   * This module instance's provideActionSyncHelper method does the actual construction. It is
   * stored once and reused for every get() call, so any state it carries is shared by all helpers
   * this factory produces.
   */
  private final SyncModule module;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  private final Provider<IHostHolder> hostHolderProvider;

  /**
   * This field's name drops the Provider suffix used by the other fields, yet it still wraps an
   * ActionApiProvider in a javax.inject.Provider. get() unwraps only the outer one.
   */
  private final Provider<ActionApiProvider> actionApiProvider;

  private final Provider<RetailDemandTOMapper> retailDemandTOMapperProvider;

  private final Provider<RetailSalesReturnTOMapper> retailSalesReturnTOMapperProvider;

  private final Provider<AdvancePaymentReturnTOMapper> advancePaymentReturnTOMapperProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AdvanceMapper> advanceMapperProvider;

  public SyncModule_ProvideActionSyncHelperFactory(SyncModule module,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<ActionApiProvider> actionApiProvider,
      Provider<RetailDemandTOMapper> retailDemandTOMapperProvider,
      Provider<RetailSalesReturnTOMapper> retailSalesReturnTOMapperProvider,
      Provider<AdvancePaymentReturnTOMapper> advancePaymentReturnTOMapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<AdvanceMapper> advanceMapperProvider) {
    this.module = module;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
    this.hostHolderProvider = hostHolderProvider;
    this.actionApiProvider = actionApiProvider;
    this.retailDemandTOMapperProvider = retailDemandTOMapperProvider;
    this.retailSalesReturnTOMapperProvider = retailSalesReturnTOMapperProvider;
    this.advancePaymentReturnTOMapperProvider = advancePaymentReturnTOMapperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.advanceMapperProvider = advanceMapperProvider;
  }

  @Override
  public IActionSyncHelper get() {
    // get() passes ten arguments in total: the module first, then nine values fetched from the
    // providers in the same order as the module method's parameters.
    return provideActionSyncHelper(module, remoteApiManagerProvider.get(), hostHolderProvider.get(), actionApiProvider.get(), retailDemandTOMapperProvider.get(), retailSalesReturnTOMapperProvider.get(), advancePaymentReturnTOMapperProvider.get(), settingsRepositoryProvider.get(), gsonProvider.get(), advanceMapperProvider.get());
  }

  public static SyncModule_ProvideActionSyncHelperFactory create(SyncModule module,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<ActionApiProvider> actionApiProvider,
      Provider<RetailDemandTOMapper> retailDemandTOMapperProvider,
      Provider<RetailSalesReturnTOMapper> retailSalesReturnTOMapperProvider,
      Provider<AdvancePaymentReturnTOMapper> advancePaymentReturnTOMapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<AdvanceMapper> advanceMapperProvider) {
    return new SyncModule_ProvideActionSyncHelperFactory(module, remoteApiManagerProvider, hostHolderProvider, actionApiProvider, retailDemandTOMapperProvider, retailSalesReturnTOMapperProvider, advancePaymentReturnTOMapperProvider, settingsRepositoryProvider, gsonProvider, advanceMapperProvider);
  }

  public static IActionSyncHelper provideActionSyncHelper(SyncModule instance,
      RemoteApiManager remoteApiManager, IHostHolder hostHolder, ActionApiProvider actionApiProvider,
      RetailDemandTOMapper retailDemandTOMapper,
      RetailSalesReturnTOMapper retailSalesReturnTOMapper,
      AdvancePaymentReturnTOMapper advancePaymentReturnTOMapper,
      ISettingsRepository settingsRepository, Gson gson, AdvanceMapper advanceMapper) {
    // This static entry point bypasses the providers. The null check raises an exception for a
    // null return from the module method at this point, instead of a failure later inside a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideActionSyncHelper(remoteApiManager, hostHolder, actionApiProvider, retailDemandTOMapper, retailSalesReturnTOMapper, advancePaymentReturnTOMapper, settingsRepository, gson, advanceMapper));
  }
}
