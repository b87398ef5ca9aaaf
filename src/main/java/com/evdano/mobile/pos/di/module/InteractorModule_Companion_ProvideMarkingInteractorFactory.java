/*
 * Supplies an ISalesReturnMarkingInteractor built from a single ISalesReturnMarkingHolder. get()
 * resolves the holder provider and passes the holder through provideMarkingInteractor to
 * InteractorModule.Companion_2.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.interactor.marking.ISalesReturnMarkingInteractor;
import com.evdano.mobile.pos.model.marking.ISalesReturnMarkingHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InteractorModule_Companion_ProvideMarkingInteractorFactory implements Factory<ISalesReturnMarkingInteractor> {
  private final Provider<ISalesReturnMarkingHolder> markingHolderProvider;

  public InteractorModule_Companion_ProvideMarkingInteractorFactory(
      Provider<ISalesReturnMarkingHolder> markingHolderProvider) {
    this.markingHolderProvider = markingHolderProvider;
  }

  @Override
  public ISalesReturnMarkingInteractor get() {
    return provideMarkingInteractor(markingHolderProvider.get());
  }

  public static InteractorModule_Companion_ProvideMarkingInteractorFactory create(
      Provider<ISalesReturnMarkingHolder> markingHolderProvider) {
    return new InteractorModule_Companion_ProvideMarkingInteractorFactory(markingHolderProvider);
  }

  public static ISalesReturnMarkingInteractor provideMarkingInteractor(
      ISalesReturnMarkingHolder markingHolder) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the consumer. Each get() calls the holder provider again and makes a new module call.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion_2.provideMarkingInteractor(markingHolder));
  }
}
