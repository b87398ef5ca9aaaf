/*
 * Supplies CodeValidationStateRepository by resolving nine providers and passing them to
 * RepositoryModuleInner.Companion.codeValidationStateRepository, whose result must be non-null.
 * Its inputs join several other bindings: an ICodeValidator and an IChesnyZnakCodeValidator, the
 * types the code validator and Chestny Znak validator factories produce. It also takes the
 * Subject<FailedValidatorState> type that the code validator factory requests, plus a Scheduler
 * and settings and use-case dependencies. The repository built here is the type the resettable
 * wrapper factory obtains lazily through a provider.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.piot.uc.IPiotValidationUC;
import com.evdano.mobile.pos.repository.CodeValidationStateRepository;
import com.evdano.mobile.pos.repository.FailedValidatorState;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.repository.datasource.codevalidator.IChesnyZnakCodeValidator;
import com.evdano.mobile.pos.repository.datasource.codevalidator.ICodeValidator;
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC;
import com.evdano.mobile.pos.usecase.ISendCisCheckAnalyticsUC;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;

/**
 * The binding yields the concrete CodeValidationStateRepository class rather than an interface, so
 * consumers of this binding depend on that class type.
 */
public final class RepositoryModuleInner_Companion_CodeValidationStateRepositoryFactory implements Factory<CodeValidationStateRepository> {
  private final Provider<ICodeValidator> codeValidatorProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * The code validator factory asks for this same Subject type, so the validator and this
   * repository receive the same Subject whenever that binding yields a single instance.
   */
  private final Provider<Subject<FailedValidatorState>> failedValidatorStateProvider;

  /**
   * No qualifier appears on this Scheduler, so the component's unqualified Scheduler binding is
   * the one injected here.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<IChesnyZnakCodeValidator> chestnyZnakCodeValidatorProvider;

  private final Provider<IIsChesniiValidationRequiredUC> chestnyZnakValidationRequiredUCProvider;

  private final Provider<IPiotValidationUC> piotValidationUCProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<ISendCisCheckAnalyticsUC> sendCisCheckAnalyticsUCProvider;

  /**
   * Parameter order must line up with create(), get() and the static method. All nine types
   * differ, so a reordering fails to compile instead of silently swapping dependencies.
   */
  public RepositoryModuleInner_Companion_CodeValidationStateRepositoryFactory(
      Provider<ICodeValidator> codeValidatorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<Subject<FailedValidatorState>> failedValidatorStateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<IChesnyZnakCodeValidator> chestnyZnakCodeValidatorProvider,
      Provider<IIsChesniiValidationRequiredUC> chestnyZnakValidationRequiredUCProvider,
      Provider<IPiotValidationUC> piotValidationUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<ISendCisCheckAnalyticsUC> sendCisCheckAnalyticsUCProvider) {
    this.codeValidatorProvider = codeValidatorProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.failedValidatorStateProvider = failedValidatorStateProvider;
    this.schedulerProvider = schedulerProvider;
    this.chestnyZnakCodeValidatorProvider = chestnyZnakCodeValidatorProvider;
    this.chestnyZnakValidationRequiredUCProvider = chestnyZnakValidationRequiredUCProvider;
    this.piotValidationUCProvider = piotValidationUCProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.sendCisCheckAnalyticsUCProvider = sendCisCheckAnalyticsUCProvider;
  }

  @Override
  public CodeValidationStateRepository get() {
    // Each call resolves all nine providers in parameter order before the companion method runs.
    // An exception from any of them aborts construction. Nothing is cached, so every call runs the
    // companion method again.
    return codeValidationStateRepository(codeValidatorProvider.get(), settingsRepositoryProvider.get(), failedValidatorStateProvider.get(), schedulerProvider.get(), chestnyZnakCodeValidatorProvider.get(), chestnyZnakValidationRequiredUCProvider.get(), piotValidationUCProvider.get(), fiscalSettingsRepoProvider.get(), sendCisCheckAnalyticsUCProvider.get());
  }

  public static RepositoryModuleInner_Companion_CodeValidationStateRepositoryFactory create(
      Provider<ICodeValidator> codeValidatorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<Subject<FailedValidatorState>> failedValidatorStateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<IChesnyZnakCodeValidator> chestnyZnakCodeValidatorProvider,
      Provider<IIsChesniiValidationRequiredUC> chestnyZnakValidationRequiredUCProvider,
      Provider<IPiotValidationUC> piotValidationUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<ISendCisCheckAnalyticsUC> sendCisCheckAnalyticsUCProvider) {
    return new RepositoryModuleInner_Companion_CodeValidationStateRepositoryFactory(codeValidatorProvider, settingsRepositoryProvider, failedValidatorStateProvider, schedulerProvider, chestnyZnakCodeValidatorProvider, chestnyZnakValidationRequiredUCProvider, piotValidationUCProvider, fiscalSettingsRepoProvider, sendCisCheckAnalyticsUCProvider);
  }

  public static CodeValidationStateRepository codeValidationStateRepository(
      ICodeValidator codeValidator, ISettingsRepository settingsRepository,
      Subject<FailedValidatorState> failedValidatorState, Scheduler scheduler,
      IChesnyZnakCodeValidator chestnyZnakCodeValidator,
      IIsChesniiValidationRequiredUC chestnyZnakValidationRequiredUC,
      IPiotValidationUC piotValidationUC, IFiscalSettingsRepo fiscalSettingsRepo,
      ISendCisCheckAnalyticsUC sendCisCheckAnalyticsUC) {
    // A null from the companion method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.codeValidationStateRepository(codeValidator, settingsRepository, failedValidatorState, scheduler, chestnyZnakCodeValidator, chestnyZnakValidationRequiredUC, piotValidationUC, fiscalSettingsRepo, sendCisCheckAnalyticsUC));
  }
}
