/*
 * Builds UniversalOperationPositionTODomainMapper instances for Dagger from an ITrackingCodeParser
 * and a MetaMapper. The Providers are stored unresolved. Each get() resolves the parser, then the
 * meta mapper, and passes them to newInstance, which calls the constructor. The demand-history and
 * sales-return factories in this package take a provider of this mapper.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.mappers.MetaMapper;
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UniversalOperationPositionTODomainMapper_Factory
    implements Factory<UniversalOperationPositionTODomainMapper> {
  private final Provider<ITrackingCodeParser> trackingCodeParserProvider;

  private final Provider<MetaMapper> metaMapperProvider;

  public UniversalOperationPositionTODomainMapper_Factory(
      Provider<ITrackingCodeParser> trackingCodeParserProvider,
      Provider<MetaMapper> metaMapperProvider) {
    this.trackingCodeParserProvider = trackingCodeParserProvider;
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public UniversalOperationPositionTODomainMapper get() {
    return newInstance(trackingCodeParserProvider.get(), metaMapperProvider.get());
  }

  public static UniversalOperationPositionTODomainMapper_Factory create(
      Provider<ITrackingCodeParser> trackingCodeParserProvider,
      Provider<MetaMapper> metaMapperProvider) {
    return new UniversalOperationPositionTODomainMapper_Factory(trackingCodeParserProvider, metaMapperProvider);
  }

  /**
   * Direct construction from resolved collaborators, parser first, matching the order get() uses.
   */
  public static UniversalOperationPositionTODomainMapper newInstance(
      ITrackingCodeParser trackingCodeParser, MetaMapper metaMapper) {
    return new UniversalOperationPositionTODomainMapper(trackingCodeParser, metaMapper);
  }
}
