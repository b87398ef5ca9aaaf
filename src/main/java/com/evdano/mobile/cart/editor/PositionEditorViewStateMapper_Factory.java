/*
 * Builds PositionEditorViewStateMapper objects, passing each one the IPojoResourceDelegate that
 * its provider returns when get() is called.
 */
package com.evdano.mobile.cart.editor;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PositionEditorViewStateMapper_Factory implements Factory<PositionEditorViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public PositionEditorViewStateMapper_Factory(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PositionEditorViewStateMapper get() {
    // Each call creates a new mapper; only the resources delegate may be shared, depending on how
    // its provider is scoped.
    return newInstance(resourcesProvider.get());
  }

  public static PositionEditorViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new PositionEditorViewStateMapper_Factory(resourcesProvider);
  }

  /**
   * Lets a caller that already holds the delegate skip the provider entirely.
   */
  public static PositionEditorViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new PositionEditorViewStateMapper(resources);
  }
}
