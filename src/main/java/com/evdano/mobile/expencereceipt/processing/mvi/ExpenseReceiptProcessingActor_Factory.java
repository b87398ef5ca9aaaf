/*
 * Creates ExpenseReceiptProcessingActor objects for Dagger from four providers: the
 * receipt-processing use case, the expense repository, the log-writing use case and the KKM
 * preferences helper. create() only stores the providers. Each get() pulls one value from every
 * provider and passes them, in constructor order, to newInstance(). newInstance() also lets
 * callers build the actor directly without providers.
 */
package com.evdano.mobile.expencereceipt.processing.mvi;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.expencereceipt.repo.IExpenseRepo;
import com.evdano.mobile.expencereceipt.usecase.IExpenseReceiptProcessingUC;
import com.evdano.mobile.logger.uc.IWriteLogUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpenseReceiptProcessingActor_Factory implements Factory<ExpenseReceiptProcessingActor> {
  private final Provider<IExpenseReceiptProcessingUC> expenseReceiptProcessingUCProvider;

  private final Provider<IExpenseRepo> expenseRepoProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<IKkmPrefHelper> kkmPrefsProvider;

  public ExpenseReceiptProcessingActor_Factory(
      Provider<IExpenseReceiptProcessingUC> expenseReceiptProcessingUCProvider,
      Provider<IExpenseRepo> expenseRepoProvider, Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IKkmPrefHelper> kkmPrefsProvider) {
    this.expenseReceiptProcessingUCProvider = expenseReceiptProcessingUCProvider;
    this.expenseRepoProvider = expenseRepoProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.kkmPrefsProvider = kkmPrefsProvider;
  }

  @Override
  public ExpenseReceiptProcessingActor get() {
    // Each get() asks every provider again, so whether two actors share a dependency depends on
    // how that provider is scoped.
    return newInstance(expenseReceiptProcessingUCProvider.get(), expenseRepoProvider.get(), writeLogUCProvider.get(), kkmPrefsProvider.get());
  }

  public static ExpenseReceiptProcessingActor_Factory create(
      Provider<IExpenseReceiptProcessingUC> expenseReceiptProcessingUCProvider,
      Provider<IExpenseRepo> expenseRepoProvider, Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IKkmPrefHelper> kkmPrefsProvider) {
    return new ExpenseReceiptProcessingActor_Factory(expenseReceiptProcessingUCProvider, expenseRepoProvider, writeLogUCProvider, kkmPrefsProvider);
  }

  /**
   * The argument order must match the actor's constructor. repo and kkmPrefs receive the values
   * from expenseRepoProvider and kkmPrefsProvider.
   */
  public static ExpenseReceiptProcessingActor newInstance(
      IExpenseReceiptProcessingUC expenseReceiptProcessingUC, IExpenseRepo repo,
      IWriteLogUC writeLogUC, IKkmPrefHelper kkmPrefs) {
    return new ExpenseReceiptProcessingActor(expenseReceiptProcessingUC, repo, writeLogUC, kkmPrefs);
  }
}
