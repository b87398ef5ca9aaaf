/*
 * Supplies an Integer for the position editor graph from the companion's
 * providesAssortmentPosition method, given the injected PositionEditorFragment. The value is
 * recomputed on every get.
 */
package com.evdano.mobile.pos.di.module.fragment.positioneditor;

import com.evdano.mobile.pos.view.cheque.editor.fragment.PositionEditorFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PositionEditorModule_Companion_ProvidesAssortmentPositionFactory implements Factory<Integer> {
  private final Provider<PositionEditorFragment> fragmentProvider;

  public PositionEditorModule_Companion_ProvidesAssortmentPositionFactory(
      Provider<PositionEditorFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // The int from the static method is boxed to Integer to fit the Factory type.
    return providesAssortmentPosition(fragmentProvider.get());
  }

  public static PositionEditorModule_Companion_ProvidesAssortmentPositionFactory create(
      Provider<PositionEditorFragment> fragmentProvider) {
    return new PositionEditorModule_Companion_ProvidesAssortmentPositionFactory(fragmentProvider);
  }

  public static int providesAssortmentPosition(PositionEditorFragment fragment) {
    // There is no null check here, since the companion method returns a primitive int.
    return PositionEditorModule.Companion.providesAssortmentPosition(fragment);
  }
}
