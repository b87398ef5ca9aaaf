/*
 * Builds the DigitalChequePresenter from DigitalChequeData alone: get() pulls the cheque data from
 * argsProvider and passes it to the module's presenter method.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.digitalcheque.DigitalChequeProtocol;
import com.evdano.mobile.pos.model.cheque.DigitalChequeData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DigitalChequeDialogFragmentModule_PresenterFactory implements Factory<DigitalChequeProtocol.DigitalChequePresenter> {
  private final Provider<DigitalChequeData> argsProvider;

  public DigitalChequeDialogFragmentModule_PresenterFactory(Provider<DigitalChequeData> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public DigitalChequeProtocol.DigitalChequePresenter get() {
    // The arguments are resolved before the module method runs; a null presenter from the module
    // then triggers a NullPointerException in checkNotNullFromProvides.
    return presenter(argsProvider.get());
  }

  public static DigitalChequeDialogFragmentModule_PresenterFactory create(
      Provider<DigitalChequeData> argsProvider) {
    return new DigitalChequeDialogFragmentModule_PresenterFactory(argsProvider);
  }

  public static DigitalChequeProtocol.DigitalChequePresenter presenter(DigitalChequeData args) {
    return Preconditions.checkNotNullFromProvides(DigitalChequeDialogFragmentModule.INSTANCE.presenter(args));
  }
}
