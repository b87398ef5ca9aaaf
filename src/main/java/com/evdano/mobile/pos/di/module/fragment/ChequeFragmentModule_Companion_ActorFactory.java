/*
 * Builds a ChequeActor from eleven providers. get() resolves ten of them in parameter order but
 * passes the IRecalcAndSetBonusUC provider through unresolved. The static actor method, and
 * through it ChequeFragmentModule.Companion.actor, therefore receives a provider for that use case
 * and decides when, or whether, to obtain it. The Companion result is checked for null before it
 * is returned, and the class holds no state beyond the provider references.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC;
import com.evdano.mobile.pos.usecase.IIsCodeSellableUC;
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcAndSetBonusUC;
import com.evdano.mobile.pos.view.cheque.feature.ChequeActor;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository;
import com.evdano.mobile.settings.remote.ISaleSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChequeFragmentModule_Companion_ActorFactory implements Factory<ChequeActor> {
  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  /**
   * This provider is handed to actor() as its javax.inject.Provider parameter. That compiles
   * because dagger.internal.Provider is a subtype of javax.inject.Provider.
   */
  private final Provider<IRecalcAndSetBonusUC> recalcAndSetBonusUCProvider;

  private final Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUcProvider;

  private final Provider<IIsCodeSellableUC> isCodeSellableUCProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider;

  private final Provider<ISaleSettingsRepo> saleSettingsRepoProvider;

  public ChequeFragmentModule_Companion_ActorFactory(
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IRecalcAndSetBonusUC> recalcAndSetBonusUCProvider,
      Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUcProvider,
      Provider<IIsCodeSellableUC> isCodeSellableUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider) {
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.recalcAndSetBonusUCProvider = recalcAndSetBonusUCProvider;
    this.isChesniiValidationRequiredUcProvider = isChesniiValidationRequiredUcProvider;
    this.isCodeSellableUCProvider = isCodeSellableUCProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.legalInformationSettingsRepositoryProvider = legalInformationSettingsRepositoryProvider;
    this.saleSettingsRepoProvider = saleSettingsRepoProvider;
  }

  @Override
  public ChequeActor get() {
    // recalcAndSetBonusUCProvider is passed without calling get(), so building the actor does not
    // create the bonus use case. A failure to create it surfaces only if and when that provider's
    // get() is called later. The arguments are evaluated left to right. If
    // dataRepositoryProvider.get() throws, three values have been resolved, and the six get()
    // calls after it are never made.
    return actor(
        validationStateRepositoryProvider.get(),
        settingsRepositoryProvider.get(),
        chequeRepositoryProvider.get(),
        dataRepositoryProvider.get(),
        recalcAndSetBonusUCProvider,
        isChesniiValidationRequiredUcProvider.get(),
        isCodeSellableUCProvider.get(),
        moduleConfigurationProvider.get(),
        writeLogUCProvider.get(),
        legalInformationSettingsRepositoryProvider.get(),
        saleSettingsRepoProvider.get());
  }

  /**
   * Mirrors the constructor and checks nothing. A null provider fails only when get() reaches it.
   * A null bonus provider is passed on to the module as is, because nothing here dereferences it.
   */
  public static ChequeFragmentModule_Companion_ActorFactory create(
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IRecalcAndSetBonusUC> recalcAndSetBonusUCProvider,
      Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUcProvider,
      Provider<IIsCodeSellableUC> isCodeSellableUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider) {
    return new ChequeFragmentModule_Companion_ActorFactory(
        validationStateRepositoryProvider,
        settingsRepositoryProvider,
        chequeRepositoryProvider,
        dataRepositoryProvider,
        recalcAndSetBonusUCProvider,
        isChesniiValidationRequiredUcProvider,
        isCodeSellableUCProvider,
        moduleConfigurationProvider,
        writeLogUCProvider,
        legalInformationSettingsRepositoryProvider,
        saleSettingsRepoProvider);
  }

  /**
   * The only parameter that is not a plain value is the javax.inject.Provider for
   * IRecalcAndSetBonusUC. A caller building the actor directly must supply a provider rather than
   * an instance. The other arguments are forwarded unchecked.
   */
  public static ChequeActor actor(
      ICodeValidationStateRepository validationStateRepository,
      ISettingsRepository settingsRepository,
      IChequeRepository chequeRepository,
      IDataRepository dataRepository,
      javax.inject.Provider<IRecalcAndSetBonusUC> recalcAndSetBonusUCProvider,
      IIsChesniiValidationRequiredUC isChesniiValidationRequiredUC,
      IIsCodeSellableUC isCodeSellableUC,
      ModuleConfiguration moduleConfiguration,
      IWriteLogUC writeLogUC,
      ILegalInformationSettingsRepository legalInformationSettingsRepository,
      ISaleSettingsRepo saleSettingsRepo) {
    // A null actor from the Companion method becomes a NullPointerException here, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(
        ChequeFragmentModule.Companion.actor(
            validationStateRepository,
            settingsRepository,
            chequeRepository,
            dataRepository,
            recalcAndSetBonusUCProvider,
            isChesniiValidationRequiredUC,
            isCodeSellableUC,
            moduleConfiguration,
            writeLogUC,
            legalInformationSettingsRepository,
            saleSettingsRepo));
  }
}
