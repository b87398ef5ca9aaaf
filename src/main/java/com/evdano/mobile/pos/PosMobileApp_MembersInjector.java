/*
 * Fills the @Inject fields of PosMobileApp from a set of providers, one per field. The component
 * hands the providers to create, and each injectMembers call pulls a value from each provider and
 * writes it straight into the matching field, starting with the androidInjector field that
 * DaggerApplication itself declares. The static inject methods can also be called on their own to
 * set a single field; they work because PosMobileApp's fields are package-private and this class
 * is in the same package. appPreferences is not listed because it carries no @Inject.
 */
package com.evdano.mobile.pos;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.status.IStatusSender;
import com.evdano.mobile.rate.uc.IIncrementAppOpenEventCountUC;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class PosMobileApp_MembersInjector implements MembersInjector<PosMobileApp> {
  /**
   * Feeds the DaggerApplication base class field, separate from the subclass's own
   * mDispatchingAndroidInjector below even though both have the same type.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> mDispatchingAndroidInjectorProvider;

  private final Provider<RemoteApiManager> mRemoteApiManagerProvider;

  private final Provider<IKkmDeviceManager> deviceManagerProvider;

  private final Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider;

  private final Provider<IUniversalAnalytics> universalAnalyticsProvider;

  private final Provider<IStatusSender> statusSenderProvider;

  private final Provider<IIncrementAppOpenEventCountUC> incrementAppOpenEventCountUCProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public PosMobileApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> mDispatchingAndroidInjectorProvider,
      Provider<RemoteApiManager> mRemoteApiManagerProvider,
      Provider<IKkmDeviceManager> deviceManagerProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider,
      Provider<IStatusSender> statusSenderProvider,
      Provider<IIncrementAppOpenEventCountUC> incrementAppOpenEventCountUCProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mRemoteApiManagerProvider = mRemoteApiManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.acquiringDeviceManagerProvider = acquiringDeviceManagerProvider;
    this.universalAnalyticsProvider = universalAnalyticsProvider;
    this.statusSenderProvider = statusSenderProvider;
    this.incrementAppOpenEventCountUCProvider = incrementAppOpenEventCountUCProvider;
  }

  /**
   * Static factory that only forwards to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<PosMobileApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> mDispatchingAndroidInjectorProvider,
      Provider<RemoteApiManager> mRemoteApiManagerProvider,
      Provider<IKkmDeviceManager> deviceManagerProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider,
      Provider<IStatusSender> statusSenderProvider,
      Provider<IIncrementAppOpenEventCountUC> incrementAppOpenEventCountUCProvider) {
    return new PosMobileApp_MembersInjector(androidInjectorProvider, mDispatchingAndroidInjectorProvider, mRemoteApiManagerProvider, deviceManagerProvider, acquiringDeviceManagerProvider, universalAnalyticsProvider, statusSenderProvider, incrementAppOpenEventCountUCProvider);
  }

  @Override
  public void injectMembers(PosMobileApp instance) {
    // The base class field is set first and the rest follow in PosMobileApp's declaration order.
    // Each get() is called at injection time, so whether repeated injections share objects depends
    // on each provider's scope.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
    injectMRemoteApiManager(instance, mRemoteApiManagerProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectAcquiringDeviceManager(instance, acquiringDeviceManagerProvider.get());
    injectUniversalAnalytics(instance, universalAnalyticsProvider.get());
    injectStatusSender(instance, statusSenderProvider.get());
    injectIncrementAppOpenEventCountUC(instance, incrementAppOpenEventCountUCProvider.get());
  }

  public static void injectMDispatchingAndroidInjector(PosMobileApp instance,
      DispatchingAndroidInjector<Object> mDispatchingAndroidInjector) {
    // Because the field is volatile, other threads that read it afterwards see the value written
    // here.
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }

  /**
   * Each remaining method follows the same pattern: one assignment with no checks, so a null from
   * a provider is stored as it is.
   */
  public static void injectMRemoteApiManager(PosMobileApp instance,
      RemoteApiManager mRemoteApiManager) {
    instance.mRemoteApiManager = mRemoteApiManager;
  }

  public static void injectDeviceManager(PosMobileApp instance, IKkmDeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  public static void injectAcquiringDeviceManager(PosMobileApp instance,
      IAcquiringDeviceManager acquiringDeviceManager) {
    instance.acquiringDeviceManager = acquiringDeviceManager;
  }

  public static void injectUniversalAnalytics(PosMobileApp instance,
      IUniversalAnalytics universalAnalytics) {
    instance.universalAnalytics = universalAnalytics;
  }

  public static void injectStatusSender(PosMobileApp instance, IStatusSender statusSender) {
    instance.statusSender = statusSender;
  }

  public static void injectIncrementAppOpenEventCountUC(PosMobileApp instance,
      IIncrementAppOpenEventCountUC incrementAppOpenEventCountUC) {
    instance.incrementAppOpenEventCountUC = incrementAppOpenEventCountUC;
  }
}
