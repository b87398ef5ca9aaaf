/*
 * Supplies StoryBookGroupActor instances, each built from the IStorybookRegistry the provider
 * returns on that get call.
 */
package com.evdano.mobile.storybook.impl.storybook.group.mvi;

import com.evdano.mobile.posui.compose.storybook.IStorybookRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoryBookGroupActor_Factory implements Factory<StoryBookGroupActor> {
  private final Provider<IStorybookRegistry> composeRegistryProvider;

  public StoryBookGroupActor_Factory(Provider<IStorybookRegistry> composeRegistryProvider) {
    this.composeRegistryProvider = composeRegistryProvider;
  }

  @Override
  public StoryBookGroupActor get() {
    // The registry provider is read on every call, so actors share one registry only if that
    // provider is scoped; FeatureStorybookModule_StorybookRegistryFactory calls the module method
    // again on each get.
    return newInstance(composeRegistryProvider.get());
  }

  public static StoryBookGroupActor_Factory create(
      Provider<IStorybookRegistry> composeRegistryProvider) {
    return new StoryBookGroupActor_Factory(composeRegistryProvider);
  }

  public static StoryBookGroupActor newInstance(IStorybookRegistry composeRegistry) {
    return new StoryBookGroupActor(composeRegistry);
  }
}
