/*
 * Supplies a String for the position editor graph from the module companion's
 * providesAssortmentIndex method, given the injected PositionEditorFragment. The value is
 * recomputed on each get.
 */
package com.evdano.mobile.pos.di.module.fragment.positioneditor;

import com.evdano.mobile.pos.view.cheque.editor.fragment.PositionEditorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PositionEditorModule_Companion_ProvidesAssortmentIndexFactory implements Factory<String> {
  private final Provider<PositionEditorFragment> fragmentProvider;

  public PositionEditorModule_Companion_ProvidesAssortmentIndexFactory(
      Provider<PositionEditorFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providesAssortmentIndex(fragmentProvider.get());
  }

  public static PositionEditorModule_Companion_ProvidesAssortmentIndexFactory create(
      Provider<PositionEditorFragment> fragmentProvider) {
    return new PositionEditorModule_Companion_ProvidesAssortmentIndexFactory(fragmentProvider);
  }

  public static String providesAssortmentIndex(PositionEditorFragment fragment) {
    // Because of the null check, a missing value surfaces as NullPointerException at injection
    // time, so the companion method has to return a non-null String.
    return Preconditions.checkNotNullFromProvides(PositionEditorModule.Companion.providesAssortmentIndex(fragment));
  }
}
