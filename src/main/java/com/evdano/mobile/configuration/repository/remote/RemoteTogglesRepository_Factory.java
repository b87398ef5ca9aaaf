/*
 * Builds RemoteTogglesRepository objects from the toggles API, a request mapper and a log writer.
 * The three providers are stored unresolved at construction. get() resolves them in declaration
 * order and passes them to newInstance, which forwards them to the repository constructor
 * unchanged.
 */
package com.evdano.mobile.configuration.repository.remote;

import com.evdano.mobile.configuration.repository.remote.mapper.RemoteTogglesRequestToTOMapper;
import com.evdano.mobile.logger.uc.IWriteLogUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteTogglesRepository_Factory implements Factory<RemoteTogglesRepository> {
  private final Provider<RemoteTogglesApi> remoteTogglesApiProvider;

  private final Provider<RemoteTogglesRequestToTOMapper> togglesRequestMapperProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public RemoteTogglesRepository_Factory(Provider<RemoteTogglesApi> remoteTogglesApiProvider,
      Provider<RemoteTogglesRequestToTOMapper> togglesRequestMapperProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.remoteTogglesApiProvider = remoteTogglesApiProvider;
    this.togglesRequestMapperProvider = togglesRequestMapperProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public RemoteTogglesRepository get() {
    // The API is resolved first, then the mapper, then the log writer, and a new repository is
    // returned on each call.
    return newInstance(remoteTogglesApiProvider.get(), togglesRequestMapperProvider.get(), writeLogUCProvider.get());
  }

  public static RemoteTogglesRepository_Factory create(
      Provider<RemoteTogglesApi> remoteTogglesApiProvider,
      Provider<RemoteTogglesRequestToTOMapper> togglesRequestMapperProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new RemoteTogglesRepository_Factory(remoteTogglesApiProvider, togglesRequestMapperProvider, writeLogUCProvider);
  }

  // Direct construction route for callers that already hold all three dependencies, with no
  // providers involved.
  public static RemoteTogglesRepository newInstance(RemoteTogglesApi remoteTogglesApi,
      RemoteTogglesRequestToTOMapper togglesRequestMapper, IWriteLogUC writeLogUC) {
    return new RemoteTogglesRepository(remoteTogglesApi, togglesRequestMapper, writeLogUC);
  }
}
