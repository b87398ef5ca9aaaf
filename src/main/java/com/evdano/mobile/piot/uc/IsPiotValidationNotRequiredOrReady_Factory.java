/*
 * Dagger factory for IsPiotValidationNotRequiredOrReady, combining a PIOT status use case, an
 * IIsChesniiValidationRequiredUC and the marking settings repository. The constructor and create
 * only keep the three providers. Each get() resolves them in field order and passes the results to
 * newInstance, which calls the constructor directly. The factory holds no built instance, so it
 * returns a new one on every call.
 */
package com.evdano.mobile.piot.uc;

import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsPiotValidationNotRequiredOrReady_Factory implements Factory<IsPiotValidationNotRequiredOrReady> {
  private final Provider<IPiotStatusEspAidlUC> piotStatusProvider;

  // Supplies the IIsChesniiValidationRequiredUC instance, which becomes the second constructor
  // argument.
  private final Provider<IIsChesniiValidationRequiredUC> chestnyZnakValidationRequiredUCProvider;

  private final Provider<IMarkingSettingsRepo> markingSettingsProvider;

  public IsPiotValidationNotRequiredOrReady_Factory(Provider<IPiotStatusEspAidlUC> piotStatusProvider,
      Provider<IIsChesniiValidationRequiredUC> chestnyZnakValidationRequiredUCProvider,
      Provider<IMarkingSettingsRepo> markingSettingsProvider) {
    this.piotStatusProvider = piotStatusProvider;
    this.chestnyZnakValidationRequiredUCProvider = chestnyZnakValidationRequiredUCProvider;
    this.markingSettingsProvider = markingSettingsProvider;
  }

  @Override
  public IsPiotValidationNotRequiredOrReady get() {
    // All three providers are read on every call, before the constructor runs; if one throws, no
    // instance is built.
    return newInstance(piotStatusProvider.get(), chestnyZnakValidationRequiredUCProvider.get(), markingSettingsProvider.get());
  }

  public static IsPiotValidationNotRequiredOrReady_Factory create(
      Provider<IPiotStatusEspAidlUC> piotStatusProvider,
      Provider<IIsChesniiValidationRequiredUC> chestnyZnakValidationRequiredUCProvider,
      Provider<IMarkingSettingsRepo> markingSettingsProvider) {
    return new IsPiotValidationNotRequiredOrReady_Factory(piotStatusProvider, chestnyZnakValidationRequiredUCProvider, markingSettingsProvider);
  }

  // newInstance bypasses the providers, so code that already holds the three objects can build the
  // use case without Dagger; argument order must match the constructor's.
  public static IsPiotValidationNotRequiredOrReady newInstance(IPiotStatusEspAidlUC piotStatus,
      IIsChesniiValidationRequiredUC chestnyZnakValidationRequiredUC,
      IMarkingSettingsRepo markingSettings) {
    return new IsPiotValidationNotRequiredOrReady(piotStatus, chestnyZnakValidationRequiredUC, markingSettings);
  }
}
