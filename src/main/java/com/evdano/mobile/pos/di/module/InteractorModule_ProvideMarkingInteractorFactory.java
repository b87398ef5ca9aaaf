/*
 * Supplies an ISalesReturnMarkingInteractor built by InteractorModule.provideMarkingInteractor
 * from a single ISalesReturnMarkingHolder, resolved from its provider on each get call. Whether
 * interactors share a holder depends only on that provider's scope. A null module result becomes a
 * NullPointerException.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.interactor.marking.ISalesReturnMarkingInteractor;
import com.evdano.mobile.pos.model.marking.ISalesReturnMarkingHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideMarkingInteractorFactory implements Factory<ISalesReturnMarkingInteractor> {
  private final InteractorModule module;

  private final Provider<ISalesReturnMarkingHolder> markingHolderProvider;

  public InteractorModule_ProvideMarkingInteractorFactory(
      InteractorModule module, 
      Provider<ISalesReturnMarkingHolder> markingHolderProvider) {  
    this.module = module;
    this.markingHolderProvider = markingHolderProvider;
  }

  @Override
  public ISalesReturnMarkingInteractor get() {  
    return provideMarkingInteractor(module, markingHolderProvider.get());
  }

  public static InteractorModule_ProvideMarkingInteractorFactory create(
      InteractorModule module, 
      Provider<ISalesReturnMarkingHolder> markingHolderProvider) {  
    // Static shortcut for the constructor; returns a new factory on each call.
    return new InteractorModule_ProvideMarkingInteractorFactory(module, markingHolderProvider);
  }

  /**
   * Lets callers pass a holder directly, skipping the provider.
   */
  public static ISalesReturnMarkingInteractor provideMarkingInteractor(
      InteractorModule instance, 
      ISalesReturnMarkingHolder markingHolder) {  
    return Preconditions.checkNotNullFromProvides(
        instance.provideMarkingInteractor(markingHolder));
  }
}
