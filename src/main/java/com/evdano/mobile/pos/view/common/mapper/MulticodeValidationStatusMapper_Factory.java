/*
 * Builds MulticodeValidationStatusMapper objects from six dependencies, each held as a Provider in
 * a field. get() asks every provider for its value and hands the six values to newInstance, which
 * calls the mapper's constructor. create() wraps a set of providers in a new factory.
 * newInstance() lets a caller that already holds the concrete objects build a mapper without any
 * providers. The parameter order is shared by the constructor, create, newInstance and the mapper
 * constructor: resource delegate, settings repository, price check use case, minimum price use
 * case, fiscal settings, sale settings. Changing it in one place means changing all of them.
 */
package com.evdano.mobile.pos.view.common.mapper;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.ICheckMarkingPriceUC;
import com.evdano.mobile.pos.usecase.IGetMinPriceForMarkingUC;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;
import com.evdano.mobile.settings.remote.ISaleSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MulticodeValidationStatusMapper_Factory implements Factory<MulticodeValidationStatusMapper> {
  /**
   * Providers are stored rather than resolved, so no dependency is fetched until get() runs.
   */
  private final Provider<IPojoResourceDelegate> resourceDelegateProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICheckMarkingPriceUC> checkMarkingPriceUCProvider;

  private final Provider<IGetMinPriceForMarkingUC> getMinPriceForMarkingUCProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<ISaleSettingsRepo> saleSettingsRepoProvider;

  public MulticodeValidationStatusMapper_Factory(
      Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICheckMarkingPriceUC> checkMarkingPriceUCProvider,
      Provider<IGetMinPriceForMarkingUC> getMinPriceForMarkingUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider) {
    this.resourceDelegateProvider = resourceDelegateProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.checkMarkingPriceUCProvider = checkMarkingPriceUCProvider;
    this.getMinPriceForMarkingUCProvider = getMinPriceForMarkingUCProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.saleSettingsRepoProvider = saleSettingsRepoProvider;
  }

  /**
   * Each call resolves all six providers in field order and constructs a new mapper. Whether the
   * dependencies themselves are new objects depends on how each provider is bound.
   */
  @Override
  public MulticodeValidationStatusMapper get() {
    return newInstance(resourceDelegateProvider.get(), settingsRepositoryProvider.get(), checkMarkingPriceUCProvider.get(), getMinPriceForMarkingUCProvider.get(), fiscalSettingsRepoProvider.get(), saleSettingsRepoProvider.get());
  }

  public static MulticodeValidationStatusMapper_Factory create(
      Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICheckMarkingPriceUC> checkMarkingPriceUCProvider,
      Provider<IGetMinPriceForMarkingUC> getMinPriceForMarkingUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider) {
    return new MulticodeValidationStatusMapper_Factory(resourceDelegateProvider, settingsRepositoryProvider, checkMarkingPriceUCProvider, getMinPriceForMarkingUCProvider, fiscalSettingsRepoProvider, saleSettingsRepoProvider);
  }

  /**
   * This is the provider-free path. It passes the six dependencies to the mapper constructor in
   * the same order as get().
   */
  public static MulticodeValidationStatusMapper newInstance(
      IPojoResourceDelegate resourceDelegate, ISettingsRepository settingsRepository,
      ICheckMarkingPriceUC checkMarkingPriceUC, IGetMinPriceForMarkingUC getMinPriceForMarkingUC,
      IFiscalSettingsRepo fiscalSettingsRepo, ISaleSettingsRepo saleSettingsRepo) {
    return new MulticodeValidationStatusMapper(resourceDelegate, settingsRepository, checkMarkingPriceUC, getMinPriceForMarkingUC, fiscalSettingsRepo, saleSettingsRepo);
  }
}
