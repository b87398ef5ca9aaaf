/*
 * Builds SaleReturnOperationMapper instances for Dagger from a single MarkingCommodityCodeMapper
 * provider, which is resolved afresh on each get() and passed through newInstance to the mapper's
 * constructor.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.components.kkm.mappers.MarkingCommodityCodeMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaleReturnOperationMapper_Factory implements Factory<SaleReturnOperationMapper> {
  private final Provider<MarkingCommodityCodeMapper> commodityCodeMapperProvider;

  public SaleReturnOperationMapper_Factory(
      Provider<MarkingCommodityCodeMapper> commodityCodeMapperProvider) {
    this.commodityCodeMapperProvider = commodityCodeMapperProvider;
  }

  @Override
  public SaleReturnOperationMapper get() {
    // Every call constructs a new SaleReturnOperationMapper; whether those mappers share one
    // commodity-code mapper depends on the provider.
    return newInstance(commodityCodeMapperProvider.get());
  }

  public static SaleReturnOperationMapper_Factory create(
      Provider<MarkingCommodityCodeMapper> commodityCodeMapperProvider) {
    return new SaleReturnOperationMapper_Factory(commodityCodeMapperProvider);
  }

  public static SaleReturnOperationMapper newInstance(
      MarkingCommodityCodeMapper commodityCodeMapper) {
    return new SaleReturnOperationMapper(commodityCodeMapper);
  }
}
