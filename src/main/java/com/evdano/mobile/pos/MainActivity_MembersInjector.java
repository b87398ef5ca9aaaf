/*
 * Fills the dependency fields of MainActivity after it has been created. The injector keeps one
 * provider per dependency. In injectMembers it resolves each one and assigns it either through the
 * superclass injectors or through the static inject methods here. The view-model factory is the
 * only dependency handed over as a Lazy, so it is built only when the activity first asks for it.
 */
package com.evdano.mobile.pos;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.pos.common.BaseActivity_MembersInjector;
import com.evdano.mobile.pos.common.print.manager.HtmlPrintManager;
import com.evdano.mobile.pos.common.print.manager.PdfReceiptPrinter;
import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Provider of the Android injector, which the DaggerAppCompatActivity superclass uses rather
   * than MainActivity itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the field declared on BaseActivity, which is injected through that class's own injector.
   */
  private final Provider<IKkmDeviceManager> kmDeviceManagerProvider;

  private final Provider<IGlideRepository> glideRepositoryProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  /**
   * Wrapped with DoubleCheck.lazy during injection instead of being resolved at once.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<HtmlPrintManager> htmlPrintManagerProvider;

  private final Provider<PdfReceiptPrinter> pdfReceiptPrinterProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * Only stores the nine providers; nothing is resolved until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IKkmDeviceManager> kmDeviceManagerProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<HtmlPrintManager> htmlPrintManagerProvider,
      Provider<PdfReceiptPrinter> pdfReceiptPrinterProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.kmDeviceManagerProvider = kmDeviceManagerProvider;
    this.glideRepositoryProvider = glideRepositoryProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.htmlPrintManagerProvider = htmlPrintManagerProvider;
    this.pdfReceiptPrinterProvider = pdfReceiptPrinterProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  /**
   * Static factory that returns the MembersInjector interface, so callers never depend on this
   * concrete class.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IKkmDeviceManager> kmDeviceManagerProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<HtmlPrintManager> htmlPrintManagerProvider,
      Provider<PdfReceiptPrinter> pdfReceiptPrinterProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, kmDeviceManagerProvider, glideRepositoryProvider, appCoordinatorProvider, moduleConfigurationProvider, abstractFactoryProvider, htmlPrintManagerProvider, pdfReceiptPrinterProvider, writeLogUCProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Superclass fields are set first, from DaggerAppCompatActivity down to BaseActivity, and
    // MainActivity's own fields come after them. By the time any of its own dependencies are
    // assigned, the inherited ones are already in place.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectKmDeviceManager(instance, kmDeviceManagerProvider.get());
    injectGlideRepository(instance, glideRepositoryProvider.get());
    injectAppCoordinator(instance, appCoordinatorProvider.get());
    injectModuleConfiguration(instance, moduleConfigurationProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get and caches that
    // value, so repeated get calls on the same Lazy return one factory instance.
    injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectHtmlPrintManager(instance, htmlPrintManagerProvider.get());
    injectPdfReceiptPrinter(instance, pdfReceiptPrinterProvider.get());
    injectWriteLogUC(instance, writeLogUCProvider.get());
  }

  /**
   * Each static inject method writes straight into a MainActivity field, so those fields cannot be
   * private and must stay reachable from this package.
   */
  public static void injectGlideRepository(MainActivity instance,
      IGlideRepository glideRepository) {
    instance.glideRepository = glideRepository;
  }

  public static void injectAppCoordinator(MainActivity instance, IAppCoordinator appCoordinator) {
    instance.appCoordinator = appCoordinator;
  }

  public static void injectModuleConfiguration(MainActivity instance,
      ModuleConfiguration moduleConfiguration) {
    instance.moduleConfiguration = moduleConfiguration;
  }

  public static void injectAbstractFactory(MainActivity instance,
      Lazy<InjectingSavedStateViewModelFactory> abstractFactory) {
    instance.abstractFactory = abstractFactory;
  }

  public static void injectHtmlPrintManager(MainActivity instance,
      HtmlPrintManager htmlPrintManager) {
    instance.htmlPrintManager = htmlPrintManager;
  }

  public static void injectPdfReceiptPrinter(MainActivity instance,
      PdfReceiptPrinter pdfReceiptPrinter) {
    instance.pdfReceiptPrinter = pdfReceiptPrinter;
  }

  /**
   * This is the last assignment in injectMembers. Adding a dependency means adding a provider
   * field, a constructor and create parameter, and a call in injectMembers.
   */
  public static void injectWriteLogUC(MainActivity instance, IWriteLogUC writeLogUC) {
    instance.writeLogUC = writeLogUC;
  }
}
