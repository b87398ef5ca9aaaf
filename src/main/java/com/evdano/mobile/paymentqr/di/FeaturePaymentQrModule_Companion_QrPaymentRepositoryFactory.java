/*
 * Supplies the IQrPaymentRepository binding. It resolves the module configuration, the real
 * repository and the mock repository, and lets
 * FeaturePaymentQrModule.Companion.qrPaymentRepository choose the result. All three providers are
 * queried on every get(), so both repository objects are built before the choice is made.
 */
package com.evdano.mobile.paymentqr.di;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.paymentqr.data.repository.IQrPaymentRepository;
import com.evdano.mobile.paymentqr.data.repository.MockQrPaymentRepository;
import com.evdano.mobile.paymentqr.data.repository.QrPaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeaturePaymentQrModule_Companion_QrPaymentRepositoryFactory implements Factory<IQrPaymentRepository> {
  private final Provider<ModuleConfiguration> configProvider;

  private final Provider<QrPaymentRepository> repoProvider;

  private final Provider<MockQrPaymentRepository> mockProvider;

  public FeaturePaymentQrModule_Companion_QrPaymentRepositoryFactory(
      Provider<ModuleConfiguration> configProvider, Provider<QrPaymentRepository> repoProvider,
      Provider<MockQrPaymentRepository> mockProvider) {
    this.configProvider = configProvider;
    this.repoProvider = repoProvider;
    this.mockProvider = mockProvider;
  }

  @Override
  public IQrPaymentRepository get() {
    // Resolution order is configuration, then real repository, then mock repository.
    return qrPaymentRepository(configProvider.get(), repoProvider.get(), mockProvider.get());
  }

  public static FeaturePaymentQrModule_Companion_QrPaymentRepositoryFactory create(
      Provider<ModuleConfiguration> configProvider, Provider<QrPaymentRepository> repoProvider,
      Provider<MockQrPaymentRepository> mockProvider) {
    return new FeaturePaymentQrModule_Companion_QrPaymentRepositoryFactory(configProvider, repoProvider, mockProvider);
  }

  public static IQrPaymentRepository qrPaymentRepository(ModuleConfiguration config,
      QrPaymentRepository repo, MockQrPaymentRepository mockRepo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this binding never receive a null repository.
    return Preconditions.checkNotNullFromProvides(FeaturePaymentQrModule.Companion.qrPaymentRepository(config, repo, mockRepo));
  }
}
