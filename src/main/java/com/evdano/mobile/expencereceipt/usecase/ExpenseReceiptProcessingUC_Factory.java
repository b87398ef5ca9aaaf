/*
 * Creates ExpenseReceiptProcessingUC objects for Dagger from providers of the fiscal settings
 * repository, the no-cloud and cloud receipt-processing use cases, and a coroutine dispatcher.
 * get() resolves all four and passes them to newInstance(), which builds the use case. Both the
 * no-cloud and the cloud implementations are resolved on every get(), whatever the settings are.
 */
package com.evdano.mobile.expencereceipt.usecase;

import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ExpenseReceiptProcessingUC_Factory implements Factory<ExpenseReceiptProcessingUC> {
  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  /**
   * Bound through the IExpenseReceiptProcessingNoCloudUC interface, so any implementation the
   * graph provides for that interface is accepted.
   */
  private final Provider<IExpenseReceiptProcessingNoCloudUC> noCloudProvider;

  private final Provider<IExpenseReceiptProcessingCloudUC> cloudProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ExpenseReceiptProcessingUC_Factory(
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IExpenseReceiptProcessingNoCloudUC> noCloudProvider,
      Provider<IExpenseReceiptProcessingCloudUC> cloudProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.noCloudProvider = noCloudProvider;
    this.cloudProvider = cloudProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ExpenseReceiptProcessingUC get() {
    // Providers are resolved in argument-list order: settings repository, no-cloud, cloud, then
    // dispatcher.
    return newInstance(fiscalSettingsRepoProvider.get(), noCloudProvider.get(), cloudProvider.get(), dispatcherProvider.get());
  }

  public static ExpenseReceiptProcessingUC_Factory create(
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IExpenseReceiptProcessingNoCloudUC> noCloudProvider,
      Provider<IExpenseReceiptProcessingCloudUC> cloudProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ExpenseReceiptProcessingUC_Factory(fiscalSettingsRepoProvider, noCloudProvider, cloudProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for dependencies that are already resolved.
   */
  public static ExpenseReceiptProcessingUC newInstance(
      IFiscalSettingsRepo fiscalSettingsRepo, IExpenseReceiptProcessingNoCloudUC noCloud,
      IExpenseReceiptProcessingCloudUC cloud, CoroutineDispatcher dispatcher) {
    return new ExpenseReceiptProcessingUC(fiscalSettingsRepo, noCloud, cloud, dispatcher);
  }
}
