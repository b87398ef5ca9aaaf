/*
 * Builds a SyncActionsUC from four other use cases (reading actions, sending an action, updating
 * sync status and clearing synced actions), together with app preferences, a sync error mapper and
 * a coroutine dispatcher. The four use case dependencies are requested by interface type, so the
 * graph's bindings for those interfaces decide which implementation arrives.
 */
package com.evdano.mobile.pos.usecase.sync.action;

import com.evdano.mobile.pos.IAppPreferences;
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SyncActionsUC_Factory implements Factory<SyncActionsUC> {
  /**
   * Typed to the interface rather than to ReadActionsUC, so any binding for IReadActionsUC can be
   * supplied without changing this factory.
   */
  private final Provider<IReadActionsUC> readActionsUCProvider;

  private final Provider<ISendActionUC> sendActionUCProvider;

  private final Provider<IUpdateSyncStatusUC> updateSyncStatusUCProvider;

  private final Provider<IClearSyncedActionsUC> clearSyncedActionsUCProvider;

  private final Provider<IAppPreferences> prefsProvider;

  private final Provider<SyncErrorMapper> syncErrorMapperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SyncActionsUC_Factory(Provider<IReadActionsUC> readActionsUCProvider,
      Provider<ISendActionUC> sendActionUCProvider,
      Provider<IUpdateSyncStatusUC> updateSyncStatusUCProvider,
      Provider<IClearSyncedActionsUC> clearSyncedActionsUCProvider,
      Provider<IAppPreferences> prefsProvider,
      Provider<SyncErrorMapper> syncErrorMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.readActionsUCProvider = readActionsUCProvider;
    this.sendActionUCProvider = sendActionUCProvider;
    this.updateSyncStatusUCProvider = updateSyncStatusUCProvider;
    this.clearSyncedActionsUCProvider = clearSyncedActionsUCProvider;
    this.prefsProvider = prefsProvider;
    this.syncErrorMapperProvider = syncErrorMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * All seven providers are resolved before construction, in declaration order; a failure in any
   * provider's get() propagates out and no SyncActionsUC is created.
   */
  @Override
  public SyncActionsUC get() {
    return newInstance(readActionsUCProvider.get(), sendActionUCProvider.get(), updateSyncStatusUCProvider.get(), clearSyncedActionsUCProvider.get(), prefsProvider.get(), syncErrorMapperProvider.get(), dispatcherProvider.get());
  }

  public static SyncActionsUC_Factory create(Provider<IReadActionsUC> readActionsUCProvider,
      Provider<ISendActionUC> sendActionUCProvider,
      Provider<IUpdateSyncStatusUC> updateSyncStatusUCProvider,
      Provider<IClearSyncedActionsUC> clearSyncedActionsUCProvider,
      Provider<IAppPreferences> prefsProvider, Provider<SyncErrorMapper> syncErrorMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SyncActionsUC_Factory(readActionsUCProvider, sendActionUCProvider, updateSyncStatusUCProvider, clearSyncedActionsUCProvider, prefsProvider, syncErrorMapperProvider, dispatcherProvider);
  }

  /**
   * Argument order must match the SyncActionsUC constructor; the seven parameter types all differ,
   * so the compiler rejects a swapped pair.
   */
  public static SyncActionsUC newInstance(IReadActionsUC readActionsUC, ISendActionUC sendActionUC,
      IUpdateSyncStatusUC updateSyncStatusUC, IClearSyncedActionsUC clearSyncedActionsUC,
      IAppPreferences prefs, SyncErrorMapper syncErrorMapper, CoroutineDispatcher dispatcher) {
    return new SyncActionsUC(readActionsUC, sendActionUC, updateSyncStatusUC, clearSyncedActionsUC, prefs, syncErrorMapper, dispatcher);
  }
}
