/*
 * Exposes the IGetMarkingNotificationUC binding to Dagger. It resolves GetMarkingNotificationUC,
 * GetMarkingNotificationUC2 and the ModuleConfiguration, then delegates to
 * EspAidlModuleInner.Companion.getMarkingNotificationUC, which decides what to return. The result
 * is checked for null before it leaves the factory.
 */
package com.evdano.mobile.piot.di;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.piot.uc.GetMarkingNotificationUC;
import com.evdano.mobile.piot.uc.GetMarkingNotificationUC2;
import com.evdano.mobile.piot.uc.IGetMarkingNotificationUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EspAidlModuleInner_Companion_GetMarkingNotificationUCFactory implements Factory<IGetMarkingNotificationUC> {
  private final Provider<GetMarkingNotificationUC> ucProvider;

  private final Provider<GetMarkingNotificationUC2> uc2Provider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public EspAidlModuleInner_Companion_GetMarkingNotificationUCFactory(
      Provider<GetMarkingNotificationUC> ucProvider,
      Provider<GetMarkingNotificationUC2> uc2Provider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.ucProvider = ucProvider;
    this.uc2Provider = uc2Provider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public IGetMarkingNotificationUC get() {
    // Both use case implementations are built on every call, before the companion method runs,
    // even though only one IGetMarkingNotificationUC is returned.
    return getMarkingNotificationUC(ucProvider.get(), uc2Provider.get(), moduleConfigurationProvider.get());
  }

  public static EspAidlModuleInner_Companion_GetMarkingNotificationUCFactory create(
      Provider<GetMarkingNotificationUC> ucProvider,
      Provider<GetMarkingNotificationUC2> uc2Provider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new EspAidlModuleInner_Companion_GetMarkingNotificationUCFactory(ucProvider, uc2Provider, moduleConfigurationProvider);
  }

  public static IGetMarkingNotificationUC getMarkingNotificationUC(GetMarkingNotificationUC uc,
      GetMarkingNotificationUC2 uc2, ModuleConfiguration moduleConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so this binding never hands a null use case to its callers.
    return Preconditions.checkNotNullFromProvides(EspAidlModuleInner.Companion.getMarkingNotificationUC(uc, uc2, moduleConfiguration));
  }
}
