/*
 * Fills a ShiftClosingFragment's injected members from two Dagger providers. injectMembers takes
 * one value from each provider and applies it through the two static helpers, which can also be
 * called on their own with ready values.
 */
package com.evdano.mobile.pos.view.shift.shiftswitch.shiftclosing;

import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShiftClosingFragment_MembersInjector implements MembersInjector<ShiftClosingFragment> {
  private final Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider;

  private final Provider<ShiftClosingProtocol.ShiftClosingPresenter> presenterProvider;

  public ShiftClosingFragment_MembersInjector(
      Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider,
      Provider<ShiftClosingProtocol.ShiftClosingPresenter> presenterProvider) {
    this.mAcquiringActivityHolderProvider = mAcquiringActivityHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShiftClosingFragment instance) {
    // The acquiring holder is written to the field before the presenter goes through setPresenter,
    // so that setter runs with the holder already in place. Each injectMembers call asks both
    // providers again.
    injectMAcquiringActivityHolder(instance, mAcquiringActivityHolderProvider.get());
    injectSetPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ShiftClosingFragment> create(
      Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider,
      Provider<ShiftClosingProtocol.ShiftClosingPresenter> presenterProvider) {
    return new ShiftClosingFragment_MembersInjector(
        mAcquiringActivityHolderProvider, presenterProvider);
  }

  public static void injectMAcquiringActivityHolder(ShiftClosingFragment instance,
      IAcquiringActivityHolder mAcquiringActivityHolder) {
    instance.mAcquiringActivityHolder = mAcquiringActivityHolder;
  }

  /**
   * This goes through the fragment's setPresenter rather than a field, so whatever that setter
   * does runs at injection time.
   */
  public static void injectSetPresenter(ShiftClosingFragment instance,
      ShiftClosingProtocol.ShiftClosingPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
