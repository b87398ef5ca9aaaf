/*
 * Builds ExtendedSettingsActor objects from four providers, typed by the use cases and repository
 * the actor needs: getting and saving the no-acquiring value, the fiscal-API-active check, and the
 * online fiscalization repository. The providers are stored when the factory is created. get
 * resolves them and hands the results to newInstance, which calls the actor constructor.
 */
package com.evdano.mobile.pos.view.settings.extended.feature;

import com.evdano.mobile.pos.usecase.payment.noacquiring.IGetNoAcquiringValueUC;
import com.evdano.mobile.pos.usecase.payment.noacquiring.ISaveNoAcquiringValueUC;
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC;
import com.evdano.mobile.settings.remote.IOnlineFiscalizationRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtendedSettingsActor_Factory implements Factory<ExtendedSettingsActor> {
  // The fields hold providers, not values, so no use case or repository is created until get runs.
  private final Provider<IGetNoAcquiringValueUC> getNoAcquiringValueUCProvider;

  private final Provider<ISaveNoAcquiringValueUC> saveNoAcquiringValueUCProvider;

  private final Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider;

  private final Provider<IOnlineFiscalizationRepo> onlineFiscalizationRepoProvider;

  public ExtendedSettingsActor_Factory(Provider<IGetNoAcquiringValueUC> getNoAcquiringValueUCProvider,
      Provider<ISaveNoAcquiringValueUC> saveNoAcquiringValueUCProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider,
      Provider<IOnlineFiscalizationRepo> onlineFiscalizationRepoProvider) {
    this.getNoAcquiringValueUCProvider = getNoAcquiringValueUCProvider;
    this.saveNoAcquiringValueUCProvider = saveNoAcquiringValueUCProvider;
    this.isFiscalApiActiveUCProvider = isFiscalApiActiveUCProvider;
    this.onlineFiscalizationRepoProvider = onlineFiscalizationRepoProvider;
  }

  @Override
  public ExtendedSettingsActor get() {
    // Resolves the four providers in the order the constructor expects and returns a new actor on
    // every call. Whether repeated actors share the same use cases depends on the providers'
    // scopes.
    return newInstance(getNoAcquiringValueUCProvider.get(), saveNoAcquiringValueUCProvider.get(), isFiscalApiActiveUCProvider.get(), onlineFiscalizationRepoProvider.get());
  }

  // Static counterpart of the constructor that returns a new factory over the given providers.
  public static ExtendedSettingsActor_Factory create(
      Provider<IGetNoAcquiringValueUC> getNoAcquiringValueUCProvider,
      Provider<ISaveNoAcquiringValueUC> saveNoAcquiringValueUCProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider,
      Provider<IOnlineFiscalizationRepo> onlineFiscalizationRepoProvider) {
    return new ExtendedSettingsActor_Factory(getNoAcquiringValueUCProvider, saveNoAcquiringValueUCProvider, isFiscalApiActiveUCProvider, onlineFiscalizationRepoProvider);
  }

  // Builds an actor directly from resolved dependencies and uses no provider, so it suits callers
  // that already have the values.
  public static ExtendedSettingsActor newInstance(IGetNoAcquiringValueUC getNoAcquiringValueUC,
      ISaveNoAcquiringValueUC saveNoAcquiringValueUC, IIsFiscalApiActiveUC isFiscalApiActiveUC,
      IOnlineFiscalizationRepo onlineFiscalizationRepo) {
    return new ExtendedSettingsActor(getNoAcquiringValueUC, saveNoAcquiringValueUC, isFiscalApiActiveUC, onlineFiscalizationRepo);
  }
}
