/*
 * Builds SalesReturnMarkingHolder objects for the dependency graph: get() asks the stored provider
 * for an ITrackingCodeParser at call time and passes it to newInstance. Each call therefore yields
 * a new holder built around whatever parser the provider returns at that moment.
 */
package com.evdano.mobile.pos.model.marking;

import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalesReturnMarkingHolder_Factory implements Factory<SalesReturnMarkingHolder> {
  private final Provider<ITrackingCodeParser> trackingCodeParserProvider;

  public SalesReturnMarkingHolder_Factory(Provider<ITrackingCodeParser> trackingCodeParserProvider) {
    this.trackingCodeParserProvider = trackingCodeParserProvider;
  }

  @Override
  public SalesReturnMarkingHolder get() {
    return newInstance(trackingCodeParserProvider.get());
  }

  public static SalesReturnMarkingHolder_Factory create(
      Provider<ITrackingCodeParser> trackingCodeParserProvider) {
    return new SalesReturnMarkingHolder_Factory(trackingCodeParserProvider);
  }

  /**
   * Static construction path for callers that already hold a parser; get() also goes through here.
   */
  public static SalesReturnMarkingHolder newInstance(ITrackingCodeParser trackingCodeParser) {
    return new SalesReturnMarkingHolder(trackingCodeParser);
  }
}
