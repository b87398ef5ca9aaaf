/*
 * Supplies an IDataRepository by resolving a ModuleConfiguration, a DataRepository3 and a
 * DataRepository2 and passing them to
 * PoscoreModule.Companion.statelessDataRepository$api_impl_release. What the result is, and how
 * the configuration affects it, is decided inside that module method; this class only gathers the
 * inputs and enforces a non-null result. Both repository providers are resolved on every get,
 * whichever one the module method ends up using.
 */
package com.evdano.mobile.poscore.di;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.poscore.local.DataRepository2;
import com.evdano.mobile.poscore.local.DataRepository3;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PoscoreModule_Companion_StatelessDataRepository$api_impl_releaseFactory implements Factory<IDataRepository> {
  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<DataRepository3> dataRepository3Provider;

  private final Provider<DataRepository2> dataRepository2Provider;

  public PoscoreModule_Companion_StatelessDataRepository$api_impl_releaseFactory(
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<DataRepository3> dataRepository3Provider,
      Provider<DataRepository2> dataRepository2Provider) {
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.dataRepository3Provider = dataRepository3Provider;
    this.dataRepository2Provider = dataRepository2Provider;
  }

  @Override
  public IDataRepository get() {
    // Resolves the three providers in argument order on every call and then delegates; nothing is
    // cached between calls.
    return statelessDataRepository$api_impl_release(moduleConfigurationProvider.get(), dataRepository3Provider.get(), dataRepository2Provider.get());
  }

  public static PoscoreModule_Companion_StatelessDataRepository$api_impl_releaseFactory create(
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<DataRepository3> dataRepository3Provider,
      Provider<DataRepository2> dataRepository2Provider) {
    // Same as the constructor: stores the providers without resolving any of them.
    return new PoscoreModule_Companion_StatelessDataRepository$api_impl_releaseFactory(moduleConfigurationProvider, dataRepository3Provider, dataRepository2Provider);
  }

  public static IDataRepository statelessDataRepository$api_impl_release(
      ModuleConfiguration moduleConfiguration, DataRepository3 dataRepository3,
      DataRepository2 dataRepository2) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PoscoreModule.Companion.statelessDataRepository$api_impl_release(moduleConfiguration, dataRepository3, dataRepository2));
  }
}
