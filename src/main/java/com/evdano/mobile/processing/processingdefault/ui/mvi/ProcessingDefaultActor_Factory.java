/*
 * Supplies ProcessingDefaultActor objects, pairing an IProcessingDefaultUC with an IWriteLogUC
 * that are read from the two held providers. The use case provider is asked first, then the logger
 * provider, and each get produces a separate actor. create wraps the given providers without
 * resolving them.
 */
package com.evdano.mobile.processing.processingdefault.ui.mvi;

import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.processing.processingdefault.domain.usecase.IProcessingDefaultUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessingDefaultActor_Factory implements Factory<ProcessingDefaultActor> {
  private final Provider<IProcessingDefaultUC> processingDefaultUCProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public ProcessingDefaultActor_Factory(Provider<IProcessingDefaultUC> processingDefaultUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.processingDefaultUCProvider = processingDefaultUCProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public ProcessingDefaultActor get() {
    // Both dependencies are resolved at this point rather than at construction, so a change in
    // what the providers return shows up in later actors.
    return newInstance(processingDefaultUCProvider.get(), writeLogUCProvider.get());
  }

  public static ProcessingDefaultActor_Factory create(
      Provider<IProcessingDefaultUC> processingDefaultUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new ProcessingDefaultActor_Factory(processingDefaultUCProvider, writeLogUCProvider);
  }

  /**
   * Builds an actor straight from ready values, bypassing the providers.
   */
  public static ProcessingDefaultActor newInstance(IProcessingDefaultUC processingDefaultUC,
      IWriteLogUC writeLogUC) {
    return new ProcessingDefaultActor(processingDefaultUC, writeLogUC);
  }
}
