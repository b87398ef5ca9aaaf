/*
 * Builds IsPosUpdateAvailableUC objects for Dagger from a provider of the notifications-for-user
 * use case. The factory only stores that provider. get() pulls one dependency from it and hands it
 * to newInstance, which calls the constructor directly, so every get() yields a new object.
 */
package com.evdano.mobile.notification_config.uc;

import com.evdano.mobile.notification_config.IGetNotificationsForUserUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsPosUpdateAvailableUC_Factory implements Factory<IsPosUpdateAvailableUC> {
  private final Provider<IGetNotificationsForUserUC> getNotificationsForUserUCProvider;

  public IsPosUpdateAvailableUC_Factory(
      Provider<IGetNotificationsForUserUC> getNotificationsForUserUCProvider) {
    this.getNotificationsForUserUCProvider = getNotificationsForUserUCProvider;
  }

  @Override
  public IsPosUpdateAvailableUC get() {
    // The provider is queried on each call, not once when the factory is built.
    return newInstance(getNotificationsForUserUCProvider.get());
  }

  public static IsPosUpdateAvailableUC_Factory create(
      Provider<IGetNotificationsForUserUC> getNotificationsForUserUCProvider) {
    return new IsPosUpdateAvailableUC_Factory(getNotificationsForUserUCProvider);
  }

  public static IsPosUpdateAvailableUC newInstance(
      IGetNotificationsForUserUC getNotificationsForUserUC) {
    return new IsPosUpdateAvailableUC(getNotificationsForUserUC);
  }
}
