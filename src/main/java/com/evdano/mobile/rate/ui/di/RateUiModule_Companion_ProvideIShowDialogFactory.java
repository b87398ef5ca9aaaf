/*
 * Dagger factory that supplies IShowDialog. get resolves a Store and a ShowRateDialog from their
 * providers and passes both to the static provideIShowDialog. That method calls
 * RateUiModule.Companion.provideIShowDialog and rejects a null result.
 */
package com.evdano.mobile.rate.ui.di;

import com.evdano.mobile.installsource.Store;
import com.evdano.mobile.rate.ui.ShowRateDialog;
import com.evdano.mobile.rate.ui.api.IShowDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RateUiModule_Companion_ProvideIShowDialogFactory implements Factory<IShowDialog> {
  private final Provider<Store> storeProvider;

  /**
   * Its value is resolved only inside get, never in the constructor, so creating this factory does
   * not build a ShowRateDialog.
   */
  private final Provider<ShowRateDialog> showRateDialogProvider;

  public RateUiModule_Companion_ProvideIShowDialogFactory(Provider<Store> storeProvider,
      Provider<ShowRateDialog> showRateDialogProvider) {
    this.storeProvider = storeProvider;
    this.showRateDialogProvider = showRateDialogProvider;
  }

  @Override
  public IShowDialog get() {
    // The Store provider is called before the ShowRateDialog provider, and both are asked again on
    // every get.
    return provideIShowDialog(storeProvider.get(), showRateDialogProvider.get());
  }

  public static RateUiModule_Companion_ProvideIShowDialogFactory create(
      Provider<Store> storeProvider, Provider<ShowRateDialog> showRateDialogProvider) {
    return new RateUiModule_Companion_ProvideIShowDialogFactory(storeProvider, showRateDialogProvider);
  }

  public static IShowDialog provideIShowDialog(Store store, ShowRateDialog showRateDialog) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null IShowDialog.
    return Preconditions.checkNotNullFromProvides(RateUiModule.Companion.provideIShowDialog(store, showRateDialog));
  }
}
