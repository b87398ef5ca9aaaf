/*
 * Builds PositionEditorViewStateMapper objects whose only dependency, a resource delegate, is
 * pulled from a stored provider each time get() runs.
 */
package com.evdano.mobile.pos.view.cheque.editor.viewstate;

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
    // No caching: every get() asks the provider again and constructs a new mapper.
    return newInstance(resourcesProvider.get());
  }

  public static PositionEditorViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new PositionEditorViewStateMapper_Factory(resourcesProvider);
  }

  /**
   * Builds a mapper from a delegate the caller already holds, bypassing the provider.
   */
  public static PositionEditorViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new PositionEditorViewStateMapper(resources);
  }
}
