/*
 * Builds the FnProtocol.FnPresenter binding from an IKkmDeviceManager and an IKkmPrefHelper by
 * passing them to createFnPresenter on the FnFragmentModule singleton instance. It takes no
 * fragment as input, only the device manager and the preference helper.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.view.settings.orangebox.fnscreen.FnProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FnFragmentModule_CreateFnPresenterFactory implements Factory<FnProtocol.FnPresenter> {
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IKkmPrefHelper> prefHelperProvider;

  public FnFragmentModule_CreateFnPresenterFactory(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IKkmPrefHelper> prefHelperProvider) {
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public FnProtocol.FnPresenter get() {
    // Each get resolves both providers and creates a fresh presenter; any per-fragment sharing
    // depends on scoping applied outside this class.
    return createFnPresenter(kkmDeviceManagerProvider.get(), prefHelperProvider.get());
  }

  public static FnFragmentModule_CreateFnPresenterFactory create(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IKkmPrefHelper> prefHelperProvider) {
    return new FnFragmentModule_CreateFnPresenterFactory(kkmDeviceManagerProvider, prefHelperProvider);
  }

  /**
   * Calls the module through INSTANCE because FnFragmentModule is used as a single object; a null
   * presenter from it raises NullPointerException.
   */
  public static FnProtocol.FnPresenter createFnPresenter(IKkmDeviceManager kkmDeviceManager,
      IKkmPrefHelper prefHelper) {
    return Preconditions.checkNotNullFromProvides(FnFragmentModule.INSTANCE.createFnPresenter(kkmDeviceManager, prefHelper));
  }
}
