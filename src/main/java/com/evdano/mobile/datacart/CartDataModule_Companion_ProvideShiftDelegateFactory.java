/*
 * Builds the IShiftDelegate binding by passing a cloud delegate, a non-cloud delegate and the
 * fiscal settings repository to CartDataModule.Companion.provideShiftDelegate. That method returns
 * the delegate to inject. The factory itself stores only the three providers, and create() wraps
 * them in a new factory on each call.
 */
package com.evdano.mobile.datacart;

import com.evdano.mobile.datacart.delegate.CloudShiftDelegate;
import com.evdano.mobile.datacart.delegate.IShiftDelegate;
import com.evdano.mobile.datacart.delegate.ShiftDelegate;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartDataModule_Companion_ProvideShiftDelegateFactory implements Factory<IShiftDelegate> {
  private final Provider<CloudShiftDelegate> cloudProvider;

  private final Provider<ShiftDelegate> noCloudProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  public CartDataModule_Companion_ProvideShiftDelegateFactory(
      Provider<CloudShiftDelegate> cloudProvider, Provider<ShiftDelegate> noCloudProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    this.cloudProvider = cloudProvider;
    this.noCloudProvider = noCloudProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
  }

  @Override
  public IShiftDelegate get() {
    // All three providers are resolved before the module method runs. Both a CloudShiftDelegate
    // and a ShiftDelegate are therefore obtained on every call, whichever one ends up returned.
    return provideShiftDelegate(cloudProvider.get(), noCloudProvider.get(), fiscalSettingsRepoProvider.get());
  }

  public static CartDataModule_Companion_ProvideShiftDelegateFactory create(
      Provider<CloudShiftDelegate> cloudProvider, Provider<ShiftDelegate> noCloudProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    return new CartDataModule_Companion_ProvideShiftDelegateFactory(cloudProvider, noCloudProvider, fiscalSettingsRepoProvider);
  }

  public static IShiftDelegate provideShiftDelegate(CloudShiftDelegate cloud,
      ShiftDelegate noCloud, IFiscalSettingsRepo fiscalSettingsRepo) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // reach an injection site.
    return Preconditions.checkNotNullFromProvides(CartDataModule.Companion.provideShiftDelegate(cloud, noCloud, fiscalSettingsRepo));
  }
}
