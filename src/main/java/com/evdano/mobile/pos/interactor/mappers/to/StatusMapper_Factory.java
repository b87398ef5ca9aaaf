package com.evdano.mobile.pos.interactor.mappers.to;

import com.evdano.mobile.pos.common.FiscalErrorTranslator;
import com.evdano.mobile.pos.model.mappers.EnvironmentDomainTOMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates StatusMapper objects for Dagger from two providers, an EnvironmentDomainTOMapper and a
 * FiscalErrorTranslator. The providers are stored at construction. get() resolves both and builds
 * the mapper through newInstance().
 */
public final class StatusMapper_Factory implements Factory<StatusMapper> {
  private final Provider<EnvironmentDomainTOMapper> environmentMapperProvider;

  private final Provider<FiscalErrorTranslator> fiscalErrorTranslatorProvider;

  public StatusMapper_Factory(Provider<EnvironmentDomainTOMapper> environmentMapperProvider,
      Provider<FiscalErrorTranslator> fiscalErrorTranslatorProvider) {
    this.environmentMapperProvider = environmentMapperProvider;
    this.fiscalErrorTranslatorProvider = fiscalErrorTranslatorProvider;
  }

  @Override
  public StatusMapper get() {
    // The environment mapper is resolved before the fiscal error translator, and a new
    // StatusMapper is built on every call.
    return newInstance(environmentMapperProvider.get(), fiscalErrorTranslatorProvider.get());
  }

  public static StatusMapper_Factory create(Provider<EnvironmentDomainTOMapper> environmentMapperProvider,
      Provider<FiscalErrorTranslator> fiscalErrorTranslatorProvider) {
    return new StatusMapper_Factory(environmentMapperProvider, fiscalErrorTranslatorProvider);
  }

  /**
   * Arguments go to the StatusMapper constructor in the same order get() fetches them: environment
   * mapper first, translator second.
   */
  public static StatusMapper newInstance(EnvironmentDomainTOMapper environmentMapper,
      FiscalErrorTranslator fiscalErrorTranslator) {
    return new StatusMapper(environmentMapper, fiscalErrorTranslator);
  }
}
