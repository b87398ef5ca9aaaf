/*
 * Supplies OnlinePositionDomainTOMapper to Dagger from four providers: a PaymentItemTypeMapper, a
 * MetaMapper, a BundleComponentTODomainMapper and an ImageTODomainMapper. The constructor stores
 * them, and get() resolves them in that order and passes the results to newInstance.
 * OrdersListDomainTOMapper_Factory takes this mapper as one of its own dependencies, so building
 * an orders-list mapper also pulls these four in.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnlinePositionDomainTOMapper_Factory implements Factory<OnlinePositionDomainTOMapper> {
  private final Provider<PaymentItemTypeMapper> paymentItemTypeMapperProvider;

  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<BundleComponentTODomainMapper> bundleComponentMapperProvider;

  private final Provider<ImageTODomainMapper> imageMapperProvider;

  public OnlinePositionDomainTOMapper_Factory(
      Provider<PaymentItemTypeMapper> paymentItemTypeMapperProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<BundleComponentTODomainMapper> bundleComponentMapperProvider,
      Provider<ImageTODomainMapper> imageMapperProvider) {
    this.paymentItemTypeMapperProvider = paymentItemTypeMapperProvider;
    this.metaMapperProvider = metaMapperProvider;
    this.bundleComponentMapperProvider = bundleComponentMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public OnlinePositionDomainTOMapper get() {
    // Each call resolves the four providers and returns a separate mapper. The factory holds no
    // state besides the providers, so repeated calls are independent.
    return newInstance(paymentItemTypeMapperProvider.get(), metaMapperProvider.get(), bundleComponentMapperProvider.get(), imageMapperProvider.get());
  }

  public static OnlinePositionDomainTOMapper_Factory create(
      Provider<PaymentItemTypeMapper> paymentItemTypeMapperProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<BundleComponentTODomainMapper> bundleComponentMapperProvider,
      Provider<ImageTODomainMapper> imageMapperProvider) {
    return new OnlinePositionDomainTOMapper_Factory(paymentItemTypeMapperProvider, metaMapperProvider, bundleComponentMapperProvider, imageMapperProvider);
  }

  /**
   * Constructs the mapper directly from already-resolved dependencies. The parameter order here,
   * with the payment-item type first and the image mapper last, must stay in line with the
   * constructor.
   */
  public static OnlinePositionDomainTOMapper newInstance(
      PaymentItemTypeMapper paymentItemTypeMapper, MetaMapper metaMapper,
      BundleComponentTODomainMapper bundleComponentMapper, ImageTODomainMapper imageMapper) {
    return new OnlinePositionDomainTOMapper(paymentItemTypeMapper, metaMapper, bundleComponentMapper, imageMapper);
  }
}
