/*
 * Builds the gift card POS API for Dagger. On each get() it pulls a credentials repository and a
 * remote API manager from their providers and passes them to the module companion's provider
 * method. The static providePaymentGiftcardPosApi reaches the same method without a factory
 * instance. checkNotNullFromProvides makes a null result fail at once instead of flowing into the
 * object graph.
 */
package com.evdano.mobile.payment_giftcard.di;

import com.evdano.mobile.payment_giftcard.giftcardinput.data.PaymentGiftcardPosApi;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.settings.remote.ICredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeaturePaymentGiftcardModule_Companion_ProvidePaymentGiftcardPosApiFactory implements Factory<PaymentGiftcardPosApi> {
  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  public FeaturePaymentGiftcardModule_Companion_ProvidePaymentGiftcardPosApiFactory(Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
  }

  @Override
  public PaymentGiftcardPosApi get() {
    // Nothing is cached here: each call queries both providers and runs the module method again.
    // Any sharing of the API instance comes from how the component wraps this factory.
    return providePaymentGiftcardPosApi(credentialsRepositoryProvider.get(), remoteApiManagerProvider.get());
  }

  public static FeaturePaymentGiftcardModule_Companion_ProvidePaymentGiftcardPosApiFactory create(
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider) {
    return new FeaturePaymentGiftcardModule_Companion_ProvidePaymentGiftcardPosApiFactory(credentialsRepositoryProvider, remoteApiManagerProvider);
  }

  public static PaymentGiftcardPosApi providePaymentGiftcardPosApi(
      ICredentialsRepository credentialsRepository, RemoteApiManager remoteApiManager) {
    return Preconditions.checkNotNullFromProvides(FeaturePaymentGiftcardModule.Companion.providePaymentGiftcardPosApi(credentialsRepository, remoteApiManager));
  }
}
