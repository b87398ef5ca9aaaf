/*
 * Exposes a String that PositionAddFragmentModule.assortmentIndex derives from the
 * PositionAddFragment and makes it injectable as a plain String value. The fragment is fetched on
 * each get() and the string is computed anew each time.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.main.positionAdd.PositionAddFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PositionAddFragmentModule_AssortmentIndexFactory implements Factory<String> {
  private final Provider<PositionAddFragment> fragmentProvider;

  public PositionAddFragmentModule_AssortmentIndexFactory(
      Provider<PositionAddFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return assortmentIndex(fragmentProvider.get());
  }

  public static PositionAddFragmentModule_AssortmentIndexFactory create(
      Provider<PositionAddFragment> fragmentProvider) {
    return new PositionAddFragmentModule_AssortmentIndexFactory(fragmentProvider);
  }

  /**
   * The value comes only from the module method. If that method returns null, a
   * NullPointerException is thrown rather than injecting null.
   */
  public static String assortmentIndex(PositionAddFragment fragment) {
    return Preconditions.checkNotNullFromProvides(PositionAddFragmentModule.INSTANCE.assortmentIndex(fragment));
  }
}
