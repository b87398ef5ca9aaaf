/*
 * Builds OrderFragmentPresenter instances by combining two values given on each call, a bundle
 * string and an isNew flag, with eight dependencies taken from Dagger providers. The constructor
 * or create only stores the providers. get asks each provider for a value at the moment of the
 * call and passes everything, in a fixed order, to newInstance, which calls the presenter
 * constructor. Nothing is cached here, so whether presenters share a dependency depends on the
 * scoping each provider applies.
 */
package com.evdano.mobile.orders.view.card;

import android.content.Context;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.orders.fiscaltype.FiscalTypeHelper;
import com.evdano.mobile.orders.interactor.IOrdersInteractor;
import com.evdano.mobile.orders.view.adapters.PositionViewStateMapper;
import com.evdano.mobile.piot.uc.IIsMarkingPaymentMadeOrNotRequiredUCRx;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Provider;

public final class OrderFragmentPresenter_Factory {
  /**
   * Providers are kept unresolved and are only queried inside get, so no dependency is built until
   * a presenter is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IOrdersInteractor> ordersInteractorProvider;

  private final Provider<FiscalTypeHelper> fiscalTypeHelperProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<PositionViewStateMapper> positionViewStateMapperProvider;

  private final Provider<IMarkingSettingsRepo> markingSettingsProvider;

  private final Provider<IIsMarkingPaymentMadeOrNotRequiredUCRx> isMarkingPaymentMadeOrNotRequiredUCProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public OrderFragmentPresenter_Factory(Provider<Context> contextProvider,
      Provider<IOrdersInteractor> ordersInteractorProvider,
      Provider<FiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<PositionViewStateMapper> positionViewStateMapperProvider,
      Provider<IMarkingSettingsRepo> markingSettingsProvider,
      Provider<IIsMarkingPaymentMadeOrNotRequiredUCRx> isMarkingPaymentMadeOrNotRequiredUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.contextProvider = contextProvider;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.fiscalTypeHelperProvider = fiscalTypeHelperProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.positionViewStateMapperProvider = positionViewStateMapperProvider;
    this.markingSettingsProvider = markingSettingsProvider;
    this.isMarkingPaymentMadeOrNotRequiredUCProvider = isMarkingPaymentMadeOrNotRequiredUCProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  /**
   * Every call resolves all eight providers again, so two presenters get the same dependency
   * object only if that provider returns the same one. The two per-call arguments come first,
   * followed by the provider values in field order.
   */
  public OrderFragmentPresenter get(String bundle, boolean isNew) {
    return newInstance(bundle, isNew, contextProvider.get(), ordersInteractorProvider.get(), fiscalTypeHelperProvider.get(), kkmDeviceManagerProvider.get(), positionViewStateMapperProvider.get(), markingSettingsProvider.get(), isMarkingPaymentMadeOrNotRequiredUCProvider.get(), writeLogUCProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it does no checks and
   * returns a new factory on every call.
   */
  public static OrderFragmentPresenter_Factory create(Provider<Context> contextProvider,
      Provider<IOrdersInteractor> ordersInteractorProvider,
      Provider<FiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<PositionViewStateMapper> positionViewStateMapperProvider,
      Provider<IMarkingSettingsRepo> markingSettingsProvider,
      Provider<IIsMarkingPaymentMadeOrNotRequiredUCRx> isMarkingPaymentMadeOrNotRequiredUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new OrderFragmentPresenter_Factory(contextProvider, ordersInteractorProvider, fiscalTypeHelperProvider, kkmDeviceManagerProvider, positionViewStateMapperProvider, markingSettingsProvider, isMarkingPaymentMadeOrNotRequiredUCProvider, writeLogUCProvider);
  }

  /**
   * Skips the providers entirely, so a caller can pass already built dependencies. The argument
   * order must match the presenter constructor's parameter order exactly.
   */
  public static OrderFragmentPresenter newInstance(String bundle, boolean isNew, Context context,
      IOrdersInteractor ordersInteractor, FiscalTypeHelper fiscalTypeHelper,
      IKkmDeviceManager kkmDeviceManager, PositionViewStateMapper positionViewStateMapper,
      IMarkingSettingsRepo markingSettings,
      IIsMarkingPaymentMadeOrNotRequiredUCRx isMarkingPaymentMadeOrNotRequiredUC,
      IWriteLogUC writeLogUC) {
    return new OrderFragmentPresenter(bundle, isNew, context, ordersInteractor, fiscalTypeHelper, kkmDeviceManager, positionViewStateMapper, markingSettings, isMarkingPaymentMadeOrNotRequiredUC, writeLogUC);
  }
}
