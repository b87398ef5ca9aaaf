/*
 * Builds SelectReturnImplAndExecuteUC, which receives both the IDoReturnUC and IDoCloudReturnUC
 * return use cases plus the fiscal settings repository. get() resolves all three providers on each
 * call and passes them to newInstance, while create() only wraps the providers.
 */
package com.evdano.mobile.pos.usecase.finalization.doreturn;

import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectReturnImplAndExecuteUC_Factory
    implements Factory<SelectReturnImplAndExecuteUC> {
  private final Provider<IDoReturnUC> doReturnUCProvider;

  private final Provider<IDoCloudReturnUC> doCloudReturnUCProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  public SelectReturnImplAndExecuteUC_Factory(
      Provider<IDoReturnUC> doReturnUCProvider,
      Provider<IDoCloudReturnUC> doCloudReturnUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    this.doReturnUCProvider = doReturnUCProvider;
    this.doCloudReturnUCProvider = doCloudReturnUCProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
  }

  @Override
  public SelectReturnImplAndExecuteUC get() {
    // Both return use cases are resolved on every get(), so building this use case also builds
    // whatever the IDoReturnUC and IDoCloudReturnUC bindings supply.
    return newInstance(
        doReturnUCProvider.get(), doCloudReturnUCProvider.get(), fiscalSettingsRepoProvider.get());
  }

  public static SelectReturnImplAndExecuteUC_Factory create(
      Provider<IDoReturnUC> doReturnUCProvider,
      Provider<IDoCloudReturnUC> doCloudReturnUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    return new SelectReturnImplAndExecuteUC_Factory(
        doReturnUCProvider, doCloudReturnUCProvider, fiscalSettingsRepoProvider);
  }

  /**
   * Direct constructor call taking the same three arguments, in the same order, that get() passes.
   */
  public static SelectReturnImplAndExecuteUC newInstance(
      IDoReturnUC doReturnUC,
      IDoCloudReturnUC doCloudReturnUC,
      IFiscalSettingsRepo fiscalSettingsRepo) {
    return new SelectReturnImplAndExecuteUC(doReturnUC, doCloudReturnUC, fiscalSettingsRepo);
  }
}
