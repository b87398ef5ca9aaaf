/*
 * Fills the three dependency fields of a ServerSettingsDialog that the dialog does not receive
 * through a constructor. One Dagger provider is held per dependency. injectMembers asks each
 * provider for a value and hands it to a static setter that writes the field directly, so those
 * fields must be reachable from this package. The static setters can also be called on their own
 * to set a single field.
 */
package com.evdano.mobile.pos.view.login;

import com.evdano.mobile.localsettings.ILocalSettingsRepo;
import com.evdano.mobile.pos.api.remote.IGetHostUC;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ServerSettingsDialog_MembersInjector implements MembersInjector<ServerSettingsDialog> {
  private final Provider<ILocalSettingsRepo> localSettingsRepoProvider;

  private final Provider<IGetHostUC> getHostUCProvider;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  public ServerSettingsDialog_MembersInjector(
      Provider<ILocalSettingsRepo> localSettingsRepoProvider, Provider<IGetHostUC> getHostUCProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider) {
    this.localSettingsRepoProvider = localSettingsRepoProvider;
    this.getHostUCProvider = getHostUCProvider;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
  }

  public static MembersInjector<ServerSettingsDialog> create(
      Provider<ILocalSettingsRepo> localSettingsRepoProvider, Provider<IGetHostUC> getHostUCProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider) {
    return new ServerSettingsDialog_MembersInjector(localSettingsRepoProvider, getHostUCProvider, remoteApiManagerProvider);
  }

  @Override
  public void injectMembers(ServerSettingsDialog instance) {
    injectLocalSettingsRepo(instance, localSettingsRepoProvider.get());
    injectGetHostUC(instance, getHostUCProvider.get());
    injectRemoteApiManager(instance, remoteApiManagerProvider.get());
  }

  public static void injectLocalSettingsRepo(ServerSettingsDialog instance, ILocalSettingsRepo localSettingsRepo) {
    instance.localSettingsRepo = localSettingsRepo;
  }

  public static void injectGetHostUC(ServerSettingsDialog instance, IGetHostUC getHostUC) {
    instance.getHostUC = getHostUC;
  }

  public static void injectRemoteApiManager(ServerSettingsDialog instance,
      RemoteApiManager remoteApiManager) {
    instance.remoteApiManager = remoteApiManager;
  }
}
