/*
 * Injects the fields of a RetailProcessingActivity from four providers, each resolved eagerly with
 * get() during injectMembers. Superclass fields are filled first, through the
 * DaggerAppCompatActivity and BaseActivity injectors. The activity's own PDF receipt printer and
 * module configuration fields are filled afterwards.
 */
package com.evdano.mobile.pos.view.payment.kktoperation;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.common.BaseActivity_MembersInjector;
import com.evdano.mobile.pos.common.print.manager.PdfReceiptPrinter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

/**
 * Holds one provider per injected field. Each injectMembers call queries the providers again, so
 * reusing this injector for a second activity asks every provider a second time.
 */
public final class RetailProcessingActivity_MembersInjector implements MembersInjector<RetailProcessingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IKkmDeviceManager> kmDeviceManagerProvider;

  private final Provider<PdfReceiptPrinter> pdfReceiptPrinterProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public RetailProcessingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IKkmDeviceManager> kmDeviceManagerProvider,
      Provider<PdfReceiptPrinter> pdfReceiptPrinterProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.kmDeviceManagerProvider = kmDeviceManagerProvider;
    this.pdfReceiptPrinterProvider = pdfReceiptPrinterProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  public static MembersInjector<RetailProcessingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IKkmDeviceManager> kmDeviceManagerProvider,
      Provider<PdfReceiptPrinter> pdfReceiptPrinterProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new RetailProcessingActivity_MembersInjector(androidInjectorProvider, kmDeviceManagerProvider, pdfReceiptPrinterProvider, moduleConfigurationProvider);
  }

  @Override
  public void injectMembers(RetailProcessingActivity instance) {
    // The order mirrors the class hierarchy: the Android injector and the device manager belong to
    // superclass injectors, so they are set before the activity's own fields. A provider that
    // throws stops injection and leaves the later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectKmDeviceManager(instance, kmDeviceManagerProvider.get());
    injectPdfReceiptPrinter(instance, pdfReceiptPrinterProvider.get());
    injectModuleConfiguration(instance, moduleConfigurationProvider.get());
  }

  /**
   * Assigns the field directly, so pdfReceiptPrinter must not be private. The fully qualified
   * parameter type names the same PdfReceiptPrinter class that is imported above.
   */
  public static void injectPdfReceiptPrinter(RetailProcessingActivity instance,
      com.evdano.mobile.pos.common.print.manager.PdfReceiptPrinter pdfReceiptPrinter) {
    instance.pdfReceiptPrinter = pdfReceiptPrinter;
  }

  /**
   * Follows the same direct-assignment rule as injectPdfReceiptPrinter. Being public and static,
   * it can set the configuration field on its own.
   */
  public static void injectModuleConfiguration(RetailProcessingActivity instance,
      com.evdano.mobile.configuration.ModuleConfiguration moduleConfiguration) {
    instance.moduleConfiguration = moduleConfiguration;
  }
}
