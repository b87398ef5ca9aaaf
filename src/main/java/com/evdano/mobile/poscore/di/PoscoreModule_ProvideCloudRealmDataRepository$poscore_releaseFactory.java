/*
 * Builds a RealmDataRepository through the module's
 * provideCloudRealmDataRepository$poscore_release method from nine dependencies: a Gson, a LogApi,
 * a CoroutineDispatcher and six mappers. The constructor and create only store the module and the
 * nine providers, so nothing is resolved until get runs. Each get then pulls one value from every
 * provider and hands them all to the static method, which calls the module and rejects a null
 * result. A caller that already holds the nine values can call the static method directly and skip
 * the providers.
 */
package com.evdano.mobile.poscore.di;

import com.google.gson.Gson;
import com.evdano.mobile.poscore.common.LegalInformationRealmMapper;
import com.evdano.mobile.poscore.common.mappers.AssortmentMapper;
import com.evdano.mobile.poscore.common.mappers.AuditEventMapper;
import com.evdano.mobile.poscore.common.mappers.ConfigurationMapper;
import com.evdano.mobile.poscore.common.mappers.ProductFolderMapper;
import com.evdano.mobile.poscore.common.mappers.ShiftMapper;
import com.evdano.mobile.poscore.local.RealmDataRepository;
import com.evdano.mobile.poscore.local.log.LogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PoscoreModule_ProvideCloudRealmDataRepository$poscore_releaseFactory implements Factory<RealmDataRepository> {
  private final PoscoreModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<LogApi> logApiProvider;

  /**
   * This dispatcher is only passed on to the module as its ioDispatcher argument; the factory
   * itself starts no coroutines.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ShiftMapper> shiftMapperProvider;

  private final Provider<LegalInformationRealmMapper> legalInformationRealmMapperProvider;

  private final Provider<AuditEventMapper> auditEventMapperProvider;

  private final Provider<AssortmentMapper> assortmentMapperProvider;

  private final Provider<ProductFolderMapper> productFolderMapperProvider;

  private final Provider<ConfigurationMapper> configurationMapperProvider;

  /**
   * The constructor only assigns fields and calls no provider, so a missing or failing dependency
   * does not show up here but at the first get.
   */
  public PoscoreModule_ProvideCloudRealmDataRepository$poscore_releaseFactory(PoscoreModule module,
      Provider<Gson> gsonProvider, Provider<LogApi> logApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<ShiftMapper> shiftMapperProvider,
      Provider<LegalInformationRealmMapper> legalInformationRealmMapperProvider,
      Provider<AuditEventMapper> auditEventMapperProvider,
      Provider<AssortmentMapper> assortmentMapperProvider,
      Provider<ProductFolderMapper> productFolderMapperProvider,
      Provider<ConfigurationMapper> configurationMapperProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.logApiProvider = logApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.shiftMapperProvider = shiftMapperProvider;
    this.legalInformationRealmMapperProvider = legalInformationRealmMapperProvider;
    this.auditEventMapperProvider = auditEventMapperProvider;
    this.assortmentMapperProvider = assortmentMapperProvider;
    this.productFolderMapperProvider = productFolderMapperProvider;
    this.configurationMapperProvider = configurationMapperProvider;
  }

  @Override
  public RealmDataRepository get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the listed
    // order, gson first and configurationMapper last. If one of them throws, the providers after
    // it and the module method are never reached. No result is stored, so every call invokes the
    // module method again.
    return provideCloudRealmDataRepository$poscore_release(module, gsonProvider.get(), logApiProvider.get(), ioDispatcherProvider.get(), shiftMapperProvider.get(), legalInformationRealmMapperProvider.get(), auditEventMapperProvider.get(), assortmentMapperProvider.get(), productFolderMapperProvider.get(), configurationMapperProvider.get());
  }

  /**
   * Same effect as the constructor; it takes the same ten arguments in the same order.
   */
  public static PoscoreModule_ProvideCloudRealmDataRepository$poscore_releaseFactory create(
      PoscoreModule module, Provider<Gson> gsonProvider, Provider<LogApi> logApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<ShiftMapper> shiftMapperProvider,
      Provider<LegalInformationRealmMapper> legalInformationRealmMapperProvider,
      Provider<AuditEventMapper> auditEventMapperProvider,
      Provider<AssortmentMapper> assortmentMapperProvider,
      Provider<ProductFolderMapper> productFolderMapperProvider,
      Provider<ConfigurationMapper> configurationMapperProvider) {
    return new PoscoreModule_ProvideCloudRealmDataRepository$poscore_releaseFactory(module, gsonProvider, logApiProvider, ioDispatcherProvider, shiftMapperProvider, legalInformationRealmMapperProvider, auditEventMapperProvider, assortmentMapperProvider, productFolderMapperProvider, configurationMapperProvider);
  }

  public static RealmDataRepository provideCloudRealmDataRepository$poscore_release(
      PoscoreModule instance, Gson gson, LogApi logApi, CoroutineDispatcher ioDispatcher,
      ShiftMapper shiftMapper, LegalInformationRealmMapper legalInformationRealmMapper,
      AuditEventMapper auditEventMapper, AssortmentMapper assortmentMapper,
      ProductFolderMapper productFolderMapper, ConfigurationMapper configurationMapper) {
    // The arguments reach the module unchanged and in the same order. checkNotNullFromProvides
    // throws a NullPointerException when the module returns null, so the RealmDataRepository
    // returned from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudRealmDataRepository$poscore_release(gson, logApi, ioDispatcher, shiftMapper, legalInformationRealmMapper, auditEventMapper, assortmentMapper, productFolderMapper, configurationMapper));
  }
}
