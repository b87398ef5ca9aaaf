/*
 * Supplies LoginInteractor instances for dependency injection. The constructor stores eleven
 * providers. get() resolves each provider and hands the results to the static
 * provideLoginInteractor, which forwards them to InteractorModule.Companion and rejects a null
 * result. There are two static entry points: create wires a new factory from providers, and
 * provideLoginInteractor serves callers that already hold resolved dependencies. The stored
 * providers are the only state kept between calls.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.interactor.mappers.RetailStoreListMapper;
import com.evdano.mobile.pos.model.mappers.CompanySettingsDomainTOMapper;
import com.evdano.mobile.pos.model.mappers.RetailStoreDomainTOMapper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.region.uc.ISetCurrentRegionUC;
import com.evdano.mobile.settings.domain.ISaveSettingsUC;
import com.evdano.mobile.settings.remote.ICredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory that builds a LoginInteractor by passing eleven resolved dependencies to
 * InteractorModule.Companion.provideLoginInteractor. It holds no instance of its own, so reuse
 * of a single LoginInteractor can only come from how this factory is wrapped.
 */
public final class InteractorModule_Companion_ProvideLoginInteractorFactory implements Factory<LoginInteractor> {
  /**
   * Each provider field is read only inside get(), which calls its get() once per factory call.
   * Its value goes to the same position in provideLoginInteractor's parameter list.
   */
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<RemoteApiManager> apiManagerProvider;

  private final Provider<RetailStoreListMapper> retailStoreListMapperProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<ISetCurrentRegionUC> setCurrentRegionUCProvider;

  /**
   * Holds a RetailStoreDomainTOMapper provider. Its value becomes the eighth argument, which
   * provideLoginInteractor receives under the name storeSettingsDomainTOMapper.
   */
  private final Provider<RetailStoreDomainTOMapper> storeSettingsDomainTOMapperProvider;

  private final Provider<CompanySettingsDomainTOMapper> companySettingsDomainTOMapperProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  private final Provider<ISaveSettingsUC> saveSettingsUCProvider;

  /**
   * Only stores the providers: none is called and none is checked for null here. A null provider
   * therefore shows up as a NullPointerException on the first get(), not at construction.
   */
  public InteractorModule_Companion_ProvideLoginInteractorFactory(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<RemoteApiManager> apiManagerProvider,
      Provider<RetailStoreListMapper> retailStoreListMapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<ISetCurrentRegionUC> setCurrentRegionUCProvider,
      Provider<RetailStoreDomainTOMapper> storeSettingsDomainTOMapperProvider,
      Provider<CompanySettingsDomainTOMapper> companySettingsDomainTOMapperProvider,
      Provider<ModuleConfiguration> configurationProvider,
      Provider<ISaveSettingsUC> saveSettingsUCProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.retailStoreListMapperProvider = retailStoreListMapperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.setCurrentRegionUCProvider = setCurrentRegionUCProvider;
    this.storeSettingsDomainTOMapperProvider = storeSettingsDomainTOMapperProvider;
    this.companySettingsDomainTOMapperProvider = companySettingsDomainTOMapperProvider;
    this.configurationProvider = configurationProvider;
    this.saveSettingsUCProvider = saveSettingsUCProvider;
  }

  @Override
  public LoginInteractor get() {
    // Java evaluates arguments left to right, so the eleven providers are resolved in parameter
    // order before the module method runs. If, for example, the fourth provider throws, the
    // remaining seven are never called and no LoginInteractor is built. Each call repeats the
    // whole resolution and the module call.
    return provideLoginInteractor(dataRepositoryProvider.get(), apiManagerProvider.get(), retailStoreListMapperProvider.get(), settingsRepositoryProvider.get(), credentialsRepositoryProvider.get(), cashierRepositoryProvider.get(), setCurrentRegionUCProvider.get(), storeSettingsDomainTOMapperProvider.get(), companySettingsDomainTOMapperProvider.get(), configurationProvider.get(), saveSettingsUCProvider.get());
  }

  /**
   * Does the same as the constructor, so wiring code can obtain the factory through a static
   * method. It adds no caching or checks.
   */
  public static InteractorModule_Companion_ProvideLoginInteractorFactory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<RemoteApiManager> apiManagerProvider,
      Provider<RetailStoreListMapper> retailStoreListMapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<ISetCurrentRegionUC> setCurrentRegionUCProvider,
      Provider<RetailStoreDomainTOMapper> storeSettingsDomainTOMapperProvider,
      Provider<CompanySettingsDomainTOMapper> companySettingsDomainTOMapperProvider,
      Provider<ModuleConfiguration> configurationProvider,
      Provider<ISaveSettingsUC> saveSettingsUCProvider) {
    return new InteractorModule_Companion_ProvideLoginInteractorFactory(dataRepositoryProvider, apiManagerProvider, retailStoreListMapperProvider, settingsRepositoryProvider, credentialsRepositoryProvider, cashierRepositoryProvider, setCurrentRegionUCProvider, storeSettingsDomainTOMapperProvider, companySettingsDomainTOMapperProvider, configurationProvider, saveSettingsUCProvider);
  }

  /**
   * Accepts already-resolved dependencies, so it can be called without any Provider. get() also
   * routes through it, so both paths share the null check below.
   */
  public static LoginInteractor provideLoginInteractor(IDataRepository dataRepository,
      RemoteApiManager apiManager, RetailStoreListMapper retailStoreListMapper,
      ISettingsRepository settingsRepository, ICredentialsRepository credentialsRepository,
      ICashierRepository cashierRepository, ISetCurrentRegionUC setCurrentRegionUC,
      RetailStoreDomainTOMapper storeSettingsDomainTOMapper,
      CompanySettingsDomainTOMapper companySettingsDomainTOMapper,
      ModuleConfiguration configuration, ISaveSettingsUC saveSettingsUC) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands a null LoginInteractor to an injection site. A non-null result is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.provideLoginInteractor(dataRepository, apiManager, retailStoreListMapper, settingsRepository, credentialsRepository, cashierRepository, setCurrentRegionUC, storeSettingsDomainTOMapper, companySettingsDomainTOMapper, configuration, saveSettingsUC));
  }
}
