/*
 * Dagger members injector for AcquiringPaymentActivity: it keeps one provider per injected
 * dependency and, in injectMembers, takes a value from each and writes it into the activity. The
 * first two values go through the parent classes' injectors, so inherited fields are filled by the
 * same code those classes use; the third is written straight into the activity's own field.
 */
package com.evdano.mobile.pos.view.payment.card.common;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class AcquiringPaymentActivity_MembersInjector implements MembersInjector<AcquiringPaymentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IKkmDeviceManager> kmDeviceManagerProvider;

  private final Provider<IAcquiringDeviceManager> mAcquiringDeviceManagerProvider;

  public AcquiringPaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IKkmDeviceManager> kmDeviceManagerProvider,
      Provider<IAcquiringDeviceManager> mAcquiringDeviceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.kmDeviceManagerProvider = kmDeviceManagerProvider;
    this.mAcquiringDeviceManagerProvider = mAcquiringDeviceManagerProvider;
  }

  public static MembersInjector<AcquiringPaymentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IKkmDeviceManager> kmDeviceManagerProvider,
      Provider<IAcquiringDeviceManager> mAcquiringDeviceManagerProvider) {
    return new AcquiringPaymentActivity_MembersInjector(androidInjectorProvider, kmDeviceManagerProvider, mAcquiringDeviceManagerProvider);
  }

  @Override
  public void injectMembers(AcquiringPaymentActivity instance) {
    // Parent fields are injected first, following the class hierarchy; get() runs on each
    // injection, so every instance receives what the provider yields at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectKmDeviceManager(instance, kmDeviceManagerProvider.get());
    injectMAcquiringDeviceManager(instance, mAcquiringDeviceManagerProvider.get());
  }

  /**
   * Works only because mAcquiringDeviceManager has package access and this class shares the
   * activity's package.
   */
  public static void injectMAcquiringDeviceManager(AcquiringPaymentActivity instance,
      IAcquiringDeviceManager mAcquiringDeviceManager) {
    instance.mAcquiringDeviceManager = mAcquiringDeviceManager;
  }
}
