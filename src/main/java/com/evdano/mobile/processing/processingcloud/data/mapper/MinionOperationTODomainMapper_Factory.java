/*
 * Produces MinionOperationTODomainMapper objects from a MetaMapper and a ChequeTOReceiptMapper.
 * Both are pulled from their providers when get() runs rather than when the factory is
 * constructed, so the factory holds only providers and can be built before either mapper exists.
 */
package com.evdano.mobile.processing.processingcloud.data.mapper;

import com.evdano.mobile.pos.model.mappers.ChequeTOReceiptMapper;
import com.evdano.mobile.pos.model.mappers.MetaMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MinionOperationTODomainMapper_Factory implements Factory<MinionOperationTODomainMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<ChequeTOReceiptMapper> receiptMapperProvider;

  public MinionOperationTODomainMapper_Factory(Provider<MetaMapper> metaMapperProvider,
      Provider<ChequeTOReceiptMapper> receiptMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.receiptMapperProvider = receiptMapperProvider;
  }

  @Override
  public MinionOperationTODomainMapper get() {
    // MetaMapper is resolved before ChequeTOReceiptMapper, following argument order; if the first
    // throws, the second is never requested.
    return newInstance(metaMapperProvider.get(), receiptMapperProvider.get());
  }

  public static MinionOperationTODomainMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider, Provider<ChequeTOReceiptMapper> receiptMapperProvider) {
    return new MinionOperationTODomainMapper_Factory(metaMapperProvider, receiptMapperProvider);
  }

  /**
   * Argument order here mirrors the mapper's constructor: meta mapper first, receipt mapper
   * second.
   */
  public static MinionOperationTODomainMapper newInstance(MetaMapper metaMapper,
      ChequeTOReceiptMapper receiptMapper) {
    return new MinionOperationTODomainMapper(metaMapper, receiptMapper);
  }
}
