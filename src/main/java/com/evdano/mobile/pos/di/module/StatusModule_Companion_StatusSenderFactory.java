/*
 * Assembles the status sender from three collaborators: the send-status use case, the credentials
 * repository and the synchronize-status source. Each get() resolves all three and passes them to
 * StatusModule.Companion.statusSender, and the result is null-checked before it is returned. The
 * factory stores only providers, so building it creates none of the collaborators.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.api.SynchronizeStatusSource;
import com.evdano.mobile.pos.status.IStatusSender;
import com.evdano.mobile.pos.usecase.status.ISendStatusUC;
import com.evdano.mobile.settings.remote.ICredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StatusModule_Companion_StatusSenderFactory implements Factory<IStatusSender> {
  private final Provider<ISendStatusUC> sendStatusUCProvider;

  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  private final Provider<SynchronizeStatusSource> synchronizeStatusSourceProvider;

  public StatusModule_Companion_StatusSenderFactory(Provider<ISendStatusUC> sendStatusUCProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<SynchronizeStatusSource> synchronizeStatusSourceProvider) {
    this.sendStatusUCProvider = sendStatusUCProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.synchronizeStatusSourceProvider = synchronizeStatusSourceProvider;
  }

  @Override
  public IStatusSender get() {
    // Providers are resolved in argument order: use case, then credentials, then status source. An
    // exception in an earlier provider stops the later ones from running.
    return statusSender(sendStatusUCProvider.get(), credentialsRepositoryProvider.get(), synchronizeStatusSourceProvider.get());
  }

  public static StatusModule_Companion_StatusSenderFactory create(
      Provider<ISendStatusUC> sendStatusUCProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<SynchronizeStatusSource> synchronizeStatusSourceProvider) {
    return new StatusModule_Companion_StatusSenderFactory(sendStatusUCProvider, credentialsRepositoryProvider, synchronizeStatusSourceProvider);
  }

  public static IStatusSender statusSender(ISendStatusUC sendStatusUC,
      ICredentialsRepository credentialsRepository,
      SynchronizeStatusSource synchronizeStatusSource) {
    // A null result from the companion method raises NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(StatusModule.Companion.statusSender(sendStatusUC, credentialsRepository, synchronizeStatusSource));
  }
}
