/*
 * Builds the ProcessingPosApi by taking a credentials repository and a remote API manager from
 * their providers and handing both to the module companion's provider method. Each get() resolves
 * both providers again and calls that method anew, so whether the result is reused depends on how
 * that method or the component scopes it.
 */
package com.evdano.mobile.processing.di;

import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.processing.processingcloud.data.ProcessingPosApi;
import com.evdano.mobile.settings.remote.ICredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeatureProcessingModule_Companion_ProvideProcessingPosApiFactory implements Factory<ProcessingPosApi> {
  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  public FeatureProcessingModule_Companion_ProvideProcessingPosApiFactory(
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
  }

  @Override
  public ProcessingPosApi get() {
    // Arguments are evaluated left to right, so the credentials repository is obtained before the
    // remote API manager.
    return provideProcessingPosApi(credentialsRepositoryProvider.get(), remoteApiManagerProvider.get());
  }

  public static FeatureProcessingModule_Companion_ProvideProcessingPosApiFactory create(
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider) {
    return new FeatureProcessingModule_Companion_ProvideProcessingPosApiFactory(credentialsRepositoryProvider, remoteApiManagerProvider);
  }

  public static ProcessingPosApi provideProcessingPosApi(ICredentialsRepository credentialsRepository,
      RemoteApiManager remoteApiManager) {
    // A null result from the module method is rejected here with a NullPointerException rather
    // than passed on to dependents.
    return Preconditions.checkNotNullFromProvides(FeatureProcessingModule.Companion.provideProcessingPosApi(credentialsRepository, remoteApiManager));
  }
}
