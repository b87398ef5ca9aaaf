/*
 * Creates DoKktExpenseUC objects for Dagger from providers of the KKM device manager, the
 * recent-cheque model mapper, the shift repository and a coroutine dispatcher. The factory only
 * holds the providers. get() resolves all four and hands them to newInstance(), which calls the
 * use case constructor in the same order.
 */
package com.evdano.mobile.expencereceipt.usecase;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.mappers.RecentChequeModelMapper;
import com.evdano.mobile.datacart.IShiftRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DoKktExpenseUC_Factory implements Factory<DoKktExpenseUC> {
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<RecentChequeModelMapper> recentChequeModelMapperProvider;

  private final Provider<IShiftRepository> shiftRepositoryProvider;

  /**
   * The use case is constructed with this dispatcher. Which dispatcher it gets is decided by the
   * binding that provides it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DoKktExpenseUC_Factory(Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<RecentChequeModelMapper> recentChequeModelMapperProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.recentChequeModelMapperProvider = recentChequeModelMapperProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DoKktExpenseUC get() {
    // The providers are read in field order on every call, so each get() asks them anew instead of
    // reusing a previously built use case.
    return newInstance(kkmDeviceManagerProvider.get(), recentChequeModelMapperProvider.get(), shiftRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static DoKktExpenseUC_Factory create(Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<RecentChequeModelMapper> recentChequeModelMapperProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DoKktExpenseUC_Factory(kkmDeviceManagerProvider, recentChequeModelMapperProvider, shiftRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static entry point for building the use case without providers, from arguments that are
   * already resolved.
   */
  public static DoKktExpenseUC newInstance(IKkmDeviceManager kkmDeviceManager,
      RecentChequeModelMapper recentChequeModelMapper, IShiftRepository shiftRepository,
      CoroutineDispatcher dispatcher) {
    return new DoKktExpenseUC(kkmDeviceManager, recentChequeModelMapper, shiftRepository, dispatcher);
  }
}
