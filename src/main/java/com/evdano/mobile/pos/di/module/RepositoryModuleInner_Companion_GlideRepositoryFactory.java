/*
 * Supplies IGlideRepository instances. Each get() resolves credentials, cashier and exceptions
 * repositories and passes them to RepositoryModuleInner.Companion.glideRepository, which must not
 * return null. The IExceptionsRepository input is the type the exceptions repository factory
 * produces, and that factory also needs an ICashierRepository. A cashier repository can therefore
 * reach the Glide repository both directly and through the exceptions repository.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.pos.repository.IExceptionsRepository;
import com.evdano.mobile.posui.repository.IGlideRepository;
import com.evdano.mobile.settings.remote.ICredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModuleInner_Companion_GlideRepositoryFactory implements Factory<IGlideRepository> {
  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IExceptionsRepository> exceptionsRepositoryProvider;

  /**
   * Parameter order is shared with create() and the static method. The three types differ, so a
   * mismatch fails to compile rather than misrouting a dependency.
   */
  public RepositoryModuleInner_Companion_GlideRepositoryFactory(
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IExceptionsRepository> exceptionsRepositoryProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.exceptionsRepositoryProvider = exceptionsRepositoryProvider;
  }

  @Override
  public IGlideRepository get() {
    // The three providers are resolved in argument order on every call, and no built repository is
    // kept between calls.
    return glideRepository(credentialsRepositoryProvider.get(), cashierRepositoryProvider.get(), exceptionsRepositoryProvider.get());
  }

  public static RepositoryModuleInner_Companion_GlideRepositoryFactory create(
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IExceptionsRepository> exceptionsRepositoryProvider) {
    return new RepositoryModuleInner_Companion_GlideRepositoryFactory(credentialsRepositoryProvider, cashierRepositoryProvider, exceptionsRepositoryProvider);
  }

  public static IGlideRepository glideRepository(ICredentialsRepository credentialsRepository,
      ICashierRepository cashierRepository, IExceptionsRepository exceptionsRepository) {
    // A null from the companion method raises a NullPointerException in checkNotNullFromProvides
    // rather than being returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.glideRepository(credentialsRepository, cashierRepository, exceptionsRepository));
  }
}
