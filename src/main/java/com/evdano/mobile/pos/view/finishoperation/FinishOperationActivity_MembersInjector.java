/*
 * Fills the activity's injected fields from three providers: the Android injector and device
 * manager declared by its base classes, and the cheque repository it declares itself.
 * injectMembers sets the base-class fields first, then the activity's own field, calling each
 * provider's get() once per injection. The static inject methods let other injectors reuse a
 * single assignment.
 */
package com.evdano.mobile.pos.view.finishoperation;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class FinishOperationActivity_MembersInjector implements MembersInjector<FinishOperationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IKkmDeviceManager> kmDeviceManagerProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  /**
   * The providers are stored rather than their values, so each injectMembers call asks for
   * instances under whatever scope each provider keeps.
   */
  public FinishOperationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IKkmDeviceManager> kmDeviceManagerProvider,
      Provider<IChequeRepository> chequeRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.kmDeviceManagerProvider = kmDeviceManagerProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
  }

  public static MembersInjector<FinishOperationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IKkmDeviceManager> kmDeviceManagerProvider,
      Provider<IChequeRepository> chequeRepositoryProvider) {
    return new FinishOperationActivity_MembersInjector(androidInjectorProvider, kmDeviceManagerProvider, chequeRepositoryProvider);
  }

  @Override
  public void injectMembers(FinishOperationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectKmDeviceManager(instance, kmDeviceManagerProvider.get());
    injectChequeRepository(instance, chequeRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works because chequeRepository has package access and this
   * class shares the activity's package.
   */
  public static void injectChequeRepository(FinishOperationActivity instance,
      IChequeRepository chequeRepository) {
    instance.chequeRepository = chequeRepository;
  }
}
