/*
 * Builds ChoosePaymentNewViewStateMapper objects from providers of the resource delegate, the
 * payment type availability use case and the module configuration. get resolves all three
 * providers and passes them to newInstance. The static newInstance and create let the mapper or
 * the factory be built directly from values or providers.
 */
package com.evdano.mobile.pos.view.payment.choosepayment;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.usecase.payment.IPaymentTypeAvailabilityUCNew;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChoosePaymentNewViewStateMapper_Factory implements Factory<ChoosePaymentNewViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<IPaymentTypeAvailabilityUCNew> paymentTypeAvailabilityUCProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public ChoosePaymentNewViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IPaymentTypeAvailabilityUCNew> paymentTypeAvailabilityUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.resourcesProvider = resourcesProvider;
    this.paymentTypeAvailabilityUCProvider = paymentTypeAvailabilityUCProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public ChoosePaymentNewViewStateMapper get() {
    // Each call makes a new mapper; whether its dependencies are shared or new depends on the
    // providers passed in.
    return newInstance(resourcesProvider.get(), paymentTypeAvailabilityUCProvider.get(), moduleConfigurationProvider.get());
  }

  public static ChoosePaymentNewViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IPaymentTypeAvailabilityUCNew> paymentTypeAvailabilityUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new ChoosePaymentNewViewStateMapper_Factory(resourcesProvider, paymentTypeAvailabilityUCProvider, moduleConfigurationProvider);
  }

  public static ChoosePaymentNewViewStateMapper newInstance(IPojoResourceDelegate resources,
      IPaymentTypeAvailabilityUCNew paymentTypeAvailabilityUC,
      ModuleConfiguration moduleConfiguration) {
    return new ChoosePaymentNewViewStateMapper(resources, paymentTypeAvailabilityUC, moduleConfiguration);
  }
}
