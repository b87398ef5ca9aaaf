/*
 * Sets a fragment's presenter: injectMembers takes one presenter from the held provider on each
 * call and hands it to injectSetPresenter, which passes it to the fragment's setPresenter.
 */
package com.evdano.mobile.pos.view.shift.shiftswitch.shiftopening;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShiftOpeningFragment_MembersInjector implements MembersInjector<ShiftOpeningFragment> {
  /**
   * Source of the presenter; it is asked once per injectMembers call, so the provider decides
   * whether fragments share an instance.
   */
  private final Provider<ShiftOpeningProtocol.ShifOpeningPresenter> presenterProvider;

  public ShiftOpeningFragment_MembersInjector(Provider<ShiftOpeningProtocol.ShifOpeningPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShiftOpeningFragment> create(
      Provider<ShiftOpeningProtocol.ShifOpeningPresenter> presenterProvider) {
    return new ShiftOpeningFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShiftOpeningFragment instance) {
    injectSetPresenter(instance, presenterProvider.get());
  }

  public static void injectSetPresenter(ShiftOpeningFragment instance,
      ShiftOpeningProtocol.ShifOpeningPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
