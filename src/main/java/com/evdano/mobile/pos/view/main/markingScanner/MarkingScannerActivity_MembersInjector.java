/*
 * Fills the injectable fields of a MarkingScannerActivity from five Dagger providers. create
 * builds the injector, and injectMembers then sets the fields in order. It first sets the Android
 * injector declared by the Dagger activity parent and the device manager declared by BaseActivity.
 * It then sets the cheque repository, the code-validation state repository and the tracking-code
 * parser declared on the activity itself. The three static helpers each write one of the
 * activity's own fields.
 */
package com.evdano.mobile.pos.view.main.markingScanner;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.common.BaseActivity_MembersInjector;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class MarkingScannerActivity_MembersInjector implements MembersInjector<MarkingScannerActivity> {
  /**
   * Fields hold providers, not values, so each injection asks the providers anew and scoping
   * decides whether objects are shared.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IKkmDeviceManager> kmDeviceManagerProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider;

  private final Provider<ITrackingCodeParser> trackingCodeParserProvider;

  public MarkingScannerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IKkmDeviceManager> kmDeviceManagerProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.kmDeviceManagerProvider = kmDeviceManagerProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.codeValidationStateRepositoryProvider = codeValidationStateRepositoryProvider;
    this.trackingCodeParserProvider = trackingCodeParserProvider;
  }

  public static MembersInjector<MarkingScannerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IKkmDeviceManager> kmDeviceManagerProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider) {
    return new MarkingScannerActivity_MembersInjector(androidInjectorProvider, kmDeviceManagerProvider, chequeRepositoryProvider, codeValidationStateRepositoryProvider, trackingCodeParserProvider);
  }

  /**
   * Unlike the fragment injectors, nothing here is wrapped in DoubleCheck.lazy, so all five
   * providers are called at once in the listed order. If one of them throws, the fields set before
   * it stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(MarkingScannerActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The device manager goes into a field declared in BaseActivity, so it is set through that
    // class's injector and not through a helper here.
    BaseActivity_MembersInjector.injectKmDeviceManager(instance, kmDeviceManagerProvider.get());
    injectChequeRepository(instance, chequeRepositoryProvider.get());
    injectCodeValidationStateRepository(instance, codeValidationStateRepositoryProvider.get());
    injectTrackingCodeParser(instance, trackingCodeParserProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null leaves the activity with a null
   * repository; the field must stay visible to this package.
   */
  public static void injectChequeRepository(MarkingScannerActivity instance,
      IChequeRepository chequeRepository) {
    instance.chequeRepository = chequeRepository;
  }

  public static void injectCodeValidationStateRepository(MarkingScannerActivity instance,
      ICodeValidationStateRepository codeValidationStateRepository) {
    // Like the other helpers, it can be called on its own to set or replace this one field after
    // injection.
    instance.codeValidationStateRepository = codeValidationStateRepository;
  }

  public static void injectTrackingCodeParser(MarkingScannerActivity instance,
      ITrackingCodeParser trackingCodeParser) {
    // The parser is taken from its provider at injection time, so the activity keeps whatever
    // object the provider returned at that moment.
    instance.trackingCodeParser = trackingCodeParser;
  }
}
