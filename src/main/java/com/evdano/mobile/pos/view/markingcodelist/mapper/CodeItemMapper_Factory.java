/*
 * Produces CodeItemMapper objects from seven Dagger providers covering resources, settings,
 * marking price checks, minimum marking price, fiscal settings, logging and result titles. The
 * providers are captured once via the constructor or create. get resolves them all and forwards
 * the results to newInstance, which invokes the CodeItemMapper constructor. CodeItemMapper is also
 * one of the dependencies CodesListViewModel_Factory pulls when building a view model.
 */
package com.evdano.mobile.pos.view.markingcodelist.mapper;

import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.piot.mappers.IPiotResultTitleMapper;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.ICheckMarkingPriceUC;
import com.evdano.mobile.pos.usecase.IGetMinPriceForMarkingUC;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodeItemMapper_Factory implements Factory<CodeItemMapper> {
  private final Provider<IPojoResourceDelegate> resourceDelegateProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICheckMarkingPriceUC> checkMarkingPriceUCProvider;

  private final Provider<IGetMinPriceForMarkingUC> getMinPriceForMarkingUCProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<IPiotResultTitleMapper> piotResultTitleMapperProvider;

  public CodeItemMapper_Factory(Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICheckMarkingPriceUC> checkMarkingPriceUCProvider,
      Provider<IGetMinPriceForMarkingUC> getMinPriceForMarkingUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IPiotResultTitleMapper> piotResultTitleMapperProvider) {
    this.resourceDelegateProvider = resourceDelegateProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.checkMarkingPriceUCProvider = checkMarkingPriceUCProvider;
    this.getMinPriceForMarkingUCProvider = getMinPriceForMarkingUCProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.piotResultTitleMapperProvider = piotResultTitleMapperProvider;
  }

  @Override
  public CodeItemMapper get() {
    return newInstance(resourceDelegateProvider.get(), settingsRepositoryProvider.get(), checkMarkingPriceUCProvider.get(), getMinPriceForMarkingUCProvider.get(), fiscalSettingsRepoProvider.get(), writeLogUCProvider.get(), piotResultTitleMapperProvider.get());
  }

  public static CodeItemMapper_Factory create(
      Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICheckMarkingPriceUC> checkMarkingPriceUCProvider,
      Provider<IGetMinPriceForMarkingUC> getMinPriceForMarkingUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IPiotResultTitleMapper> piotResultTitleMapperProvider) {
    return new CodeItemMapper_Factory(resourceDelegateProvider, settingsRepositoryProvider, checkMarkingPriceUCProvider, getMinPriceForMarkingUCProvider, fiscalSettingsRepoProvider, writeLogUCProvider, piotResultTitleMapperProvider);
  }

  // Forwards its arguments positionally to the CodeItemMapper constructor, so any change to that
  // constructor's parameters must be reflected here, in get, in create and in the fields.
  public static CodeItemMapper newInstance(IPojoResourceDelegate resourceDelegate,
      ISettingsRepository settingsRepository, ICheckMarkingPriceUC checkMarkingPriceUC,
      IGetMinPriceForMarkingUC getMinPriceForMarkingUC, IFiscalSettingsRepo fiscalSettingsRepo,
      IWriteLogUC writeLogUC, IPiotResultTitleMapper piotResultTitleMapper) {
    return new CodeItemMapper(resourceDelegate, settingsRepository, checkMarkingPriceUC, getMinPriceForMarkingUC, fiscalSettingsRepo, writeLogUC, piotResultTitleMapper);
  }
}
