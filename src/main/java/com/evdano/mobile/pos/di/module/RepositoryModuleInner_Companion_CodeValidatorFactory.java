/*
 * Supplies ICodeValidator instances. Each get() resolves nine providers, covering device, shift,
 * settings, remote API, resource and mapping dependencies, and passes them to
 * RepositoryModuleInner.Companion.codeValidator, rejecting a null result. Its
 * Subject<FailedValidatorState> input is the same type the code validation state repository
 * factory requests. The ICodeValidator produced here is one of that factory's own inputs.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.components.IKkmDeviceTypeMapper;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.mappers.UomMapper;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.repository.FailedValidatorState;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.repository.datasource.IShiftStateSource;
import com.evdano.mobile.pos.repository.datasource.codevalidator.ICodeValidator;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.Subject;

public final class RepositoryModuleInner_Companion_CodeValidatorFactory implements Factory<ICodeValidator> {
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IShiftStateSource> shiftStateSourceProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<PosRemoteApi> posRemoteApiProvider;

  /**
   * This provider yields an IPojoResourceDelegate, which reaches the companion method as its
   * resources argument.
   */
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  /**
   * A Subject can be both pushed into and subscribed to, so it can carry FailedValidatorState
   * values between objects that receive the same instance. The code validation state repository
   * factory also requests this type.
   */
  private final Provider<Subject<FailedValidatorState>> failedValidatorStateProvider;

  /**
   * UomMapper is requested as a concrete class rather than an interface and reaches the companion
   * method as its mapper argument.
   */
  private final Provider<UomMapper> mapperProvider;

  private final Provider<IKkmDeviceTypeMapper> kkmDeviceTypeMapperProvider;

  /**
   * The order must match create(), get() and the static method. All nine types differ, so a
   * mismatch fails to compile.
   */
  public RepositoryModuleInner_Companion_CodeValidatorFactory(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IShiftStateSource> shiftStateSourceProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<PosRemoteApi> posRemoteApiProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<Subject<FailedValidatorState>> failedValidatorStateProvider,
      Provider<UomMapper> mapperProvider,
      Provider<IKkmDeviceTypeMapper> kkmDeviceTypeMapperProvider) {
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.shiftStateSourceProvider = shiftStateSourceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.posRemoteApiProvider = posRemoteApiProvider;
    this.resourcesProvider = resourcesProvider;
    this.failedValidatorStateProvider = failedValidatorStateProvider;
    this.mapperProvider = mapperProvider;
    this.kkmDeviceTypeMapperProvider = kkmDeviceTypeMapperProvider;
  }

  @Override
  public ICodeValidator get() {
    // All nine providers are resolved left to right on every call before the companion method
    // runs. If one throws, no validator is built, and nothing from an earlier call is reused.
    return codeValidator(kkmDeviceManagerProvider.get(), shiftStateSourceProvider.get(), settingsRepositoryProvider.get(), fiscalSettingsRepoProvider.get(), posRemoteApiProvider.get(), resourcesProvider.get(), failedValidatorStateProvider.get(), mapperProvider.get(), kkmDeviceTypeMapperProvider.get());
  }

  public static RepositoryModuleInner_Companion_CodeValidatorFactory create(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IShiftStateSource> shiftStateSourceProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<PosRemoteApi> posRemoteApiProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<Subject<FailedValidatorState>> failedValidatorStateProvider,
      Provider<UomMapper> mapperProvider,
      Provider<IKkmDeviceTypeMapper> kkmDeviceTypeMapperProvider) {
    return new RepositoryModuleInner_Companion_CodeValidatorFactory(kkmDeviceManagerProvider, shiftStateSourceProvider, settingsRepositoryProvider, fiscalSettingsRepoProvider, posRemoteApiProvider, resourcesProvider, failedValidatorStateProvider, mapperProvider, kkmDeviceTypeMapperProvider);
  }

  public static ICodeValidator codeValidator(IKkmDeviceManager kkmDeviceManager,
      IShiftStateSource shiftStateSource, ISettingsRepository settingsRepository,
      IFiscalSettingsRepo fiscalSettingsRepo, PosRemoteApi posRemoteApi,
      IPojoResourceDelegate resources, Subject<FailedValidatorState> failedValidatorState,
      UomMapper mapper, IKkmDeviceTypeMapper kkmDeviceTypeMapper) {
    // checkNotNullFromProvides turns a null from the companion method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.codeValidator(kkmDeviceManager, shiftStateSource, settingsRepository, fiscalSettingsRepo, posRemoteApi, resources, failedValidatorState, mapper, kkmDeviceTypeMapper));
  }
}
