/*
 * Supplies an ITrackingCodeParser straight from a held MarkingModule, with no other dependencies;
 * get() just forwards the module to provideTrackingCodeParser.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarkingModule_ProvideTrackingCodeParserFactory implements Factory<ITrackingCodeParser> {
  private final MarkingModule module;

  public MarkingModule_ProvideTrackingCodeParserFactory(MarkingModule module) {
    this.module = module;
  }

  @Override
  public ITrackingCodeParser get() {
    return provideTrackingCodeParser(module);
  }

  public static MarkingModule_ProvideTrackingCodeParserFactory create(MarkingModule module) {
    return new MarkingModule_ProvideTrackingCodeParserFactory(module);
  }

  public static ITrackingCodeParser provideTrackingCodeParser(MarkingModule instance) {
    // Each call invokes the module method again and fails with NullPointerException if it returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingCodeParser());
  }
}
