/*
 * Builds CodesListViewModel instances that need a SavedStateHandle known only at creation time,
 * alongside seven dependencies supplied by Dagger providers. The providers are captured once
 * through the constructor or create. Each call to get resolves every provider and passes the
 * results plus the given handle to newInstance, which calls the view-model constructor.
 * CodesListViewModel_Factory_Impl wraps this class to expose it through the
 * CodesListViewModel.Factory interface.
 */
package com.evdano.mobile.pos.view.markingcodelist;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.interactor.screen.codelist.interfaces.IMarkingCodeListReturnScreenInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC;
import com.evdano.mobile.pos.view.markingcodelist.mapper.CodeItemMapper;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodesListViewModel_Factory {
  // Supplies the screen interactor; like the other providers it is read only inside get, never
  // during construction.
  private final Provider<IMarkingCodeListReturnScreenInteractor> codeListReturnScreenInteractorProvider;

  private final Provider<CodeItemMapper> codeItemMapperProvider;

  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUcProvider;

  private final Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider;

  private final Provider<IDataRepository> dataRepoProvider;

  public CodesListViewModel_Factory(
      Provider<IMarkingCodeListReturnScreenInteractor> codeListReturnScreenInteractorProvider,
      Provider<CodeItemMapper> codeItemMapperProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUcProvider,
      Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider,
      Provider<IDataRepository> dataRepoProvider) {
    this.codeListReturnScreenInteractorProvider = codeListReturnScreenInteractorProvider;
    this.codeItemMapperProvider = codeItemMapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.isChesniiValidationRequiredUcProvider = isChesniiValidationRequiredUcProvider;
    this.legalInformationSettingsRepositoryProvider = legalInformationSettingsRepositoryProvider;
    this.dataRepoProvider = dataRepoProvider;
  }

  // Every call resolves all seven providers anew and builds a fresh view model; whether the
  // dependencies themselves are shared depends on how each provider is bound. The handle is passed
  // through as given, with no null check here.
  public CodesListViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(codeListReturnScreenInteractorProvider.get(), codeItemMapperProvider.get(), resourcesProvider.get(), settingsRepositoryProvider.get(), isChesniiValidationRequiredUcProvider.get(), legalInformationSettingsRepositoryProvider.get(), dataRepoProvider.get(), savedStateHandle);
  }

  // Static entry point with the same effect as the constructor; the returned factory keeps no
  // state beyond the seven providers.
  public static CodesListViewModel_Factory create(
      Provider<IMarkingCodeListReturnScreenInteractor> codeListReturnScreenInteractorProvider,
      Provider<CodeItemMapper> codeItemMapperProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUcProvider,
      Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider,
      Provider<IDataRepository> dataRepoProvider) {
    return new CodesListViewModel_Factory(codeListReturnScreenInteractorProvider, codeItemMapperProvider, resourcesProvider, settingsRepositoryProvider, isChesniiValidationRequiredUcProvider, legalInformationSettingsRepositoryProvider, dataRepoProvider);
  }

  // Arguments are forwarded positionally to the CodesListViewModel constructor, so any change to
  // that constructor's parameter list must be mirrored here, in get, in create and in the fields.
  public static CodesListViewModel newInstance(
      IMarkingCodeListReturnScreenInteractor codeListReturnScreenInteractor,
      CodeItemMapper codeItemMapper, IPojoResourceDelegate resources,
      ISettingsRepository settingsRepository,
      IIsChesniiValidationRequiredUC isChesniiValidationRequiredUc,
      ILegalInformationSettingsRepository legalInformationSettingsRepository,
      IDataRepository dataRepo, SavedStateHandle savedStateHandle) {
    return new CodesListViewModel(codeListReturnScreenInteractor, codeItemMapper, resources, settingsRepository, isChesniiValidationRequiredUc, legalInformationSettingsRepository, dataRepo, savedStateHandle);
  }
}
