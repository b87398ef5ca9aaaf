/*
 * Supplies an IPiotValidationEspUC by handing a PiotValidationEspAidlUC, a PiotValidationEspSdkUC
 * and a ModuleConfiguration to UseCaseModuleInner.Companion.piotValidationEspUC. The result is
 * null-checked before it reaches the caller. The three providers are held as final fields and
 * resolved on every get().
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.piot.uc.IPiotValidationEspUC;
import com.evdano.mobile.piot.uc.PiotValidationEspAidlUC;
import com.evdano.mobile.pos.usecase.piot.PiotValidationEspSdkUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModuleInner_Companion_PiotValidationEspUCFactory implements Factory<IPiotValidationEspUC> {
  private final Provider<PiotValidationEspAidlUC> aidlUcProvider;

  private final Provider<PiotValidationEspSdkUC> sdkUcProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public UseCaseModuleInner_Companion_PiotValidationEspUCFactory(
      Provider<PiotValidationEspAidlUC> aidlUcProvider,
      Provider<PiotValidationEspSdkUC> sdkUcProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    // No provider is invoked here, so neither use case is created until get() runs.
    this.aidlUcProvider = aidlUcProvider;
    this.sdkUcProvider = sdkUcProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public IPiotValidationEspUC get() {
    // Both use cases are resolved on each call, before the module method runs, so both bindings
    // must succeed even though the method returns a single IPiotValidationEspUC.
    return piotValidationEspUC(aidlUcProvider.get(), sdkUcProvider.get(), moduleConfigurationProvider.get());
  }

  public static UseCaseModuleInner_Companion_PiotValidationEspUCFactory create(
      Provider<PiotValidationEspAidlUC> aidlUcProvider,
      Provider<PiotValidationEspSdkUC> sdkUcProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new UseCaseModuleInner_Companion_PiotValidationEspUCFactory(aidlUcProvider, sdkUcProvider, moduleConfigurationProvider);
  }

  public static IPiotValidationEspUC piotValidationEspUC(PiotValidationEspAidlUC aidlUc,
      PiotValidationEspSdkUC sdkUc, ModuleConfiguration moduleConfiguration) {
    // A null returned by the module method results in a NullPointerException rather than a null
    // use case.
    return Preconditions.checkNotNullFromProvides(UseCaseModuleInner.Companion.piotValidationEspUC(aidlUc, sdkUc, moduleConfiguration));
  }
}
