/*
 * Builds the IStorybookRegistry by taking a Context and an IO CoroutineDispatcher from their
 * providers and passing both to FeatureStorybookModule.INSTANCE.storybookRegistry. Both providers
 * are read again on every get call, so whether the registry and its inputs are shared depends on
 * how those providers are scoped.
 */
package com.evdano.mobile.storybook.impl.storybook.di;

import android.content.Context;

import com.evdano.mobile.posui.compose.storybook.IStorybookRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FeatureStorybookModule_StorybookRegistryFactory implements Factory<IStorybookRegistry> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FeatureStorybookModule_StorybookRegistryFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public IStorybookRegistry get() {
    // Reads the Context first, then the dispatcher, and hands both to the static helper below.
    return storybookRegistry(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static FeatureStorybookModule_StorybookRegistryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FeatureStorybookModule_StorybookRegistryFactory(contextProvider, ioDispatcherProvider);
  }

  public static IStorybookRegistry storybookRegistry(Context context,
      CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null registry.
    return Preconditions.checkNotNullFromProvides(FeatureStorybookModule.INSTANCE.storybookRegistry(context, ioDispatcher));
  }
}
