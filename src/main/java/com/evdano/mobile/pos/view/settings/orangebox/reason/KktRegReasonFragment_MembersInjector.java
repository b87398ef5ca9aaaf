/*
 * Gives a KktRegReasonFragment its registration-reason presenter. injectMembers takes one
 * presenter from the provider and passes it to the static injectRegPresenter, which assigns the
 * fragment's regPresenter field directly, so that field must stay reachable from this package.
 */
package com.evdano.mobile.pos.view.settings.orangebox.reason;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class KktRegReasonFragment_MembersInjector implements MembersInjector<KktRegReasonFragment> {
  /**
   * Queried only inside injectMembers; create and the constructor only store it.
   */
  private final Provider<KktRegistrationReasonProtocol.KktRegReasonPresenter> regPresenterProvider;

  public KktRegReasonFragment_MembersInjector(
      Provider<KktRegistrationReasonProtocol.KktRegReasonPresenter> regPresenterProvider) {
    this.regPresenterProvider = regPresenterProvider;
  }

  public static MembersInjector<KktRegReasonFragment> create(
      Provider<KktRegistrationReasonProtocol.KktRegReasonPresenter> regPresenterProvider) {
    return new KktRegReasonFragment_MembersInjector(regPresenterProvider);
  }

  @Override
  public void injectMembers(KktRegReasonFragment instance) {
    // Each call takes a new value from get(), so sharing across fragments follows the provider's
    // scope.
    injectRegPresenter(instance, regPresenterProvider.get());
  }

  public static void injectRegPresenter(KktRegReasonFragment instance,
      KktRegistrationReasonProtocol.KktRegReasonPresenter regPresenter) {
    instance.regPresenter = regPresenter;
  }
}
