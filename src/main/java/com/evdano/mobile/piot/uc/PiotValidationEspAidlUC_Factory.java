/*
 * Dagger factory for PiotValidationEspAidlUC, which needs three mappers, the ESP AIDL repository,
 * the organisation settings repository and a coroutine dispatcher. The mappers cover the
 * codes-check response, the codes-check error and the PIOT-not-initialized error. The six
 * providers are held in final fields. get() resolves them in that order and passes them to
 * newInstance, which calls the constructor. Every get() therefore builds a separate use case from
 * whatever the providers return at that moment.
 */
package com.evdano.mobile.piot.uc;

import com.evdano.mobile.piot.IEspAidlRepository;
import com.evdano.mobile.piot.uc.mapper.ICodesCheckErrorMapper;
import com.evdano.mobile.piot.uc.mapper.ICodesCheckResponseMapper;
import com.evdano.mobile.piot.uc.mapper.IPiotNotInitializedErrorMapper;
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PiotValidationEspAidlUC_Factory implements Factory<PiotValidationEspAidlUC> {
  private final Provider<ICodesCheckResponseMapper> responseMapperProvider;

  // Field names do not track type names exactly: this field supplies ICodesCheckErrorMapper, and
  // the next one supplies IPiotNotInitializedErrorMapper.
  private final Provider<ICodesCheckErrorMapper> responseErrorMapperProvider;

  private final Provider<IPiotNotInitializedErrorMapper> piotNotInitializedMapperProvider;

  private final Provider<IEspAidlRepository> repositoryProvider;

  private final Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PiotValidationEspAidlUC_Factory(Provider<ICodesCheckResponseMapper> responseMapperProvider,
      Provider<ICodesCheckErrorMapper> responseErrorMapperProvider,
      Provider<IPiotNotInitializedErrorMapper> piotNotInitializedMapperProvider,
      Provider<IEspAidlRepository> repositoryProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.responseMapperProvider = responseMapperProvider;
    this.responseErrorMapperProvider = responseErrorMapperProvider;
    this.piotNotInitializedMapperProvider = piotNotInitializedMapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.organisationSettingsRepoProvider = organisationSettingsRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PiotValidationEspAidlUC get() {
    // The three mapper providers are resolved before the repository, the settings and the
    // dispatcher; that sequence is also the constructor's parameter order.
    return newInstance(responseMapperProvider.get(), responseErrorMapperProvider.get(), piotNotInitializedMapperProvider.get(), repositoryProvider.get(), organisationSettingsRepoProvider.get(), dispatcherProvider.get());
  }

  // create only wraps the six providers; nothing is resolved until get() runs.
  public static PiotValidationEspAidlUC_Factory create(
      Provider<ICodesCheckResponseMapper> responseMapperProvider,
      Provider<ICodesCheckErrorMapper> responseErrorMapperProvider,
      Provider<IPiotNotInitializedErrorMapper> piotNotInitializedMapperProvider,
      Provider<IEspAidlRepository> repositoryProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PiotValidationEspAidlUC_Factory(responseMapperProvider, responseErrorMapperProvider, piotNotInitializedMapperProvider, repositoryProvider, organisationSettingsRepoProvider, dispatcherProvider);
  }

  // The three mapper parameters have distinct interface types, so Java rejects any swap among them
  // at compile time.
  public static PiotValidationEspAidlUC newInstance(ICodesCheckResponseMapper responseMapper,
      ICodesCheckErrorMapper responseErrorMapper,
      IPiotNotInitializedErrorMapper piotNotInitializedMapper, IEspAidlRepository repository,
      IOrganisationSettingsRepo organisationSettingsRepo, CoroutineDispatcher dispatcher) {
    return new PiotValidationEspAidlUC(responseMapper, responseErrorMapper, piotNotInitializedMapper, repository, organisationSettingsRepo, dispatcher);
  }
}
