/*
 * Supplies an ISalesReturnMarkingHolder straight from MarkingHolderModule. It needs no other
 * dependencies, so get() only forwards the held module to the static provider method.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.model.marking.ISalesReturnMarkingHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarkingHolderModule_ProvideISalesReturnMarkingHolderFactory implements Factory<ISalesReturnMarkingHolder> {
  private final MarkingHolderModule module;

  public MarkingHolderModule_ProvideISalesReturnMarkingHolderFactory(MarkingHolderModule module) {
    this.module = module;
  }

  @Override
  public ISalesReturnMarkingHolder get() {
    return provideISalesReturnMarkingHolder(module);
  }

  public static MarkingHolderModule_ProvideISalesReturnMarkingHolderFactory create(
      MarkingHolderModule module) {
    return new MarkingHolderModule_ProvideISalesReturnMarkingHolderFactory(module);
  }

  public static ISalesReturnMarkingHolder provideISalesReturnMarkingHolder(
      MarkingHolderModule instance) {
    // The module method decides whether the holder is shared or new on each call. This factory
    // adds only a null check, which throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideISalesReturnMarkingHolder());
  }
}
