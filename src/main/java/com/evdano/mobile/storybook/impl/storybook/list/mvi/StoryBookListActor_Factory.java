/*
 * Supplies StoryBookListActor instances, each built from the IStorybookRegistry the provider
 * returns on that get call.
 */
package com.evdano.mobile.storybook.impl.storybook.list.mvi;

import com.evdano.mobile.posui.compose.storybook.IStorybookRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoryBookListActor_Factory implements Factory<StoryBookListActor> {
  private final Provider<IStorybookRegistry> composeRegistryProvider;

  public StoryBookListActor_Factory(Provider<IStorybookRegistry> composeRegistryProvider) {
    this.composeRegistryProvider = composeRegistryProvider;
  }

  @Override
  public StoryBookListActor get() {
    // The registry provider is read on every call, so actors share one registry only if that
    // provider is scoped; FeatureStorybookModule_StorybookRegistryFactory calls the module method
    // again on each get.
    return newInstance(composeRegistryProvider.get());
  }

  public static StoryBookListActor_Factory create(
      Provider<IStorybookRegistry> composeRegistryProvider) {
    return new StoryBookListActor_Factory(composeRegistryProvider);
  }

  public static StoryBookListActor newInstance(IStorybookRegistry composeRegistry) {
    return new StoryBookListActor(composeRegistry);
  }
}
