/*
 * Supplies BuildHelpDeskCommentUC instances to Dagger from seven dependencies: resources, local
 * settings, retail store data, the KKM device manager, app and Android version use cases, and a
 * coroutine dispatcher. The injector creates the factory once with seven providers through create
 * or the constructor. Each get() call then resolves all seven providers in field order and hands
 * the values to newInstance, which calls the use case's constructor.
 */
package com.evdano.mobile.help.usecases.helpdesk;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.help.usecases.versions.IGetAndroidVersionUC;
import com.evdano.mobile.help.usecases.versions.IGetAppVersionUC;
import com.evdano.mobile.localsettings.ILocalSettingsRepo;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildHelpDeskCommentUC_Factory implements Factory<BuildHelpDeskCommentUC> {
  // Resource delegate handed to the use case as its first constructor argument.
  private final Provider<IPojoResourceDelegate> resourceProvider;

  private final Provider<ILocalSettingsRepo> localSettingsRepoProvider;

  private final Provider<IRetailStoreDataRepo> retailStoreDataRepoProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IGetAppVersionUC> getAppVersionUCProvider;

  private final Provider<IGetAndroidVersionUC> getAndroidVersionUCProvider;

  // The dispatcher is supplied like any other dependency, so the thread the use case uses can be
  // swapped in tests by binding a different CoroutineDispatcher.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only stores the providers; nothing is resolved here, so building the factory never touches
  // settings, the device manager or version lookups.
  public BuildHelpDeskCommentUC_Factory(
      Provider<IPojoResourceDelegate> resourceProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<IRetailStoreDataRepo> retailStoreDataRepoProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IGetAppVersionUC> getAppVersionUCProvider,
      Provider<IGetAndroidVersionUC> getAndroidVersionUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.resourceProvider = resourceProvider;
    this.localSettingsRepoProvider = localSettingsRepoProvider;
    this.retailStoreDataRepoProvider = retailStoreDataRepoProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.getAppVersionUCProvider = getAppVersionUCProvider;
    this.getAndroidVersionUCProvider = getAndroidVersionUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BuildHelpDeskCommentUC get() {
    // The seven providers are read in the same order as the constructor parameters, and each call
    // produces a new use case instance.
    return newInstance(resourceProvider.get(), localSettingsRepoProvider.get(), retailStoreDataRepoProvider.get(), kkmDeviceManagerProvider.get(), getAppVersionUCProvider.get(), getAndroidVersionUCProvider.get(), dispatcherProvider.get());
  }

  // Static wrapper around the constructor, with the provider order matching the field order.
  public static BuildHelpDeskCommentUC_Factory create(
      Provider<IPojoResourceDelegate> resourceProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<IRetailStoreDataRepo> retailStoreDataRepoProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IGetAppVersionUC> getAppVersionUCProvider,
      Provider<IGetAndroidVersionUC> getAndroidVersionUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BuildHelpDeskCommentUC_Factory(resourceProvider, localSettingsRepoProvider, retailStoreDataRepoProvider, kkmDeviceManagerProvider, getAppVersionUCProvider, getAndroidVersionUCProvider, dispatcherProvider);
  }

  // Direct construction path for callers that already hold the seven values; argument order must
  // stay aligned with BuildHelpDeskCommentUC's constructor.
  public static BuildHelpDeskCommentUC newInstance(IPojoResourceDelegate resource,
      ILocalSettingsRepo localSettingsRepo, IRetailStoreDataRepo retailStoreDataRepo,
      IKkmDeviceManager kkmDeviceManager, IGetAppVersionUC getAppVersionUC,
      IGetAndroidVersionUC getAndroidVersionUC, CoroutineDispatcher dispatcher) {
    return new BuildHelpDeskCommentUC(resource, localSettingsRepo, retailStoreDataRepo, kkmDeviceManager, getAppVersionUC, getAndroidVersionUC, dispatcher);
  }
}
