/*
 * Extracts the DigitalChequeData arguments from a DigitalChequeDialog: get() resolves the dialog,
 * calls the module's args method on it and fails with a NullPointerException if that returns null.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.digitalcheque.DigitalChequeDialog;
import com.evdano.mobile.pos.model.cheque.DigitalChequeData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DigitalChequeDialogFragmentModule_ArgsFactory implements Factory<DigitalChequeData> {
  private final Provider<DigitalChequeDialog> fragmentProvider;

  public DigitalChequeDialogFragmentModule_ArgsFactory(
      Provider<DigitalChequeDialog> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DigitalChequeData get() {
    return args(fragmentProvider.get());
  }

  public static DigitalChequeDialogFragmentModule_ArgsFactory create(
      Provider<DigitalChequeDialog> fragmentProvider) {
    return new DigitalChequeDialogFragmentModule_ArgsFactory(fragmentProvider);
  }

  /**
   * Static entry point that lets component code build the value without a factory instance; it
   * does the same delegation and null check as get().
   */
  public static DigitalChequeData args(DigitalChequeDialog fragment) {
    return Preconditions.checkNotNullFromProvides(DigitalChequeDialogFragmentModule.INSTANCE.args(fragment));
  }
}
