/*
 * Creates ExpenseReceiptProcessingFailNoCloudUC objects for Dagger from providers of a coroutine
 * dispatcher, the ModuleConfiguration and a concrete ExpenseReceiptProcessingNoCloudUC. get()
 * resolves the three and passes them to newInstance(), which forwards them in the same order to
 * the constructor.
 */
package com.evdano.mobile.expencereceipt.usecase;

import com.evdano.mobile.configuration.ModuleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ExpenseReceiptProcessingFailNoCloudUC_Factory implements Factory<ExpenseReceiptProcessingFailNoCloudUC> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  /**
   * This provider is typed to the concrete ExpenseReceiptProcessingNoCloudUC class rather than an
   * interface, so the graph must be able to supply that exact class.
   */
  private final Provider<ExpenseReceiptProcessingNoCloudUC> correctUCProvider;

  public ExpenseReceiptProcessingFailNoCloudUC_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<ExpenseReceiptProcessingNoCloudUC> correctUCProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.correctUCProvider = correctUCProvider;
  }

  @Override
  public ExpenseReceiptProcessingFailNoCloudUC get() {
    // The dispatcher comes first here, unlike the other use case factories where it comes last.
    // get() and newInstance() keep the same order.
    return newInstance(dispatcherProvider.get(), moduleConfigurationProvider.get(), correctUCProvider.get());
  }

  public static ExpenseReceiptProcessingFailNoCloudUC_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<ExpenseReceiptProcessingNoCloudUC> correctUCProvider) {
    return new ExpenseReceiptProcessingFailNoCloudUC_Factory(dispatcherProvider, moduleConfigurationProvider, correctUCProvider);
  }

  public static ExpenseReceiptProcessingFailNoCloudUC newInstance(CoroutineDispatcher dispatcher,
      ModuleConfiguration moduleConfiguration, ExpenseReceiptProcessingNoCloudUC correctUC) {
    return new ExpenseReceiptProcessingFailNoCloudUC(dispatcher, moduleConfiguration, correctUC);
  }
}
