/*
 * Supplies an IPositionEditorCoordinator by passing the injected PositionEditorFragment to the
 * module companion's coordinator method. Each get looks up the fragment and calls the companion
 * again, without caching.
 */
package com.evdano.mobile.pos.di.module.fragment.positioneditor;

import com.evdano.mobile.pos.view.cheque.editor.coordinator.IPositionEditorCoordinator;
import com.evdano.mobile.pos.view.cheque.editor.fragment.PositionEditorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PositionEditorModule_Companion_CoordinatorFactory implements Factory<IPositionEditorCoordinator> {
  /**
   * The fragment provider is consulted on each get.
   */
  private final Provider<PositionEditorFragment> fragmentProvider;

  public PositionEditorModule_Companion_CoordinatorFactory(
      Provider<PositionEditorFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IPositionEditorCoordinator get() {
    return coordinator(fragmentProvider.get());
  }

  public static PositionEditorModule_Companion_CoordinatorFactory create(
      Provider<PositionEditorFragment> fragmentProvider) {
    return new PositionEditorModule_Companion_CoordinatorFactory(fragmentProvider);
  }

  /**
   * Can also be called directly with a fragment. A null coordinator from the companion makes this
   * throw NullPointerException instead of returning it.
   */
  public static IPositionEditorCoordinator coordinator(PositionEditorFragment fragment) {
    return Preconditions.checkNotNullFromProvides(PositionEditorModule.Companion.coordinator(fragment));
  }
}
