/*
 * Supplies an IPiotInitUC from three candidate use cases (PiotInitEspAidlUC, PiotInitEspSDKUC and
 * an IPiotInitMsUC) together with an IGetMarkingSettingsUC and a ModuleConfiguration. get()
 * resolves all five providers and passes them to UseCaseModuleInner.Companion.piotInitUC. That
 * method's result is returned only if it is non-null.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.piot.uc.IPiotInitMsUC;
import com.evdano.mobile.piot.uc.IPiotInitUC;
import com.evdano.mobile.piot.uc.PiotInitEspAidlUC;
import com.evdano.mobile.pos.usecase.piot.PiotInitEspSDKUC;
import com.evdano.mobile.settings.domain.IGetMarkingSettingsUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModuleInner_Companion_PiotInitUCFactory implements Factory<IPiotInitUC> {
  private final Provider<PiotInitEspAidlUC> aidlUcProvider;

  private final Provider<PiotInitEspSDKUC> sdkUcProvider;

  /**
   * Unlike the two concrete use cases beside it, this provider is typed by the IPiotInitMsUC
   * interface, so the graph must hold a binding for that interface.
   */
  private final Provider<IPiotInitMsUC> msUcProvider;

  private final Provider<IGetMarkingSettingsUC> markingSettingsProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  /**
   * The constructor stores all five providers without calling any of them.
   */
  public UseCaseModuleInner_Companion_PiotInitUCFactory(
      Provider<PiotInitEspAidlUC> aidlUcProvider, Provider<PiotInitEspSDKUC> sdkUcProvider,
      Provider<IPiotInitMsUC> msUcProvider,
      Provider<IGetMarkingSettingsUC> markingSettingsProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.aidlUcProvider = aidlUcProvider;
    this.sdkUcProvider = sdkUcProvider;
    this.msUcProvider = msUcProvider;
    this.markingSettingsProvider = markingSettingsProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public IPiotInitUC get() {
    // All five dependencies are requested on each call in parameter order, whichever one the
    // module method ends up relying on. A failure in an earlier provider prevents the later ones
    // from being resolved.
    return piotInitUC(aidlUcProvider.get(), sdkUcProvider.get(), msUcProvider.get(), markingSettingsProvider.get(), moduleConfigurationProvider.get());
  }

  public static UseCaseModuleInner_Companion_PiotInitUCFactory create(
      Provider<PiotInitEspAidlUC> aidlUcProvider, Provider<PiotInitEspSDKUC> sdkUcProvider,
      Provider<IPiotInitMsUC> msUcProvider, Provider<IGetMarkingSettingsUC> markingSettingsProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new UseCaseModuleInner_Companion_PiotInitUCFactory(aidlUcProvider, sdkUcProvider, msUcProvider, markingSettingsProvider, moduleConfigurationProvider);
  }

  public static IPiotInitUC piotInitUC(PiotInitEspAidlUC aidlUc, PiotInitEspSDKUC sdkUc,
      IPiotInitMsUC msUc, IGetMarkingSettingsUC markingSettingsUC,
      ModuleConfiguration moduleConfiguration) {
    // checkNotNullFromProvides converts a null return from piotInitUC into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModuleInner.Companion.piotInitUC(aidlUc, sdkUc, msUc, markingSettingsUC, moduleConfiguration));
  }
}
