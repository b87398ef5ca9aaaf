/*
 * Supplies a LoginInteractor by resolving eight dependencies and passing them to
 * InteractorModule.provideLoginInteractor: the data, settings, credentials and cashier
 * repositories, a RemoteApiManager, and three mappers. Construction only stores the providers.
 * Each get call resolves them all in declaration order, then invokes the module and checks its
 * result for null. The static provideLoginInteractor performs the module call and null check for
 * callers that pass instances instead of providers.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.interactor.mappers.CompanySettingsMapper;
import com.evdano.mobile.pos.interactor.mappers.RemoteSettingsMapper;
import com.evdano.mobile.pos.interactor.mappers.RetailStoreListMapper;
import com.evdano.mobile.pos.repository.ICashierRepository;
import com.evdano.mobile.pos.repository.ICredentialsRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideLoginInteractorFactory implements Factory<LoginInteractor> {
  private final InteractorModule module;

  /**
   * Holds the same IDataRepository type that the operation factories name stateless. Here it is
   * named plainly, and this class treats it no differently.
   */
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<RemoteApiManager> apiManagerProvider;

  private final Provider<RetailStoreListMapper> retailStoreListMapperProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<RemoteSettingsMapper> remoteSettingsMapperProvider;

  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  private final Provider<CompanySettingsMapper> companySettingsMapperProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  /**
   * The provider types all differ, so an argument passed out of order fails to compile. Nothing is
   * resolved or checked here.
   */
  public InteractorModule_ProvideLoginInteractorFactory(
      InteractorModule module, 
      Provider<IDataRepository> dataRepositoryProvider, 
      Provider<RemoteApiManager> apiManagerProvider, 
      Provider<RetailStoreListMapper> retailStoreListMapperProvider, 
      Provider<ISettingsRepository> settingsRepositoryProvider, 
      Provider<RemoteSettingsMapper> remoteSettingsMapperProvider, 
      Provider<ICredentialsRepository> credentialsRepositoryProvider, 
      Provider<CompanySettingsMapper> companySettingsMapperProvider, 
      Provider<ICashierRepository> cashierRepositoryProvider) {  
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.retailStoreListMapperProvider = retailStoreListMapperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.remoteSettingsMapperProvider = remoteSettingsMapperProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.companySettingsMapperProvider = companySettingsMapperProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
  }

  @Override
  public LoginInteractor get() {  
    // Every provider is asked again on each call, so any fresh objects they create go into each
    // new LoginInteractor. If one provider throws, the later providers and the module are not
    // reached.
    return provideLoginInteractor(
        module, 
        dataRepositoryProvider.get(), 
        apiManagerProvider.get(), 
        retailStoreListMapperProvider.get(), 
        settingsRepositoryProvider.get(), 
        remoteSettingsMapperProvider.get(), 
        credentialsRepositoryProvider.get(), 
        companySettingsMapperProvider.get(), 
        cashierRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time, built from the same arguments as the constructor. No instance
   * is cached.
   */
  public static InteractorModule_ProvideLoginInteractorFactory create(
      InteractorModule module, 
      Provider<IDataRepository> dataRepositoryProvider, 
      Provider<RemoteApiManager> apiManagerProvider, 
      Provider<RetailStoreListMapper> retailStoreListMapperProvider, 
      Provider<ISettingsRepository> settingsRepositoryProvider, 
      Provider<RemoteSettingsMapper> remoteSettingsMapperProvider, 
      Provider<ICredentialsRepository> credentialsRepositoryProvider, 
      Provider<CompanySettingsMapper> companySettingsMapperProvider, 
      Provider<ICashierRepository> cashierRepositoryProvider) {  
    return new InteractorModule_ProvideLoginInteractorFactory(
        module, 
        dataRepositoryProvider, 
        apiManagerProvider, 
        retailStoreListMapperProvider, 
        settingsRepositoryProvider, 
        remoteSettingsMapperProvider, 
        credentialsRepositoryProvider, 
        companySettingsMapperProvider, 
        cashierRepositoryProvider);
  }

  /**
   * Forwards the eight instances unchanged, in the same order as the module method's parameters.
   */
  public static LoginInteractor provideLoginInteractor(
      InteractorModule instance, 
      IDataRepository dataRepository, 
      RemoteApiManager apiManager, 
      RetailStoreListMapper retailStoreListMapper, 
      ISettingsRepository settingsRepository, 
      RemoteSettingsMapper remoteSettingsMapper, 
      ICredentialsRepository credentialsRepository, 
      CompanySettingsMapper companySettingsMapper, 
      ICashierRepository cashierRepository) {  
    // checkNotNullFromProvides throws NullPointerException on a null module result. A faulty
    // provider method therefore fails here rather than later at a use site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoginInteractor(
            dataRepository, 
            apiManager, 
            retailStoreListMapper, 
            settingsRepository, 
            remoteSettingsMapper, 
            credentialsRepository, 
            companySettingsMapper, 
            cashierRepository));
  }
}
