/*
 * Adapts FeatureExpenseModule.Companion.provideExpenseProcessingUC to Dagger's Factory interface.
 * Each get() resolves the module configuration, the ExpenseReceiptProcessingNoCloudUC and the
 * ExpenseReceiptProcessingFailNoCloudUC from their providers. It passes all three to the companion
 * method, and that method's result becomes the IExpenseReceiptProcessingNoCloudUC binding. The
 * static provideExpenseProcessingUC can also be called with values that are already resolved.
 */
package com.evdano.mobile.expencereceipt.di;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.expencereceipt.usecase.ExpenseReceiptProcessingFailNoCloudUC;
import com.evdano.mobile.expencereceipt.usecase.ExpenseReceiptProcessingNoCloudUC;
import com.evdano.mobile.expencereceipt.usecase.IExpenseReceiptProcessingNoCloudUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeatureExpenseModule_Companion_ProvideExpenseProcessingUCFactory implements Factory<IExpenseReceiptProcessingNoCloudUC> {
  private final Provider<ModuleConfiguration> configurationProvider;

  private final Provider<ExpenseReceiptProcessingNoCloudUC> ucProvider;

  private final Provider<ExpenseReceiptProcessingFailNoCloudUC> mockProvider;

  public FeatureExpenseModule_Companion_ProvideExpenseProcessingUCFactory(
      Provider<ModuleConfiguration> configurationProvider,
      Provider<ExpenseReceiptProcessingNoCloudUC> ucProvider,
      Provider<ExpenseReceiptProcessingFailNoCloudUC> mockProvider) {
    this.configurationProvider = configurationProvider;
    this.ucProvider = ucProvider;
    this.mockProvider = mockProvider;
  }

  @Override
  public IExpenseReceiptProcessingNoCloudUC get() {
    // Both use case objects are obtained on every call, before the companion method runs, so each
    // provider is invoked even if its value ends up unused.
    return provideExpenseProcessingUC(configurationProvider.get(), ucProvider.get(), mockProvider.get());
  }

  public static FeatureExpenseModule_Companion_ProvideExpenseProcessingUCFactory create(
      Provider<ModuleConfiguration> configurationProvider,
      Provider<ExpenseReceiptProcessingNoCloudUC> ucProvider,
      Provider<ExpenseReceiptProcessingFailNoCloudUC> mockProvider) {
    return new FeatureExpenseModule_Companion_ProvideExpenseProcessingUCFactory(configurationProvider, ucProvider, mockProvider);
  }

  public static IExpenseReceiptProcessingNoCloudUC provideExpenseProcessingUC(
      ModuleConfiguration configuration, ExpenseReceiptProcessingNoCloudUC uc,
      ExpenseReceiptProcessingFailNoCloudUC mockUC) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so this binding never hands null to its consumers.
    return Preconditions.checkNotNullFromProvides(FeatureExpenseModule.Companion.provideExpenseProcessingUC(configuration, uc, mockUC));
  }
}
