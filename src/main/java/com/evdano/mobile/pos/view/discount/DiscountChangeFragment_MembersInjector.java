/*
 * Injects the presenter into a DiscountChangeFragment by fetching one from the provider and
 * passing it to the fragment's setPresenter method instead of writing a field. Because the setter
 * is called from outside, setPresenter must stay reachable from this package. Its parameter type
 * must also keep matching the provider's type.
 */
package com.evdano.mobile.pos.view.discount;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DiscountChangeFragment_MembersInjector implements MembersInjector<DiscountChangeFragment> {
  private final Provider<DiscountChangeProtocol.DiscountChangePresenter> presenterProvider;

  public DiscountChangeFragment_MembersInjector(
      Provider<DiscountChangeProtocol.DiscountChangePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscountChangeFragment> create(
      Provider<DiscountChangeProtocol.DiscountChangePresenter> presenterProvider) {
    return new DiscountChangeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiscountChangeFragment instance) {
    injectSetPresenter(instance, presenterProvider.get());
  }

  public static void injectSetPresenter(DiscountChangeFragment instance,
      DiscountChangeProtocol.DiscountChangePresenter presenter) {
    instance.setPresenter(presenter);
  }
}
