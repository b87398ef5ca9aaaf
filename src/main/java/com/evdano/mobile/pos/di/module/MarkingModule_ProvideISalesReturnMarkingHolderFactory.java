/*
 * Supplies an ISalesReturnMarkingHolder built by a held MarkingModule from an ITrackingCodeParser.
 * get() resolves the parser provider and forwards both values to the static
 * provideISalesReturnMarkingHolder, which rejects a null result.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.model.marking.ISalesReturnMarkingHolder;
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MarkingModule_ProvideISalesReturnMarkingHolderFactory implements Factory<ISalesReturnMarkingHolder> {
  private final MarkingModule module;

  private final Provider<ITrackingCodeParser> trackingCodeParserProvider;

  public MarkingModule_ProvideISalesReturnMarkingHolderFactory(MarkingModule module,
      Provider<ITrackingCodeParser> trackingCodeParserProvider) {
    this.module = module;
    this.trackingCodeParserProvider = trackingCodeParserProvider;
  }

  @Override
  public ISalesReturnMarkingHolder get() {
    // A parser is requested from the provider on each call, so whether holders share one parser
    // depends on how that provider is scoped.
    return provideISalesReturnMarkingHolder(module, trackingCodeParserProvider.get());
  }

  public static MarkingModule_ProvideISalesReturnMarkingHolderFactory create(MarkingModule module,
      Provider<ITrackingCodeParser> trackingCodeParserProvider) {
    return new MarkingModule_ProvideISalesReturnMarkingHolderFactory(module, trackingCodeParserProvider);
  }

  public static ISalesReturnMarkingHolder provideISalesReturnMarkingHolder(MarkingModule instance,
      ITrackingCodeParser trackingCodeParser) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideISalesReturnMarkingHolder(trackingCodeParser));
  }
}
