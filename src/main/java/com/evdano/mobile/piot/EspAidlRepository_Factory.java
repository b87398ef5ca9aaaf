/*
 * Supplies EspAidlRepository instances to Dagger from five providers: the IEspAidlProvider it
 * works through, the logging use case, the IChestnyCodeValidationFailRepository and two mappers.
 * The constructor or create() stores the providers. get() then resolves them in that order and
 * passes the values to newInstance(), which invokes the repository constructor. Nothing is cached
 * here, so each get() yields a new repository unless the binding is scoped.
 */
package com.evdano.mobile.piot;

import com.evdano.mobile.api.datacontracts.IChestnyCodeValidationFailRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.piot.mappers.EspAidlResponseMapper;
import com.evdano.mobile.piot.mappers.KktInfoExternalToPiotInfoMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EspAidlRepository_Factory implements Factory<EspAidlRepository> {
  /**
   * This field holds the provider for the IEspAidlProvider dependency. Unlike the other fields,
   * its name lacks the Provider suffix, so it has the same spelling as the newInstance parameter
   * that holds the resolved value.
   */
  private final Provider<IEspAidlProvider> espAidlProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<IChestnyCodeValidationFailRepository> failRepositoryProvider;

  private final Provider<EspAidlResponseMapper> espAidlResponseMapperProvider;

  private final Provider<KktInfoExternalToPiotInfoMapper> kktInfoExternalToPiotInfoMapperProvider;

  public EspAidlRepository_Factory(Provider<IEspAidlProvider> espAidlProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IChestnyCodeValidationFailRepository> failRepositoryProvider,
      Provider<EspAidlResponseMapper> espAidlResponseMapperProvider,
      Provider<KktInfoExternalToPiotInfoMapper> kktInfoExternalToPiotInfoMapperProvider) {
    this.espAidlProvider = espAidlProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.failRepositoryProvider = failRepositoryProvider;
    this.espAidlResponseMapperProvider = espAidlResponseMapperProvider;
    this.kktInfoExternalToPiotInfoMapperProvider = kktInfoExternalToPiotInfoMapperProvider;
  }

  @Override
  public EspAidlRepository get() {
    // If any provider throws, the providers after it are not queried and no repository is built.
    return newInstance(espAidlProvider.get(), writeLogUCProvider.get(), failRepositoryProvider.get(), espAidlResponseMapperProvider.get(), kktInfoExternalToPiotInfoMapperProvider.get());
  }

  public static EspAidlRepository_Factory create(Provider<IEspAidlProvider> espAidlProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IChestnyCodeValidationFailRepository> failRepositoryProvider,
      Provider<EspAidlResponseMapper> espAidlResponseMapperProvider,
      Provider<KktInfoExternalToPiotInfoMapper> kktInfoExternalToPiotInfoMapperProvider) {
    return new EspAidlRepository_Factory(espAidlProvider, writeLogUCProvider, failRepositoryProvider, espAidlResponseMapperProvider, kktInfoExternalToPiotInfoMapperProvider);
  }

  public static EspAidlRepository newInstance(IEspAidlProvider espAidlProvider,
      IWriteLogUC writeLogUC, IChestnyCodeValidationFailRepository failRepository,
      EspAidlResponseMapper espAidlResponseMapper,
      KktInfoExternalToPiotInfoMapper kktInfoExternalToPiotInfoMapper) {
    // Arguments are passed by position in the order of the repository constructor.
    return new EspAidlRepository(espAidlProvider, writeLogUC, failRepository, espAidlResponseMapper, kktInfoExternalToPiotInfoMapper);
  }
}
