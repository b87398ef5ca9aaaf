/*
 * Builds ExpensePositionEditorActor objects for Dagger. The factory keeps one provider per
 * constructor dependency. On each get call it takes a value from both providers and passes them to
 * the static newInstance, which calls the actor's constructor.
 */
package com.evdano.mobile.expencereceipt.editor.mvi;

import com.evdano.mobile.expencereceipt.repo.IExpenseRepo;
import com.evdano.mobile.pos.common.inputfilters.IAmountTextInputFilterUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpensePositionEditorActor_Factory implements Factory<ExpensePositionEditorActor> {
  private final Provider<IAmountTextInputFilterUC> amountTextInputFilterUCProvider;

  private final Provider<IExpenseRepo> expenseRepoProvider;

  public ExpensePositionEditorActor_Factory(
      Provider<IAmountTextInputFilterUC> amountTextInputFilterUCProvider,
      Provider<IExpenseRepo> expenseRepoProvider) {
    this.amountTextInputFilterUCProvider = amountTextInputFilterUCProvider;
    this.expenseRepoProvider = expenseRepoProvider;
  }

  @Override
  public ExpensePositionEditorActor get() {
    // The amount filter provider is read before the repository provider, matching the
    // constructor's parameter order. Because newInstance uses new, each call returns a separate
    // actor.
    return newInstance(amountTextInputFilterUCProvider.get(), expenseRepoProvider.get());
  }

  public static ExpensePositionEditorActor_Factory create(
      Provider<IAmountTextInputFilterUC> amountTextInputFilterUCProvider,
      Provider<IExpenseRepo> expenseRepoProvider) {
    return new ExpensePositionEditorActor_Factory(amountTextInputFilterUCProvider, expenseRepoProvider);
  }

  /**
   * Lets callers that already hold both dependencies build an actor without any providers.
   */
  public static ExpensePositionEditorActor newInstance(
      IAmountTextInputFilterUC amountTextInputFilterUC, IExpenseRepo expenseRepo) {
    return new ExpensePositionEditorActor(amountTextInputFilterUC, expenseRepo);
  }
}
