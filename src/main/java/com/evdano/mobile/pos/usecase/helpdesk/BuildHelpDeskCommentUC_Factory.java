/*
 * Assembles BuildHelpDeskCommentUC from seven dependencies: a resource delegate, app preferences,
 * the settings repository, the KKM device manager, two version use cases (one for the app, one for
 * Android) and a coroutine dispatcher. Construction only records the providers, so none of these
 * dependencies is touched until get() is called. Each get() resolves all seven and returns a new
 * use case. The device manager and settings repository are therefore fetched from their providers
 * once for every instance created.
 */
package com.evdano.mobile.pos.usecase.helpdesk;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.IAppPreferences;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.versions.IGetAndroidVersionUC;
import com.evdano.mobile.pos.usecase.versions.IGetAppVersionUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BuildHelpDeskCommentUC_Factory implements Factory<BuildHelpDeskCommentUC> {
  /**
   * The field is named resourceProvider but holds a provider of IPojoResourceDelegate. Its value
   * becomes the first constructor argument, the one newInstance calls resource.
   */
  private final Provider<IPojoResourceDelegate> resourceProvider;

  private final Provider<IAppPreferences> prefsProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IGetAppVersionUC> getAppVersionUCProvider;

  private final Provider<IGetAndroidVersionUC> getAndroidVersionUCProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public BuildHelpDeskCommentUC_Factory(Provider<IPojoResourceDelegate> resourceProvider,
      Provider<IAppPreferences> prefsProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IGetAppVersionUC> getAppVersionUCProvider,
      Provider<IGetAndroidVersionUC> getAndroidVersionUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.resourceProvider = resourceProvider;
    this.prefsProvider = prefsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.getAppVersionUCProvider = getAppVersionUCProvider;
    this.getAndroidVersionUCProvider = getAndroidVersionUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BuildHelpDeskCommentUC get() {
    // All seven providers are read in one expression, left to right. If any provider throws, the
    // values resolved before it are discarded and no BuildHelpDeskCommentUC is created.
    return newInstance(resourceProvider.get(), prefsProvider.get(), settingsRepositoryProvider.get(), kkmDeviceManagerProvider.get(), getAppVersionUCProvider.get(), getAndroidVersionUCProvider.get(), dispatcherProvider.get());
  }

  public static BuildHelpDeskCommentUC_Factory create(
      Provider<IPojoResourceDelegate> resourceProvider, Provider<IAppPreferences> prefsProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IGetAppVersionUC> getAppVersionUCProvider,
      Provider<IGetAndroidVersionUC> getAndroidVersionUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BuildHelpDeskCommentUC_Factory(resourceProvider, prefsProvider, settingsRepositoryProvider, kkmDeviceManagerProvider, getAppVersionUCProvider, getAndroidVersionUCProvider, dispatcherProvider);
  }

  /**
   * The version lookups arrive as the IGetAppVersionUC and IGetAndroidVersionUC interfaces, so any
   * bound implementation fits and the concrete version use cases never appear in this factory.
   */
  public static BuildHelpDeskCommentUC newInstance(IPojoResourceDelegate resource,
      IAppPreferences prefs, ISettingsRepository settingsRepository,
      IKkmDeviceManager kkmDeviceManager, IGetAppVersionUC getAppVersionUC,
      IGetAndroidVersionUC getAndroidVersionUC, CoroutineDispatcher dispatcher) {
    return new BuildHelpDeskCommentUC(resource, prefs, settingsRepository, kkmDeviceManager, getAppVersionUC, getAndroidVersionUC, dispatcher);
  }
}
