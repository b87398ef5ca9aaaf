/*
 * Supplies SupportChatCoordinator instances, calling the IAppCoordinator provider afresh and
 * constructing a new coordinator on each get.
 */
package com.evdano.mobile.help.support_chat;

import com.evdano.mobile.navigation.IAppCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SupportChatCoordinator_Factory implements Factory<SupportChatCoordinator> {
  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public SupportChatCoordinator_Factory(Provider<IAppCoordinator> appCoordinatorProvider) {
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  @Override
  public SupportChatCoordinator get() {
    return newInstance(appCoordinatorProvider.get());
  }

  public static SupportChatCoordinator_Factory create(
      Provider<IAppCoordinator> appCoordinatorProvider) {
    return new SupportChatCoordinator_Factory(appCoordinatorProvider);
  }

  /**
   * Builds a coordinator from an already resolved IAppCoordinator, without going through a
   * provider.
   */
  public static SupportChatCoordinator newInstance(IAppCoordinator appCoordinator) {
    return new SupportChatCoordinator(appCoordinator);
  }
}
