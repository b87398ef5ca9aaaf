/*
 * Builds ConnectViewModel instances from three provider-supplied dependencies plus a
 * SavedStateHandle passed in at call time. get resolves each provider again on every call, in
 * mapper, actor, params order, and forwards to newInstance, the only place the constructor is
 * called. The class does not implement ConnectViewModel.Factory itself;
 * ConnectViewModel_Factory_Impl wraps it for that.
 */
package com.evdano.mobile.pos.view.connection.connect;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.connection.connect.mvi.ConnectActor;

import dagger.internal.Provider;

public final class ConnectViewModel_Factory {
  private final Provider<ConnectViewStateMapper> viewStateMapperProvider;

  private final Provider<ConnectActor> actorProvider;

  private final Provider<ConnectFragmentParams> paramsProvider;

  public ConnectViewModel_Factory(Provider<ConnectViewStateMapper> viewStateMapperProvider,
      Provider<ConnectActor> actorProvider, Provider<ConnectFragmentParams> paramsProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
    this.paramsProvider = paramsProvider;
  }

  /**
   * The handle is a parameter rather than a provider because it belongs to the particular view
   * model being created.
   */
  public ConnectViewModel get(SavedStateHandle stateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), paramsProvider.get(), stateHandle);
  }

  public static ConnectViewModel_Factory create(
      Provider<ConnectViewStateMapper> viewStateMapperProvider,
      Provider<ConnectActor> actorProvider, Provider<ConnectFragmentParams> paramsProvider) {
    return new ConnectViewModel_Factory(viewStateMapperProvider, actorProvider, paramsProvider);
  }

  public static ConnectViewModel newInstance(ConnectViewStateMapper viewStateMapper,
      ConnectActor actor, ConnectFragmentParams params, SavedStateHandle stateHandle) {
    return new ConnectViewModel(viewStateMapper, actor, params, stateHandle);
  }
}
